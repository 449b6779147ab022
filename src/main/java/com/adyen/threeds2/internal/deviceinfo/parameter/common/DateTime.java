/*
 * Supplies a device parameter holding the date and time of an injected Calendar as formatted text.
 * getDeviceParameterResult decodes a format pattern and a time-zone ID with decode. It builds a
 * SimpleDateFormat in the default locale, applies the zone, formats calendar.getTime() and wraps
 * the string. IDENTIFIER is decoded once at class load, after initDecodeTable has set the table,
 * seed and mode flags that decode reads.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.common;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import atd.codec.DecodeBuffer;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.SysPropSettingVersion;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.BluetoothDiscoverabilityTimeout;


import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DateTime extends DeviceParameter {

	// Counters for the opaque control-flow checks.
	private static int decodeFlowCounter;
	private static int decodeFlowParity = 1;
	private static int flowCounter;
	private static int flowParity;

	/**
	 * Select the input decode reads. useByteInput is checked first, so when both are true, as
	 * initDecodeTable sets them, the byte path runs.
	 */
	private static boolean useCharInput;
	private static boolean useByteInput;
	/**
	 * Converted by this package's Locale.Companion.d into a shift that is subtracted from every
	 * decoded character.
	 */
	private static int offsetSeed;
	private static char[] charTable;

	public static final Companion Companion;

	public static final String IDENTIFIER;
	/**
	 * Calendar.getInstance fixes its time when it is created, so DateTime() reports the
	 * construction instant, not the moment each result is requested.
	 */
	private final Calendar calendar;

	static {
		flowParity = 1;
		initDecodeTable();
		Object[] result = new Object[1];
		decode(null, 127 - KeyEvent.getDeadChar(0, 0), null, "", result);
		IDENTIFIER = ((String) result[0]).intern();
		Companion = new Companion(null);
		int step = flowCounter + 5;
		flowParity = step % 128;
		if (step % 2 == 0) {
			int unused = 80 / 0;
		}
	}

	/**
	 * Bit 0 of i picks the default: when it is set, Calendar.getInstance() replaces the argument.
	 * DateTime() passes 1.
	 */
	public /* synthetic */ DateTime(Calendar calendar, int i, DefaultConstructorMarker defaultConstructorMarker) {
		this((i & 1) != 0 ? Calendar.getInstance() : calendar);
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		private Companion() {
		}
	}

	// Decodes an obfuscated string constant; the result is stored in result[0].
	private static void decode(int[] codes, int base, String chars, String text, Object[] result) {
		try {
			Object byteInput = text;
			Object charInput = chars;
			// ISO-8859-1 maps each char to exactly one byte, so bytes.length equals text.length().
			if (text != null) {
				int step = decodeFlowCounter + 79;
				decodeFlowParity = step % 128;
				if (step % 2 == 0) {
					byteInput = text.getBytes("ISO-8859-1");
					int unused = 5 / 0;
				} else {
					byteInput = text.getBytes("ISO-8859-1");
				}
			}
			byte[] bytes = (byte[]) byteInput;
			if (chars != null) {
				int step = decodeFlowParity + 15;
				decodeFlowCounter = step % 128;
				if (step % 2 != 0) {
					charInput = chars.toCharArray();
					int unused = 99 / 0;
				} else {
					charInput = chars.toCharArray();
				}
			}
			char[] charArray = (char[]) charInput;
			DecodeBuffer decodeBuffer = new DecodeBuffer();
			char[] table = DateTime.charTable;
			// The table is mapped entry by entry, and the mapped copy replaces it for the lookups
			// below.
			if (table != null) {
				int tableLength = table.length;
				char[] mapped = new char[tableLength];
				int index = 0;
				while (index < tableLength) {
					int step = decodeFlowParity + 39;
					decodeFlowCounter = step % 128;
					if (step % 2 != 0) {
						mapped[index] = ((BluetoothDiscoverabilityTimeout.Companion) null)
								.a(table[index]);
						index >>>= 1;
						continue;
					}
					mapped[index] = ((BluetoothDiscoverabilityTimeout.Companion) null)
							.a(table[index]);
					index++;
				}
				table = mapped;
			}
			int shift = Locale.Companion.d(offsetSeed);
			// Reads the bytes in reverse: output[i] comes from bytes[length - 1 - i]. For length
			// 3, i = 0 reads bytes[2]. The loop body never changes decodeBuffer.index itself and
			// relies on SysPropSettingVersion.Companion.e to move it.
			if (useByteInput) {
				char[] output = new char[decodeBuffer.length = bytes.length];
				decodeBuffer.index = 0;
				while (true) {
					int index = decodeBuffer.index;
					int remaining = decodeBuffer.length;
					if (index >= remaining) {
						break;
					}
					remaining--;
					output[index] = (char) (table[bytes[remaining - index] + base] - shift);
					((SysPropSettingVersion.Companion) null).e(decodeBuffer, decodeBuffer);
				}
				result[0] = new String(output);
				return;
			}
			// Same reverse walk over chars, except that base is subtracted from the code instead
			// of added.
			if (useCharInput) {
				char[] output = new char[decodeBuffer.length = charArray.length];
				decodeBuffer.index = 0;
				while (true) {
					int index = decodeBuffer.index;
					int remaining = decodeBuffer.length;
					if (index >= remaining) {
						break;
					}
					decodeFlowCounter = (decodeFlowParity + 83) % 128;
					remaining--;
					output[index] = (char) (table[charArray[remaining - index] - base] - shift);
					((SysPropSettingVersion.Companion) null).e(decodeBuffer, decodeBuffer);
				}
				result[0] = new String(output);
				return;
			}
			// Fallback over the int codes, used only when both flags are false.
			char[] output = new char[decodeBuffer.length = codes.length];
			decodeBuffer.index = 0;
			while (true) {
				int index = decodeBuffer.index;
				int remaining = decodeBuffer.length;
				if (index >= remaining) {
					break;
				}
				int parity = decodeFlowParity;
				int step = parity + 25;
				decodeFlowCounter = step % 128;
				if (step % 2 != 0) {
					remaining--;
					output[index] = (char) (table[codes[remaining * index] % base] - shift);
					index <<= 1;
				} else {
					remaining--;
					output[index] = (char) (table[codes[remaining - index] - base] - shift);
					index++;
				}
				decodeBuffer.index = index;
				parity += 25;
				decodeFlowCounter = parity % 128;
			}
			String decoded = new String(output);
			int step = decodeFlowCounter + 57;
			decodeFlowParity = step % 128;
			if (step % 2 == 0) {
				throw null;
			}
			result[0] = decoded;
		} catch (Throwable thrown) {
			// Any Throwable, including the checked UnsupportedEncodingException from getBytes, is
			// rethrown as is, with no wrapping.
			throw rethrowUnchecked(thrown);
		}
	}

	static void initDecodeTable() {
		offsetSeed = 1523419674;
		useCharInput = true;
		useByteInput = true;
		charTable = new char[]{};
	}

	/**
	 * A null calendar is rejected here, so the format call never sees null.
	 */
	public DateTime(Calendar calendar) {
		Intrinsics.checkNotNullParameter(calendar, "");
		this.calendar = calendar;
	}

	public DateTime() {
		this(null, 1, null);
	}

	@Override // com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
	public final DeviceParameterResult getDeviceParameterResult() {
		Object[] result = new Object[1];
		decode(null, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127, null, "", result);
		String intern = ((String) result[0]).intern();
		// A new formatter is built on every call, with the device default locale, so any localized
		// names in the pattern follow the current device language.
		DateFormat dateFormat = new SimpleDateFormat(intern, java.util.Locale.getDefault());
		Object[] result2 = new Object[1];
		decode(null, 126 - MotionEvent.axisFromString(""), null, "", result2);
		// TimeZone.getTimeZone falls back to GMT for an ID it does not recognize, so no exception
		// arises here.
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone(((String) result2[0]).intern()));
		String format = dateFormat.format(this.calendar.getTime());
		Intrinsics.checkNotNull(format);
		DeviceParameterResult.Success.StringValue value = DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(format));
		flowParity = (flowCounter + 71) % 128;
		return value;
	}

	/**
	 * The unchecked cast to T lets checked exceptions escape without a throws clause. Returning
	 * RuntimeException lets callers write throw at the call site.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
