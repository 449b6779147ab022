// Stand-in for the checkout SDK's card component (obfuscated name o1.d_2; its provider is the static field j): the
// card fields (CardInput), a new state for each change of input handed to the callback's d, and the submit to e.
package o1;

import com.adyen.checkout.components.core.PaymentMethod;
import com.adyen.checkout.ui.core.FormComponent;
import com.adyen.checkout.ui.core.InputField;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class d_2 implements FormComponent {
    public static final E1.b_2<d_2, f_2> j = (activity, paymentMethod, configuration, callback) ->
            new d_2(paymentMethod, configuration, callback);

    private final PaymentMethod paymentMethod;
    private final f_2 configuration;
    private final x1.f_2 callback;
    private e_2 state;

    private d_2(PaymentMethod paymentMethod, f_2 configuration, x1.f_2 callback) {
        this.paymentMethod = paymentMethod;
        this.configuration = configuration;
        this.callback = callback;
    }

    @Override
    public List<InputField> getInputFields() {
        return CardInput.fields(true, configuration.holderNameRequired, configuration.showStorePaymentField);
    }

    @Override
    public void onInputChanged(Map<String, String> input) {
        state = CardInput.state(paymentMethod.getType(), input, true, configuration.holderNameRequired);
        callback.d(state);
    }

    @Override
    public void submit() {
        callback.e(state != null ? state
                : CardInput.state(paymentMethod.getType(), Collections.emptyMap(), true, configuration.holderNameRequired));
    }
}
