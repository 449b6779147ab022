// Stand-in for the checkout SDK's payment component state (obfuscated name x1.i_2): a() tells whether the input is
// valid, getData() holds the entered details.
package x1;

import com.adyen.checkout.components.core.PaymentComponentData;

public interface i_2 {
    boolean a();

    PaymentComponentData getData();
}
