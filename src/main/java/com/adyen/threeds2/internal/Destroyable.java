package com.adyen.threeds2.internal;

/**
 * Holds secrets that are wiped from memory by {@link #destroy()}.
 */
public interface Destroyable {

    void destroy();

    boolean isDestroyed();
}
