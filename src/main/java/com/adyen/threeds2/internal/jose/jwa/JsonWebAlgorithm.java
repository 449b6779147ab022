package com.adyen.threeds2.internal.jose.jwa;

import com.adyen.threeds2.internal.jose.util.PRNGFixes;

/**
 * The Class JsonWebAlgorithm represents an algorithm.
 */
public abstract class JsonWebAlgorithm {
    private static int counter = 1;
    private static int lastCounter = 0;

    /** Returns the name of this algorithm. */
    public abstract String getName();

    static {
        PRNGFixes.apply();
        int current = counter;
        int changer = ((current | 89) << 1) - (current ^ 89);
        lastCounter = changer % 128;
        if (changer % 2 != 0) {
            throw null;
        }
    }
}
