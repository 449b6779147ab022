/*
 * Names the two HTTP methods the SDK sends and whether each writes a request body.
 * permitsRequestBody and requiresRequestBody read the same flag, so both are true for POST and
 * both are false for GET.
 */
package com.adyen.threeds2.internal.api;

/**
 * The HTTP methods the SDK uses; only POST sends a body.
 */
public enum HttpMethod {
    GET("GET", false),
    POST("POST", true);

    private final String value;
    private final boolean doOutput;

    HttpMethod(String value, boolean doOutput) {
        this.value = value;
        this.doOutput = doOutput;
    }

    public String getValue() {
        return value;
    }

    public boolean isDoOutput() {
        return doOutput;
    }

    public static boolean permitsRequestBody(HttpMethod method) {
        return method.doOutput;
    }

    public static boolean requiresRequestBody(HttpMethod method) {
        return method.doOutput;
    }
}
