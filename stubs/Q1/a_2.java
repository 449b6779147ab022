// Stand-in for the checkout SDK's iDEAL component (obfuscated name Q1.a_2; its provider is the static field j): a
// choice among the payment method's issuers, a new state for each choice handed to the callback's d, and the submit
// to e.
package Q1;

import com.adyen.checkout.components.core.Issuer;
import com.adyen.checkout.components.core.PaymentComponentData;
import com.adyen.checkout.components.core.PaymentMethod;
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails;
import com.adyen.checkout.ui.core.FormComponent;
import com.adyen.checkout.ui.core.InputField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class a_2 implements FormComponent {
    public static final E1.b_2<a_2, c_2> j = (activity, paymentMethod, configuration, callback) ->
            new a_2(paymentMethod, callback);

    private final PaymentMethod paymentMethod;
    private final x1.f_2 callback;
    private b_2 state;

    private a_2(PaymentMethod paymentMethod, x1.f_2 callback) {
        this.paymentMethod = paymentMethod;
        this.callback = callback;
    }

    private Map<String, String> issuers() {
        Map<String, String> issuers = new LinkedHashMap<>();
        if (paymentMethod.getIssuers() != null) {
            for (Issuer issuer : paymentMethod.getIssuers()) {
                issuers.put(issuer.getId(), issuer.getName());
            }
        }
        return issuers;
    }

    @Override
    public List<InputField> getInputFields() {
        return Collections.singletonList(InputField.choice("issuer", issuers()));
    }

    @Override
    public void onInputChanged(Map<String, String> input) {
        state = state(input);
        callback.d(state);
    }

    @Override
    public void submit() {
        callback.e(state != null ? state : state(Collections.emptyMap()));
    }

    private b_2 state(Map<String, String> input) {
        String issuer = input.get("issuer");
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("type", paymentMethod.getType());
        if (issuer != null) {
            details.put("issuer", issuer);
        }
        PaymentMethodDetails paymentMethodDetails = new PaymentMethodDetails(new JSONObject(details));
        return new b_2(new PaymentComponentData(paymentMethodDetails, false), issuers().containsKey(issuer));
    }
}
