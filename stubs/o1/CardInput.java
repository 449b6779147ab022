// Part of the stand-in for the checkout SDK's card component (o1.d_2; the bcmc component uses it too): the card input
// fields and the rules that make a card state. Number: 12 to 19 digits (spaces allowed) passing the Luhn check; expiry
// date: MM/YY, not past; security code: 3 or 4 digits; holder name, when required: not blank. The details hold the
// entered values in plain form (the stand-in does no client-side encryption).
package o1;

import android.text.InputType;

import com.adyen.checkout.components.core.PaymentComponentData;
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails;
import com.adyen.checkout.ui.core.InputField;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class CardInput {
    private static final Pattern EXPIRY = Pattern.compile("(\\d{2})/(\\d{2})");

    private CardInput() {
    }

    public static List<InputField> fields(boolean securityCode, boolean holderName, boolean storeField) {
        List<InputField> fields = new ArrayList<>();
        fields.add(InputField.text("cardNumber", InputType.TYPE_CLASS_NUMBER));
        fields.add(InputField.text("expiryDate", InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE));
        if (securityCode) {
            fields.add(InputField.text("securityCode", InputType.TYPE_CLASS_NUMBER));
        }
        if (holderName) {
            fields.add(InputField.text("holderName", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME));
        }
        if (storeField) {
            fields.add(InputField.check("storePaymentMethod"));
        }
        return fields;
    }

    public static e_2 state(String type, Map<String, String> input, boolean securityCode, boolean holderName) {
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("type", type);

        String number = input.getOrDefault("cardNumber", "").replace(" ", "");
        details.put("number", number);
        boolean valid = number.matches("\\d{12,19}") && luhn(number);

        Matcher expiry = EXPIRY.matcher(input.getOrDefault("expiryDate", "").trim());
        if (expiry.matches()) {
            int month = Integer.parseInt(expiry.group(1));
            int year = 2000 + Integer.parseInt(expiry.group(2));
            details.put("expiryMonth", expiry.group(1));
            details.put("expiryYear", String.valueOf(year));
            valid &= month >= 1 && month <= 12 && !YearMonth.of(year, month).isBefore(YearMonth.now());
        } else {
            valid = false;
        }

        if (securityCode) {
            String cvc = input.getOrDefault("securityCode", "");
            details.put("cvc", cvc);
            valid &= cvc.matches("\\d{3,4}");
        }
        if (holderName) {
            String name = input.getOrDefault("holderName", "");
            details.put("holderName", name);
            valid &= !name.trim().isEmpty();
        }
        boolean store = Boolean.parseBoolean(input.get("storePaymentMethod"));
        return new e_2(new PaymentComponentData(new PaymentMethodDetails(new JSONObject(details)), store), valid);
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
