package com.adyen.threeds2.internal;

import com.adyen.threeds2.internal.util.AlreadyDestroyedException;
import com.adyen.threeds2.internal.util.DestroyableString;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class SdkTransactionIdentifier {

    // Control-flow counters.
    private static int branchState;
    private static DestroyableString transactionId;
    public static final SdkTransactionIdentifier INSTANCE;
    private static int branchSeed;

    static {
        branchSeed = 1;
        INSTANCE = new SdkTransactionIdentifier();
        int i = branchState;
        int i1 = (i & 0x58) + (i | 0x58);
        branchSeed = (~i1 + (i1 << 1)) % 128;
    }

    public final void destroy() {
        int seed = branchSeed;
        int i = (seed + 125) % 128;
        branchState = i;
        DestroyableString destroyableString = transactionId;
        if (destroyableString != null) {
            int i1 = -2 - ~((seed ^ 0x74) + ((seed & 0x74) << 1));
            branchState = i1 % 128;
            if (i1 % 2 != 0) {
                destroyableString.destroy();
                int i2 = 63 / 0;
            } else {
                destroyableString.destroy();
            }
            int seed1 = branchSeed;
            branchState = (((seed1 ^ 0x63 | seed1 & 0x63) << 1)
                    - ~-(~seed1 & 0x63 | seed1 & ~0x63) - 1)
                    % 128;
        } else {
            branchSeed = (-2 - ~((i ^ 0x6c) + ((i & 0x6c) << 1))) % 128;
        }
        transactionId = null;
        int seed2 = branchSeed;
        int i1 = seed2 & 0x43;
        int i2 = seed2 ^ 0x43 | i1;
        int i3 = (i1 & i2) + (i2 | i1);
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public final void generate() {
        String randomUUID = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(randomUUID, "");
        transactionId = new DestroyableString(randomUUID);
        int i = branchState;
        int i1 = i & ~0x35 | ~i & 0x35;
        int i2 = (i & 0x35) << 1;
        branchSeed = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
    }

    public final String getValue() {
        try {
            int i = branchState;
            int i1 = (i ^ 0x45) + ((i & 0x45) << 1);
            branchSeed = i1 % 128;
            try {
                DestroyableString destroyableString = transactionId;
                // DestroyableString.getValue throws it without declaring it; lets the catch below compile.
                if (false) {
                    throw (AlreadyDestroyedException) null;
                }
                if (i1 % 2 == 0) {
                    int i2 = 82 / 0;
                }
                if (destroyableString == null) {
                    throw new SdkTransactionIdentifierNotGenerated();
                }
                int i3 = (i & 0x5d) + (i | 0x5d);
                branchSeed = i3 % 128;
                String value = destroyableString.getValue();
                if (i3 % 2 == 0) {
                    int i5 = 7 / 0;
                }
                if (value == null) {
                    throw new SdkTransactionIdentifierNotGenerated();
                }
                int seed = branchSeed;
                int i5 = seed & ~0x25 | ~seed & 0x25;
                int i6 = -(-((seed & 0x25) << 1));
                branchState = (((i5 | i6) << 1) - (i5 ^ i6)) % 128;
                int i7 = seed & 0x25;
                branchState = (i7 - ~-(-(seed ^ 0x25 | i7)) - 1) % 128;
                return value;
            } catch (AlreadyDestroyedException e) {
                throw new SdkTransactionIdentifierNotGenerated();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private SdkTransactionIdentifier() {}

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
