package com.adyen.threeds2.internal.api.challenge.input;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import atd.decoder.IndexHolder;

import com.adyen.threeds2.internal.deviceinfo.parameter.build.Radio;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.MuteStreamsAffected;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Challenge input for an out-of-band challenge.
 */
public class OutOfBandChallengeInput extends ChallengeInput {
    // Counters updated along the control flow of the string decoder.
    private static int decodeStep;
    private static int decodeState = 1;
    // Counters updated along the control flow of the other members.
    private static int flowState = 1;
    private static long decodeKey;
    private static char[] encodedChars;
    public static final String VALUE_OOB_APP_STATUS_OOB_APP_URL_FAILED;
    public static final String VALUE_OOB_CONTINUE_INDICATOR_AUTOMATIC;
    public static final String VALUE_OOB_CONTINUE_INDICATOR_MANUAL;
    public static final String VALUE_OOB_APP_URL_INDICATOR_SUPPORTED;
    public static final String KEY_OOB_APP_STATUS;
    public static final String KEY_OOB_CONTINUE;
    public static final String KEY_OOB_APP_URL_INDICATOR;
    public static final Boolean VALUE_OOB_CONTINUE = true;
    private static int flowStep;
    private String oobContinue;
    private String oobAppStatus;

    static {
        initDecoder();
        char failedKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        int failedLength = 2 - Color.argb(0, 0, 0, 0);
        int failedOffset = 22 - TextUtils.indexOf("", '0', 0, 0);
        Object[] failedOut = new Object[1];
        decode(failedKey, failedLength, failedOffset, failedOut);
        VALUE_OOB_APP_STATUS_OOB_APP_URL_FAILED = ((String) failedOut[0]).intern();
        char automaticKey = (char) View.combineMeasuredStates(0, 0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int automaticLength = 3 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int automaticOffset = TextUtils.indexOf("", '0', 0, 0) + 26;
        Object[] automaticOut = new Object[1];
        decode(automaticKey, automaticLength, automaticOffset, automaticOut);
        VALUE_OOB_CONTINUE_INDICATOR_AUTOMATIC = ((String) automaticOut[0]).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        char manualKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        int manualLength = View.MeasureSpec.getMode(0) + 2;
        int manualOffset = Color.rgb(0, 0, 0) + 16777239;
        Object[] manualOut = new Object[1];
        decode(manualKey, manualLength, manualOffset, manualOut);
        VALUE_OOB_CONTINUE_INDICATOR_MANUAL = ((String) manualOut[0]).intern();
        char supportedKey = (char) TextUtils.getTrimmedLength("");
        float supportedMaxVolume = AudioTrack.getMaxVolume();
        int supportedLength = (supportedMaxVolume > 0.0F ? 1 : supportedMaxVolume == 0.0F ? 0 : -1) + 1;
        int supportedOffset = View.MeasureSpec.getSize(0) + 23;
        Object[] supportedOut = new Object[1];
        decode(supportedKey, supportedLength, supportedOffset, supportedOut);
        VALUE_OOB_APP_URL_INDICATOR_SUPPORTED = ((String) supportedOut[0]).intern();
        char statusKey = (char) View.resolveSize(0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int statusLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11;
        int statusOffset = 11 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] statusOut = new Object[1];
        decode(statusKey, statusLength, statusOffset, statusOut);
        KEY_OOB_APP_STATUS = ((String) statusOut[0]).intern();
        char continueKey = (char) Drawable.resolveOpacity(0, 0);
        int continueLength = View.MeasureSpec.getMode(0) + 11;
        int continueOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        Object[] continueOut = new Object[1];
        decode(continueKey, continueLength, continueOffset, continueOut);
        KEY_OOB_CONTINUE = ((String) continueOut[0]).intern();
        char urlIndicatorKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8803);
        int urlIndicatorLength = 11 - ImageFormat.getBitsPerPixel(0);
        int urlIndicatorOffset = 27 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] urlIndicatorOut = new Object[1];
        decode(urlIndicatorKey, urlIndicatorLength, urlIndicatorOffset, urlIndicatorOut);
        KEY_OOB_APP_URL_INDICATOR = ((String) urlIndicatorOut[0]).intern();
        flowStep = (flowState + 93) % 128;
    }

    /**
     * Constructor
     *
     * @param oobContinue  The OOB continue value.
     * @param oobAppStatus The OOB app status, may be null.
     */
    public OutOfBandChallengeInput(@NonNull String oobContinue, String oobAppStatus) {
        super(inputName(), oobContinue);
        this.oobContinue = oobContinue;
        this.oobAppStatus = oobAppStatus;
    }

    // Decodes the name passed to the super constructor.
    private static String inputName() {
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char key = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        int length = 10 - TextUtils.indexOf("", '0', 0, 0);
        int offset = ViewConfiguration.getPressedStateDuration() >> 16;
        Object[] out = new Object[1];
        decode(key, length, offset, out);
        return ((String) out[0]).intern();
    }

    // Rebuilds an encoded string constant and stores it in out[0].
    private static void decode(char key, int length, int offset, Object[] out) {
        IndexHolder holder = new IndexHolder();
        long[] values = new long[length];
        holder.index = 0;
        while (true) {
            int index = holder.index;
            if (index >= length) {
                break;
            }
            int step = decodeStep + 47;
            decodeState = step % 128;
            if (step % 2 == 0) {
                values[index] = Radio.Companion.j(((MuteStreamsAffected.Companion) null).i(encodedChars[offset >> index]),
                        holder.index, decodeKey, key);
            } else {
                values[index] = Radio.Companion.j(((MuteStreamsAffected.Companion) null).i(encodedChars[offset + index]),
                        holder.index, decodeKey, key);
            }
            ContentEncryptionKey.m(holder, holder);
        }
        char[] chars = new char[length];
        holder.index = 0;
        int step = decodeStep + 23;
        while (true) {
            decodeState = step % 128;
            int index = holder.index;
            if (index >= length) {
                break;
            }
            chars[index] = (char) (int) values[index];
            ContentEncryptionKey.m(holder, holder);
            step = decodeStep + 11;
        }
        out[0] = new String(chars);
    }

    static void initDecoder() {
        decodeKey = 3067094511592763691L;
        encodedChars = new char[]{};
    }

    private static boolean isOobKey(String str) {
        flowState = (flowStep + 107) % 128;
        char firstKey = (char) KeyEvent.keyCodeFromString("");
        int firstLength = (ViewConfiguration.getTouchSlop() >> 8) + 2;
        int firstOffset = Color.argb(0, 0, 0, 0) + 23;
        Object[] firstOut = new Object[1];
        decode(firstKey, firstLength, firstOffset, firstOut);
        boolean matchesFirst = ((String) firstOut[0]).intern().equals(str);
        char secondKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
        int secondLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 2;
        int secondOffset = 25 - Color.argb(0, 0, 0, 0);
        Object[] secondOut = new Object[1];
        decode(secondKey, secondLength, secondOffset, secondOut);
        boolean matchesSecond = ((String) secondOut[0]).intern().equals(str);
        if (!matchesFirst && !matchesSecond) {
            return false;
        }
        int step = flowState + 107;
        flowStep = step % 128;
        if (step % 2 != 0) {
            int unused = 80 / 0;
        }
        return true;
    }

    @Override
    final boolean validate(Object value) {
        flowStep = (flowState + 39) % 128;
        boolean valid = isOobKey((String) value);
        flowState = (flowStep + 69) % 128;
        return valid;
    }

    @Override
    public void clear() {
        int step = flowState + 91;
        flowStep = step % 128;
        if (step % 2 != 0) {
            super.clear();
            oobContinue = null;
            oobAppStatus = null;
            throw null;
        }
        super.clear();
        oobContinue = null;
        oobAppStatus = null;
        flowStep = (flowState + 15) % 128;
    }

    public String getOobAppStatus() {
        int step = flowStep;
        String status = this.oobAppStatus;
        flowState = (step + 75) % 128;
        return status;
    }

    public String getOobContinue() {
        int step = flowState + 31;
        flowStep = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return oobContinue;
    }

    @Override
    public JSONObject serialize() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        if (isOobKey((String) getValue())) {
            flowState = (flowStep + 73) % 128;
            jSONObject.put(getName(), getValue());
        }
        char key = (char) (android.os.Process.getGidForName("") + 1);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 13;
        int offset = KeyEvent.getDeadChar(0, 0) + 11;
        Object[] out = new Object[1];
        decode(key, length, offset, out);
        jSONObject.putOpt(((String) out[0]).intern(), oobAppStatus);
        int step = flowState + 83;
        flowStep = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return jSONObject;
    }
}
