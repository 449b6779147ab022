package handling;

import android.content.Context;

import com.adyen.checkout.components.core.Amount;
import com.adyen.checkout.core.Environment;

import core.ComponentDataProvider;

import data.ShopperAddress;

import java.util.ArrayList;
import java.util.Locale;
import java.util.function.Supplier;

import params.ActionData;

/**
 * The base of a component configuration builder: the context, environment and client key it starts from, the
 * shopper's locale (the context's), and the action data, read when the configuration is built. create() builds.
 */
public abstract class BaseActionComponentBuilder {
    private final Context context;
    private final Environment environment;
    private final String clientKey;
    // No caller gives an address or an amount, so both stay null.
    private ShopperAddress address;
    private Amount amount;

    protected BaseActionComponentBuilder(Context context, Environment environment, String clientKey) {
        this.context = context;
        this.environment = environment;
        this.clientKey = clientKey;
    }

    protected Locale getLocale() {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    protected Environment getEnvironment() {
        return environment;
    }

    protected String getClientKey() {
        return clientKey;
    }

    protected ShopperAddress getAddress() {
        return address;
    }

    protected Amount getAmount() {
        return amount;
    }

    // No caller adds detail providers, so the action data starts empty.
    protected Supplier<ActionData> getActionDataProvider() {
        return () -> new ActionData(new ArrayList<>());
    }

    protected abstract ComponentDataProvider build();

    public final ComponentDataProvider create() {
        return build();
    }
}
