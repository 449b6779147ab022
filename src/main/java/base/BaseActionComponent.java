package base;

import action.GenericActionDelegate;

import card.CardDelegate;

import com.adyen.checkout.ui.core.FormComponent;
import com.adyen.checkout.ui.core.InputField;

import core.ComponentEventHandler;

import handling.ActionHandlingComponent;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A payment component made of delegates: the card delegate gives the input fields and the state of each input, the
 * event handler passes the states and the submit on. The action delegate and the action-handling component serve
 * actions after the payment, which the payment form does not take (see action.GenericActionDelegate).
 */
public abstract class BaseActionComponent implements FormComponent {
    private final CardDelegate cardDelegate;
    private final ComponentEventHandler componentEventHandler;
    private x1.i_2 state;

    protected BaseActionComponent(CardDelegate cardDelegate, GenericActionDelegate genericActionDelegate,
            ActionHandlingComponent actionHandlingComponent, ComponentEventHandler componentEventHandler) {
        this.cardDelegate = cardDelegate;
        this.componentEventHandler = componentEventHandler;
    }

    @Override
    public List<InputField> getInputFields() {
        return cardDelegate.getInputFields();
    }

    @Override
    public void onInputChanged(Map<String, String> input) {
        state = cardDelegate.onInputChanged(input);
        componentEventHandler.onState(state);
    }

    @Override
    public void submit() {
        componentEventHandler.onSubmit(state != null ? state : cardDelegate.onInputChanged(Collections.emptyMap()));
    }
}
