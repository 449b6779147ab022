/*
 * Holds a warning's id, message and severity behind the public Warning interface; after clear()
 * nulls all three fields, every getter returns null.
 */
package com.adyen.threeds2.internal;

/**
 * Internal implementation of the {@link com.adyen.threeds2.Warning} interface.
 */
public final class Warning implements com.adyen.threeds2.Warning {
    private String id;
    private String message;
    private Severity severity;

    public Warning(String id, String message, Severity severity) {
        this.id = id;
        this.message = message;
        this.severity = severity;
    }

    @Override
    public String getID() {
        return id;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public Severity getSeverity() {
        return severity;
    }

    public void clear() {
        id = null;
        message = null;
        severity = null;
    }

}
