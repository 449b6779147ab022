/*
 * Collects a ConfigData and passes the builder itself to Config. config stays null until setConfig
 * is called, and setConfig returns this so calls can be chained.
 */
package app.detect;

public final class ConfigBuilder {
    private ConfigData config;

    static ConfigData getConfig(ConfigBuilder configBuilder) {
        return configBuilder.config;
    }

    public final ConfigBuilder setConfig(ConfigData config) {
        this.config = config;
        return this;
    }

    public final Config build() {
        return new Config(this, null);
    }

}
