package com.adyen.threeds2.internal.api.challenge.model;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import atd.codec.CipherState;

import com.adyen.threeds2.internal.api.JsonExtensionsKt;
import com.adyen.threeds2.internal.api.JsonObjectExtensionsKt;
import com.adyen.threeds2.internal.api.challenge.model.type.ErrorType;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.HapticFeedbackEnabled;
import com.adyen.threeds2.internal.deviceinfo.parameter.webview.WebViewUserAgent;
import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;
import com.adyen.threeds2.internal.result.MessageField;
import com.adyen.threeds2.internal.result.Result;
import com.adyen.threeds2.internal.result.ResultCode;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class MessageExtension {
    private static int decryptFlowState;
    private static int decryptFlowStateNext = 1;
    private static long decryptKey;
    private static int flowState = 1;
    private static int flowStateNext;

    private String extensionName;
    private String extensionId;
    private boolean criticalityIndicator;
    private JsonObject extensionData;

    static {
        initKey();
        TextUtils.getCapsMode("", 0, 0);
        TextUtils.indexOf("", "", 0, 0);
        TextUtils.indexOf("", '0', 0);
        flowStateNext = (flowState + 13) % 128;
    }

    public MessageExtension(String name, String id, JsonObject data) {
        this.extensionName = name;
        this.extensionId = id;
        this.criticalityIndicator = false;
        this.extensionData = data;
    }

    // Decodes an obfuscated string literal with the given seed and stores the result in out[0].
    private static void decryptString(String value, int seed, Object[] out) {
        Object source = value;
        if (value != null) {
            int counter = decryptFlowState + 41;
            decryptFlowStateNext = counter % 128;
            if (counter % 2 == 0) {
                value.toCharArray();
                throw null;
            }
            source = value.toCharArray();
        }
        char[] chars = (char[]) source;
        CipherState state = new CipherState();
        state.seed = seed;
        int length = chars.length;
        long[] mixed = new long[length];
        state.index = 0;
        while (state.index < chars.length) {
            mixed[state.index] = HapticFeedbackEnabled.Companion.p(chars[state.index], state, state) ^ (decryptKey ^ 0xd47e510bbefc6a78L);
            WebViewUserAgent.Companion.s(state, state);
            decryptFlowStateNext = (decryptFlowState + 59) % 128;
        }
        char[] decoded = new char[length];
        state.index = 0;
        while (state.index < chars.length) {
            int counter = decryptFlowStateNext + 31;
            decryptFlowState = counter % 128;
            if (counter % 2 != 0) {
                decoded[state.index] = (char) mixed[state.index];
                WebViewUserAgent.Companion.s(state, state);
                throw null;
            }
            decoded[state.index] = (char) mixed[state.index];
            WebViewUserAgent.Companion.s(state, state);
        }
        out[0] = new String(decoded);
    }

    static List<MessageExtension> fromJsonArray(JsonArray arr) throws ThreeDS2ChallengeException {
        return (List) dispatch(new Object[]{arr}, -1772770419, 1772770419, (int) System.currentTimeMillis());
    }

    public final String getName() {
        int counter = flowState + 123;
        int next = counter % 128;
        flowStateNext = next;
        String name;
        if (counter % 2 != 0) {
            name = this.extensionName;
            int trap = 77 / 0;
        } else {
            name = this.extensionName;
        }
        next += 81;
        flowState = next % 128;
        return name;
    }

    public final void clear() {
        int counter = flowState + 45;
        flowStateNext = counter % 128;
        boolean z;
        if (counter % 2 != 0) {
            this.extensionName = null;
            this.extensionId = null;
            z = true;
        } else {
            this.extensionName = null;
            this.extensionId = null;
            z = false;
        }
        this.criticalityIndicator = z;
        this.extensionData = null;
    }

    public final JsonObject getData() {
        int counter = flowStateNext + 61;
        flowState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return this.extensionData;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(MessageField.MESSAGE_EXTENSION_NAME.getIdentifier(), this.extensionName);
        jSONObject.put(MessageField.MESSAGE_EXTENSION_ID.getIdentifier(), this.extensionId);
        jSONObject.put(MessageField.MESSAGE_EXTENSION_CRITICALITY_INDICATOR.getIdentifier(), this.criticalityIndicator);
        jSONObject.put(MessageField.MESSAGE_EXTENSION_DATA.getIdentifier(), JsonExtensionsKt.toJSONObject(this.extensionData));
        flowState = (flowStateNext + 63) % 128;
        return jSONObject;
    }

    public final String getId() {
        int counter = flowState;
        int first = counter + 89;
        flowStateNext = first % 128;
        String id;
        if (first % 2 != 0) {
            id = this.extensionId;
            int trap = 13 / 0;
        } else {
            id = this.extensionId;
        }
        counter += 33;
        flowStateNext = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return id;
    }

    private MessageExtension(JsonObject jsonObject) throws ThreeDS2ChallengeException {
        MessageField messageField = MessageField.MESSAGE_EXTENSION_NAME;
        this.extensionName = (String) JsonObjectExtensionsKt.getString(jsonObject, messageField).getOrThrow();
        if (this.extensionName.length() <= 64) {
            MessageField messageField2 = MessageField.MESSAGE_EXTENSION_ID;
            this.extensionId = (String) JsonObjectExtensionsKt.getString(jsonObject, messageField2).getOrThrow();
            if (this.extensionId.length() <= 64) {
                MessageField messageField3 = MessageField.MESSAGE_EXTENSION_CRITICALITY_INDICATOR;
                this.criticalityIndicator = (Boolean) JsonObjectExtensionsKt.getBoolean(jsonObject, messageField3).getOrThrow();
                if (!this.criticalityIndicator) {
                    MessageField messageField4 = MessageField.MESSAGE_EXTENSION_DATA;
                    this.extensionData = (JsonObject) JsonObjectExtensionsKt.getJsonObject(jsonObject, messageField4).getOrThrow();
                    if (this.extensionData.toString().length() <= 8059) {
                        return;
                    }
                    float minVolume = AudioTrack.getMinVolume();
                    Object[] message = new Object[1];
                    decryptString("", 28927 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), message);
                    throw new ThreeDS2ChallengeException(((String) message[0]).intern(), ErrorType.DATA_ELEMENT_INVALID_FORMAT, ResultCode.MESSAGE_FIELD_TOO_LONG, messageField4);
                }
                Object[] message2 = new Object[1];
                decryptString("", TextUtils.indexOf("", '0') + 9548, message2);
                throw new ThreeDS2ChallengeException(((String) message2[0]).intern(), ErrorType.MESSAGE_EXTENSION_MISSING, ResultCode.MESSAGE_EXTENSION_IS_CRITICAL);
            }
            Object[] message3 = new Object[1];
            decryptString("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 28927, message3);
            throw new ThreeDS2ChallengeException(((String) message3[0]).intern(), ErrorType.DATA_ELEMENT_INVALID_FORMAT, ResultCode.MESSAGE_FIELD_TOO_LONG, messageField2);
        }
        Object[] message4 = new Object[1];
        decryptString("", 28927 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), message4);
        throw new ThreeDS2ChallengeException(((String) message4[0]).intern(), ErrorType.DATA_ELEMENT_INVALID_FORMAT, ResultCode.MESSAGE_FIELD_TOO_LONG, messageField);
    }

    public final String getVersion() {
        JsonObject data = this.extensionData;
        if (data == null) {
            int counter = flowStateNext + 109;
            flowState = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            return null;
        }
        Result<String> string = JsonObjectExtensionsKt.getString(data, MessageField.MESSAGE_EXTENSION_VERSION);
        if (string instanceof Result.Success) {
            flowState = (flowStateNext + 19) % 128;
            return (String) ((Result.Success) string).getValue();
        }
        return null;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    // Parses every JSON object of the array in args[0] into a message extension, skipping other entries.
    public static Object dispatch(Object[] args, int key, int keyComplement, int timestamp) {
        try {
            JsonArray jsonArray = (JsonArray) args[0];
            List list = new ArrayList<>();
            for (int index = 0; index < jsonArray.size(); index++) {
                flowState = (flowStateNext + 17) % 128;
                Result<JsonObject> asJsonObject = JsonObjectExtensionsKt.asJsonObject(jsonArray.get(index), MessageField.NONE);
                if (asJsonObject instanceof Result.Success) {
                    list.add(new MessageExtension((JsonObject) ((Result.Success) asJsonObject).getValue()));
                }
                flowState = (flowStateNext + 17) % 128;
            }
            return list;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static void initKey() {
        decryptKey = 5942245621803976957L;
    }
}
