package com.adyen.threeds2.internal.deviceinfo.parameter.build;

import android.graphics.Color;
import android.os.Build;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import atd.decode.CharCursor;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.MuteStreamsAffected;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Product extends DeviceParameter {
    private static int hintCounter = 1;
    private static int resourceCounter;
    private static int rotatingCounter;
    private static int rotatingCounterAlt = 1;
    private static long cipherKey;
    private static char[] cipherTable;
    public static final String IDENTIFIER;
    public static final Companion Companion;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        initTables();
        char mirror = (char) (48 - AndroidCharacter.getMirror('0'));
        int green = 4 - Color.green(0);
        int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay() >> 16;
        Object[] out = new Object[1];
        decode(mirror, green, scrollDefaultDelay, out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        hintCounter = (resourceCounter + 53) % 128;
    }

    // Decodes an obfuscated string constant into out[0].
    private static void decode(char key, int length, int offset, Object[] out) {
        CharCursor cursor = new CharCursor();
        long[] decoded = new long[length];
        cursor.index = 0;
        while (true) {
            int position = cursor.index;
            if (position >= length) {
                break;
            }
            int step = rotatingCounterAlt + 77;
            rotatingCounter = step % 128;
            if (step % 2 != 0) {
                decoded[position] = Radio.Companion.j(MuteStreamsAffected.Companion.i(cipherTable[offset / position]), cursor.index, cipherKey, key);
            } else {
                decoded[position] = Radio.Companion.j(MuteStreamsAffected.Companion.i(cipherTable[offset + position]), cursor.index, cipherKey, key);
            }
            ContentEncryptionKey.m(cursor, cursor);
        }
        char[] chars = new char[length];
        cursor.index = 0;
        while (true) {
            int position = cursor.index;
            if (position >= length) {
                out[0] = new String(chars);
                return;
            } else {
                int step = rotatingCounter + 5;
                rotatingCounterAlt = step % 128;
                if (step % 2 != 0) {
                    chars[position] = (char) decoded[position];
                    ContentEncryptionKey.m(cursor, cursor);
                } else {
                    chars[position] = (char) decoded[position];
                    ContentEncryptionKey.m(cursor, cursor);
                    throw null;
                }
            }
        }
    }

    static void initTables() {
        cipherKey = 2332345908281786161L;
        cipherTable = new char[]{};
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int i = resourceCounter + 123;
        hintCounter = i % 128;
        DeviceParameterResult.Success.StringValue value;
        if (i % 2 == 0) {
            value = DeviceParameterResult.Success.StringValue.box_impl(getDeviceParameterResult_GaL_DrQ());
            int trap = 21 / 0;
        } else {
            value = DeviceParameterResult.Success.StringValue.box_impl(getDeviceParameterResult_GaL_DrQ());
        }
        resourceCounter = (hintCounter + 57) % 128;
        return value;
    }

    protected final String getDeviceParameterResult_GaL_DrQ() {
        resourceCounter = (hintCounter + 33) % 128;
        String product = Build.PRODUCT;
        Intrinsics.checkNotNullExpressionValue(product, "");
        String productValue = DeviceParameterResult.Success.StringValue.constructor_impl(product);
        int i = resourceCounter + 27;
        hintCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return productValue;
    }
}
