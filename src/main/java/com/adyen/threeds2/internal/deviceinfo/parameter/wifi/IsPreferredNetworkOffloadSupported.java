package com.adyen.threeds2.internal.deviceinfo.parameter.wifi;

import android.app.Application;
import android.net.wifi.WifiManager;

import atd.decode.DecryptState;

import com.adyen.threeds2.internal.deviceinfo.DeviceInformation;
import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.UsbMassStorageEnabled;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of DeviceParameter that defines the device parameter representing
 * the ability of the Wi-Fi driver of the device to perform preferred
 * network offload.
 */
public final class IsPreferredNetworkOffloadSupported extends WifiDeviceParameter {

	public static final String IDENTIFIER;

	public static final Companion Companion = new Companion(null);
	// Counters stepped by the obfuscated control flow.
	private static int stateCounter = 0;
	private static int stateIndex = 1;
	private static int cipherStateA = 0;
	private static char[] encodedChars = null;
	private static int cipherStateB = 1;

	static {
		initEncodedChars();
		int[] values = new int[] { 0, 4, 0, 1 };
		Object[] out = new Object[1];
		decrypt("\u0001\u0001\u0001\u0001", true, values, out);
		IDENTIFIER = ((String) out[0]).intern();
		int counter = stateCounter + 65;
		stateIndex = counter % 128;
		if (counter % 2 == 0) {
			int quotient = 80 / 0;
		}
	}

	public IsPreferredNetworkOffloadSupported(Application application, PermissionChecker permissionChecker,
	                                          int defaultsMask, DefaultConstructorMarker marker) {
		this(application, (defaultsMask & 2) != 0 ? new DefaultPermissionChecker(application) : permissionChecker);
	}

	public IsPreferredNetworkOffloadSupported(final Application application,
	                                          final PermissionChecker permissionChecker) {
		super(application, permissionChecker);
		Intrinsics.checkNotNullParameter(application, "");
		Intrinsics.checkNotNullParameter(permissionChecker, "");
	}

	// Decodes an obfuscated string and stores the result in out[0].
	private static void decrypt(String encoded, boolean reverse, int[] params, Object[] out) {
		try {
			byte[] flags = (byte[]) (encoded != null ? encoded.getBytes("ISO-8859-1") : encoded);
			DecryptState state = new DecryptState();
			int offset = params[0];
			int length = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] key = encodedChars;
			if (key != null) {
				int keyLength = key.length;
				char[] unmasked = new char[keyLength];
				for (int i = 0; i < keyLength; i++) {
					unmasked[i] = Locale.Companion.B(key[i]);
				}
				key = unmasked;
			}
			char[] result = new char[length];
			System.arraycopy(key, offset, result, 0, length);
			if (flags != null) {
				char[] chained = new char[length];
				state.index = 0;
				cipherStateB = (cipherStateA + 3) % 128;
				char current = '\u0000';
				while (state.index < length) {
					int index = state.index;
					if (flags[index] == 1) {
						int counter = cipherStateB + 37;
						cipherStateA = counter % 128;
						if (counter % 2 != 0) {
							chained[index] = JSONExtensionsKt.z(result[index], current);
							throw null;
						}
						chained[index] = JSONExtensionsKt.z(result[index], current);
					} else {
						chained[index] = UsbMassStorageEnabled.Companion.A(result[index], current);
						cipherStateA = (cipherStateB + 7) % 128;
					}
					current = chained[state.index];
					DeviceInformation.Companion.C(state, state);
				}
				result = chained;
			}
			if (rotation > 0) {
				cipherStateA = (cipherStateB + 15) % 128;
				char[] copy = new char[length];
				System.arraycopy(result, 0, copy, 0, length);
				int split = length - rotation;
				System.arraycopy(copy, 0, result, split, rotation);
				System.arraycopy(copy, rotation, result, 0, split);
			}
			if (reverse) {
				int counter = cipherStateB + 55;
				int next = counter % 128;
				cipherStateA = next;
				char[] reversed;
				if (counter % 2 != 0) {
					reversed = new char[length];
					state.index = 1;
				} else {
					reversed = new char[length];
					state.index = 0;
				}
				next += 87;
				cipherStateB = next % 128;
				while (state.index < length) {
					reversed[state.index] = result[length - state.index - 1];
					state.index++;
				}
				result = reversed;
			}
			if (shift > 0) {
				state.index = 0;
				while (state.index < length) {
					result[state.index] = (char) (result[state.index] - params[2]);
					state.index++;
				}
			}
			out[0] = new String(result);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static void initEncodedChars() {
		encodedChars = new char[] { '\u26e9', '\u26f2', '\u26fd', '\u26f8' };
	}

	@Override
	public final DeviceParameterResult getDeviceParameterResult() {
		if (!isWifiStatePermissionGranted()) {
			DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
			stateCounter = (stateIndex + 67) % 128;
			return failure;
		}
		WifiManager wifiManager = getWifiManager();
		if (wifiManager != null) {
			DeviceParameterResult.Success.BooleanValue box_impl = DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(wifiManager.isPreferredNetworkOffloadSupported()));
			stateIndex = (stateCounter + 31) % 128;
			return box_impl;
		}
		return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
	}

	// Throws any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static final class Companion {

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {
		}
	}
}
