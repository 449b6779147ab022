// Part of the stand-in for the checkout SDK (see com.adyen.checkout.core.Environment): one entry of a payment
// method's "issuers" list (for iDEAL, the banks), as the payment-methods JSON gives it: {"id", "name"}.
package com.adyen.checkout.components.core;

public final class Issuer {
    private final String id;
    private final String name;

    public Issuer(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
