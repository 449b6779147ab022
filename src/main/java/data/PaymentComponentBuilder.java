package data;

import com.adyen.checkout.components.core.Amount;
import com.adyen.checkout.core.Environment;

import core.PaymentMethodDetailsProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gathers a component's payment data: the settings it is made with, values stored by key and the detail providers
 * added. The initializer runs at construction, on the new builder.
 */
public final class PaymentComponentBuilder {
    private final Environment environment;
    private final String clientKey;
    private final Locale locale;
    private final Amount amount;
    private final ShopperAddress address;
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final List<PaymentMethodDetailsProvider> providers = new ArrayList<>();

    public PaymentComponentBuilder(Environment environment, String clientKey, Locale locale, Amount amount,
            ShopperAddress address, Function1<? super PaymentComponentBuilder, Unit> init) {
        this.environment = environment;
        this.clientKey = clientKey;
        this.locale = locale;
        this.amount = amount;
        this.address = address;
        init.invoke(this);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public void add(PaymentMethodDetailsProvider provider) {
        providers.add(provider);
    }
}
