/*
 * Declares native static step methods whose bodies come from the native library. Each takes a
 * decoder state object and a next object as plain Object values. Calling one before that library
 * is loaded throws UnsatisfiedLinkError.
 */
package com.adyen.threeds2;

/**
 * Step helpers of the string decoders (hidden strings): native, with the callers' signatures.
 */
public final class ChallengeResultKt {

    /**
     * The private constructor stops callers from creating an instance, since only static methods
     * are offered.
     */
    private ChallengeResultKt() {
    }

    public static native void advance(Object state, Object next);

    public static native void advanceBlock(Object state, Object next);

    public static native void advanceByTwo(Object state, Object next);

    public static native void advanceCursor(Object state, Object next);

    public static native void advanceIndex(Object state, Object next);

    public static native void advancePair(Object state, Object next);

    public static native void advancePairCursor(Object state, Object next);

    public static native void advancePairIndex(Object state, Object next);

    public static native void advanceResource(Object state, Object next);

    public static native void stepBlockState(Object state, Object next);
}
