/*
 * Runs performAction through FlutterHost for a redirect, an unsupported action type and both 3-D
 * Secure 2 subtypes, checking the call's result and the actionResponse event. For a redirect,
 * FlutterHost records the page the action opens. It then sends the activity to the back and brings
 * it forward again, with or without the return URL.
 */
package com.pelvezo.adyen.ms_package_adyen;

import static org.junit.Assert.assertEquals;

import example.Calls;
import example.FlutterHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MsPackageAdyenPerformActionActivityTest {
    /**
     * The url is what the redirect test expects to see opened; paymentData travels along in the
     * action.
     */
    private static final String REDIRECT = "{\"type\":\"redirect\",\"url\":\"https://example.com/pay\",\"paymentData\":\"Ab02\"}";
    private static final String EVENT = "event ms_package_adyen/actionResponse: ";

    private final List<String> out = new ArrayList<>();
    private final FlutterHost host = new FlutterHost(out::add);

    @Before
    public void initialize() throws Exception {
        host.run(Calls.initialize("test_KEY", "test"));
        out.clear();
    }

    @Test
    public void redirectSendsTheDetailsOfTheReturnUrl() throws Exception {
        // The return URL uses the app's own scheme and carries a redirectResult query, which is
        // expected back as the event's details map.
        host.run(Calls.performAction(REDIRECT, "com.pelvezo.adyen.ms_package_adyen://adyencheckout?redirectResult=X3Xt"));

        assertEquals(Arrays.asList("performAction -> success true", "opened android.intent.action.VIEW https://example.com/pay",
                EVENT + "success {redirectResult=X3Xt}"), out);
    }

    @Test
    public void comingBackWithoutReturnUrlCancels() throws Exception {
        host.run(Calls.performAction(REDIRECT, null));

        // Index 2 comes after the call result and the line for the opened page.
        assertEquals(EVENT + "error PAYMENT_CANCELED: paymentFormResponse canceled", out.get(2));
    }

    @Test
    public void unknownActionTypeSendsTheActivitysError() throws Exception {
        host.run(Calls.performAction("{\"type\":\"voucher\"}", null));

        // Only two lines: the activity finishes during setup, so FlutterHost neither records a
        // page nor returns from one.
        assertEquals(Arrays.asList("performAction -> success true",
                EVENT + "error PAYMENT_ERROR: Action type 'voucher' isn't supported"), out);
    }

    @Test
    public void threeDS2FingerprintRunsIntoTheLibraryAndReportsWhereItStops() throws Exception {
        // NO_WRAP keeps the Base64 token on one line so it can sit inside the action's JSON
        // string.
        String token = android.util.Base64.encodeToString(("{\"directoryServerId\":\"F013371337\","
                + "\"directoryServerPublicKey\":\"eyJrdHkiOiJSU0EifQ==\"}").getBytes("UTF-8"), android.util.Base64.NO_WRAP);
        // The error event is expected as the second line, right after the call result, with no
        // page line between them.
        host.run(Calls.performAction("{\"type\":\"threeDS2\",\"subtype\":\"fingerprint\",\"token\":\"" + token + "\"}", null));

        // The service is made by reflection from a hidden class name, which the missing native library decodes.
        assertEquals(EVENT + "error PAYMENT_ERROR: 'java.lang.Object com.adyen.threeds2.internal.ReflectionCache.loadClass(int, char, int)'",
                out.get(1));
    }

    @Test
    public void threeDS2ChallengeWithoutFingerprintIsAnError() throws Exception {
        // The challenge is the first 3-D Secure 2 action this host has run, so no fingerprint
        // precedes it and the error event is expected second.
        host.run(Calls.performAction("{\"type\":\"threeDS2\",\"subtype\":\"challenge\",\"token\":\"e30=\"}", null));

        assertEquals(EVENT + "error PAYMENT_ERROR: A 3-D Secure 2 challenge needs the fingerprint first", out.get(1));
    }
}
