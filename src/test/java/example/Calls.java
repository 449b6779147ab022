package example;

import org.json.JSONException;
import org.json.JSONObject;

/** Lines of a calls file for the tests (see FlutterHost.run). */
public final class Calls {
    public static final String PAYMENT_METHODS = "{\"paymentMethods\":[{\"type\":\"scheme\",\"name\":\"Cards\"},"
            + "{\"type\":\"ideal\",\"issuers\":[{\"id\":\"1121\",\"name\":\"Test Issuer\"}]},{\"type\":\"bcmc\"}]}";

    private Calls() {
    }

    public static String initialize(String clientKey, String environment) throws JSONException {
        JSONObject arguments = new JSONObject().put("paymentFormTitle", "Pay").put("environment", environment);
        if (clientKey != null) {
            arguments.put("clientKey", clientKey);
        }
        return new JSONObject().put("method", "initializeApiContext").put("arguments", arguments).toString();
    }

    /** openPaymentForm of the given type; input is the JSON of the fields to type, or null to close the form. */
    public static String openPaymentForm(String paymentMethods, String type, String input) throws JSONException {
        JSONObject arguments = new JSONObject().put("paymentMethods", paymentMethods).put("countryCode", "NL")
                .put("currencyCode", "EUR").put("paymentFormType", type);
        JSONObject line = new JSONObject().put("method", "openPaymentForm").put("arguments", arguments);
        return (input == null ? line : line.put("input", new JSONObject(input))).toString();
    }

    /** performAction with the action JSON; returnUrl is where the browser returns to, or null to come back without. */
    public static String performAction(String action, String returnUrl) throws JSONException {
        JSONObject line = new JSONObject().put("method", "performAction")
                .put("arguments", new JSONObject().put("action", action));
        return (returnUrl == null ? line : line.put("returnUrl", returnUrl)).toString();
    }
}
