// Stand-in for the checkout SDK's payment component provider (obfuscated name E1.b_2): makes the component for a
// payment method and configuration, reporting to the callback. The nested a_2.b is the Kotlin get$default: the two
// trailing options (both defaulted by every caller, mask 48) have no use in the stand-in.
package E1;

import android.app.Activity;

import com.adyen.checkout.components.core.PaymentMethod;

public interface b_2<T, C> {
    T get(Activity activity, PaymentMethod paymentMethod, C configuration, x1.f_2 callback);

    final class a_2 {
        private a_2() {
        }

        public static <T, C> T b(b_2<T, C> provider, Activity activity, PaymentMethod paymentMethod, C configuration,
                x1.f_2 callback, Object order, String key, int mask, Object marker) {
            return provider.get(activity, paymentMethod, configuration, callback);
        }
    }
}
