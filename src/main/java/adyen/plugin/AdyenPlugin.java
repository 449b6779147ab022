/*
 * Bridges Flutter to Adyen's native Android checkout. Method calls on the ms_package_adyen channel
 * store the client key, form title and environment, then launch the payment form or action
 * activity for a result. onActivityResult matches the request code back to its launch, converts
 * what the activity returned, and pushes it, or an error code, onto the matching event stream. So
 * a Dart caller gets only true from the method call and the real outcome from the stream. Intents
 * delivered to the host activity are reported as JSON on a third stream. initializeApiContext must
 * run before the launching calls, and an activity must be attached.
 */
package adyen.plugin;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adyen.checkout.components.core.ActionComponentData;
import com.adyen.checkout.components.core.PaymentMethodsApiResponse;
import com.adyen.checkout.components.core.action.Action;
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails;
import com.adyen.checkout.core.Environment;
import com.pelvezo.adyen.ms_package_adyen.MsPackageAdyenPaymentFormActivity;
import com.pelvezo.adyen.ms_package_adyen.MsPackageAdyenPerformActionActivity;

import android.os.Parcelable;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.Objects;
import java.util.Set;

import kotlin.NotImplementedError;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ms Package Adyen Plugin
 *
 * Starts the native Adyen payment form and action activities and sends their results
 * to Flutter through the response event channels.
 */
public final class AdyenPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware,
    PluginRegistry.ActivityResultListener, PluginRegistry.NewIntentListener {
  private MethodChannel methodChannel;
  private EventChannel paymentFormEventChannel;
  private EventStreamHandler paymentFormResponseHandler;
  private EventChannel actionEventChannel;
  private EventStreamHandler actionResponseHandler;
  private EventChannel androidIntentEventChannel;
  private EventStreamHandler androidIntentHandler;
  /**
   * Set only while attached to an activity. getActivity throws NullPointerException when this is
   * null, and onMethodCall reports that as PAYMENT_ERROR.
   */
  private ActivityPluginBinding activityBinding;

  /**
   * These three fields are set by initializeApiContext; until then each launch intent carries null
   * for them.
   */
  private Environment environment;
  private String clientKey;
  private String paymentFormTitle;

  private Activity getActivity() {
    return Objects.requireNonNull(activityBinding).getActivity();
  }

  /**
   * Throws IllegalArgumentException when the argument is absent or, if allowBlank is false, empty
   * or whitespace only. For example, a paymentFormTitle of "" is accepted while a clientKey of " "
   * is rejected.
   */
  private String requireArgument(@NonNull MethodCall call, @NonNull String argumentName, boolean allowBlank) {
    String value = call.argument(argumentName);
    if (value == null) throw new IllegalArgumentException(argumentName + " is missing, but is required");

    if (!allowBlank && StringsKt.isBlank(value))
      throw new IllegalArgumentException(argumentName + " is missing, but is required");

    return value;
  }

  /**
   * Always throws, so a handleRedirect call on Android always ends as a PAYMENT_ERROR result.
   */
  private void handleRedirect(@NonNull MethodCall call) {
    throw new NotImplementedError(
        "this handle redirect action is only need for iOS, in Android it will be handle automatically by the MsPackageAdyenPerformActionActivity");
  }

  private void initializeApiContext(@NonNull MethodCall call) {
    clientKey = requireArgument(call, "clientKey", false);
    paymentFormTitle = requireArgument(call, "paymentFormTitle", true);
    String environmentName = requireArgument(call, "environment", false);

    // Only test and liveEurope map to an environment. Because clientKey and paymentFormTitle were
    // assigned above, an unsupported name leaves the new key and title paired with the previous
    // environment.
    switch (environmentName) {
      case "test":
        environment = Environment.TEST;
        Log.d("MsPackageAdyenPlugin.kt", "Environment set to TEST");

        break;
      case "liveEurope":
        environment = Environment.EUROPE;
        Log.d("MsPackageAdyenPlugin.kt", "Environment set to EUROPE");

        break;
      default:
        throw new IllegalArgumentException(environmentName + " not supported");
    }
  }

  private void openPaymentForm(@NonNull MethodCall call) throws JSONException {

    String paymentMethods = requireArgument(call, "paymentMethods", false);
    // The country and currency codes are only checked for presence; they are not forwarded to the
    // activity.
    requireArgument(call, "countryCode", false);
    requireArgument(call, "currencyCode", false);
    String paymentFormType = requireArgument(call, "paymentFormType", false);

    // Malformed JSON throws JSONException, which onMethodCall reports as PAYMENT_ERROR before any
    // activity starts.
    PaymentMethodsApiResponse paymentMethodsApiResponse = PaymentMethodsApiResponse.SERIALIZER
        .deserialize(new JSONObject(paymentMethods));

    if (paymentMethodsApiResponse.getPaymentMethods() == null) {
      throw new IllegalArgumentException("payment_methods missing in object");
    }

    Activity activity = getActivity();
    Intent intent = new Intent(activity, MsPackageAdyenPaymentFormActivity.class);
    intent.putExtra("ADYEN_ENVIRONMENT",
        environment);
    intent.putExtra("ADYEN_CLIENT_KEY",
        clientKey);
    intent.putExtra("ADYEN_PAYMENT_METHOD",
        (Parcelable) paymentMethodsApiResponse);
    intent.putExtra("ADYEN_PAYMENT_FORM_TITLE", paymentFormTitle);
    intent.putExtra("ADYEN_PAYMENT_FORM_TYPE", paymentFormType);
    // Request code 1011 is how onActivityResult recognises the payment form's result.
    activity.startActivityForResult(intent, 1011);
  }

  private void performAction(@NonNull MethodCall call) throws JSONException {
    String action = requireArgument(call, "action", false);

    Action adyenAction = Action.SERIALIZER.deserialize(new JSONObject(action));

    Activity activity = getActivity();
    Intent intent = new Intent(activity, MsPackageAdyenPerformActionActivity.class);
    intent.putExtra("ADYEN_ENVIRONMENT",
        environment);
    intent.putExtra("ADYEN_CLIENT_KEY",
        clientKey);
    intent.putExtra("ADYEN_ACTION",
        adyenAction);
    // Request code 1012 routes the result to the action branch of onActivityResult.
    activity.startActivityForResult(intent, 1012);
  }

  @Override
  public boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    Log.d("MsPackageAdyenPlugin.kt", "onActivityResult requestCode=" + requestCode + ", resultCode=" + resultCode
        + ", data=" + data);
    // Codes other than the two launch codes are ignored. Returning false for every result leaves
    // other result listeners free to handle it too.
    switch (requestCode) {
      case 1011: /* paymentFormResponse */
        // A RESULT_OK without data falls through to the generic PAYMENT_ERROR branch, because it
        // is not RESULT_CANCELED.
        if (resultCode == Activity.RESULT_OK && data != null) {
          // The chosen method's details are sent as a serialized JSON string. A missing extra
          // fails here with NullPointerException.
          PaymentMethodDetails paymentMethod = data.getParcelableExtra("ADYEN_PAYMENT_METHOD");
          Objects.requireNonNull(paymentMethod);
          String result = PaymentMethodDetails.SERIALIZER.serialize(paymentMethod).toString();

          paymentFormResponseHandler.sendEvent(result);
        } else if (resultCode == Activity.RESULT_CANCELED) {
          paymentFormResponseHandler.sendError("PAYMENT_CANCELED", "paymentFormResponse canceled", null);
        } else {
          paymentFormResponseHandler.sendError("PAYMENT_ERROR", "paymentFormResponse error", null);
        }
        break;
      case 1012: /* actionResponse */
        // Success also requires the component data extra. A RESULT_OK without it is reported as
        // PAYMENT_ERROR with the default message.
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("ADYEN_ACTION_COMPONENT_DATA")) {
          Log.d("MsPackageAdyenPlugin.kt", "onActivityResult hasExtra requestCode=" + requestCode + ", resultCode="
              + resultCode + ", data=" + data);
          ActionComponentData actionComponentData = data.getParcelableExtra("ADYEN_ACTION_COMPONENT_DATA");
          Objects.requireNonNull(actionComponentData);

          // Details are turned into nested maps and lists, so Flutter receives a structured value
          // rather than a string; absent details send a null event.
          actionResponseHandler.sendEvent(
              actionComponentData.getDetails() != null ? JsonUtilsKt.toMap(actionComponentData.getDetails()) : null);
        } else if (resultCode == Activity.RESULT_CANCELED) {
          actionResponseHandler.sendError("PAYMENT_CANCELED", "paymentFormResponse canceled", null);
        } else {
          // Uses the activity's ERROR_MESSAGE extra when present, otherwise a fixed message.
          String errorMessage =
              data != null && data.getStringExtra("ERROR_MESSAGE") != null ?
                  data.getStringExtra("ERROR_MESSAGE") : "Error during performing action";
          actionResponseHandler.sendError("PAYMENT_ERROR", errorMessage, null);
        }
        break;

      default:
        break;
    }

    return false;
  }

  @Override
  public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
    // Registering here is what makes onActivityResult and onNewIntent receive callbacks. The
    // binding is kept so detaching can unregister the same listeners.
    activityBinding = binding;
    binding.addActivityResultListener(this);
    binding.addOnNewIntentListener(this);
  }

  @Override
  public void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    // The channel names must match those the Dart side uses. Each event channel gets its own
    // handler, so results never cross streams.
    methodChannel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "ms_package_adyen");
    methodChannel.setMethodCallHandler(this);

    paymentFormResponseHandler = new EventStreamHandler();
    paymentFormEventChannel = new EventChannel(flutterPluginBinding.getBinaryMessenger(),
        "ms_package_adyen/paymentFormResponse");
    paymentFormEventChannel.setStreamHandler(paymentFormResponseHandler);

    actionResponseHandler = new EventStreamHandler();
    actionEventChannel = new EventChannel(flutterPluginBinding.getBinaryMessenger(),
        "ms_package_adyen/actionResponse");
    actionEventChannel.setStreamHandler(actionResponseHandler);

    androidIntentHandler = new EventStreamHandler();
    androidIntentEventChannel = new EventChannel(flutterPluginBinding.getBinaryMessenger(),
        "ms_package_adyen/androidIntent");
    androidIntentEventChannel.setStreamHandler(androidIntentHandler);
  }

  @Override
  public void onDetachedFromActivity() {
    // The null check makes a repeated detach harmless. Clearing the field makes later launches
    // fail in getActivity instead of using a stale activity.
    if (activityBinding != null) {
      activityBinding.removeActivityResultListener(this);
      activityBinding.removeOnNewIntentListener(this);
    }

    activityBinding = null;
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    // Config-change detach and reattach reuse the normal paths, so listeners are removed and then
    // registered again on the new binding.
    onDetachedFromActivity();
  }

  @Override
  public void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
    // Only the handlers are cleared; the channel fields keep their objects until the next
    // onAttachedToEngine replaces them.
    methodChannel.setMethodCallHandler(null);
    paymentFormEventChannel.setStreamHandler(null);
    actionEventChannel.setStreamHandler(null);
    androidIntentEventChannel.setStreamHandler(null);
  }

  @Override
  public void onMethodCall(MethodCall call, @NonNull MethodChannel.Result result) {
    // Successful calls answer true right after the activity is launched or the context is stored.
    // Caught failures answer PAYMENT_ERROR with the exception message, and unknown or null method
    // names answer notImplemented.
    String method = call.method;
    if (method == null) {
      result.notImplemented();
      return;
    }

    switch (method) {
      case "initializeApiContext":
        try {
          initializeApiContext(call);
          result.success(true);
        } catch (IllegalArgumentException e) {
          result.error("PAYMENT_ERROR", "Adyen API Context could not be initialized: " + e.getMessage(), e);
        } catch (Exception e) {
          result.error("PAYMENT_ERROR", "Adyen API Context could not be initialized: " + e.getMessage(), e);
        }
        break;
      case "openPaymentForm":
        try {
          openPaymentForm(call);
          result.success(true);
        } catch (IllegalArgumentException e) {
          Log.e("MsPackageAdyenPlugin.kt", "PaymentForm could not be opened", e);
          result.error("PAYMENT_ERROR", "PaymentForm could not be opened: " + e.getMessage(), e);
        } catch (Exception e) {
          Log.e("MsPackageAdyenPlugin.kt", "PaymentForm could not be opened", e);
          result.error("PAYMENT_ERROR", "PaymentForm could not be opened: " + e.getMessage(), e);
        }
        break;
      case "handleRedirect":
        try {
          handleRedirect(call);
          result.success(true);
        } catch (IllegalArgumentException e) {
          Log.e("MsPackageAdyenPlugin.kt", "Redirect could not be handled", e);
          result.error("PAYMENT_ERROR", "Redirect could not be handled: " + e.getMessage(), e);
        } catch (Exception | NotImplementedError e) {
          Log.e("MsPackageAdyenPlugin.kt", "Redirect could not be handled", e);
          result.error("PAYMENT_ERROR", "Redirect could not be handled: " + e.getMessage(), e);
        }
        break;
      case "performAction":
        try {
          performAction(call);
          result.success(true);
        } catch (IllegalArgumentException e) {
          Log.e("MsPackageAdyenPlugin.kt", "Action could not be performed", e);
          result.error("PAYMENT_ERROR", "Action could not be performed: " + e.getMessage(), e);
        } catch (Exception e) {
          Log.e("MsPackageAdyenPlugin.kt", "Action could not be performed", e);
          result.error("PAYMENT_ERROR", "Action could not be performed: " + e.getMessage(), e);
        }
        break;
      default:
        result.notImplemented();
    }
  }

  @Override
  public boolean onNewIntent(@NonNull Intent intent) {
    try {
      // An intent with action VIEW and category BROWSABLE is sent as
      // {"action":"android.intent.action.VIEW","categories":["android.intent.category.BROWSABLE"]}.
      // A null action leaves the key out, because JSONObject.put removes a mapping for null, and
      // no categories yield an empty array.
      JSONObject data = new JSONObject();

      JSONArray jsonArray = new JSONArray();
      Set<String> categories = intent.getCategories();

      if (categories != null) {
        for (String str : categories) {
          jsonArray.put(str);
        }
      }

      data.put("action", intent.getAction());
      data.put("categories", jsonArray);

      androidIntentHandler.sendEvent(data.toString());

      // Returning true marks the intent as handled by this plugin.
      return true;
    } catch (JSONException e) {
      // onNewIntent cannot declare JSONException, so it is rethrown unchecked.
      throw sneakyThrow(e);
    }
  }

  @Override
  public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
    onAttachedToActivity(binding);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Never returns. The RuntimeException return type only lets callers write throw
    // sneakyThrow(e), so the compiler treats that path as ending.
    throw (T) thrown;
  }
}
