package com.adyen.threeds2.internal.exception;

import com.adyen.threeds2.internal.api.challenge.model.type.ErrorType;
import com.adyen.threeds2.internal.result.MessageField;
import com.adyen.threeds2.internal.result.ResultCode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThreeDS2ChallengeException extends Exception {
    private static int counter = 1;
    private static int lastCounter = 0;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final ErrorType errorType;
    private final ResultCode resultCode;
    private final MessageField messageField;

    static {
        lastCounter = (counter + 105) % 128;
    }

    public ThreeDS2ChallengeException(String message, ErrorType errorType, ResultCode resultCode, MessageField messageField) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "");
        Intrinsics.checkNotNullParameter(errorType, "");
        Intrinsics.checkNotNullParameter(resultCode, "");
        Intrinsics.checkNotNullParameter(messageField, "");
        this.errorType = errorType;
        this.resultCode = resultCode;
        this.messageField = messageField;
    }

    public ThreeDS2ChallengeException(String message, ErrorType errorType, ResultCode resultCode) {
        this(message, errorType, resultCode, MessageField.NONE);
        Intrinsics.checkNotNullParameter(message, "");
        Intrinsics.checkNotNullParameter(errorType, "");
        Intrinsics.checkNotNullParameter(resultCode, "");
    }

    public final ErrorType getProtocolErrorType() {
        int changer = lastCounter + 117;
        counter = changer % 128;
        if (changer % 2 == 0) {
            throw null;
        }
        return this.errorType;
    }

    public final ResultCode getResultCode() {
        ResultCode resultCode = this.resultCode;
        int changer = counter + 95;
        lastCounter = changer % 128;
        if (changer % 2 != 0) {
            int trap = 16 / 0;
        }
        return resultCode;
    }

    public final MessageField getMessageField() {
        int current = lastCounter;
        int changer = current + 15;
        counter = changer % 128;
        if (changer % 2 == 0) {
            throw null;
        }
        MessageField messageField = this.messageField;
        counter = (current + 99) % 128;
        return messageField;
    }

    // Falls back to MessageField.NONE when bit 8 of the mask is set.
    public ThreeDS2ChallengeException(String message, ErrorType errorType, ResultCode resultCode, MessageField messageField, int mask, DefaultConstructorMarker marker) {
        this(message, errorType, resultCode, (mask & 8) != 0 ? MessageField.NONE : messageField);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
