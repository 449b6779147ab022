package handling;

/**
 * A component that can take an action following the payment (see action.GenericActionDelegate).
 */
public interface ActionHandlingComponent {
}
