/*
 * Shows one Adyen checkout component, chosen by the ADYEN_PAYMENT_FORM_TYPE extra ("card", "ideal"
 * or "bcmc"), and hands the entered payment method back to the activity that started it. onCreate
 * reads the title, client key, environment and a PaymentMethodsApiResponse from the launching
 * intent. It then builds a configuration and a component for the chosen type and passes the
 * component to the layout's AdyenComponentView. Each component's listener stores the state it
 * submits in componentState and calls finishWithPaymentMethod, which finishes with RESULT_OK and
 * the payment method under ADYEN_PAYMENT_METHOD. The toolbar's close button finishes with
 * RESULT_CANCELED instead.
 */
package com.pelvezo.adyen.ms_package_adyen;

import com.adyen.checkout.core.Environment;

import Q1.b_2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.adyen.checkout.components.core.ActionComponentData;
import com.adyen.checkout.components.core.PaymentComponentData;
import com.adyen.checkout.components.core.PaymentMethod;
import com.adyen.checkout.components.core.PaymentMethodsApiResponse;
import com.adyen.checkout.ui.core.AdyenComponentView;

import java.util.List;

import adyen.plugin.LayoutIds;
import adyen.plugin.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import payment.bcmc.BcmcComponent;
import payment.bcmc.BcmcPaymentMethod;

import x1.f_2;

public final class MsPackageAdyenPaymentFormActivity extends AppCompatActivity {

    /**
     * Looked up in onCreate right after super.onCreate; every branch of the form-type switch
     * passes its component to it.
     */
    private AdyenComponentView adyenComponentView;
    /**
     * Last state submitted by the active component; null until a listener's e callback fires, and
     * read only by finishWithPaymentMethod.
     */
    private x1.i_2 componentState;

    /**
     * Returns the first entry whose type equals the given type, compared case-sensitively
     * (ignoreCase false), so with duplicates the earliest wins; e.g. "scheme" against entries
     * [ideal, scheme] picks the second. A null list fails in checkNotNull, and no match throws a
     * NullPointerException naming the type, which aborts onCreate.
     */
    private PaymentMethod findPaymentMethod(PaymentMethodsApiResponse paymentMethodsApiResponse, String type) {
        List<PaymentMethod> paymentMethods = paymentMethodsApiResponse.getPaymentMethods();
        Intrinsics.checkNotNull(paymentMethods);

        PaymentMethod paymentMethod = null;
        for (PaymentMethod element : paymentMethods) {
            if (StringsKt.equals(element.getType(), type, false)) {
                paymentMethod = element;
                break;
            }
        }

        if (paymentMethod == null) {
            throw new NullPointerException("paymentMethod with type not found \"" + type + "\"");
        } else {
            return paymentMethod;
        }
    }

    /**
     * Makes the layout's toolbar the support action bar with the given title and a close icon in
     * the up position. setSupportActionBar must run before getSupportActionBar, or the null check
     * would skip the icon. Tapping the icon leads to onSupportNavigateUp.
     */
    private final void setupToolbar(String title) {
        Toolbar toolbar = this.findViewById(ResourceIds.toolbar);
        toolbar.setTitle(title);

        this.setSupportActionBar(toolbar);
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(android.R.drawable.ic_menu_close_clear_cancel);
        }

    }

    /**
     * Finishes with RESULT_OK only when a state is stored and its a() returns true; otherwise it
     * returns with nothing changed and the form stays open. The result carries
     * data.getPaymentMethod() under ADYEN_PAYMENT_METHOD, the same key the launching intent uses
     * for the whole response.
     */
    private final void finishWithPaymentMethod() {
        x1.i_2 state = this.componentState;
        if (state != null) {
            if (state.a()) {
                PaymentComponentData data = state.getData();
                Intent intent = new Intent();
                intent.putExtra("ADYEN_PAYMENT_METHOD", data.getPaymentMethod());
                this.setResult(Activity.RESULT_OK, intent);
                this.finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first: the layout given to the constructor is set during super.onCreate, so
        // findViewById before it would return null.
        super.onCreate(savedInstanceState);

        this.adyenComponentView = this.findViewById(ResourceIds.componentView);

        // Toolbar/navigation bar
        String title = this.getIntent().getStringExtra("ADYEN_PAYMENT_FORM_TITLE");
        // Every required extra goes through checkNotNull, so a caller that omits one makes
        // onCreate throw a NullPointerException instead of showing a partial form.
        Intrinsics.checkNotNull(title);
        this.setupToolbar(title);


        String clientKey = this.getIntent().getStringExtra("ADYEN_CLIENT_KEY");
        Intrinsics.checkNotNull(clientKey);

        String paymentFormType = this.getIntent().getStringExtra("ADYEN_PAYMENT_FORM_TYPE");
        Intrinsics.checkNotNull(paymentFormType);

        PaymentMethodsApiResponse paymentMethodsApiResponse = this.getIntent().getParcelableExtra("ADYEN_PAYMENT_METHOD");
        Intrinsics.checkNotNull(paymentMethodsApiResponse);

        Environment environment = this.getIntent().getParcelableExtra("ADYEN_ENVIRONMENT");
        Intrinsics.checkNotNull(environment);

        // A form type that matches no case leaves the component view empty and sets no result
        // until the user closes the screen.
        switch (paymentFormType) {
            case "card":
                // The response lists card payments under the type "scheme", so the lookup uses
                // that name rather than the form type "card".
                PaymentMethod cardPaymentMethod = this.findPaymentMethod(paymentMethodsApiResponse, "scheme");

                o1.f_2 cardConfiguration = (o1.f_2)(new o1.f_2.a_2(this, environment, clientKey).l(false).k(true).a());
                o1.d_2 cardComponent = (o1.d_2)E1.b_2.a_2.b(
                        o1.d_2.j,
                        this,
                        cardPaymentMethod,
                        cardConfiguration,
                        new f_2() {
                            @Override
                            public void e(x1.i_2 state) {
                                // Submitting stores the state and then tries to finish; the cast
                                // expects this component to deliver o1.e_2 states.
                                this.onSubmitted((o1.e_2) state);
                            }

                            public void onSubmitted(o1.e_2 state) {
                                MsPackageAdyenPaymentFormActivity.this.componentState = state;

                                MsPackageAdyenPaymentFormActivity.this.finishWithPaymentMethod();
                            }

                            @Override
                            public void b(x1.g_2 componentError) {
                                throw new kotlin.NotImplementedError("An operation is not implemented: " + "Not yet implemented");
                            }

                            @Override
                            public void c(ActionComponentData actionComponentData) {
                                throw new kotlin.NotImplementedError("An operation is not implemented: " + "Not yet implemented");
                            }

                            @Override
                            public void d(x1.i_2 data) {
                                this.handleState((o1.e_2) data);
                            }

                            public void handleState(o1.e_2 state) {
                                f_2.a_2.b(this, state);
                            }

                            @Override
                            public void a(String value, I1.d_2 callback) {
                                f_2.a_2.a(this, value, callback);
                            }

                        },
                        null,
                        null,
                        48,
                        null
                );
                this.adyenComponentView.e(cardComponent, this);
                break;
            case "ideal":
                PaymentMethod idealPaymentMethod = this.findPaymentMethod(paymentMethodsApiResponse, "ideal");

                // Unlike the card branch, the ideal configuration is built without setting any
                // builder options.
                Q1.c_2 idealConfiguration = (Q1.c_2)(new Q1.c_2.a_2(this, environment, clientKey)).a();

                Q1.a_2 idealComponent = (Q1.a_2)E1.b_2.a_2.b(
                        Q1.a_2.j,
                        this,
                        idealPaymentMethod,
                        idealConfiguration,
                        new f_2() {

                            public void onSubmitted(b_2 state) {
                                // Same flow as the card branch: store the submitted state, then
                                // finish only if finishWithPaymentMethod accepts it.
                                MsPackageAdyenPaymentFormActivity.this.componentState = state;
                                MsPackageAdyenPaymentFormActivity.this.finishWithPaymentMethod();
                            }

                            @Override
                            public void e(x1.i_2 state) {
                                this.onSubmitted((b_2) state);
                            }

                            @Override
                            public void b(x1.g_2 componentError) {
                            }

                            @Override
                            public void c(ActionComponentData data) {
                            }

                            @Override
                            public void d(x1.i_2 data) {
                                this.handleState((b_2) data);
                            }

                            public void handleState(b_2 state) {
                                f_2.a_2.b(this, state);
                            }

                            @Override
                            public void a(String value, I1.d_2 callback) {
                                f_2.a_2.a(this, value, callback);
                            }
                        },
                        null,
                        null,
                        48,
                        null
                );
                this.adyenComponentView.e(idealComponent, this);
                break;

            case "bcmc":
                BcmcPaymentMethod bcmcConfiguration = (BcmcPaymentMethod)(new BcmcPaymentMethod.Builder(this, environment, clientKey)).setEnabled(false).create();

                // bcmc uses a locally built payment method instead of one looked up in the response
                PaymentMethod bcmcPaymentMethod = new PaymentMethod(null, null, null, null, null, null, null, null, 255, null);
                // Only the type is set on this locally built method, so findPaymentMethod is not
                // used and a response with no bcmc entry still produces a form.
                bcmcPaymentMethod.setType("bcmc");

                // Created through the same factory as the other two branches, with
                // BcmcComponent.PROVIDER as the provider and the same store-then-finish listener.
                BcmcComponent bcmcComponent = (BcmcComponent)E1.b_2.a_2.b(
                        BcmcComponent.PROVIDER,
                        this,
                        bcmcPaymentMethod,
                        bcmcConfiguration,
                        new f_2() {

                            public void onSubmitted(o1.e_2 state) {
                                MsPackageAdyenPaymentFormActivity.this.componentState = state;

                                MsPackageAdyenPaymentFormActivity.this.finishWithPaymentMethod();
                            }

                            @Override
                            public void e(x1.i_2 state) {
                                this.onSubmitted((o1.e_2) state);
                            }

                            @Override
                            public void b(x1.g_2 componentError) {
                            }

                            @Override
                            public void c(ActionComponentData actionComponentData) {
                            }

                            @Override
                            public void d(x1.i_2 data) {
                                this.handleState((o1.e_2) data);
                            }

                            public void handleState(o1.e_2 state) {
                                f_2.a_2.b(this, state);
                            }

                            @Override
                            public void a(String value, I1.d_2 callback) {
                                f_2.a_2.a(this, value, callback);
                            }
                        },
                        null,
                        null,
                        48,
                        null
                );
                this.adyenComponentView.e(bcmcComponent, this);
                break;
        }
    }

    /**
     * Close button handler: returns RESULT_CANCELED with an empty intent, so the caller gets no
     * ADYEN_PAYMENT_METHOD extra.
     */
    @Override
    public boolean onSupportNavigateUp() {
        this.setResult(Activity.RESULT_CANCELED, new Intent());
        this.finish();
        return false;
    }

    /**
     * Passing the layout id to the superclass makes it set that layout during super.onCreate,
     * before onCreate looks up the views.
     */
    public MsPackageAdyenPaymentFormActivity() {
        super(LayoutIds.layoutId);
    }
}
