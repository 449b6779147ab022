package com.adyen.threeds2.internal.deviceinfo.parameter.common;

import android.util.TypedValue;

import atd.decoder.BlockDecodeState;

import com.adyen.threeds2.ChallengeResultKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimeZone extends DeviceParameter {
    public static final Companion Companion = new Companion(null);
    public static final String IDENTIFIER;
    private static int decodeCounter;
    private static int decodeParity = 1;
    private static int flowCounter;
    private static char key0;
    private static char key1;
    private static char key2;
    private static char key3;
    private static int flowParity;
    private final TimeZoneConverter converter;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
    
    static {
        flowParity = 1;
        initKeys();
        float complexToFloat = TypedValue.complexToFloat(0);
        int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4;
        Object[] objArr = new Object[1];
        decode("", length, objArr);
        IDENTIFIER = ((String) objArr[0]).intern();
        flowParity = (flowCounter + 33) % 128;
    }

    public TimeZone() {
        this(null, 1, null);
    }

    public TimeZone(TimeZoneConverter timeZoneConverter, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new DefaultTimeZoneConverter() : timeZoneConverter);
    }

    public TimeZone(TimeZoneConverter timeZoneConverter) {
        super();
        Intrinsics.checkNotNullParameter(timeZoneConverter, "");
        this.converter = timeZoneConverter;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        flowParity = (flowCounter + 5) % 128;
        Number timeZoneInMinutes = this.converter.getTimeZoneInMinutes();
        long longValue = timeZoneInMinutes.longValue();
        int inRange = 0;
        if (-720L <= longValue && longValue < 841L) {
            flowParity = (flowCounter + 57) % 128;
            inRange = 1;
        }
        if ((inRange ^ 1) != 1) {
            flowCounter = (flowParity + 87) % 128;
        } else {
            timeZoneInMinutes = null;
        }
        if (timeZoneInMinutes != null) {
            return DeviceParameterResult.Success.LongValue.box_impl(DeviceParameterResult.Success.LongValue.constructor_impl(timeZoneInMinutes.longValue()));
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    static void initKeys() {
        key0 = '\ud577';
        key1 = '\ud304';
        key3 = '\uff72';
        key2 = '\u0db0';
    }

    // Decodes an obfuscated string two chars at a time and stores the first `length` chars in output[0].
    private static void decode(String str, int length, Object[] output) {
        int step = (decodeCounter + 71) % 128;
        decodeParity = step;
        Object chars;
        if (str != null) {
            step += 35;
            decodeCounter = step % 128;
            chars = str.toCharArray();
        } else {
            chars = str;
        }
        char[] source = (char[]) chars;
        BlockDecodeState state = new BlockDecodeState();
        char[] decoded = new char[source.length];
        state.index = 0;
        char[] block = new char[2];
        while (true) {
            int index = state.index;
            if (index >= source.length) {
                break;
            }
            int branch = decodeCounter + 89;
            decodeParity = branch % 128;
            int round;
            if (branch % 2 == 0) {
                block[1] = source[index];
                block[0] = source[index % 1];
                round = 1;
            } else {
                block[0] = source[index];
                index++;
                block[1] = source[index];
                round = 0;
            }
            int sum = 58224;
            for (; round < 16; round++) {
                char right = block[1];
                char left = block[0];
                char mixed = JSONExtensionsKt.c(right,
                        left + sum ^ (left << 4) + (char) (int) (key0 ^ 0xd03ebca401a9bc8eL), left >>> 5,
                        key1);
                block[1] = mixed;
                block[0] = JSONExtensionsKt.c(block[0],
                        mixed + sum ^ (mixed << 4) + (char) (int) (key2 ^ 0xd03ebca401a9bc8eL), mixed >>> 5,
                        key3);
                sum -= 40503;
            }
            int position = state.index;
            decoded[position] = block[0];
            decoded[position + 1] = block[1];
            ChallengeResultKt.advanceBlock(state, state);
        }
        String text = new String(decoded, 0, length);
        decodeCounter = (decodeParity + 27) % 128;
        output[0] = text;
    }
}
