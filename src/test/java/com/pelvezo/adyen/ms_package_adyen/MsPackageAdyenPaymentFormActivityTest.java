/*
 * Runs openPaymentForm through FlutterHost and compares every output line: the method's result,
 * followed by the paymentFormResponse event or the activity's failure. The card and bcmc cases
 * check how the typed card number and expiry date appear in the sent JSON, and the ideal case
 * checks the chosen issuer. Each test starts after initialize, with the output cleared.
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
public class MsPackageAdyenPaymentFormActivityTest {
    private static final String EVENT = "event ms_package_adyen/paymentFormResponse: ";
    /**
     * The event line expected whenever the form closes without a submitted payment, both for null
     * input and after input that is not accepted.
     */
    private static final String CANCELED = EVENT + "error PAYMENT_CANCELED: paymentFormResponse canceled";

    private final List<String> out = new ArrayList<>();
    private final FlutterHost host = new FlutterHost(out::add);

    @Before
    public void initialize() throws Exception {
        host.run(Calls.initialize("test_KEY", "test"));
        // Drops the initialize result so that each test's list starts with the openPaymentForm
        // line.
        out.clear();
    }

    private List<String> form(String paymentMethods, String type, String input) throws Exception {
        host.run(Calls.openPaymentForm(paymentMethods, type, input));
        // Returns the shared list itself, which holds every line written during the call.
        return out;
    }

    @Test
    public void cardFormSendsTheEnteredCardDetails() throws Exception {
        // The spaces in the typed number are gone, and expiryDate 03/30 is split into expiryMonth
        // 03 and expiryYear 2030.
        assertEquals(Arrays.asList("openPaymentForm -> success true", EVENT + "success {\"type\":\"scheme\","
                + "\"number\":\"4111111111111111\",\"expiryMonth\":\"03\",\"expiryYear\":\"2030\",\"cvc\":\"737\"}"),
                form(Calls.PAYMENT_METHODS, "card",
                        "{\"cardNumber\":\"4111 1111 1111 1111\",\"expiryDate\":\"03/30\",\"securityCode\":\"737\"}"));
    }

    @Test
    public void idealFormSendsTheChosenIssuer() throws Exception {
        assertEquals(Arrays.asList("openPaymentForm -> success true", EVENT + "success {\"type\":\"ideal\",\"issuer\":\"1121\"}"),
                form(Calls.PAYMENT_METHODS, "ideal", "{\"issuer\":\"1121\"}"));
    }

    @Test
    public void bcmcFormSendsTheEnteredCardDetails() throws Exception {
        // Unlike the card case, no cvc is typed and none is sent.
        assertEquals(Arrays.asList("openPaymentForm -> success true", EVENT + "success {\"type\":\"bcmc\","
                + "\"number\":\"6703444444444449\",\"expiryMonth\":\"03\",\"expiryYear\":\"2030\"}"),
                form(Calls.PAYMENT_METHODS, "bcmc", "{\"cardNumber\":\"6703444444444449\",\"expiryDate\":\"03/30\"}"));
    }

    @Test
    public void closingTheFormCancels() throws Exception {
        // With null input, FlutterHost types nothing and closes the form through its toolbar
        // button, so only the canceled event follows.
        assertEquals(Arrays.asList("openPaymentForm -> success true", CANCELED), form(Calls.PAYMENT_METHODS, "card", null));
    }

    @Test
    public void invalidInputIsNotSubmitted() throws Exception {
        // This number differs from the card test's only in its last digit. The submit leaves the
        // form open, so FlutterHost writes that line, closes the form and the canceled event
        // follows.
        assertEquals(Arrays.asList("openPaymentForm -> success true", "form not submitted (input not valid), closing it",
                CANCELED), form(Calls.PAYMENT_METHODS, "card",
                        "{\"cardNumber\":\"4111 1111 1111 1112\",\"expiryDate\":\"03/30\",\"securityCode\":\"737\"}"));
    }

    @Test
    public void typeMissingFromTheResponseStopsTheActivity() throws Exception {
        // The payment methods here list only scheme, so asking for ideal makes the activity's
        // setup throw. FlutterHost writes the innermost cause, and no event follows.
        assertEquals(Arrays.asList("openPaymentForm -> success true", "MsPackageAdyenPaymentFormActivity failed: "
                + "java.lang.NullPointerException: paymentMethod with type not found \"ideal\""),
                form("{\"paymentMethods\":[{\"type\":\"scheme\"}]}", "ideal", "{\"issuer\":\"1121\"}"));
    }
}
