// Part of the stand-in for the checkout SDK (see AdyenComponentView): one input field of a payment component: a text
// field (with its android.text.InputType), a choice among options (value -> label) or a check box.
package com.adyen.checkout.ui.core;

import java.util.Map;

public final class InputField {
    public static final int TEXT = 0;
    public static final int CHOICE = 1;
    public static final int CHECK = 2;

    public final String name;
    public final int kind;
    public final int inputType;
    public final Map<String, String> options;

    private InputField(String name, int kind, int inputType, Map<String, String> options) {
        this.name = name;
        this.kind = kind;
        this.inputType = inputType;
        this.options = options;
    }

    public static InputField text(String name, int inputType) {
        return new InputField(name, TEXT, inputType, null);
    }

    public static InputField choice(String name, Map<String, String> options) {
        return new InputField(name, CHOICE, 0, options);
    }

    public static InputField check(String name) {
        return new InputField(name, CHECK, 0, null);
    }
}
