// Part of the stand-in for the checkout SDK (see AdyenComponentView): what a payment component gives the component
// view: the input fields to show, each change of input (field name -> value), and the shopper's submit.
package com.adyen.checkout.ui.core;

import java.util.List;
import java.util.Map;

public interface FormComponent {
    List<InputField> getInputFields();

    void onInputChanged(Map<String, String> input);

    void submit();
}
