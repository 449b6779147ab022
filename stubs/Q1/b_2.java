// Stand-in for the checkout SDK's iDEAL component state (obfuscated name Q1.b_2): valid once an issuer of the
// payment method is chosen; the details are {"type", "issuer": id}.
package Q1;

import com.adyen.checkout.components.core.PaymentComponentData;

public final class b_2 implements x1.i_2 {
    private final PaymentComponentData data;
    private final boolean valid;

    b_2(PaymentComponentData data, boolean valid) {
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
