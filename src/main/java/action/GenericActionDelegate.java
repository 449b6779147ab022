package action;

/**
 * The part of a component that handles an action following the payment. The payment form hands actions to
 * MsPackageAdyenPerformActionActivity instead, so nothing calls it.
 */
public interface GenericActionDelegate {
}
