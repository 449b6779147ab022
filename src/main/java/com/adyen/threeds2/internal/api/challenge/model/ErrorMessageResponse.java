package com.adyen.threeds2.internal.api.challenge.model;

import kotlinx.serialization.json.JsonObject;

import com.adyen.threeds2.internal.api.JsonObjectExtensionsKt;
import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;
import com.adyen.threeds2.internal.result.MessageField;

public class ErrorMessageResponse extends MessageResponse {
    // Opaque counters that only steer the control-flow guards below.
    private static int opState;
    private static int stepCounter = 1;
    private String errorCode;
    private String errorComponent;
    private String errorDescription;
    private String errorDetail;
    private String errorMessageType;

    ErrorMessageResponse(JsonObject errorResponse) throws ThreeDS2ChallengeException {
        super(errorResponse);
        this.errorCode = (String) JsonObjectExtensionsKt.getString(errorResponse, MessageField.ERROR_CODE).getOrThrow();
        this.errorComponent = (String) JsonObjectExtensionsKt.getString(errorResponse, MessageField.ERROR_COMPONENT).getOrThrow();
        this.errorDescription = (String) JsonObjectExtensionsKt.getString(errorResponse, MessageField.ERROR_DESCRIPTION).getOrThrow();
        this.errorDetail = (String) JsonObjectExtensionsKt.getString(errorResponse, MessageField.ERROR_DETAIL).getOrThrow();
        this.errorMessageType = (String) JsonObjectExtensionsKt.getString(errorResponse, MessageField.ERROR_MESSAGE_TYPE).getOrThrow();
    }

    public static Object dispatch(Object[] args, int tag, int mask, int hash) {
        return readOptUuid(args);
    }

    @Override
    public void clear() {
        int state = opState;
        int sum = (state ^ 95) + ((state & 95) << 1);
        stepCounter = sum % 128;
        if (sum % 2 != 0) {
            super.clear();
            this.errorCode = null;
            this.errorComponent = null;
            this.errorDescription = null;
            this.errorDetail = null;
            this.errorMessageType = null;
            return;
        }
        super.clear();
        this.errorCode = null;
        this.errorComponent = null;
        this.errorDescription = null;
        this.errorDetail = null;
        this.errorMessageType = null;
        throw null;
    }

    public String getErrorCode() {
        int step = stepCounter;
        int common = step & 99;
        int either = -(-((step ^ 99) | common));
        int next = (((common | either) << 1) - (either ^ common)) % 128;
        opState = next;
        String value = this.errorCode;
        int sum = ((next | 43) << 1) - (next ^ 43);
        stepCounter = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return value;
    }

    public String getErrorComponent() {
        int state = opState;
        int diff = (state & ~65) | (~state & 65);
        int carry = (state & 65) << 1;
        int sum = ((diff | carry) << 1) - (carry ^ diff);
        int next = sum % 128;
        stepCounter = next;
        if (sum % 2 == 0) {
            throw null;
        }
        String value = this.errorComponent;
        next += 40;
        int result = -2 - ~next;
        opState = result % 128;
        if (result % 2 != 0) {
            throw null;
        }
        return value;
    }

    public String getErrorDescription() {
        int state = opState;
        String value = this.errorDescription;
        int common = state & 27;
        int either = -(-((state ^ 27) | common));
        int sum = (common ^ either) + ((either & common) << 1);
        stepCounter = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return value;
    }

    public String getErrorDetail() {
        int state = opState;
        int sum = (state & 68) + (state | 68);
        int next = (~sum + (sum << 1)) % 128;
        stepCounter = next;
        String value = this.errorDetail;
        int common = next & 119;
        int result = common - ~-(-((next ^ 119) | common)) - 1;
        opState = result % 128;
        if (result % 2 != 0) {
            int trap = 37 / 0;
        }
        return value;
    }

    public String getErrorMessageType() {
        int step = stepCounter;
        int next = opState = (-2 - (~((step ^ 122) + ((step & 122) << 1)))) % 128;
        String value = this.errorMessageType;
        int sum = next + 88;
        stepCounter = (~sum + (sum << 1)) % 128;
        return value;
    }

    @Override
    final String readField(JsonObject answer, MessageField key) throws ThreeDS2ChallengeException {
        return (String) dispatch(new Object[]{this, answer, key}, -311886775, 311886775, System.identityHashCode(this));
    }

    @Override
    public boolean requiresEncryption() {
        stepCounter = (opState + 69) % 128;
        return false;
    }

    private static Object readOptUuid(Object[] args) {
        ErrorMessageResponse errorMessageResponse = (ErrorMessageResponse) args[0];
        JsonObject message = (JsonObject) args[1];
        MessageField messageField = (MessageField) args[2];
        int state = opState;
        int either = state | 41;
        int sum = (either << 1) - (~(state & 41) & either);
        stepCounter = sum % 128;
        int parity = sum % 2;
        String value = (String) JsonObjectExtensionsKt.getOptUuid(message, messageField).getOrThrow();
        if (parity == 0) {
            throw null;
        }
        return value;
    }
}
