package core;

/**
 * The configuration a component is built from; getStorePaymentEnabled() is null when not set.
 */
public interface ComponentDataProvider {
    Boolean getStorePaymentEnabled();
}
