package com.adyen.threeds2.internal.api.challenge.model;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

import android.graphics.Color;
import android.text.TextUtils;

import atd.cipher.CipherCursor;

import com.adyen.threeds2.ChallengeResultKt;
import com.adyen.threeds2.internal.api.JsonObjectExtensionsKt;
import com.adyen.threeds2.internal.api.challenge.model.type.ErrorType;
import com.adyen.threeds2.internal.api.challenge.model.type.MessageType;
import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;
import com.adyen.threeds2.internal.result.MessageField;
import com.adyen.threeds2.internal.result.ResultCode;
import com.adyen.threeds2.internal.result.models.TransactionIdentifiers;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import java.util.List;
import java.util.Locale;

public abstract class MessageResponse {
    private static char KEY_0 = '\uef2d';
    private static char KEY_1 = '\u3418';
    private static char KEY_2 = '\ucd83';
    private static char KEY_3 = '\u68c1';

    private MessageType messageType;
    private String messageVersion;
    private final TransactionIdentifiers transactionIdentifiers;
    private List<MessageExtension> messageExtensions;

    MessageResponse(JsonObject jsonObject) throws ThreeDS2ChallengeException {
        String value = JsonObjectExtensionsKt.getString(jsonObject, MessageField.MESSAGE_TYPE).getOrThrow();
        this.messageType = MessageType.of(value);
        this.messageVersion = JsonObjectExtensionsKt.getString(jsonObject, MessageField.MESSAGE_VERSION).getOrThrow();

        String sdkTransactionId = JsonObjectExtensionsKt.getUuid(jsonObject, MessageField.SDK_TRANSACTION_ID).getOrThrow();
        String threeDsServerTransactionId = JsonObjectExtensionsKt.getUuid(jsonObject, MessageField.THREEDS_SERVER_TRANSACTION_ID).getOrThrow();
        String acsTransactionId = readField(jsonObject, MessageField.ACS_TRANSACTION_ID);

        transactionIdentifiers = new TransactionIdentifiers(sdkTransactionId, threeDsServerTransactionId, acsTransactionId, null);

        JsonArray messageExtensions = JsonObjectExtensionsKt.getOptJsonArray(jsonObject, MessageField.MESSAGE_EXTENSION).getOrThrow();
        this.messageExtensions = messageExtensions == null ? null : (List<MessageExtension>) MessageExtension.dispatch(
                new Object[]{messageExtensions}, -1772770419, 1772770419, (int) System.currentTimeMillis());

        if (this.messageExtensions != null && this.messageExtensions.size() > 10) {
            String message = String.format(Locale.ENGLISH, decrypt("", Color.alpha(0) + 25).intern(), Integer.valueOf(this.messageExtensions.size()));
            throw new ThreeDS2ChallengeException(message, ErrorType.DATA_ELEMENT_INVALID_FORMAT, ResultCode.TOO_MANY_MESSAGE_EXTENSIONS);
        }
    }

    // Decodes an obfuscated string literal with a 16-round block cipher over pairs of chars.
    private static String decrypt(String encoded, int length) {
        char[] encrypted = encoded != null ? encoded.toCharArray() : null;
        CipherCursor cursor = new CipherCursor();
        char[] decrypted = new char[encrypted.length];
        cursor.index = 0;
        char[] block = new char[2];
        while (cursor.index < encrypted.length) {
            int index = cursor.index;
            block[0] = encrypted[index];
            block[1] = encrypted[index + 1];
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                char right = block[1];
                char left = block[0];
                char mixed = JSONExtensionsKt.c(right, left + sum ^ (left << 4) + (char) (int) (KEY_0 ^ 0xd03ebca401a9bc8eL),
                        left >>> 5, KEY_1);
                block[1] = mixed;
                block[0] = JSONExtensionsKt.c(block[0], mixed + sum ^ (mixed << 4) + (char) (int) (KEY_2 ^ 0xd03ebca401a9bc8eL),
                        mixed >>> 5, KEY_3);
                sum -= 40503;
            }
            int outIndex = cursor.index;
            decrypted[outIndex] = block[0];
            decrypted[outIndex + 1] = block[1];
            ChallengeResultKt.advanceCursor(cursor, cursor);
        }
        return new String(decrypted, 0, length);
    }

    abstract String readField(JsonObject jsonObject, MessageField field) throws ThreeDS2ChallengeException;

    public static MessageResponse parse(JsonObject jsonObject) throws ThreeDS2ChallengeException {
        String messageType = JsonObjectExtensionsKt.getString(jsonObject, MessageField.MESSAGE_TYPE).getOrThrow();

        switch (MessageType.of(messageType)) {
            case CHALLENGE_RESPONSE:
                return new ChallengeMessageResponse(jsonObject);
            case ERROR:
                return new ErrorMessageResponse(jsonObject);
            default:
                throw new ThreeDS2ChallengeException(decrypt("", TextUtils.getCapsMode("", 0, 0) + 23).intern() + messageType,
                        ErrorType.MESSAGE_RECEIVED_INVALID, ResultCode.INVALID_MESSAGE_TYPE);
        }
    }

    public void clear() {
        messageType = null;
        messageVersion = null;
        transactionIdentifiers.destroy();

        if (messageExtensions != null) {
            for (MessageExtension messageExtension : messageExtensions) {
                if (messageExtension != null) {
                    messageExtension.clear();
                }
            }
            messageExtensions.clear();
            messageExtensions = null;
        }
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public String getMessageVersion() {
        return messageVersion;
    }

    public TransactionIdentifiers getTransactionIdentifiers() {
        return transactionIdentifiers;
    }

    public abstract boolean requiresEncryption();
}
