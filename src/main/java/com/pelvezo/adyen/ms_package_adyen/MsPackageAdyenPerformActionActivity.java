/*
 * Runs one Adyen follow-up action (threeDS2 or redirect) received in the ADYEN_ACTION extra and
 * returns its outcome to the caller. onCreate reads the client key, environment and action, keeps
 * the action, creates the matching component with a listener and passes the action to it. The
 * listener finishes with RESULT_OK and ADYEN_ACTION_COMPONENT_DATA, or with an error message and a
 * result code. For redirects, onNewIntent accepts a URI starting with "<package>://adyencheckout",
 * sets hasReturnedFromAction and forwards the intent to the component. onRestart cancels if no
 * such return arrives within 200 ms.
 */
package com.pelvezo.adyen.ms_package_adyen;

import com.adyen.checkout.core.Environment;

import Y0.b_2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.adyen.checkout.components.core.ActionComponentData;
import com.adyen.checkout.components.core.action.Action;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import y1.n_2;

public final class MsPackageAdyenPerformActionActivity extends AppCompatActivity {

    /**
     * Set only by handleNewIntent when a matching return URI arrives; cancelIfNotReturned reads it
     * to decide whether to cancel.
     */
    private boolean hasReturnedFromAction = false;
    /**
     * Assigned in onCreate before any branch runs; onRestart reads its type.
     */
    private Action action;

    /**
     * Assigned only in the threeDS2 and redirect branches of onCreate.
     */
    private n_2 actionComponent;

    private final void handleNewIntent(Intent intent) {
        Log.d("AdyenPerformAction", "onNewIntent: intent=" + intent);
        Uri data = intent.getData();
        String packageName = this.getApplicationContext().getPackageName();
        if (data != null) {
            String dataString = data.toString();
            if (StringsKt.startsWith(dataString, packageName + "://adyencheckout", false)) {
                this.hasReturnedFromAction = true;
                this.actionComponent.a(intent);
            }

        }
    }

    /**
     * Runs from the delayed task posted in onRestart; it finishes with RESULT_CANCELED and an
     * empty intent unless a redirect return has been seen.
     */
    private static final void cancelIfNotReturned(MsPackageAdyenPerformActionActivity activity) {
        Log.d("AdyenPerformAction", "onRestart: postDelayed onRestart action");
        if (!activity.hasReturnedFromAction) {
            Log.d("AdyenPerformAction", "onRestart: cancel intent");
            activity.setResult(Activity.RESULT_CANCELED, new Intent());
            activity.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("AdyenPerformAction", "onCreate: intent=" + this.getIntent());
        String clientKey = this.getIntent().getStringExtra("ADYEN_CLIENT_KEY");
        Intrinsics.checkNotNull(clientKey);

        Environment environment;
        // From API 33 (TIRAMISU) the typed getParcelableExtra overload is used; older versions
        // read the untyped extra and cast it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Environment environmentExtra = this.getIntent().getParcelableExtra("ADYEN_ENVIRONMENT", Environment.class);
            Intrinsics.checkNotNull(environmentExtra);
            environment = environmentExtra;
        } else {
            Parcelable environmentExtra = this.getIntent().getParcelableExtra("ADYEN_ENVIRONMENT");
            Intrinsics.checkNotNull(environmentExtra);
            environment = (Environment)environmentExtra;
        }

        Intrinsics.checkNotNull(environment);

        Action receivedAction;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Action actionExtra = this.getIntent().getParcelableExtra("ADYEN_ACTION", Action.class);
            Intrinsics.checkNotNull(actionExtra);
            Intrinsics.checkNotNull(actionExtra);
            receivedAction = actionExtra;
        } else {
            Parcelable actionExtra = this.getIntent().getParcelableExtra("ADYEN_ACTION");
            Intrinsics.checkNotNull(actionExtra);
            receivedAction = (Action)actionExtra;
        }

        this.action = receivedAction;

        // Each supported branch builds a configuration from the environment and client key,
        // creates the component with a listener, stores it in actionComponent, then passes the
        // action and this activity to its l method.
        String actionType = this.action.getType();
        if (Intrinsics.areEqual(actionType, "threeDS2")) {
            b_2 threeDS2Configuration = (b_2)(new b_2.a_2(this, environment, clientKey)).a();
            Y0.a_2 threeDS2Component = (Y0.a_2)E1.a_2.a_3.b(Y0.a_2.h, this, threeDS2Configuration, new x1.a_2() {

                @Override
                public void a(String value, I1.d_2 callback) {
                    x1.a_2.a_3.a(this, value, callback);
                }

                @Override
                public void b(x1.g_2 componentError) {
                    Log.d("AdyenPerformAction", "observerErrors " + componentError.a());
                    Intent intent = new Intent();
                    intent.putExtra("ERROR_MESSAGE", componentError.a());

                    // getClass() is compared exactly, so subclasses of Y0.e_2 fall through to code
                    // 500.
                    int resultCode;
                    // Errors of this exception class are reported as a cancellation
                    if (Intrinsics.areEqual(componentError.b().getClass(), Y0.e_2.class)) {
                        resultCode = Activity.RESULT_CANCELED;
                    } else {
                        // 500 is a custom result code, distinct from RESULT_OK (-1) and
                        // RESULT_CANCELED (0), so the caller can tell an error from a success or a
                        // cancel.
                        resultCode = 500;
                    }

                    MsPackageAdyenPerformActionActivity.this.setResult(resultCode, intent);
                    MsPackageAdyenPerformActionActivity.this.finish();
                }

                @Override
                public void c(ActionComponentData actionComponentData) {
                    // Success returns the component data to the caller under
                    // ADYEN_ACTION_COMPONENT_DATA.
                    Intent intent = new Intent();
                    intent.putExtra("ADYEN_ACTION_COMPONENT_DATA", actionComponentData);
                    MsPackageAdyenPerformActionActivity.this.setResult(Activity.RESULT_OK, intent);
                    MsPackageAdyenPerformActionActivity.this.finish();
                }
            }, null, 8, null);
            // Stored before the action is passed on, so handleNewIntent can forward later intents
            // to this component.
            this.actionComponent = threeDS2Component;

            threeDS2Component.l(this.action, this);
        } else if (Intrinsics.areEqual(actionType, "redirect")) {
            g2.b_2 redirectConfiguration = (g2.b_2)(new g2.b_2.a_2(this, environment, clientKey)).a();
            g2.a_2 redirectComponent = (g2.a_2)E1.a_2.a_3.b(g2.a_2.h, this, redirectConfiguration, new x1.a_2() {

                @Override
                public void a(String value, I1.d_2 callback) {
                    x1.a_2.a_3.a(this, value, callback);
                }

                @Override
                public void b(x1.g_2 componentError) {
                    Log.d("AdyenPerformAction", "observerErrors " + componentError.a());
                    Intent intent = new Intent();
                    intent.putExtra("ERROR_MESSAGE", componentError.a());

                    // Redirect errors always get code 500, without the cancel case used for
                    // threeDS2.
                    MsPackageAdyenPerformActionActivity.this.setResult(500, intent);
                    MsPackageAdyenPerformActionActivity.this.finish();
                }

                @Override
                public void c(ActionComponentData actionComponentData) {
                    Intent intent = new Intent();
                    intent.putExtra("ADYEN_ACTION_COMPONENT_DATA", actionComponentData);
                    MsPackageAdyenPerformActionActivity.this.setResult(Activity.RESULT_OK, intent);
                    MsPackageAdyenPerformActionActivity.this.finish();
                }
            }, null, 8, null);
            this.actionComponent = redirectComponent;

            redirectComponent.l(this.action, this);
        } else {
            // Any other action type finishes at once with code 500 and a message naming the type.
            Intent i = new Intent();
            i.putExtra("ERROR_MESSAGE", "Action type '" + this.action.getType() + "' isn't supported");
            this.setResult(500, i);
            this.finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A redirect return arrives here when the running activity receives a new intent rather
        // than being recreated.
        this.handleNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Intent intent = this.getIntent();
        Bundle extras = this.getIntent().getExtras();
        Log.d("AdyenPerformAction", "onRestart: intent=" + intent + " + extras " + extras);

        // threeDS2 actions never get the delayed cancel check, so a restart during them leaves the
        // activity open.
        String actionType = this.action.getType();
        if (Intrinsics.areEqual(actionType, "threeDS2")) {
            return;
        }

        // Cancels shortly after returning unless a redirect result arrived meanwhile
        (new Handler(Looper.getMainLooper())).postDelayed(() -> MsPackageAdyenPerformActionActivity.cancelIfNotReturned(this), 200);
    }

    @Override
    protected void onResume() {
        super.onResume();

        Intent intent = this.getIntent();
        Bundle extras = this.getIntent().getExtras();
        Log.d("AdyenPerformAction", "onResume: intent=" + intent + " + extras " + extras);
    }

    /**
     * Up navigation cancels with an empty intent, the same result that cancelIfNotReturned sends.
     */
    @Override
    public boolean onSupportNavigateUp() {
        this.setResult(Activity.RESULT_CANCELED, new Intent());
        this.finish();
        return false;
    }

}
