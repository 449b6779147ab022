// Stand-in for the checkout SDK's card configuration (obfuscated name o1.f_2), made by its builder
// o1.f_2.a_2(context, environment, clientKey): l(required) asks for the holder name, k(show) shows the field that lets
// the shopper store the card, a() builds.
package o1;

import android.content.Context;

import com.adyen.checkout.core.Environment;

public final class f_2 {
    private final Environment environment;
    private final String clientKey;
    final boolean holderNameRequired;
    final boolean showStorePaymentField;

    private f_2(a_2 builder) {
        this.environment = builder.environment;
        this.clientKey = builder.clientKey;
        this.holderNameRequired = builder.holderNameRequired;
        this.showStorePaymentField = builder.showStorePaymentField;
    }

    public static final class a_2 {
        private final Environment environment;
        private final String clientKey;
        private boolean holderNameRequired;
        private boolean showStorePaymentField;

        public a_2(Context context, Environment environment, String clientKey) {
            this.environment = environment;
            this.clientKey = clientKey;
        }

        public a_2 l(boolean holderNameRequired) {
            this.holderNameRequired = holderNameRequired;
            return this;
        }

        public a_2 k(boolean showStorePaymentField) {
            this.showStorePaymentField = showStorePaymentField;
            return this;
        }

        public f_2 a() {
            return new f_2(this);
        }
    }
}
