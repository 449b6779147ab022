package payment.bcmc;

import action.GenericActionDelegate;

import android.app.Activity;

import card.CardDelegate;

import com.adyen.checkout.components.core.PaymentMethod;
import com.adyen.checkout.ui.core.InputField;

import core.ComponentEventHandler;

import handling.ActionHandlingComponent;

import java.util.List;
import java.util.Map;

import o1.CardInput;

/**
 * Makes the bcmc component for the payment form (BcmcComponent.PROVIDER): the card number and expiry date fields
 * (and the store field when the configuration enables it), a card state for each input, and the callback's d and e
 * for the states and the submit.
 */
public final class BcmcComponentProvider implements E1.b_2<BcmcComponent, BcmcPaymentMethod> {
    @Override
    public BcmcComponent get(Activity activity, PaymentMethod paymentMethod, BcmcPaymentMethod configuration,
            x1.f_2 callback) {
        boolean storeField = Boolean.TRUE.equals(configuration.getStorePaymentEnabled());
        CardDelegate cardDelegate = new CardDelegate() {
            @Override
            public List<InputField> getInputFields() {
                return CardInput.fields(false, false, storeField);
            }

            @Override
            public x1.i_2 onInputChanged(Map<String, String> input) {
                return CardInput.state(paymentMethod.getType(), input, false, false);
            }
        };
        ComponentEventHandler eventHandler = new ComponentEventHandler() {
            @Override
            public void onState(x1.i_2 state) {
                callback.d(state);
            }

            @Override
            public void onSubmit(x1.i_2 state) {
                callback.e(state);
            }
        };
        return new BcmcComponent(cardDelegate, new GenericActionDelegate() {
        }, new ActionHandlingComponent() {
        }, eventHandler);
    }
}
