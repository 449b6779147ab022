package config;

import com.adyen.checkout.core.Environment;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The settings every component shares: shopper locale, environment and client key, each null when not given.
 */
public final class ComponentConfiguration {
    private final Locale shopperLocale;
    private final Environment environment;
    private final String clientKey;

    public ComponentConfiguration(Locale shopperLocale, Environment environment, String clientKey) {
        this.shopperLocale = shopperLocale;
        this.environment = environment;
        this.clientKey = clientKey;
    }

    // Kotlin synthetic constructor: each bit of the mask leaves its argument at the default, null
    public ComponentConfiguration(Locale shopperLocale, Environment environment, String clientKey, int mask,
            DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : shopperLocale, (mask & 2) != 0 ? null : environment,
                (mask & 4) != 0 ? null : clientKey);
    }
}
