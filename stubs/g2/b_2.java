// Stand-in for the checkout SDK's redirect configuration (obfuscated name g2.b_2), made by its builder
// g2.b_2.a_2(context, environment, clientKey).a().
package g2;

import android.content.Context;

import com.adyen.checkout.core.Environment;

public final class b_2 {
    private final Environment environment;
    private final String clientKey;

    private b_2(Environment environment, String clientKey) {
        this.environment = environment;
        this.clientKey = clientKey;
    }

    public static final class a_2 {
        private final Environment environment;
        private final String clientKey;

        public a_2(Context context, Environment environment, String clientKey) {
            this.environment = environment;
            this.clientKey = clientKey;
        }

        public b_2 a() {
            return new b_2(environment, clientKey);
        }
    }
}
