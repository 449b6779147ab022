package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.app.Application;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import atd.cipher.DecodeState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.RttCallingMode;
import com.adyen.threeds2.internal.security.checker.SecurityCheckerImpl;
import com.adyen.threeds2.internal.util.AlreadyDestroyedException;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Reads the subscription id from the telephony manager.
 *
 * <p>Only supported from API level 30 (R) on.
 */
public final class SubscriptionId extends TelephonyDeviceParameter {

  public static final String IDENTIFIER;

  public SubscriptionId(Application application) {
    super(application, null, 2, null);
  }

  @Override
  public final DeviceParameterResult getDeviceParameterResult() {
    stateA = (stateB + 63) % 128;
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(
          DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
      int i = stateB + 3;
      stateA = i % 128;
      if (i % 2 == 0) {
        int i1 = 8 / 0;
      }
      return failure;
    }

    TelephonyManager telephonyManager = getTelephonyManager();
    if (telephonyManager != null) {
      return DeviceParameterResult.Success.IntValue.box_impl(
          DeviceParameterResult.Success.IntValue.constructor_impl(telephonyManager.getSubscriptionId()));
    }
    return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
  }

  static void initKeys() {
        keyChar = (char) 64267;
        cipherTable = new char[] {};
    }

  public static final Companion Companion;
  private static int guardA = 0;

  private static int guardB = 1;

  private static char keyChar;

  private static int stateA = 1;

  private static int stateB = 0;

  private static char[] cipherTable;

  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  static {
    initKeys();
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    int m = 5 - (elapsedRealtimeNanos > 0L ? 1 : (elapsedRealtimeNanos == 0L ? 0 : -1));
    byte b = (byte) (56 - android.graphics.Color.argb(0, 0, 0, 0));
    Object[] objArr = new Object[1];
    decodeString(m, b, "", objArr);
    IDENTIFIER = ((String) objArr[0]).intern();
    Companion = new Companion(null);
    stateA = (stateB + 111) % 128;
  }

  /** Decodes an obfuscated string and stores the result in {@code out[0]}. */
  private static void decodeString(int length, byte offset, String input, Object[] out) {
    char[] chars;
    if (input != null) {
      chars = input.toCharArray();
    } else {
      chars = null;
    }
    DecodeState state = new DecodeState();
    char[] mappedClones;
    if (cipherTable != null) {
      mappedClones = new char[cipherTable.length];
      for (int i = 0; i < mappedClones.length; ) {
        int i3 = guardA + 103;
        guardB = i3 % 128;
        if (i3 % 2 == 0) {
          mappedClones[i] = RttCallingMode.Companion.f(cipherTable[i]);
          i /= 0;
        } else {
          mappedClones[i] = RttCallingMode.Companion.f(cipherTable[i++]);
        }
      }
    } else {
      mappedClones = cipherTable;
    }
    char charKey = RttCallingMode.Companion.f(keyChar);
    char[] resultChars = new char[length];
    int snapLen;
    if ((length % 2) != 0) {
      int i2 = guardA + 91;
      guardB = i2 % 128;
      if ((i2 % 2) == 0) {
        snapLen = length + 28;
        resultChars[snapLen] = (char) ((int) chars[snapLen] % (int) offset);
      } else {
        snapLen = length - 1;
        resultChars[snapLen] = (char) ((int) chars[snapLen] - (int) offset);
      }
    } else {
      snapLen = length;
    }
    if (snapLen > 1) {
      state.index = 0;
      while (state.index < snapLen) {
        state.first = chars[state.index];
        state.second = chars[state.index + 1];
        if (state.first == state.second) {
          int g = guardB + 15;
          guardA = g % 128;
          if ((g % 2) == 0) {
            resultChars[state.index] = (char) ((int) state.first - (int) offset);
            resultChars[state.index + 1] = (char) ((int) state.second - (int) offset);
          } else {
            resultChars[state.index] = (char) ((int) state.first * (int) offset);
            resultChars[state.index] = (char) ((int) state.second << (int) offset);
          }
        } else {
          int columnA = AlreadyDestroyedException.g(state, state, charKey, state, state, charKey, state, state, charKey, state, state, charKey, state);
          if (columnA == state.colA) {
            guardB = (guardA + 87) % 128;
            int pairIndexB = SecurityCheckerImpl.h(state, state, charKey, charKey, state, state, charKey, charKey, state, charKey, state);
            int startIdxA = (state.dim * charKey) + state.colA;
            resultChars[state.index] = mappedClones[pairIndexB];
            resultChars[state.index + 1] = mappedClones[startIdxA];
          } else if (state.rowA == state.dim) {
            state.colB = (state.colB + charKey - 1) % charKey;
            state.colA = (state.colA + charKey - 1) % charKey;
            resultChars[state.index] = mappedClones[state.rowA * charKey + state.colB];
            resultChars[state.index + 1] = mappedClones[state.dim * charKey + state.colA];
          } else {
            int startIdxB = (state.dim * charKey) + state.colB;
            resultChars[state.index] = mappedClones[state.rowA * charKey + state.colA];
            resultChars[state.index + 1] = mappedClones[startIdxB];
          }
        }
        state.index += 2;
        int g = guardB + 55;
        guardA = g % 128;
      }
    }
    for (int origH = 0; origH < resultChars.length; origH++) {
      resultChars[origH] = (char) ((int) resultChars[origH] ^ 13722);
    }
    String s = new String(resultChars);
    int g = guardB + 97;
    guardA = g % 128;
    out[0] = s;
  }
}
