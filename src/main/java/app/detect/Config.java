/*
 * The configuration that ConfigBuilder.build makes: it takes the builder's ConfigData, which is null
 * when setConfig was never called.
 */
package app.detect;

public final class Config {
    private final ConfigData config;

    /** The second argument only tells this constructor apart; it is always null. */
    Config(ConfigBuilder builder, Object marker) {
        this.config = ConfigBuilder.getConfig(builder);
    }
}
