// Stand-in for the checkout SDK's 3-D Secure 2 action component (obfuscated name Y0.a_2; its provider is the static
// field h): l(action, activity) handles a threeDS2 action through the project's own 3-D Secure 2 library
// (com.adyen.threeds2), and the result or error goes to the callback.
// A "fingerprint" action's token (base64 JSON: directoryServerId, directoryServerPublicKey, threeDSMessageVersion)
// initializes the service and creates the transaction; its authentication request parameters go back as the
// details' "threeds2.fingerprint" (base64 JSON). A "challenge" action's token (threeDSServerTransID, acsTransID,
// acsReferenceNumber, acsSignedContent) runs that transaction's challenge; its result goes back as
// "threeds2.challengeResult" (base64 JSON with transStatus), a cancelled one as an error with cause e_2.
package Y0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import app.ui.viewtype.ChallengeResultDispatcher;

import com.adyen.checkout.components.core.ActionComponentData;
import com.adyen.checkout.components.core.action.Action;
import com.adyen.threeds2.ChallengeResult;
import com.adyen.threeds2.ThreeDS2Service;
import com.adyen.threeds2.Transaction;
import com.adyen.threeds2.TransactionResult;
import com.adyen.threeds2.parameters.AuthenticationRequestParameters;
import com.adyen.threeds2.parameters.ChallengeParameters;
import com.adyen.threeds2.parameters.ConfigParameters;
import com.adyen.threeds2.util.AdyenConfigParameters;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 implements y1.n_2 {
    public static final E1.a_2<a_2, b_2> h = (activity, configuration, callback) -> new a_2(callback);

    private static final int CHALLENGE_TIMEOUT_MINUTES = 10;

    // The transaction of the last fingerprint, which the challenge action that follows (in a new activity) runs.
    private static Transaction transaction;
    // Whether the service was initialized by a fingerprint and not yet cleaned up: it is initialized once at a time.
    private static boolean initialized;

    private final x1.a_2 callback;

    private a_2(x1.a_2 callback) {
        this.callback = callback;
    }

    public void l(Action action, Activity activity) {
        try {
            JSONObject json = Action.SERIALIZER.serialize(action);
            JSONObject token = new JSONObject(new String(Base64.decode(json.optString("token"), Base64.DEFAULT),
                    StandardCharsets.UTF_8));
            String subtype = json.optString("subtype");
            if ("fingerprint".equals(subtype)) {
                fingerprint(token, action.getPaymentData(), activity);
            } else if ("challenge".equals(subtype)) {
                challenge(token, action.getPaymentData(), activity);
            } else {
                callback.b(new x1.g_2(new IllegalArgumentException("Unknown 3-D Secure 2 action subtype: " + subtype)));
            }
        } catch (Exception | LinkageError e) {
            callback.b(new x1.g_2(e));
        }
    }

    private void fingerprint(JSONObject token, String paymentData, Activity activity) throws Exception {
        ConfigParameters configParameters = new ConfigParameters();
        configParameters.addParam(AdyenConfigParameters.GROUP, AdyenConfigParameters.DIRECTORY_SERVER_ID,
                token.getString("directoryServerId"));
        configParameters.addParam(AdyenConfigParameters.GROUP, AdyenConfigParameters.DIRECTORY_SERVER_PUBLIC_KEY,
                token.getString("directoryServerPublicKey"));
        release(activity);
        ThreeDS2Service.INSTANCE.initialize(activity, configParameters, null, null);
        initialized = true;
        TransactionResult result = ThreeDS2Service.INSTANCE.createTransaction(null,
                token.optString("threeDSMessageVersion", "2.1.0"));
        if (!(result instanceof TransactionResult.Success)) {
            callback.b(new x1.g_2(new IllegalStateException("The 3-D Secure 2 transaction was not created: " + result)));
            return;
        }
        transaction = ((TransactionResult.Success) result).getTransaction();
        AuthenticationRequestParameters parameters = transaction.getAuthenticationRequestParameters();
        JSONObject fingerprint = new JSONObject()
                .put("sdkAppID", parameters.getSDKAppID())
                .put("sdkEncData", parameters.getDeviceData())
                .put("sdkEphemPubKey", new JSONObject(parameters.getSDKEphemeralPublicKey()))
                .put("sdkReferenceNumber", parameters.getSDKReferenceNumber())
                .put("sdkTransID", parameters.getSDKTransactionID())
                .put("messageVersion", parameters.getMessageVersion());
        callback.c(new ActionComponentData(paymentData, new JSONObject().put("threeds2.fingerprint", encode(fingerprint))));
    }

    private void challenge(JSONObject token, String paymentData, Activity activity) throws Exception {
        if (transaction == null) {
            callback.b(new x1.g_2(new IllegalStateException("A 3-D Secure 2 challenge needs the fingerprint first")));
            return;
        }
        ChallengeParameters parameters = new ChallengeParameters();
        parameters.set3DSServerTransactionID(token.getString("threeDSServerTransID"));
        parameters.setAcsTransactionID(token.getString("acsTransID"));
        parameters.setAcsRefNumber(token.getString("acsReferenceNumber"));
        parameters.setAcsSignedContent(token.getString("acsSignedContent"));
        Context context = activity.getApplicationContext();
        ChallengeResultDispatcher.INSTANCE.setHandler(result -> onChallengeResult(result, paymentData, context));
        transaction.doChallenge(activity, parameters, ChallengeResultDispatcher.INSTANCE, CHALLENGE_TIMEOUT_MINUTES);
    }

    private void onChallengeResult(ChallengeResult result, String paymentData, Context context) {
        ChallengeResultDispatcher.INSTANCE.setHandler(null);
        release(context);
        if (result instanceof ChallengeResult.Cancelled) {
            callback.b(new x1.g_2(new e_2("The 3-D Secure 2 challenge was cancelled")));
            return;
        }
        try {
            JSONObject challengeResult = new JSONObject();
            if (result instanceof ChallengeResult.Completed) {
                challengeResult.put("transStatus", ((ChallengeResult.Completed) result).getTransactionStatus());
            } else if (result instanceof ChallengeResult.Timeout) {
                challengeResult.put("transStatus", ((ChallengeResult.Timeout) result).getTransactionStatus())
                        .put("additionalDetails", ((ChallengeResult.Timeout) result).getAdditionalDetails());
            } else {
                challengeResult.put("transStatus", ((ChallengeResult.Error) result).getTransactionStatus())
                        .put("additionalDetails", ((ChallengeResult.Error) result).getAdditionalDetails());
            }
            callback.c(new ActionComponentData(paymentData,
                    new JSONObject().put("threeds2.challengeResult", encode(challengeResult))));
        } catch (JSONException e) {
            callback.b(new x1.g_2(e));
        }
    }

    // Closes the last transaction and cleans the service up, so that the next fingerprint can initialize it again.
    private static void release(Context context) {
        if (transaction != null) {
            transaction.close();
            transaction = null;
        }
        if (initialized) {
            initialized = false;
            ThreeDS2Service.INSTANCE.cleanup(context);
        }
    }

    private static String encode(JSONObject json) {
        return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    @Override
    public void a(Intent intent) {
        callback.b(new x1.g_2(new IllegalStateException("A 3-D Secure 2 action does not return through an intent")));
    }
}
