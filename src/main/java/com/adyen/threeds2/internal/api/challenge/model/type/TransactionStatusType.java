/*
 * Looks up transStatus letters with an exact, case-sensitive match; an unknown letter or null
 * gives null, and the caller decides whether that is an error.
 */
package com.adyen.threeds2.internal.api.challenge.model.type;

/**
 * The transaction statuses (transStatus) of a challenge response.
 */
public enum TransactionStatusType {
    Y("Y"),
    N("N"),
    U("U"),
    A("A"),
    C("C"),
    R("R");

    private final String value;

    TransactionStatusType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static TransactionStatusType of(String value) {
        for (TransactionStatusType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }
}
