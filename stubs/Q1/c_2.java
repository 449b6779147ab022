// Stand-in for the checkout SDK's iDEAL configuration (obfuscated name Q1.c_2), made by its builder
// Q1.c_2.a_2(context, environment, clientKey).a().
package Q1;

import android.content.Context;

import com.adyen.checkout.core.Environment;

public final class c_2 {
    private final Environment environment;
    private final String clientKey;

    private c_2(Environment environment, String clientKey) {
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

        public c_2 a() {
            return new c_2(environment, clientKey);
        }
    }
}
