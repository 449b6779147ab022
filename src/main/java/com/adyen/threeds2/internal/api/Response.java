package com.adyen.threeds2.internal.api;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A representation of an HTTP response with immutable data.
 */
public final class Response {
    private final int code;
    private final String message;
    private final Map<String, List<String>> headers;
    private final byte[] body;
    private static int stateSeed;
    private static int stateCounter = 1;

    Response(final Builder builder) {
        code = builder.code;
        message = builder.message;
        headers = builder.headers;
        body = builder.body;
    }

    /**
     * @return the HTTP status code
     */
    public final int getCode() {
        int check = stateCounter + 35;
        stateSeed = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return code;
    }

    /**
     * @return the response headers
     */
    public final Map<String, List<String>> getHeaders() {
        int counter = (stateSeed + 79) % 128;
        stateCounter = counter;
        Map<String, List<String>> retMap = headers;
        stateSeed = (counter + 43) % 128;
        return retMap;
    }

    /**
     * @return the response body if any is available
     */
    public final byte[] getBody() {
        int counter = stateCounter;
        stateSeed = (counter + 97) % 128;
        if (body != null) {
            int check = counter + 9;
            stateSeed = check % 128;
            byte[] copy = Arrays.copyOf(body, body.length);
            if (check % 2 != 0) {
                int unused = 26 / 0;
            }
            return copy;
        }
        int check = counter + 39;
        stateSeed = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * @return the response message
     */
    public final String getMessage() {
        String message2 = message;
        stateCounter = (stateSeed + 103) % 128;
        return message2;
    }

    /**
     * @return {@code true} if the code is in the range of 200-299, otherwise {@code false}
     */
    public final boolean isSuccessful() {
        int seed = stateSeed;
        int check = seed + 79;
        stateCounter = check % 128;
        if (code >= (check % 2 == 0 ? 4553 : 200)) {
            int next = seed + 65;
            stateCounter = next % 128;
            if (code < (next % 2 == 0 ? 17284 : 300)) {
                stateSeed = (stateCounter + 89) % 128;
                return true;
            }
        }
        stateSeed = (stateCounter + 79) % 128;
        return false;
    }

    /**
     * A builder to build a new {@link Response} based on passed data.
     */
    public static final class Builder {
        private static int stateSeed;
        private static int stateCounter = 1;

        int code;
        String message;
        Map<String, List<String>> headers;
        byte[] body;

        /**
         * Sets the HTTP status code.
         *
         * @param code the HTTP status code
         * @return the {@link Builder} instance
         */
        public final Builder code(final int code) {
            int seed = stateSeed;
            this.code = code;
            int next = seed + 107;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return this;
        }

        /**
         * Sets the response message.
         *
         * @param message the response message
         * @return the {@link Builder} instance
         */
        public final Builder message(final String message) {
            this.message = message;
            return this;
        }

        /**
         * Sets the headers.
         *
         * @param headers the response headers
         * @return the {@link Builder} instance
         */
        public final Builder headers(final Map<String, List<String>> headers) {
            int next = stateSeed + 51;
            stateCounter = next % 128;
            this.headers = headers;
            if (next % 2 == 0) {
                throw null;
            }
            return this;
        }

        /**
         * Sets the body.
         *
         * @param body the response body if any is available
         * @return the {@link Builder} instance
         */
        public final Builder body(final byte[] body) {
            int counter = stateCounter;
            int seed = (counter + 79) % 128;
            stateSeed = seed;
            byte[] copy = null;
            int next;
            if (body != null) {
                int check = seed + 95;
                stateCounter = check % 128;
                if (check % 2 == 0) {
                    Arrays.copyOf(body, body.length);
                    throw null;
                }
                copy = Arrays.copyOf(body, body.length);
                next = stateCounter + 73;
            } else {
                next = counter + 79;
            }
            stateSeed = next % 128;
            this.body = copy;
            stateCounter = (stateSeed + 67) % 128;
            return this;
        }

        /**
         * Builds a new {@link Response} based on previously set data.
         *
         * @return the built {@link Response} instance
         */
        public final Response build() {
            Response response = new Response(this);
            int check = stateCounter + 75;
            stateSeed = check % 128;
            if (check % 2 != 0) {
                throw null;
            }
            return response;
        }
    }
}
