package com.adyen.threeds2.internal.api.challenge.model;

import kotlinx.serialization.json.JsonObject;

import com.adyen.threeds2.internal.api.JsonObjectExtensionsKt;
import com.adyen.threeds2.internal.api.challenge.model.type.BooleanType;
import com.adyen.threeds2.internal.api.challenge.model.type.TransactionStatusType;
import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;
import com.adyen.threeds2.internal.result.MessageField;

public final class ChallengeMessageResponse extends MessageResponse {
    // Opaque counters that only steer the control-flow guards below.
    private static int opIndex;
    private static int opSeed = 1;
    private int acsCounterAtoS;
    private BooleanType challengeCompletionIndicator;
    private Challenge challenge;
    private TransactionStatusType transactionStatus;

    ChallengeMessageResponse(JsonObject challengeResponse) throws ThreeDS2ChallengeException {
        super(challengeResponse);
        this.acsCounterAtoS = ((Integer) JsonObjectExtensionsKt.getInt(challengeResponse, MessageField.ACS_COUNTER_A_TO_S).getOrThrow()).intValue();
        MessageField ciField = MessageField.CHALLENGE_COMPLETION_INDICATOR;
        this.challengeCompletionIndicator = BooleanType.of((String) JsonObjectExtensionsKt.getString(challengeResponse, ciField).getOrThrow(), ciField);
        this.transactionStatus = TransactionStatusType.of(this.challengeCompletionIndicator.isFalse() ? (String) JsonObjectExtensionsKt.getOptString(challengeResponse, MessageField.TRANSACTION_STATUS).getOrThrow() : (String) JsonObjectExtensionsKt.getString(challengeResponse, MessageField.TRANSACTION_STATUS).getOrThrow());
        this.challenge = this.challengeCompletionIndicator.isFalse() ? Challenge.parse(challengeResponse) : null;
    }

    private static Object readUuid(Object[] args) {
        ChallengeMessageResponse challengeMessageResponse = (ChallengeMessageResponse) args[0];
        JsonObject message = (JsonObject) args[1];
        MessageField messageField = (MessageField) args[2];
        int step = opSeed + 89;
        opIndex = step % 128;
        int parity = step % 2;
        String value = (String) JsonObjectExtensionsKt.getUuid(message, messageField).getOrThrow();
        if (parity != 0) {
            int trap = 61 / 0;
        }
        return value;
    }

    public static Object dispatch(Object[] args, int tag, int mask, int hash) {
        return readUuid(args);
    }

    @Override
    public final void clear() {
        int seed = opSeed;
        int common = seed & 117;
        int either = (seed ^ 117) | common;
        int sum = (common & either) + (either | common);
        opIndex = sum % 128;
        if (sum % 2 != 0) {
            super.clear();
            this.acsCounterAtoS = 0;
            this.challengeCompletionIndicator = null;
            this.transactionStatus = null;
            if (this.challenge != null) {
                this.challenge.clear();
                this.challenge = null;
                opIndex = (opSeed + 3) % 128;
            }
        } else {
            super.clear();
            this.acsCounterAtoS = 0;
            this.challengeCompletionIndicator = null;
            this.transactionStatus = null;
            if (this.challenge != null) {
                this.challenge.clear();
                this.challenge = null;
                opIndex = (opSeed + 3) % 128;
            }
        }
        int index = opIndex;
        int diff = index ^ 101;
        int carry = (index & 101) << 1;
        opSeed = ((diff & carry) + (carry | diff)) % 128;
    }

    public final int getAcsCounterAtoS() {
        int index = opIndex;
        int seed = ((index & 111) + (index | 111)) % 128;
        opSeed = seed;
        int counter = this.acsCounterAtoS;
        int common = seed & 55;
        int either = -(-(seed | 55));
        int sum = (common ^ either) + ((either & common) << 1);
        opIndex = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return counter;
    }

    public final Challenge getChallenge() {
        int index = opIndex;
        int seed = opSeed = (((index | 21) << 1) - (index ^ 21)) % 128;
        Challenge challenge = this.challenge;
        int next = seed + 21;
        opIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return challenge;
    }

    public final String getTransStatus() {
        int seed = opSeed;
        opIndex = (((seed | 75) << 1) - (seed ^ 75)) % 128;
        String value = this.transactionStatus.getValue();
        int latestSeed = opSeed;
        int common = latestSeed & 105;
        int diff = (latestSeed | 105) & ~common;
        int carry = -(-(common << 1));
        opIndex = ((diff & carry) + (diff | carry)) % 128;
        return value;
    }

    public final boolean isChallengeCompleted() {
        System.identityHashCode(this);
        System.identityHashCode(this);
        boolean isTrue = this.challengeCompletionIndicator.isTrue();
        int index = opIndex;
        opSeed = ((index & 101) + (index | 101)) % 128;
        return isTrue;
    }

    @Override // com.adyen.threeds2.internal.api.challenge.model.MessageResponse
    final String readField(JsonObject challengeResponse, MessageField messageField) throws ThreeDS2ChallengeException {
        return (String) dispatch(new Object[]{this, challengeResponse, messageField}, -238660582, 238660582, System.identityHashCode(this));
    }

    @Override // com.adyen.threeds2.internal.api.challenge.model.MessageResponse
    public final boolean requiresEncryption() {
        int seed = opSeed;
        int doubled = (seed | 43) << 1;
        int negated = -(seed ^ 43);
        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
        opIndex = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return true;
    }
}
