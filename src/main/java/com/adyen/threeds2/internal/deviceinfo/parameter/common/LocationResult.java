package com.adyen.threeds2.internal.deviceinfo.parameter.common;

/**
 * The result of reading one field of the last known location.
 */
public abstract class LocationResult {

    private LocationResult() {
    }

    /**
     * The field was read.
     */
    public static final class Success extends LocationResult {
        private final Number field;

        public Success(Number field) {
            this.field = field;
        }

        public final Number getField() {
            return field;
        }
    }

    /**
     * The field could not be read.
     */
    public abstract static class Failure extends LocationResult {

        private Failure() {
        }

        /** There is no last known location, or it has no value for the field. */
        public static final class EmptyOrNull extends Failure {
            public static final EmptyOrNull INSTANCE = new EmptyOrNull();

            private EmptyOrNull() {
            }
        }

        /** The application holds neither location permission. */
        public static final class MissingPermissions extends Failure {
            public static final MissingPermissions INSTANCE = new MissingPermissions();

            private MissingPermissions() {
            }
        }
    }
}
