/*
 * Empties JSON trees in place. destroy(JSONObject) and destroy(JSONArray) hand each child value
 * through dispatchDestroy to destroyAny, which calls back into the matching destroy overload for
 * nested objects and arrays. Each parent then removes the key or nulls the slot, so inner
 * containers are cleared depth-first before the parent drops them. Most methods also advance two
 * shared static counters modulo 128, and several branches depend on the parity of the result, so
 * the order of earlier calls decides which path a call takes. Any Throwable raised inside the
 * destroy methods leaves through sneakyThrow with its original type.
 */
package com.adyen.threeds2.internal.util;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JSONExtensionsKt {
    // Counters driving the opaque branch checks throughout this class.
    private static int predicateSeed;
    private static int predicateState;

    static {
        // Runs before the counters are set; if the library cannot be loaded, System.loadLibrary
        // throws UnsatisfiedLinkError and class initialization fails.
        System.loadLibrary("");
        predicateSeed = 0;
        predicateState = 1;
    }

    // Recursively empties a JSONObject or JSONArray passed as args[0]; other values are ignored.
    private static Object destroyAny(Object[] args) {
        Object value = args[0];
        // state is seed + 45 reduced modulo 128; for example seed 0 gives state 45.
        int seed = JSONExtensionsKt.predicateSeed;
        int state = (seed + 45) % 128;
        predicateState = state;
        // JSONObject is tested before JSONArray; strings, numbers and other values reach neither
        // branch and are left as they are.
        if (value instanceof JSONObject) {
            // (seed & 0x15) + (seed | 0x15) equals seed + 21, because and-plus-or of two ints
            // always equals their sum.
            predicateState = ((seed & 0x15) + (seed | 0x15)) % 128;
            destroy((JSONObject) value);
            int seedAfter = JSONExtensionsKt.predicateSeed;
            predicateState = ((seedAfter & 0x13) + (seedAfter | 0x13)) % 128;
            return null;
        }
        if (value instanceof JSONArray) {
            // mixed is state XOR 0x3b and carry holds the shared bits doubled, so the next line
            // computes state + 59; state 45 gives 104.
            int mixed = state & ~0x3b | ~state & 0x3b;
            int carry = (state & 0x3b) << 1;
            JSONExtensionsKt.predicateSeed = ((mixed ^ carry) + ((mixed & carry) << 1)) % 128;
            destroy((JSONArray) value);
            JSONExtensionsKt.predicateSeed = (predicateState + 85) % 128;
        }
        int seedAfter = JSONExtensionsKt.predicateSeed;
        // Expands to seedAfter + 36 - 1, that is seedAfter + 35, and its parity decides between
        // the two exits below.
        int check = (seedAfter ^ 0x24) + ((seedAfter & 0x24) << 1) - 1;
        predicateState = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        // Each path that returns yields null, so callers get no result from this method.
        return null;
    }

    public static final void destroy(JSONObject object) {
        try {
            int state = JSONExtensionsKt.predicateState;
            // -2 - ~x equals x - 1, so check is state + 43; state 1 gives 44, which is even and
            // goes on past the test.
            int check = -2 - ~(state + 44);
            JSONExtensionsKt.predicateSeed = check % 128;
            if (check % 2 != 0) {
                throw null;
            }
            // A null object returns at once, with only the counter changed.
            if (object == null) {
                // left is (state | 0x3f) shifted left, right is minus state XOR 0x3f, and their
                // sum is state + 63.
                int left = (state ^ 0x3f | state & 0x3f) << 1;
                int right = -(state & ~0x3f | ~state & 0x3f);
                JSONExtensionsKt.predicateSeed = ((left & right) + (left | right)) % 128;
                return;
            }
            // LinkedHashSet keeps the order in which the keys came, so values are cleared in that
            // order; duplicate keys cannot occur.
            LinkedHashSet keyNames = new LinkedHashSet<>();
            Iterator<String> keys = object.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "");
            int seed = JSONExtensionsKt.predicateSeed;
            int masked = seed & 0x3b;
            // masked plus (seed XOR 0x3b or masked) equals seed + 59.
            JSONExtensionsKt.predicateState = (masked + (seed ^ 0x3b | masked)) % 128;
            // Collect the keys first so the object is not modified while iterating its keys.
            while (keys.hasNext()) {
                int loopState = JSONExtensionsKt.predicateState;
                // The next three lines reduce to loopState + 1: doubled is (loopState | 1) shifted
                // left and negated is minus loopState XOR 1.
                int flipped = loopState ^ 1;
                int doubled = (loopState & 1 | flipped) << 1;
                int negated = -flipped;
                int loopCheck = ((doubled | negated) << 1) - (doubled ^ negated);
                JSONExtensionsKt.predicateSeed = loopCheck % 128;
                if (loopCheck % 2 != 0) {
                    String key = keys.next();
                    Intrinsics.checkNotNull(key);
                    keyNames.add(key);
                    throw null;
                }
                String key = keys.next();
                Intrinsics.checkNotNull(key);
                keyNames.add(key);
                int afterState = JSONExtensionsKt.predicateState;
                JSONExtensionsKt.predicateSeed = (((afterState | 0x2a) << 1) - (afterState ^ 0x2a) - 1) % 128;
            }
            Iterator keyIterator = keyNames.iterator();
            int seedBefore = JSONExtensionsKt.predicateSeed;
            int doubledSeed = (seedBefore | 0x4b) << 1;
            int negatedSeed = -(seedBefore ^ 0x4b);
            JSONExtensionsKt.predicateState = ((doubledSeed ^ negatedSeed) + ((negatedSeed & doubledSeed) << 1)) % 128;
            while (keyIterator.hasNext()) {
                int loopState = JSONExtensionsKt.predicateState;
                // mixed and carry split loopState + 0x67, so loopCheck is loopState + 103.
                int mixed = loopState & ~0x67 | ~loopState & 0x67;
                int carry = -(-((loopState & 0x67) << 1));
                int loopCheck = (mixed & carry) + (carry | mixed);
                JSONExtensionsKt.predicateSeed = loopCheck % 128;
                if (loopCheck % 2 == 0) {
                    // Each value is cleared recursively before its key is removed, so a nested
                    // container is emptied even when another reference to it exists elsewhere.
                    String key = (String) keyIterator.next();
                    Object value = object.get(key);
                    Intrinsics.checkNotNull(value);
                    dispatchDestroy(new Object[]{value}, 690905638, -690905638,
                            (int) System.currentTimeMillis());
                    object.remove(key);
                    int afterState = JSONExtensionsKt.predicateState;
                    JSONExtensionsKt.predicateSeed = ((afterState & 0x67) + (afterState | 0x67)) % 128;
                    continue;
                }
                String key = (String) keyIterator.next();
                Object value = object.get(key);
                Intrinsics.checkNotNull(value);
                dispatchDestroy(new Object[]{value}, 690905638, -690905638,
                        (int) System.currentTimeMillis());
                object.remove(key);
                throw null;
            }
            // Empties the temporary key set once every collected key has been handled.
            keyNames.clear();
            int endState = JSONExtensionsKt.predicateState;
            // endMasked is a subset of endMixed, so the sum reduces to endState + 73.
            int endMasked = endState & 0x49;
            int endMixed = endState ^ 0x49 | endMasked;
            JSONExtensionsKt.predicateSeed = (((endMasked | endMixed) << 1) - (endMixed ^ endMasked)) % 128;
        } catch (Throwable thrown) {
            // Catches every Throwable, including org.json's JSONException, and rethrows it as is,
            // so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends one value down the same dispatch path that the loops use.
     */
    private static final void destroyValue(Object value) {
        dispatchDestroy(new Object[]{value}, 690905638, -690905638, (int) System.currentTimeMillis());
    }

    /**
     * magic, negatedMagic and timestamp are not read here; the call simply forwards args to
     * destroyAny and returns its result.
     */
    public static Object dispatchDestroy(Object[] args, int magic, int negatedMagic, int timestamp) {
        return destroyAny(args);
    }

    public static final void destroy(JSONArray array) {
        try {
            int seed = JSONExtensionsKt.predicateSeed;
            // mixed and carry split seed + 0x49, so predicateState becomes seed + 73.
            int mixed = seed ^ 0x49;
            int carry = -(-((seed & 0x49) << 1));
            JSONExtensionsKt.predicateState = (((mixed | carry) << 1) - (mixed ^ carry)) % 128;
            if (array == null) {
                // Reduces to seed + 86 - 1, that is seed + 85; the parity of that value picks the
                // exit taken for a null array.
                int check = ((seed | 0x56) << 1) - (seed ^ 0x56) - 1;
                JSONExtensionsKt.predicateState = check % 128;
                if (check % 2 == 0) {
                    throw null;
                }
                return;
            }
            // length is read once, so the loop visits exactly the slots that existed on entry.
            int length = array.length();
            JSONExtensionsKt.predicateSeed = (JSONExtensionsKt.predicateState + 63) % 128;
            int index = 0;
            while (index < length) {
                int loopState = JSONExtensionsKt.predicateState;
                // masked is a subset of combined, so loopCheck is loopState + 113.
                int masked = loopState & 0x71;
                int combined = -(-(loopState | 0x71));
                int loopCheck = ((masked | combined) << 1) - (combined ^ masked);
                JSONExtensionsKt.predicateSeed = loopCheck % 128;
                cleared: {
                    nullValue: {
                        Object value;
                        if (loopCheck % 2 != 0) {
                            value = array.get(index);
                            int trap = 65 / 0;
                            if (value == null) {
                                break nullValue;
                            }
                        } else {
                            value = array.get(index);
                            if (value == null) {
                                break nullValue;
                            }
                        }
                        int innerSeed = JSONExtensionsKt.predicateSeed;
                        // The next three lines sum to innerSeed + 95, as doubled is (innerSeed |
                        // 0x5f) shifted left.
                        int flipped = innerSeed ^ 0x5f;
                        int doubled = (innerSeed & 0x5f | flipped) << 1;
                        int negated = -flipped;
                        JSONExtensionsKt.predicateState = ((doubled & negated) + (doubled | negated)) % 128;
                        dispatchDestroy(new Object[]{value}, 690905638, -690905638,
                                (int) System.currentTimeMillis());
                        int afterState = JSONExtensionsKt.predicateState;
                        JSONExtensionsKt.predicateSeed = ((afterState & 0x4a) + (afterState | 0x4a) - 1) % 128;
                        break cleared;
                    }
                    int nullState = JSONExtensionsKt.predicateState;
                    // low + high is (s & 0xf) + (s | 0xf), which equals nullState + 15.
                    int low = nullState & 0xf;
                    int high = nullState | 0xf;
                    JSONExtensionsKt.predicateSeed = ((low ^ high) + ((high & low) << 1)) % 128;
                }
                // Every slot, whether it was recursed into or held null, is overwritten with null,
                // so the array keeps its length but holds no values.
                array.put(index, null);
                // index + 1
                index = ((index | 1) << 1) - (index ^ 1);
                int stepSeed = JSONExtensionsKt.predicateSeed;
                // stepMixed is stepSeed | 0x21, so the new state is stepSeed + 33.
                int stepMasked = stepSeed & 0x21;
                int stepMixed = -(-(stepSeed ^ 0x21 | stepMasked));
                JSONExtensionsKt.predicateState = (((stepMasked | stepMixed) << 1) - (stepMixed ^ stepMasked)) % 128;
            }
            int endSeed = JSONExtensionsKt.predicateSeed;
            // Twice (endSeed | 0xd) minus endSeed XOR 0xd equals endSeed + 13.
            JSONExtensionsKt.predicateState = (((endSeed | 0xd) << 1) - (endSeed ^ 0xd)) % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static native char c(int p0, int p1, int p2, int p3);

    public static native char z(int p0, int p1);

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared, and the
     * RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler sees
     * the statement end; it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
