// Stand-in for the checkout SDK's card component state (obfuscated name o1.e_2), also the state of the bcmc card
// component: whether the card input is valid, and its details.
package o1;

import com.adyen.checkout.components.core.PaymentComponentData;

public final class e_2 implements x1.i_2 {
    private final PaymentComponentData data;
    private final boolean valid;

    public e_2(PaymentComponentData data, boolean valid) {
        this.data = data;
        this.valid = valid;
    }

    @Override
    public boolean a() {
        return valid;
    }

    @Override
    public PaymentComponentData getData() {
        return data;
    }
}
