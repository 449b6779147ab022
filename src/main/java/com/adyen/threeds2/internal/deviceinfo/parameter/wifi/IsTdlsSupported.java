package com.adyen.threeds2.internal.deviceinfo.parameter.wifi;

import android.app.Application;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.view.View;

import atd.decode.DecryptChild;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of DeviceParameter that defines the device parameter representing
 * the ability of the Wi-Fi driver of the device to perform tunneled direct link setup.
 */
public final class IsTdlsSupported extends WifiDeviceParameter {

	public static final Companion Companion = new Companion(null);
	// Counters stepped by the obfuscated control flow.
	private static int counterA = 1;
	private static int cipherStateA = 0;
	private static int cipherStateB = 1;
	private static int shiftKey;
	private static int counterB = 0;

	public static final String IDENTIFIER;

	static {
		initShiftKey();
		int offset = View.resolveSize(0, 0) + 105;
		int rotation = 1 - Color.green(0);
		int length = TextUtils.getTrimmedLength("") + 4;
		Object[] out = new Object[1];
		decrypt(offset, rotation, "\n\u0001\ufffc\ufff9", true, length, out);
		IDENTIFIER = ((String) out[0]).intern();
		counterA = (counterB + 115) % 128;
	}

	public IsTdlsSupported(Application application, PermissionChecker permissionChecker,
	                       int defaultsMask, DefaultConstructorMarker marker) {
		this(application, (defaultsMask & 2) != 0 ? new DefaultPermissionChecker(application) : permissionChecker);
	}

	public IsTdlsSupported(final Application application, final PermissionChecker permissionChecker) {
		super(application, permissionChecker);
		Intrinsics.checkNotNullParameter(application, "");
		Intrinsics.checkNotNullParameter(permissionChecker, "");
	}

	// Decodes an obfuscated string and stores the result in out[0].
	private static void decrypt(int offset, int rotation, String encoded, boolean reverse, int length, Object[] out) {
		char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
		DecryptChild decryptChild = new DecryptChild();
		char[] result = new char[length];
		decryptChild.index = 0;
		while (decryptChild.index < length) {
			int index = decryptChild.index;
			cipherStateA = (cipherStateB + 65) % 128;
			result[index] = DeviceDataResult.Success.D(
					result[index] = (char) ((decryptChild.current = chars[index]) + offset), shiftKey);
			IsDeviceToApRttSupported.Companion.G(decryptChild, decryptChild);
		}
		if (rotation > 0) {
			cipherStateA = (cipherStateB + 111) % 128;
			decryptChild.rotation = rotation;
			char[] copy = new char[length];
			System.arraycopy(result, 0, copy, 0, length);
			System.arraycopy(copy, 0, result, length - decryptChild.rotation, decryptChild.rotation);
			System.arraycopy(copy, decryptChild.rotation, result, 0, length - decryptChild.rotation);
			cipherStateA = (cipherStateB + 35) % 128;
		}
		if (reverse) {
			char[] reversed = new char[length];
			decryptChild.index = 0;
			while (decryptChild.index < length) {
				int index = decryptChild.index;
				int counter = cipherStateB + 65;
				cipherStateA = counter % 128;
				if (counter % 2 != 0) {
					reversed[index] = result[length * index];
				} else {
					reversed[index] = result[length - index - 1];
				}
				IsDeviceToApRttSupported.Companion.G(decryptChild, decryptChild);
			}
			result = reversed;
		}
		out[0] = new String(result);
	}

	static void initShiftKey() {
		shiftKey = 139003916;
	}

	@Override
	public final DeviceParameterResult getDeviceParameterResult() {
		counterB = (counterA + 7) % 128;
		if (!isWifiStatePermissionGranted()) {
			DeviceParameterResult.Failure.Reason permissionReason = com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Failure.Reason.MISSING_PERMISSION;
			return new DeviceParameterResult.Failure(permissionReason);
		}
		WifiManager manager = getWifiManager();
		if (manager != null) {
			counterA = (counterB + 7) % 128;
			boolean tdlsSupported = manager.isTdlsSupported();
			DeviceParameterResult.Success.BooleanValue result = DeviceParameterResult.Success.BooleanValue.box_impl(
					DeviceParameterResult.Success.BooleanValue.constructor_impl(tdlsSupported));
			counterB = (counterA + 111) % 128;
			return result;
		}
		DeviceParameterResult.Failure.Reason failureReason = com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Failure.Reason.NULL_OR_BLANK;
		return new DeviceParameterResult.Failure(failureReason);
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {
		}
	}
}
