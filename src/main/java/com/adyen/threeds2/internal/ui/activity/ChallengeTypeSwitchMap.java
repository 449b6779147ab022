/*
 * Builds, once at class load, a lookup table that turns each ChallengeType ordinal into a fixed
 * case number from 1 to 5, so code that switches on the enum can index the array by ordinal. Each
 * entry is written in its own try block, so a constant missing from the loaded enum raises
 * NoSuchFieldError only for that entry and leaves its slot at 0. After each write, one of two
 * static counters advances, and every masked expression reduces to adding a constant to a counter
 * modulo 128.
 */
package com.adyen.threeds2.internal.ui.activity;

import com.adyen.threeds2.internal.api.challenge.model.type.ChallengeType;

// Maps each ChallengeType to the case index used when switching over challenge types.
final class ChallengeTypeSwitchMap {
    /**
     * Indexed by ordinal; a slot that no entry reaches stays 0, which matches no case.
     */
    static final int[] $SwitchMap$com$adyen$threeds2$internal$api$challenge$model$type$ChallengeType;
    // Integrity counters that advance while the table is built.
    private static int primaryCounter;
    private static int secondaryCounter;
    
    static {
        primaryCounter = 1;
        // Sized from values() so that every ordinal is a valid index, including any constant with
        // no case here.
        $SwitchMap$com$adyen$threeds2$internal$api$challenge$model$type$ChallengeType = new int[ChallengeType.values().length];
        try {
            $SwitchMap$com$adyen$threeds2$internal$api$challenge$model$type$ChallengeType[ChallengeType.SINGLE_TEXT_INPUT.ordinal()] = 1;
            final int counter = secondaryCounter;
            // secondaryCounter is still 0 here, so this is (0 + 79) % 128 = 79.
            primaryCounter = ((counter & 0x4f) + (counter | 0x4f)) % 128;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$adyen$threeds2$internal$api$challenge$model$type$ChallengeType[ChallengeType.SINGLE_SELECT.ordinal()] = 2;
            final int counter = secondaryCounter;
            final int shared = counter & 0x75;
            primaryCounter = (shared + (counter ^ 0x75 | shared)) % 128;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$adyen$threeds2$internal$api$challenge$model$type$ChallengeType[ChallengeType.MULTI_SELECT.ordinal()] = 3;
            final int counter = secondaryCounter;
            final int shared = counter & 0x5b;
            primaryCounter = (shared - ~(counter ^ 0x5b | shared) - 1) % 128;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$adyen$threeds2$internal$api$challenge$model$type$ChallengeType[ChallengeType.OUT_OF_BAND.ordinal()] = 4;
            final int counter = primaryCounter;
            final int doubled = (counter ^ 0x63 | counter & 0x63) << 1;
            final int negated = -(~counter & 0x63 | counter & ~0x63);
            // Reduces to primaryCounter + 99; the block above left primaryCounter at 91, so
            // secondaryCounter becomes 190 % 128 = 62, and the next block sets primaryCounter to
            // (62 + 105) % 128 = 39.
            secondaryCounter = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$adyen$threeds2$internal$api$challenge$model$type$ChallengeType[ChallengeType.HTML_UI.ordinal()] = 5;
            final int counter = secondaryCounter;
            final int shared = counter & 0x69;
            final int exclusive = (counter | 0x69) & ~shared;
            final int carry = -(-(shared << 1));
            primaryCounter = ((exclusive ^ carry) + ((exclusive & carry) << 1)) % 128;
        }
        catch (NoSuchFieldError ignored) {
        }
    }
}
