/*
 * Runs lines of a calls file against AdyenPlugin under Robolectric, writing each method result,
 * event and failure as one line to a consumer. run decodes a line and does one of two things. It
 * either hands a new intent to the registered listeners, or sends a method call through the main
 * channel and then drives any activity the plug-in started from the host activity. That activity
 * is set up, then filled in or taken to the browser and back. Its result code and intent then go
 * to the registered result listeners. The constructor relies on attachment having stored channel
 * handlers through setMessageHandler.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import adyen.plugin.AdyenPlugin;
import adyen.plugin.JsonUtilsKt;
import adyen.plugin.ResourceIds;

import com.pelvezo.adyen.ms_package_adyen.MsPackageAdyenPaymentFormActivity;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.PluginRegistry;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Plays the Flutter engine for AdyenPlugin under Robolectric: attaches the plug-in to the engine (this messenger) and
 * to an activity, listens on its event channels, sends method calls through "ms_package_adyen" and runs the activity a
 * call starts until it finishes, handing its result back as the engine's activity would. Every result and event goes
 * to the output as one line.
 */
public final class FlutterHost implements BinaryMessenger, ActivityPluginBinding {
    /**
     * Name of the method channel; event channels add a slash and their own name to it.
     */
    private static final String CHANNEL = "ms_package_adyen";

    /**
     * Handlers by channel name, kept by setMessageHandler; run and the constructor look them up
     * here.
     */
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    /**
     * Listener lists are copied before they are called, so a listener can remove itself during the
     * loop without a ConcurrentModificationException.
     */
    private final List<PluginRegistry.ActivityResultListener> resultListeners = new ArrayList<>();
    private final List<PluginRegistry.NewIntentListener> intentListeners = new ArrayList<>();
    private final Consumer<String> out;
    private final Activity activity;
    /**
     * Set by runStartedActivity; null until the plug-in starts an activity.
     */
    private Intent lastStarted;

    public FlutterHost(Consumer<String> out) {
        this.out = out;
        // The host activity is handed to the plug-in through getActivity, and the activities
        // started from it are read back from its shadow.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdyenPlugin plugin = new AdyenPlugin();
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(this));
        plugin.onAttachedToActivity(this);
        // Sends listen to each event channel the tests read, as the Flutter side would, and drops
        // the reply. handlers.get gives null, and the call throws NullPointerException, if no
        // handler was stored for a channel.
        for (String events : new String[] {"paymentFormResponse", "actionResponse", "androidIntent"}) {
            handlers.get(CHANNEL + "/" + events).onMessage(new MethodCall("listen", null), reply -> {
            });
        }
    }

    /** The intent of the last activity the plug-in started. */
    public Intent lastStarted() {
        return lastStarted;
    }

    /**
     * Runs one line of a calls file: {"method", "arguments", and for the started activity "input" (form fields to
     * type) or "returnUrl" (the redirect's return)}, or {"newIntent": {"action", "categories", "data"}}.
     */
    public void run(String line) throws Exception {
        JSONObject json = new JSONObject(line);
        if (json.has("newIntent")) {
            deliverNewIntent(json.getJSONObject("newIntent"));
            return;
        }
        // isNull is also true for a missing key, so a missing or null method gives a Java null
        // rather than throwing.
        String method = json.isNull("method") ? null : json.getString("method");
        JSONObject arguments = json.optJSONObject("arguments");
        try {
            // The reply callback writes the result line; envelope turns a null reply into not
            // implemented.
            handlers.get(CHANNEL).onMessage(new MethodCall(method, arguments == null ? null : JsonUtilsKt.toMap(arguments)),
                    reply -> out.accept(method + " -> " + envelope(reply)));
        } catch (RuntimeException | Error e) {
            // A throw from the handler is written as a line and ends the run, so no started
            // activity is driven.
            out.accept(method + " -> threw " + e);
            return;
        }
        // Runs after the handler returns, so it sees only activities started during the call
        // itself.
        runStartedActivity(json);
    }

    private void deliverNewIntent(JSONObject json) {
        // A missing or null action gives an intent without an action.
        Intent intent = new Intent(json.isNull("action") ? null : json.optString("action"));
        JSONArray categories = json.optJSONArray("categories");
        // The null check in the loop condition lets a line leave out categories.
        for (int i = 0; categories != null && i < categories.length(); i++) {
            intent.addCategory(categories.optString(i));
        }
        if (!json.isNull("data")) {
            intent.setData(Uri.parse(json.optString("data")));
        }
        for (PluginRegistry.NewIntentListener listener : new ArrayList<>(intentListeners)) {
            // Each listener's boolean answer is written as its own line.
            out.accept("onNewIntent -> " + listener.onNewIntent(intent));
        }
    }

    private void runStartedActivity(JSONObject json) throws Exception {
        // Takes the oldest start-for-result of the host activity not yet taken. With none, the
        // call started nothing and nothing is driven.
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        if (next == null) {
            return;
        }
        lastStarted = next.intent;
        // The component's class is loaded by name and must be an Activity subclass, or asSubclass
        // throws ClassCastException.
        Class<? extends Activity> type =
                Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next.intent);
        try {
            // setup runs the activity through create, start and resume. A throw there is written
            // with its innermost cause, for example the form's NullPointerException for a missing
            // payment method type, and no result is delivered.
            controller.setup();
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            out.accept(type.getSimpleName() + " failed: " + cause);
            return;
        }
        Activity started = controller.get();
        // An activity that already finished during setup, such as one refusing its action type,
        // gets no interaction.
        if (!started.isFinishing()) {
            if (started instanceof MsPackageAdyenPaymentFormActivity) {
                fillForm(started, json.optJSONObject("input"));
            } else {
                // Any activity other than the payment form is treated as the action activity that
                // opens a page.
                returnFromBrowser(controller, json.isNull("returnUrl") ? null : json.getString("returnUrl"));
            }
        }
        // Checked again because filling in the form or returning may leave the activity open; in
        // that case no result is delivered.
        if (!started.isFinishing()) {
            out.accept(type.getSimpleName() + " did not finish");
            return;
        }
        ShadowActivity shadow = shadowOf(started);
        for (PluginRegistry.ActivityResultListener listener : new ArrayList<>(resultListeners)) {
            // Hands over the activity's result code and intent with the request code it was
            // started with, as the engine would.
            listener.onActivityResult(next.requestCode, shadow.getResultCode(), shadow.getResultIntent());
        }
    }

    /** Types the input into the form's fields and submits; without input, or when the form stays open, closes it. */
    private void fillForm(Activity form, JSONObject input) {
        // Fields are found by tag anywhere under the content view, so the input keys must match
        // the views' tags.
        View root = form.findViewById(android.R.id.content);
        if (input != null) {
            for (Iterator<String> keys = input.keys(); keys.hasNext(); ) {
                String name = keys.next();
                String value = input.optString(name);
                View field = root.findViewWithTag(name);
                if (field instanceof EditText) {
                    ((EditText) field).setText(value);
                } else if (field instanceof RadioGroup && field.findViewWithTag(value) != null) {
                    // For a radio group, the value is the tag of the button to click; a group
                    // without such a button falls to the last branch.
                    field.findViewWithTag(value).performClick();
                } else if (field instanceof CheckBox) {
                    ((CheckBox) field).setChecked(Boolean.parseBoolean(value));
                } else {
                    // Unmatched keys are written out, but the rest of the input is still typed.
                    out.accept("form has no input " + name + " = " + value);
                }
            }
            root.findViewWithTag("submit").performClick();
            // Runs the work the click queued before isFinishing is read.
            shadowOf(Looper.getMainLooper()).idle();
            // A finishing form means the input was accepted; otherwise the form is closed the same
            // way as a form given no input.
            if (form.isFinishing()) {
                return;
            }
            out.accept("form not submitted (input not valid), closing it");
        }
        // Closing clicks each ImageButton directly under the toolbar found by ResourceIds.toolbar;
        // the tests expect this to cancel the form.
        Toolbar toolbar = form.findViewById(ResourceIds.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The action opened a page (the browser comes to the front); the shopper comes back, through returnUrl if given. */
    private void returnFromBrowser(ActivityController<? extends Activity> controller, String returnUrl) {
        // Reads what the action activity itself started, such as the VIEW intent for the page;
        // nothing is written if it started nothing.
        ShadowActivity.IntentForResult opened = shadowOf(controller.get()).getNextStartedActivityForResult();
        if (opened != null) {
            out.accept("opened " + opened.intent.getAction() + " " + opened.intent.getData());
        }
        // Pausing, stopping and restarting play leaving for the browser and coming back. The
        // return URL, if any, arrives as a new intent before resume.
        controller.pause().stop();
        controller.restart();
        if (returnUrl != null) {
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(returnUrl)));
        }
        controller.resume();
        // Moves the main looper clock on by 200 ms, so work posted or delayed after resume runs
        // before the result is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static String envelope(Object message) {
        if (message == null) {
            return "not implemented";
        }
        List<?> envelope = (List<?>) message;
        // Size 1 is a success value; any other size is read as code then message, for example
        // PAYMENT_CANCELED and paymentFormResponse canceled.
        return envelope.size() == 1 ? "success " + envelope.get(0) : "error " + envelope.get(0) + ": " + envelope.get(1);
    }

    @Override
    public void send(String channel, Object message) {
        // Events reach this method with their channel's name, for example
        // ms_package_adyen/actionResponse, and are written as one line.
        out.accept("event " + channel + ": " + envelope(message));
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        // A null handler removes the channel's entry, so a later lookup of that channel gives
        // null.
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void addActivityResultListener(PluginRegistry.ActivityResultListener listener) {
        resultListeners.add(listener);
    }

    @Override
    public void removeActivityResultListener(PluginRegistry.ActivityResultListener listener) {
        resultListeners.remove(listener);
    }

    @Override
    public void addOnNewIntentListener(PluginRegistry.NewIntentListener listener) {
        intentListeners.add(listener);
    }

    @Override
    public void removeOnNewIntentListener(PluginRegistry.NewIntentListener listener) {
        intentListeners.remove(listener);
    }
}
