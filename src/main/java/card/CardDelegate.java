package card;

import com.adyen.checkout.ui.core.InputField;

import java.util.List;
import java.util.Map;

/**
 * The input side of a card-based component: the fields it shows and the state that an input (field name -> value)
 * gives.
 */
public interface CardDelegate {
    List<InputField> getInputFields();

    x1.i_2 onInputChanged(Map<String, String> input);
}
