/*
 * Maps each DividerView.Orientation ordinal to a case number, HORIZONTAL to 1 and VERTICAL to 2,
 * once in the static initializer; a constant missing at run time leaves its slot 0.
 */
package com.adyen.threeds2.internal.ui;

import com.adyen.threeds2.internal.ui.widget.DividerView;

final class UiCustomizationHandler$3 {
    private static int switchSeed = 1;
    static final int[] $SwitchMap$com$adyen$threeds2$internal$ui$widget$DividerView$Orientation = new int[DividerView.Orientation.values().length];
    private static int switchState;

    static {
        horizontal: {
            try {
                $SwitchMap$com$adyen$threeds2$internal$ui$widget$DividerView$Orientation[DividerView.Orientation.HORIZONTAL.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
                // A missing constant skips the switchState update for this entry.
                break horizontal;
            }
            int i = switchSeed;
            // Same as (switchSeed + 101) % 128: 102 when switchSeed is 1.
            switchState = ((i ^ 101) + ((i & 101) << 1)) % 128;
        }
        vertical: {
            try {
                $SwitchMap$com$adyen$threeds2$internal$ui$widget$DividerView$Orientation[DividerView.Orientation.VERTICAL.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
                break vertical;
            }
            int i2 = switchSeed;
            int masked = i2 & 99;
            // Reduces to (switchSeed + 99) % 128: 100 when switchSeed is 1.
            switchState = (((i2 ^ 99 | masked) << 1) - ~-((i2 | 99) & ~masked) - 1) % 128;
        }
    }
}
