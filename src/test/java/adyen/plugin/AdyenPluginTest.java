/*
 * Drives the plugin through FlutterHost with method calls given as JSON strings, and checks the
 * replies the host hands to the out list as text lines. It covers setting the client key and
 * environment, the error replies for bad input and for handleRedirect, unknown methods, and
 * forwarding a new intent as an event.
 */
package adyen.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.adyen.checkout.core.Environment;

import example.Calls;
import example.FlutterHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdyenPluginTest {
    private final List<String> out = new ArrayList<>();
    /**
     * Every reply or event the host produces is appended here in order, so tests compare out
     * against the expected sequence.
     */
    private final FlutterHost host = new FlutterHost(out::add);

    @Test
    public void initializeApiContextSetsTheEnvironmentAndKeyForTheActivities() throws Exception {
        // Opening the card form after initialize shows which environment and key the started
        // activity received.
        host.run(Calls.initialize("test_KEY", "test"));
        host.run(Calls.openPaymentForm(Calls.PAYMENT_METHODS, "card", null));
        assertSame(Environment.TEST, host.lastStarted().getParcelableExtra("ADYEN_ENVIRONMENT", Environment.class));
        assertEquals("test_KEY", host.lastStarted().getStringExtra("ADYEN_CLIENT_KEY"));

        // A second initialize replaces the first, so the next form gets EUROPE from liveEurope.
        // Only out.get(0), the reply to the first initialize, is checked.
        host.run(Calls.initialize("live_KEY", "liveEurope"));
        host.run(Calls.openPaymentForm(Calls.PAYMENT_METHODS, "card", null));
        assertSame(Environment.EUROPE, host.lastStarted().getParcelableExtra("ADYEN_ENVIRONMENT", Environment.class));
        assertEquals("initializeApiContext -> success true", out.get(0));
    }

    @Test
    public void initializeApiContextRejectsMissingOrBlankClientKeyAndUnknownEnvironment() throws Exception {
        // A null key and a key of spaces give the same missing-key error, and an unknown
        // environment name gives a not-supported error; the three replies arrive in call order.
        host.run(Calls.initialize(null, "test"));
        host.run(Calls.initialize("  ", "test"));
        host.run(Calls.initialize("test_KEY", "liveUs"));

        String prefix = "initializeApiContext -> error PAYMENT_ERROR: Adyen API Context could not be initialized: ";
        assertEquals(Arrays.asList(prefix + "clientKey is missing, but is required",
                prefix + "clientKey is missing, but is required", prefix + "liveUs not supported"), out);
    }

    @Test
    public void handleRedirectAnswersWithAnErrorThatSaysAndroidHandlesRedirectsItself() throws Exception {
        host.run("{\"method\":\"handleRedirect\",\"arguments\":{}}");

        assertEquals(1, out.size());
        assertEquals("handleRedirect -> error PAYMENT_ERROR: Redirect could not be handled: this handle redirect action is only need"
                + " for iOS, in Android it will be handle automatically by the MsPackageAdyenPerformActionActivity",
                out.get(0));
    }

    @Test
    public void unknownOrMissingMethodIsNotImplemented() throws Exception {
        host.run("{\"method\":\"getPaymentMethods\"}");
        // A null method name still gets a reply, printed as null.
        host.run("{\"method\":null}");

        assertEquals(Arrays.asList("getPaymentMethods -> not implemented", "null -> not implemented"), out);
    }

    @Test
    public void onNewIntentSendsActionAndCategoriesOnTheAndroidIntentChannel() throws Exception {
        host.run("{\"newIntent\":{\"action\":\"android.intent.action.VIEW\","
                + "\"categories\":[\"android.intent.category.BROWSABLE\"]}}");

        assertEquals(Arrays.asList("event ms_package_adyen/androidIntent: success {\"action\":\"android.intent.action.VIEW\","
                + "\"categories\":[\"android.intent.category.BROWSABLE\"]}", "onNewIntent -> true"), out);
    }
}
