package com.adyen.threeds2.internal.deviceinfo.parameter.build;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.KeyEvent;

import atd.decode.DigraphState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.RttCallingMode;
import com.adyen.threeds2.internal.security.checker.SecurityCheckerImpl;
import com.adyen.threeds2.internal.util.AlreadyDestroyedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Serial extends DeviceParameter {
    private static char keyChar;
    private static char[] keyTable;
    private static int resourceCounter;
    private static int rotatingCounter;
    private static int rotatingCounterAlt = 1;
    public static final Companion Companion;
    private static int hintCounter = 1;
    public static final String IDENTIFIER;

    public static final class Companion {
        static {
            System.loadLibrary("");
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static native void u(Object first, Object second);
    }

    static {
        initTables();
        int length = Color.rgb(0, 0, 0) + 16777220;
        byte shift = (byte) (84 - KeyEvent.normalizeMetaState(0));
        Object[] out = new Object[1];
        decode(length, shift, "", out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        resourceCounter = (hintCounter + 69) % 128;
    }

    static void initTables() {
        keyChar = (char) 64266;
        keyTable = new char[]{};
    }

    @SuppressLint("MissingPermission")
    private static String readSerial() {
        hintCounter = (resourceCounter + 17) % 128;
        String serial = Build.getSerial();
        resourceCounter = (hintCounter + 81) % 128;
        return serial;
    }

    // Decodes an obfuscated string constant into out[0] using a digraph table cipher.
    private static void decode(int length, byte shift, String str, Object[] out) {
        Object source;
        if (str != null) {
            int step = rotatingCounter + 33;
            rotatingCounterAlt = step % 128;
            if (step % 2 == 0) {
                str.toCharArray();
                throw null;
            }
            source = str.toCharArray();
        } else {
            source = str;
        }
        char[] chars = (char[]) source;
        DigraphState state = new DigraphState();
        char[] table = keyTable;
        char[] alphabet;
        if (table != null) {
            int tableLength = table.length;
            alphabet = new char[tableLength];
            for (int i = 0; i < tableLength; i++) {
                alphabet[i] = RttCallingMode.Companion.f(table[i]);
            }
        } else {
            alphabet = table;
        }
        char size = RttCallingMode.Companion.f(keyChar);
        char[] decoded = new char[length];
        int pairLength;
        if (length % 2 != 0) {
            pairLength = length - 1;
            decoded[pairLength] = (char) (chars[pairLength] - shift);
        } else {
            pairLength = length;
        }
        if (pairLength > 1) {
            int step = rotatingCounter + 1;
            rotatingCounterAlt = step % 128;
            state.index = 0;
            while (true) {
                int position = state.index;
                if (position >= pairLength) {
                    break;
                }
                char first = chars[position];
                state.first = first;
                char second = chars[position + 1];
                state.second = second;
                if (first == second) {
                    decoded[position] = (char) (first - shift);
                    position++;
                    decoded[position] = (char) (second - shift);
                } else {
                    int match = AlreadyDestroyedException.g(state, state, size, state, state, size, state, state, size, state, state, size, state);
                    int colB = state.colB;
                    if (match == colB) {
                        int firstIndex = SecurityCheckerImpl.h(state, state, size, size, state, state, size, size, state, size, state);
                        int secondIndex = state.rowB * size + state.colB;
                        int target = state.index;
                        decoded[target] = alphabet[firstIndex];
                        decoded[target + 1] = alphabet[secondIndex];
                    } else {
                        int rowA = state.rowA;
                        int rowB = state.rowB;
                        if (rowA == rowB) {
                            int colA = state.colA = (state.colA + size - 1) % size;
                            int shiftedColB = state.colB = (colB + size - 1) % size;
                            int target = state.index;
                            decoded[target] = alphabet[rowA * size + colA];
                            decoded[target + 1] = alphabet[rowB * size + shiftedColB];
                        } else {
                            int secondIndex = rowB * size + state.colA;
                            int target = state.index;
                            decoded[target] = alphabet[rowA * size + colB];
                            decoded[target + 1] = alphabet[secondIndex];
                        }
                    }
                }
                state.index += 2;
            }
        }
        for (int i = 0; i < length; i++) {
            decoded[i] ^= 0x359a;
        }
        out[0] = new String(decoded);
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        if (Build.VERSION.SDK_INT < 26) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
        }
        // Build.getSerial() throws a SecurityException when the permission is not granted
        try {
            String serial = readSerial();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int length = 7 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            byte shift = (byte) (55 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            Object[] out = new Object[1];
            decode(length, shift, "", out);
            boolean matchesDecoded = Intrinsics.areEqual(serial, ((String) out[0]).intern());
            if (!matchesDecoded) {
                int step = resourceCounter + 67;
                int next = step % 128;
                hintCounter = next;
                boolean keep = step % 2 != 0;
                next += 41;
                resourceCounter = next % 128;
                if (!keep) {
                    serial = null;
                }
            } else {
                hintCounter = (resourceCounter + 29) % 128;
                serial = null;
            }
            if (serial != null) {
                int step = resourceCounter + 103;
                hintCounter = step % 128;
                if (step % 2 != 0) {
                    return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(serial));
                }
                DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(serial));
                throw null;
            }
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
        } catch (SecurityException e) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
        }
    }
}
