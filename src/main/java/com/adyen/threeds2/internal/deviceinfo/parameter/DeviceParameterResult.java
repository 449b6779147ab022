/*
 * Models the outcome of reading one device parameter as a closed set of kinds: a Success that
 * holds one typed value, or a Failure that holds an enum reason with a short code. Each value kind
 * pairs a static constructor_impl, which returns its argument unchanged, with a static box_impl
 * that wraps it. The parameter classes call the first and then the second. Success compares and
 * hashes by the held value and by concrete class, and Failure does the same by its reason.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter;

import java.util.List;

/**
 * The result of reading one device parameter: a value of one kind, or the reason why there is none.
 * The value kinds follow Kotlin's value classes: {@code constructor_impl} checks and returns the plain
 * value, {@code box_impl} wraps it.
 */
public abstract class DeviceParameterResult {

    /**
     * Private, so only the nested classes can extend it, and the result kinds are fixed to those
     * declared here.
     */
    private DeviceParameterResult() {
    }

    /**
     * A parameter that was read. Its text, as sent in the device data, is {@link #toString()}.
     */
    public abstract static class Success extends DeviceParameterResult {
        /**
         * Primitive kinds hand their value to super, so it is stored boxed, for example int 3 as
         * an Integer.
         */
        private final Object value;

        /**
         * Private, so a Success can only come from one of the box_impl factories below.
         */
        private Success(Object value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            // Requires the same concrete class, so IntValue(1) never equals LongValue(1L), even
            // though both print as "1".
            return other != null && other.getClass() == getClass() && value.equals(((Success) other).value);
        }

        @Override
        public int hashCode() {
            // Uses the value's hash, which matches equals for values of the same class.
            return value.hashCode();
        }

        @Override
        public String toString() {
            // Uses String.valueOf, so a list is printed by its own toString and a boolean as
            // "true" or "false".
            return String.valueOf(value);
        }

        public static final class StringValue extends Success {
            private StringValue(String value) {
                super(value);
            }

            /**
             * Does no check or conversion; box_impl then wraps whatever is returned.
             */
            public static String constructor_impl(String value) {
                return value;
            }

            public static StringValue box_impl(String value) {
                return new StringValue(value);
            }

            public String unbox_impl() {
                // Casts the stored Object back to the type that the private constructor accepted.
                return (String) super.value;
            }
        }

        public static final class StringsListValue extends Success {
            private StringsListValue(List<String> value) {
                super(value);
            }

            public static List<String> constructor_impl(List<String> value) {
                return value;
            }

            public static StringsListValue box_impl(List<String> value) {
                return new StringsListValue(value);
            }

            /**
             * The stored value is an erased Object, so the cast to List<String> cannot be checked
             * at run time.
             */
            @SuppressWarnings("unchecked")
            public List<String> unbox_impl() {
                return (List<String>) super.value;
            }
        }

        public static final class BooleanValue extends Success {
            private BooleanValue(boolean value) {
                // The boolean is autoboxed to a Boolean before it is stored.
                super(value);
            }

            public static boolean constructor_impl(boolean value) {
                return value;
            }

            public static BooleanValue box_impl(boolean value) {
                return new BooleanValue(value);
            }
        }

        public static final class IntValue extends Success {
            private IntValue(int value) {
                super(value);
            }

            public static int constructor_impl(int value) {
                return value;
            }

            public static IntValue box_impl(int value) {
                return new IntValue(value);
            }
        }

        public static final class LongValue extends Success {
            private LongValue(long value) {
                super(value);
            }

            public static long constructor_impl(long value) {
                return value;
            }

            public static LongValue box_impl(long value) {
                return new LongValue(value);
            }
        }

        public static final class FloatValue extends Success {
            private FloatValue(float value) {
                super(value);
            }

            public static float constructor_impl(float value) {
                return value;
            }

            public static FloatValue box_impl(float value) {
                return new FloatValue(value);
            }
        }

        public static final class DoubleValue extends Success {
            private DoubleValue(double value) {
                super(value);
            }

            public static double constructor_impl(double value) {
                return value;
            }

            public static DoubleValue box_impl(double value) {
                return new DoubleValue(value);
            }
        }
    }

    /**
     * A parameter that could not be read, sent as the code of its reason.
     */
    public static final class Failure extends DeviceParameterResult {
        private final Reason reason;

        /**
         * Public, unlike Success, so parameters create failures directly from a Reason.
         */
        public Failure(Reason reason) {
            this.reason = reason;
        }

        public Reason getReason() {
            return reason;
        }

        @Override
        public boolean equals(Object other) {
            // Enum constants are singletons, so comparing with == is enough; two failures with the
            // same reason are equal.
            return other instanceof Failure && ((Failure) other).reason == reason;
        }

        @Override
        public int hashCode() {
            return reason.hashCode();
        }

        @Override
        public String toString() {
            // Prints the enum name, for example "Failure(reason=NULL_OR_BLANK)", not the code; use
            // getReason().getCode() to get "RE04".
            return "Failure(reason=" + reason + ")";
        }

        /** The reasons of the device data specification, with their codes. */
        public enum Reason {
            RESTRICTED("RE01"),
            UNSUPPORTED_OR_DEPRECATED("RE02"),
            MISSING_PERMISSION("RE03"),
            NULL_OR_BLANK("RE04");

            /**
             * The short code for each reason, fixed per constant by its constructor.
             */
            private final String code;

            Reason(String code) {
                this.code = code;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
