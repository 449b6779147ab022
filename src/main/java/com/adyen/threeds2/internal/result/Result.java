package com.adyen.threeds2.internal.result;

import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;

/**
 * The value read from a challenge message, or the protocol error found while reading it. getOrThrow throws
 * that error without declaring it (as Kotlin does); the readers' callers declare it.
 */
public abstract class Result<T> {

    private Result() {
    }

    public abstract T getOrThrow();

    public static final class Success<T> extends Result<T> {
        private final T value;

        public Success(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }

        @Override
        public T getOrThrow() {
            return value;
        }
    }

    public static final class Failure<T> extends Result<T> {
        private final ThreeDS2ChallengeException exception;

        public Failure(ThreeDS2ChallengeException exception) {
            this.exception = exception;
        }

        @Override
        public T getOrThrow() {
            throw Result.<RuntimeException>sneakyThrow(exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
