/*
 * Supplies a device parameter whose value is the SDK application identifier.
 * getDeviceParameterResult calls getSdkAppIdValue, which builds an SdkIdentifier from the stored
 * Application and a PreferencesManager, takes its getSdkAppId string and wraps it as a string
 * value that the caller boxes into a DeviceParameterResult. The static initializer fills the
 * decode fields through initDecodeTable and then runs decode once to build the IDENTIFIER key, so
 * that order has to hold.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.common;

import android.app.Application;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import atd.codec.DecodeState;

import com.adyen.threeds2.internal.SdkIdentifier;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.RttCallingMode;
import com.adyen.threeds2.internal.persistence.PreferencesManager;
import com.adyen.threeds2.internal.security.checker.SecurityCheckerImpl;
import com.adyen.threeds2.internal.util.AlreadyDestroyedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppId extends DeviceParameter {

	// Counters for the opaque control-flow checks.
	private static int decodeFlowCounter;
	private static int decodeFlowParity = 1;
	private static int flowCounter;
	private static int flowParity;

	/**
	 * Set only by initDecodeTable. decode passes it through RttCallingMode.Companion.f to get the
	 * side length of the square grid that the table is read as.
	 */
	private static char tableKey;
	/**
	 * Each entry is mapped through RttCallingMode.Companion.f before use. If the table is null,
	 * decode looks up nothing from it.
	 */
	private static char[] charTable;

	public static final Companion Companion;

	/**
	 * Interned key, computed once when the class loads.
	 */
	public static final String IDENTIFIER;

	/**
	 * Used to build a new SdkIdentifier on each value lookup.
	 */
	private final Application application;

	static {
		flowParity = 1;
		// Has to run before decode, which reads tableKey and charTable.
		initDecodeTable();
		// The decode length and offset come from platform calls at class load rather than from
		// literals.
		int a = 3 - TextUtils.lastIndexOf("", '0');
		byte b = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 28);
		Object[] result = new Object[1];
		decode(a, b, "", result);
		IDENTIFIER = ((String) result[0]).intern();
		Companion = new Companion(null);
		int step = flowCounter + 17;
		flowParity = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Intrinsics.checkNotNullParameter throws if application is null, so the field is never null.
	 */
	public AppId(Application application) {
		Intrinsics.checkNotNullParameter(application, "");
		this.application = application;
	}

	@Override // com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
	public final DeviceParameterResult getDeviceParameterResult() {
		flowCounter = (flowParity + 21) % 128;
		// box_impl turns the plain string from getSdkAppIdValue into the result object the base
		// class expects.
		DeviceParameterResult.Success.StringValue value = DeviceParameterResult.Success.StringValue.box_impl(getSdkAppIdValue());
		flowParity = (flowCounter + 17) % 128;
		return value;
	}

	protected final String getSdkAppIdValue() {
		Object sdkIdentifierCompanion = SdkIdentifier.Companion;
		Application application = this.application;
		// Obtained through newInstance on each call and checked for null before SdkIdentifier uses
		// it.
		PreferencesManager newInstance = PreferencesManager.newInstance();
		Intrinsics.checkNotNullExpressionValue(newInstance, "");
		// constructor_impl yields the raw string form of the value class, so this method returns a
		// String and boxing happens in the caller.
		String sdkAppId = DeviceParameterResult.Success.StringValue.constructor_impl(new SdkIdentifier(application, newInstance).getSdkAppId());
		int step = flowCounter + 73;
		flowParity = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		return sdkAppId;
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		private Companion() {
		}
	}

	// Decodes an obfuscated string constant pair by pair; the result is stored in result[0].
	private static void decode(int length, byte offset, String encoded, Object[] result) {
		char[] input = encoded != null ? encoded.toCharArray() : null;
		DecodeState decodeState = new DecodeState();
		char[] table = AppId.charTable;
		char[] mapped;
		if (table != null) {
			int tableLength = table.length;
			mapped = new char[tableLength];
			for (int index = 0; index < tableLength; index++) {
				decodeFlowParity = (decodeFlowCounter + 83) % 128;
				mapped[index] = RttCallingMode.Companion.f(table[index]);
			}
		} else {
			mapped = table;
		}
		// Grid side length: a table index is row * gridSize + column.
		char gridSize = RttCallingMode.Companion.f(tableKey);
		char[] output = new char[length];
		int pairLimit;
		// With an odd length the last character has no partner and is only shifted by offset. For
		// length 5, pairLimit is 4, output[4] = input[4] - offset, and the pairs are (0,1) and
		// (2,3).
		if (length % 2 != 0) {
			pairLimit = length - 1;
			output[pairLimit] = (char) (input[pairLimit] - offset);
		} else {
			pairLimit = length;
		}
		if (pairLimit > 1) {
			decodeFlowParity = (decodeFlowCounter + 83) % 128;
			decodeState.position = 0;
			while (true) {
				int position = decodeState.position;
				if (position >= pairLimit) {
					break;
				}
				char first = input[position];
				decodeState.first = first;
				char second = input[position + 1];
				decodeState.second = second;
				// Two identical characters skip the table and are each shifted by offset.
				if (first == second) {
					output[position] = (char) (first - offset);
					position++;
					output[position] = (char) (second - offset);
				} else {
					// The return value is treated as the first character's column and compared
					// with decodeState.secondColumn, which this call leaves set.
					int column = AlreadyDestroyedException.g(decodeState, decodeState, gridSize, decodeState, decodeState, gridSize, decodeState,
							decodeState, gridSize, decodeState, decodeState, gridSize, decodeState);
					int secondColumn = decodeState.secondColumn;
					// Same column: the first index comes from SecurityCheckerImpl.h, and the
					// second is read straight from the row and column fields.
					if (column == secondColumn) {
						decodeFlowCounter = (decodeFlowParity + 1) % 128;
						int firstIndex = SecurityCheckerImpl.h(decodeState, decodeState, gridSize, gridSize, decodeState, decodeState, gridSize, gridSize, decodeState,
								gridSize, decodeState);
						int secondIndex = decodeState.secondRow * gridSize + decodeState.secondColumn;
						int current = decodeState.position;
						output[current] = mapped[firstIndex];
						output[current + 1] = mapped[secondIndex];
					} else {
						int firstRow = decodeState.firstRow;
						int secondRow = decodeState.secondRow;
						// Same row: both columns move one left and wrap around. With gridSize 5,
						// column 0 becomes (0 + 5 - 1) % 5 = 4.
						if (firstRow == secondRow) {
							decodeFlowCounter = (decodeFlowParity + 65) % 128;
							int firstColumn = decodeState.firstColumn = (decodeState.firstColumn + gridSize - 1) % gridSize;
							int shiftedSecondColumn = decodeState.secondColumn = (secondColumn + gridSize - 1) % gridSize;
							int current = decodeState.position;
							output[current] = mapped[firstRow * gridSize + firstColumn];
							output[current + 1] = mapped[secondRow * gridSize + shiftedSecondColumn];
						} else {
							int secondIndex = secondRow * gridSize + decodeState.firstColumn;
							int current = decodeState.position;
							output[current] = mapped[firstRow * gridSize + secondColumn];
							output[current + 1] = mapped[secondIndex];
						}
					}
				}
				// The local position++ in the equal-pair branch does not touch
				// decodeState.position, so every pair still advances by exactly 2.
				decodeState.position += 2;
			}
		}
		for (int index = 0; index < length; index++) {
			// The XOR runs over the whole output, including the unpaired trailing character.
			output[index] ^= 0x359a;
		}
		result[0] = new String(output);
	}

	/**
	 * Sets the grid key and the table that decode reads. The static initializer calls it first.
	 */
	static void initDecodeTable() {
		tableKey = '\ufb0b';
		charTable = new char[]{};
	}

}
