/*
 * Defines four result cases for a typed value. EmptyOrNull, InvalidFormat and NotPresent are
 * stateless singletons with private constructors, so each INSTANCE is the only object of its class
 * and can be matched by identity or type. Valid is the only case that carries a payload, held in
 * an immutable field. Each class keeps its own pair of static counters, which its static
 * initializer or getter updates.
 */
package com.adyen.threeds2.internal.api;

interface JsonResult<T> {

    public static final class EmptyOrNull implements JsonResult {
        private static int flowCounter = 1;
        public static final EmptyOrNull INSTANCE = new EmptyOrNull();
        private static int flowState;

        static {
            int counter = flowCounter;
            int xored = counter ^ 1;
            int carry = (counter & 1) << 1;
            flowState = ((xored & carry) + (carry | xored)) % 128;
        }

        private EmptyOrNull() {
        }
    }

    public static final class InvalidFormat implements JsonResult {
        private static int flowCounter = 1;
        public static final InvalidFormat INSTANCE = new InvalidFormat();
        private static int flowState;

        static {
            int counter = flowCounter;
            int step = (counter ^ 0x5e) + ((counter & 0x5e) << 1);
            int check = ~step + (step << 1);
            flowState = check % 128;
            if (check % 2 != 0) {
                throw null;
            }
        }

        private InvalidFormat() {
        }
    }

    public static final class NotPresent implements JsonResult {
        private static int flowCounter;
        public static final NotPresent INSTANCE;
        private static int flowState;

        static {
            // flowState is set before INSTANCE is built. flowCounter keeps the default 0 here,
            // unlike the sibling classes, which start it at 1.
            flowState = 1;
            INSTANCE = new NotPresent();
            int counter = flowCounter;
            int step = ((counter | 0x5d) << 1) - (counter ^ 0x5d);
            flowState = step % 128;
            if (step % 2 == 0) {
                int trap = 20 / 0;
            }
        }

        private NotPresent() {
        }
    }

    public static final class Valid<T> implements JsonResult<T> {
        private static int flowCounter = 1;
        private static int flowState;
        /**
         * Assigned once in the constructor and never changed. The constructor does not check it,
         * so it can hold null.
         */
        private final T value;

        public Valid(T t) {
            this.value = t;
        }

        /**
         * Returns exactly the value given to the constructor. The counter updates around the read
         * never alter it.
         */
        public final T getValue() {
            int counter = flowCounter;
            int common = counter & 0x67;
            int state = (common + (counter ^ 0x67 | common)) % 128;
            flowState = state;
            T t = this.value;
            int next = state & 0x1b;
            flowCounter = (next + (state ^ 0x1b | next)) % 128;
            return t;
        }
    }
}
