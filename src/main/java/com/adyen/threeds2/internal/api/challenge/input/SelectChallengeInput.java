package com.adyen.threeds2.internal.api.challenge.input;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import atd.decoder.ShiftHolder;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.IsDeviceToApRttSupported;

import java.util.List;

/**
 * Challenge input holding the values selected by the user.
 */
public class SelectChallengeInput extends DataChallengeInput {
    // Counters updated along the control flow of the string decoder.
    private static int decodeStep;
    private static int decodeState = 1;
    // Counters updated along the control flow of the other members.
    private static int flowState = 1;
    private static int decodeKey;
    private static int flowStep;

    static {
        initDecodeKey();
        TextUtils.getOffsetAfter("", 0);
        Gravity.getAbsoluteGravity(0, 0);
        View.combineMeasuredStates(0, 0);
        flowStep = (flowState + 3) % 128;
    }

    /**
     * Constructor
     *
     * @param selectedValues The selected values, joined with a decoded separator.
     */
    public SelectChallengeInput(List<String> selectedValues) {
        super(joinSeparator(selectedValues));
    }

    private static String joinSeparator(List<String> list) {
        int rotation = 1 - (android.os.Process.myTid() >> 22);
        int shift = (ViewConfiguration.getJumpTapTimeout() >> 16) + 165;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int length = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
        Object[] out = new Object[1];
        decode(rotation, shift, length, "", false, out);
        return TextUtils.join(((String) out[0]).intern(), list);
    }

    // Rebuilds an encoded string constant and stores it in out[0].
    private static void decode(int rotation, int shift, int length, String encoded, boolean reverse, Object[] out) {
        Object source = encoded;
        int step = decodeStep + 123;
        decodeState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (encoded != null) {
            source = encoded.toCharArray();
            decodeState = (decodeStep + 11) % 128;
        }
        char[] chars = (char[]) source;
        ShiftHolder holder = new ShiftHolder();
        char[] result = new char[length];
        holder.index = 0;
        while (true) {
            int index = holder.index;
            if (index >= length) {
                break;
            }
            decodeState = (decodeStep + 57) % 128;
            result[index] = DeviceDataResult.Success.D(result[index] = (char) ((holder.current = chars[index]) + shift),
                    decodeKey);
            IsDeviceToApRttSupported.Companion.G(holder, holder);
        }
        if (rotation > 0) {
            holder.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int headRotation = holder.rotation;
            System.arraycopy(copy, 0, result, length - headRotation, headRotation);
            int tailRotation = holder.rotation;
            System.arraycopy(copy, tailRotation, result, 0, length - tailRotation);
            decodeStep = (decodeState + 13) % 128;
        }
        if (reverse) {
            char[] reversed = new char[length];
            holder.index = 0;
            while (true) {
                int index = holder.index;
                if (index >= length) {
                    break;
                }
                reversed[index] = result[length - index - 1];
                IsDeviceToApRttSupported.Companion.G(holder, holder);
            }
            result = reversed;
        }
        out[0] = new String(result);
    }

    static void initDecodeKey() {
        decodeKey = 139003975;
    }
}
