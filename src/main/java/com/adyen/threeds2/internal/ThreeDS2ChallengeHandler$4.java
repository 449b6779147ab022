package com.adyen.threeds2.internal;

import com.adyen.threeds2.internal.api.challenge.model.type.MessageType;

final class ThreeDS2ChallengeHandler$4 {
    static final int[] $SwitchMap$com$adyen$threeds2$internal$api$challenge$model$type$MessageType;
    // Control-flow counters.
    private static int branchSeed;
    private static int branchState;

    static {
        branchSeed = 1;
        $SwitchMap$com$adyen$threeds2$internal$api$challenge$model$type$MessageType = new int[MessageType.values().length];
        try {
            $SwitchMap$com$adyen$threeds2$internal$api$challenge$model$type$MessageType[MessageType.CHALLENGE_RESPONSE.ordinal()] = 1;
            int i = branchState;
            branchSeed = ((i & 0x38) + (i | 0x38) - 1) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$adyen$threeds2$internal$api$challenge$model$type$MessageType[MessageType.ERROR.ordinal()] = 2;
            int i = branchSeed + 85;
            branchState = i % 128;
            if (i % 2 != 0) {
                int i1 = 22 / 0;
            }
        } catch (NoSuchFieldError ignored) {
        }
    }
}
