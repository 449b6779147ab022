package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.annotation.SuppressLint;
import android.app.Application;
import android.telephony.TelephonyManager;
import android.view.ViewConfiguration;

import atd.cipher.CipherContext;

import com.adyen.threeds2.internal.api.Headers;
import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Hardware;
import com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics.Density;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.InstallNonMarketApps;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Retrieve the voicemail alphabetic identifier.
 *
 * <p>Requires `READ_PHONE_STATE` permission or carrier privileges.
 */
public final class VoiceMailAlphaTag extends TelephonyDeviceParameter {

  public static final String IDENTIFIER;

  public VoiceMailAlphaTag(Application application, PermissionChecker permissionChecker) {
    super(application, permissionChecker);
  }

  public /* synthetic */ VoiceMailAlphaTag(Application application, PermissionChecker permissionChecker, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    this(application, (mask & 2) != 0 ? new DefaultPermissionChecker(application) : permissionChecker);
  }

  @Override
  public final DeviceParameterResult getDeviceParameterResult() {
    int i = stateB + 99;
    stateA = i % 128;
    boolean granted = isReadPhoneStatePermissionGranted();
    if (i % 2 == 0) {
      int i1 = 70 / 0;
    }
    if (!granted) {
      stateA = (stateB + 89) % 128;
    }
    if (granted || appHasCarrierPrivileges()) {
      TelephonyManager telephonyManager = getTelephonyManager();
      if (telephonyManager != null) {
        String voiceMailAlphaTag = readVoiceMailAlphaTag(telephonyManager);
        if (voiceMailAlphaTag != null) {
          return DeviceParameterResult.Success.StringValue.box_impl(
              DeviceParameterResult.Success.StringValue.constructor_impl(voiceMailAlphaTag));
        }
      }
      return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    } else {
      return new DeviceParameterResult.Failure(
          DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
    }
  }

  static void initKeys() {
        keyInt = -644335929;
        keyChar = (char) 14023;
        keyLong = -5378146003780531939L;
    }

  public static final Companion Companion;
  private static int guardA = 0;

  private static int guardB = 1;

  private static char keyChar;

  private static int stateA = 1;

  private static int stateB = 0;

  private static int keyInt;

  private static long keyLong;

  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  static {
    initKeys();
    int m = ViewConfiguration.getWindowTouchSlop() >> 8;
    char c = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 935);
    Object[] objArr = new Object[1];
    decodeString("", m, "", "", c, objArr);
    IDENTIFIER = ((String) objArr[0]).intern();
    Companion = new Companion(null);
    stateA = (stateB + 11) % 128;
  }

  /** Decodes an obfuscated string and stores the result in {@code out[0]}. */
  private static void decodeString(String state, int shift, String encoded, String keys, char seed, Object[] out) {
    char[] chars;
    if (keys != null) {
      guardA = (guardB + 41) % 128;
      chars = keys.toCharArray();
    } else {
      chars = null;
    }
    char[] chars2;
    if (encoded != null) {
      int i = guardA + 59;
      guardB = i % 128;
      if ((i % 2) == 0) {
        encoded.toCharArray();
        throw null;
      }
      chars2 = encoded.toCharArray();
    } else {
      chars2 = null;
    }
    char[] chars3;
    if (state != null) {
      guardA = (guardB + 123) % 128;
      chars3 = state.toCharArray();
    } else {
      chars3 = null;
    }
    CipherContext sBuiltinFactory = new CipherContext();
    char[] regularBuffers = new char[chars3.length];
    char[] modBuffers = new char[chars.length];
    System.arraycopy(chars3, 0, regularBuffers, 0, regularBuffers.length);
    System.arraycopy(chars, 0, modBuffers, 0, modBuffers.length);
    regularBuffers[0] = (char) ((int) regularBuffers[0] ^ (int) seed);
    modBuffers[2] = (char) ((int) modBuffers[2] + (char) shift);
    char[] decodedBytes = new char[chars2.length];
    sBuiltinFactory.position = 0;
    while (sBuiltinFactory.position < decodedBytes.length) {
      int keyPos = Headers.ContentTypeWithCharset.keyIndex(sBuiltinFactory);
      int statePos = InstallNonMarketApps.Companion.v(sBuiltinFactory);
      Hardware.Companion.w(sBuiltinFactory, regularBuffers[sBuiltinFactory.position % 4] * 32718, modBuffers[keyPos]);
      modBuffers[statePos] = Density.Companion.combine(regularBuffers[statePos] * 32718, modBuffers[keyPos]);
      char mixed = regularBuffers[statePos] = sBuiltinFactory.value;
      int position = sBuiltinFactory.position;
      decodedBytes[position] = (char) (int) (mixed ^ chars2[position] ^ (keyLong ^ 0xdd32f8b4d99836c7L)
          ^ (int) (keyInt ^ 0xdd32f8b4d99836c7L)
          ^ (char) (int) (keyChar ^ 0xdd32f8b4d99836c7L));
      sBuiltinFactory.position = position + 1;
    }
    out[0] = new String(decodedBytes);
  }

  @SuppressLint("MissingPermission")
  private static String readVoiceMailAlphaTag(TelephonyManager telephonyManager) {
    stateA = (stateB + 69) % 128;
    String voiceMailAlphaTag = telephonyManager.getVoiceMailAlphaTag();
    stateA = (stateB + 25) % 128;
    return voiceMailAlphaTag;
  }
}
