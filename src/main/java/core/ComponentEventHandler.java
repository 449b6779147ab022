package core;

/**
 * Hands a component's states and the shopper's submit on to the callback that the component was made for.
 */
public interface ComponentEventHandler {
    void onState(x1.i_2 state);

    void onSubmit(x1.i_2 state);
}
