/*
 * Reports whether the device's Wi-Fi setting allows scans to stay available, as a boolean device
 * parameter whose key is IDENTIFIER. The static block first calls initKeys, then decrypt, so the
 * four key chars are set before decrypt reads them. At lookup time, getDeviceParameterResult
 * checks the Wi-Fi state permission before it touches the WifiManager, and turns each missing
 * prerequisite into a typed Failure.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.wifi;

import android.app.Application;
import android.net.wifi.WifiManager;
import android.view.ViewConfiguration;

import atd.decode.DecryptResource;

import com.adyen.threeds2.ChallengeResultKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of DeviceParameter that defines the device parameter representing the Wi-Fi setting to enable
 * and disable scan always available.
 */
public final class IsScanAlwaysAvailable extends WifiDeviceParameter {

	public static final Companion Companion = new Companion(null);

	/**
	 * Set once, in the static block, from the decoded chars and then interned.
	 */
	public static final String IDENTIFIER;

	// Counters stepped by the obfuscated control flow.
	private static int stateFlag = 1;
	private static int stateIndex = 0;
	private static int cipherStateA = 0;
	private static int cipherStateB = 1;

	/**
	 * These stay zero until initKeys runs, and decrypt reads all four of them.
	 */
	private static char key1;
	private static char key2;
	private static char key3;
	private static char key4;

	static {
		initKeys();
		// The shift drops the low 16 bits of the timeout, so any timeout below 65536 leaves length
		// at 4, the count of encoded chars.
		int length = 4 - (ViewConfiguration.getJumpTapTimeout() >> 16);
		Object[] resultHolder = new Object[1];
		decrypt(
				"\uaa7d\u7516\ud722\u11cb",
				length,
				resultHolder
		);
		IDENTIFIER = ((String) resultHolder[0]).intern();
		int counter = stateFlag + 91;
		stateIndex = counter % 128;
		if (counter % 2 != 0) {
			throw null;
		}
	}

	public IsScanAlwaysAvailable(Application application, PermissionChecker permissionChecker,
	                             int defaultsMask, DefaultConstructorMarker marker) {
		// When bit value 2 is set in defaultsMask, the passed checker is ignored and a
		// DefaultPermissionChecker is built from the application; mask 0 keeps the passed checker.
		this(application, (defaultsMask & 2) != 0 ? new DefaultPermissionChecker(application) : permissionChecker);
	}

	public IsScanAlwaysAvailable(final Application application,
	                             final PermissionChecker permissionChecker) {
		super(application, permissionChecker);
		Intrinsics.checkNotNullParameter(application, "");
		Intrinsics.checkNotNullParameter(permissionChecker, "");
	}

	// Decodes an obfuscated string in blocks of two chars and stores the first length chars in out[0].
	private static void decrypt(String str, int length, Object[] out) {
		// The input length must be even, because each pass reads the chars at index and index + 1.
		char[] textChars = (char[]) (str != null ? str.toCharArray() : str);
		DecryptResource resource = new DecryptResource();
		char[] resultChars = new char[textChars.length];
		resource.index = 0;
		char[] boxValues = new char[2];
		while (resource.index < textChars.length) {
			cipherStateA = (cipherStateB + 123) % 128;
			boxValues[0] = textChars[resource.index];
			boxValues[1] = textChars[resource.index + 1];

			// Sixteen rounds each mix one half of the pair with the other half and two key chars,
			// then lower sum by 40503: 58224, then 17721, then -22782.
			int sum = 58224;
			for (int round = 0; round < 16; ++round) {
				cipherStateB = (cipherStateA + 13) % 128;
				char right = boxValues[1];
				char left = boxValues[0];
				char mixed = JSONExtensionsKt.c(
						right,
						left + sum ^ (left << 4) + (char) (int) (key1 ^ 0xd03ebca401a9bc8eL),
						left >>> 5,
						key2
				);
				boxValues[1] = mixed;
				boxValues[0] = JSONExtensionsKt.c(
						boxValues[0],
						mixed + sum ^ (mixed << 4) + (char) (int) (key3 ^ 0xd03ebca401a9bc8eL),
						mixed >>> 5,
						key4
				);
				sum -= 40503;
			}
			int index = resource.index;
			resultChars[index] = boxValues[0];
			resultChars[index + 1] = boxValues[1];
			// The while condition depends only on resource.index, so this call must advance it.
			ChallengeResultKt.advanceResource(resource, resource);
		}

		// Only the first length chars are kept; with length 4 and four input chars, the whole
		// output is used.
		out[0] = new String(resultChars, 0, length);
	}

	static void initKeys() {
		key1 = '\u9fc2';
		key2 = '\ufa7a';
		key4 = '\u21e8';
		key3 = '\u8086';
	}

	@Override
	public final DeviceParameterResult getDeviceParameterResult() {
		int counter = stateIndex + 25;
		stateFlag = counter % 128;
		if (counter % 2 == 0) {
			isWifiStatePermissionGranted();
			throw null;
		}
		// Without the permission, this returns MISSING_PERMISSION and never asks for the
		// WifiManager.
		if (!isWifiStatePermissionGranted()) {
			return new DeviceParameterResult.Failure(
					DeviceParameterResult.Failure.Reason.MISSING_PERMISSION
			);
		}
		WifiManager wifiManager = getWifiManager();
		// A null manager becomes a NULL_OR_BLANK failure; otherwise the boolean is wrapped by
		// constructor_impl and then box_impl.
		if (wifiManager != null) {
			stateIndex = (stateFlag + 119) % 128;
			return DeviceParameterResult.Success.BooleanValue.box_impl(
					DeviceParameterResult.Success.BooleanValue.constructor_impl(wifiManager.isScanAlwaysAvailable())
			);
		}
		return new DeviceParameterResult.Failure(
				DeviceParameterResult.Failure.Reason.NULL_OR_BLANK
		);
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {
		}
	}
}
