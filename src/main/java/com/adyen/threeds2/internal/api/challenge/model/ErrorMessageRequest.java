package com.adyen.threeds2.internal.api.challenge.model;

import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import atd.cipher.CipherState;

import com.adyen.threeds2.internal.api.challenge.model.type.ErrorType;
import com.adyen.threeds2.internal.api.challenge.model.type.MessageType;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.RttCallingMode;
import com.adyen.threeds2.internal.result.MessageField;
import com.adyen.threeds2.internal.result.models.TransactionIdentifiers;
import com.adyen.threeds2.internal.security.checker.SecurityCheckerImpl;
import com.adyen.threeds2.internal.util.AlreadyDestroyedException;
import com.adyen.threeds2.internal.util.DestroyableString;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorMessageRequest extends MessageRequest {
    private static int currentStep = 1;
    private static char[] keyChars = {};
    private static char modulusChar = 64267;
    private static int previousStep = 0;
    private static int stepCounter = 1;
    private static int opState;
    private ErrorType errorType;
    private final DestroyableString detail;

    public ErrorMessageRequest(ErrorType errorType, TransactionIdentifiers transactionIdentifiers, DestroyableString detail, String text, String optionalText, int mask, DefaultConstructorMarker marker) {
        this(errorType, transactionIdentifiers, detail, text, (mask & 16) != 0 ? null : optionalText);
    }

    // Decodes an obfuscated string with a pairwise substitution over the key table.
    private static void decryptString(int length, byte offset, String encoded, Object[] out) {
        char[] table;
        currentStep = (previousStep + 113) % 128;
        char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        CipherState state = new CipherState();
        char[] keys = keyChars;
        if (keys != null) {
            int keyCount = keys.length;
            char[] mapped = new char[keyCount];
            for (int k = 0; k < keyCount; k++) {
                mapped[k] = RttCallingMode.Companion.f(keys[k]);
            }
            table = mapped;
        } else {
            table = keys;
        }
        char modulus = RttCallingMode.Companion.f(modulusChar);
        char[] output = new char[length];
        int pairEnd = length;
        if (length % 2 != 0) {
            pairEnd = length - 1;
            output[pairEnd] = (char) (input[pairEnd] - offset);
        }
        if (pairEnd > 1) {
            previousStep = (currentStep + 125) % 128;
            state.position = 0;
            while (state.position < pairEnd) {
                state.firstChar = input[state.position];
                state.secondChar = input[state.position + 1];
                if (state.firstChar == state.secondChar) {
                    output[state.position] = (char) (state.firstChar - offset);
                    output[state.position + 1] = (char) (state.secondChar - offset);
                } else if (AlreadyDestroyedException.g(state, state, modulus, state, state, modulus, state, state, modulus, state, state, modulus, state) == state.secondColumn) {
                    int firstIndex = SecurityCheckerImpl.h(state, state, modulus, modulus, state, state, modulus, modulus, state, modulus, state);
                    int secondIndex = (state.secondRow * modulus) + state.secondColumn;
                    output[state.position] = table[firstIndex];
                    output[state.position + 1] = table[secondIndex];
                } else if (state.firstRow == state.secondRow) {
                    state.firstColumn = ((state.firstColumn + modulus) - 1) % modulus;
                    state.secondColumn = ((state.secondColumn + modulus) - 1) % modulus;
                    output[state.position] = table[(state.firstRow * modulus) + state.firstColumn];
                    output[state.position + 1] = table[(state.secondRow * modulus) + state.secondColumn];
                } else {
                    output[state.position] = table[(state.firstRow * modulus) + state.secondColumn];
                    output[state.position + 1] = table[(state.secondRow * modulus) + state.firstColumn];
                }
                state.position += 2;
            }
        }
        for (int k = 0; k < length; k++) {
            output[k] = (char) (output[k] ^ 13722);
        }
        out[0] = new String(output);
    }

    @Override
    public final void clear() {
        stepCounter = (opState + 13) % 128;
        super.clear();
        this.errorType = null;
        this.detail.destroy();
        opState = (stepCounter + 41) % 128;
    }

    @Override // com.adyen.threeds2.internal.api.challenge.model.MessageRequest
    public final boolean requiresEncryption() {
        stepCounter = (opState + 125) % 128;
        opState = (stepCounter + 41) % 128;
        return false;
    }

    @Override
    public final JSONObject serialize() throws JSONException {
        JSONObject json = super.serialize();
        String identifier = MessageField.ERROR_CODE.getIdentifier();
        ErrorType currentType = this.errorType;
        String description = null;
        json.put(identifier, currentType == null ? null : currentType.getErrorCode());
        String identifier2 = MessageField.ERROR_COMPONENT.getIdentifier();
        int componentLength = ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 1;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        byte componentOffset = (byte) ((convertQuartSecToDecDegrees > 0.0d ? 1 : convertQuartSecToDecDegrees == 0.0d ? 0 : -1) + 25);
        Object[] componentResult = new Object[1];
        decryptString(componentLength, componentOffset, "", componentResult);
        json.put(identifier2, ((String) componentResult[0]).intern());
        String identifier3 = MessageField.ERROR_DESCRIPTION.getIdentifier();
        ErrorType errorType3 = this.errorType;
        if (errorType3 != null) {
            int step = stepCounter + 7;
            opState = step % 128;
            if (step % 2 != 0) {
                errorType3.getErrorDescription();
                throw null;
            }
            description = errorType3.getErrorDescription();
        }
        json.put(identifier3, description);
        String identifier4 = MessageField.ERROR_MESSAGE_TYPE.getIdentifier();
        int typeLength = (KeyEvent.getMaxKeyCode() >> 16) + 4;
        byte typeOffset = (byte) (69 - (ViewConfiguration.getTapTimeout() >> 16));
        Object[] typeResult = new Object[1];
        decryptString(typeLength, typeOffset, "", typeResult);
        json.put(identifier4, ((String) typeResult[0]).intern());
        json.put(MessageField.ERROR_DETAIL.getIdentifier(), this.detail.getValue());
        opState = (stepCounter + 105) % 128;
        return json;
    }

    public ErrorMessageRequest(ErrorType errorType, TransactionIdentifiers transactionIdentifiers, DestroyableString detail, String text, String optionalText) {
        super(MessageType.ERROR, transactionIdentifiers, new DestroyableString(text), optionalText != null ? new DestroyableString(optionalText) : null);
        Intrinsics.checkNotNullParameter(transactionIdentifiers, "");
        Intrinsics.checkNotNullParameter(detail, "");
        Intrinsics.checkNotNullParameter(text, "");
        this.errorType = errorType;
        this.detail = detail;
    }
}
