/*
 * Drives ChallengeViewManager over a themed FragmentActivity with challenges parsed from JSON,
 * clicks views by id, and checks what reached the listener through the calls list. acsUiType picks
 * the screen: 01 text, 02 single select, 03 multi select. Types 04 and 05, and starting
 * ChallengeActivity, are expected to end in a LinkageError. One RecordingListener implements all
 * four listener interfaces, so a single instance serves every screen. show idles the main looper
 * before any click.
 */
package com.adyen.threeds2.internal.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.adyen.threeds2.R;
import com.adyen.threeds2.internal.api.challenge.model.Challenge;
import com.adyen.threeds2.internal.ui.listener.HtmlChallengeListener;
import com.adyen.threeds2.internal.ui.listener.OutOfBandChallengeListener;
import com.adyen.threeds2.internal.ui.listener.SelectChallengeListener;
import com.adyen.threeds2.internal.ui.listener.TextChallengeListener;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The challenge screens as the challenge activity shows them: through ChallengeViewManager over the activity, with
 * the view's listener set when the manager reports the challenge ready.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeScreensTest {
    /**
     * These are the fields every native screen here shares, written as a JSON fragment without
     * braces. Each test wraps them with its acsUiType and its own extra fields.
     */
    private static final String NATIVE = "\"challengeInfoHeader\":\"Verify\",\"challengeInfoText\":\"Confirm it is you\","
            + "\"challengeInfoLabel\":\"Your answer\",\"submitAuthenticationLabel\":\"Submit\"";

    private FragmentActivity activity;
    /**
     * This is a field because RecordingListener reaches back to the manager when it is told the
     * challenge is ready.
     */
    private ChallengeViewManager viewManager;
    /** What the screen handed to its listener, one entry per call. */
    private final List<String> calls = new ArrayList<>();

    /**
     * Each callback records one string: the action, then the whitelisting choice for text, resend,
     * no-input and out-of-band calls. Select records only the chosen option keys.
     */
    private final class RecordingListener implements TextChallengeListener, SelectChallengeListener,
            OutOfBandChallengeListener, HtmlChallengeListener {
        @Override public void cancelChallenge() { calls.add("cancel"); }
        /**
         * Nothing is recorded here. The listener attaches itself to the shown view, and without
         * that step the clicks below would record nothing.
         */
        @Override public void onChallengeReady() { viewManager.getChallengeView().setChallengeListener(this); }
        @Override public void resendChallenge(String whitelist) { calls.add("resend " + whitelist); }
        @Override public void submitNoInput(String whitelist) { calls.add("no input " + whitelist); }
        @Override public void submitTextChallenge(String text, String whitelist) { calls.add("text " + text + " " + whitelist); }
        @Override public void submitSelectChallenge(List<String> options, String whitelist) { calls.add("select " + options); }
        @Override public void openOobApp(Uri appUri, String whitelist) { calls.add("open " + appUri); }
        @Override public void submitOobChallenge(String whitelist) { calls.add("oob " + whitelist); }
        @Override public void submitHtmlChallenge(String data) { calls.add("html " + data); }
    }

    @Before
    public void setUp() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup so the screens inflate with the library's styles.
        controller.get().setTheme(R.style.ThreeDS2Theme);
        activity = controller.setup().get();
        // The listener is created before viewManager is assigned, which is fine because it reads
        // viewManager only when called back.
        viewManager = new ChallengeViewManager(activity, new RecordingListener());
    }

    private void show(String json) throws Exception {
        Challenge challenge = Challenge.parse((JsonObject) Json.Default.parseToJsonElement(json));
        viewManager.showChallenge(challenge);
        // Running a simulated second of main-looper work lets pending work, such as showing the
        // screen, finish before the test clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private void clickOption(int position) {
        ListView options = activity.findViewById(R.id.listView_selectInfoItems);
        // getChildAt counts only laid-out rows, which with two or three options are all of them.
        options.getChildAt(position).performClick();
    }

    @Test
    public void textChallengeSubmitsTheEnteredTextAndTheWhitelistingChoice() throws Exception {
        // whitelistingInfoText is what puts the whitelisting checkbox on the screen; checking it
        // makes the submission carry "Y".
        show("{\"acsUiType\":\"01\"," + NATIVE + ",\"whitelistingInfoText\":\"Trust this shop\"}");

        ((EditText) activity.findViewById(R.id.editText_text)).setText("123456");
        click(R.id.checkBox_whitelisting);
        click(R.id.button_submit);

        assertEquals(List.of("text 123456 Y"), calls);
        // The submit button is disabled once the answer has been sent.
        assertFalse(activity.findViewById(R.id.button_submit).isEnabled());
    }

    @Test
    public void singleSelectSubmitsTheOneOptionChosen() throws Exception {
        // Each option is a one-key object: the key is what gets submitted and the value is the
        // text shown. Position 1 therefore submits mail.
        show("{\"acsUiType\":\"02\"," + NATIVE + ",\"challengeSelectInfo\":[{\"phone\":\"Phone\"},{\"mail\":\"E-mail\"}]}");

        clickOption(1);
        click(R.id.button_next);

        assertEquals(List.of("select [mail]"), calls);
    }

    @Test
    public void multiSelectSubmitsEveryOptionChosenOrNoInput() throws Exception {
        // Options are submitted in click order, so clicking c and then a gives [c, a]. Showing the
        // same challenge again and submitting with nothing chosen calls submitNoInput instead.
        String json = "{\"acsUiType\":\"03\"," + NATIVE + ",\"challengeSelectInfo\":[{\"a\":\"A\"},{\"b\":\"B\"},{\"c\":\"C\"}]}";
        show(json);
        clickOption(2);
        clickOption(0);
        click(R.id.button_next);
        show(json);
        click(R.id.button_next);

        assertEquals(List.of("select [c, a]", "no input null"), calls);
    }

    @Test
    public void resendAsksTheListenerForANewChallenge() throws Exception {
        show("{\"acsUiType\":\"01\"," + NATIVE + ",\"resendInformationLabel\":\"Send the code again\"}");

        click(R.id.button_resend);

        // The whitelist is null because this challenge has no whitelistingInfoText.
        assertEquals(List.of("resend null"), calls);
    }

    @Test
    public void cancelOnTheToolbarCancelsTheChallenge() throws Exception {
        show("{\"acsUiType\":\"01\"," + NATIVE + "}");

        click(R.id.button_cancel);

        assertEquals(List.of("cancel"), calls);
    }

    @Test
    public void outOfBandChallengeStopsAtTheHiddenStringsOfItsModel() {
        // An out-of-band challenge (type 04) is expected to end in a LinkageError while its model
        // is built.
        assertThrows(LinkageError.class, () -> show("{\"acsUiType\":\"04\",\"challengeInfoHeader\":\"Verify\","
                + "\"challengeInfoText\":\"Approve in your bank app\",\"oobContinueLabel\":\"Continue\"}"));
    }

    @Test
    public void htmlChallengeStopsAtTheHiddenStringsOfItsModel() {
        // An HTML challenge (type 05) with acsHTML given as base64url text is expected to end in a
        // LinkageError the same way.
        assertThrows(LinkageError.class,
                () -> show("{\"acsUiType\":\"05\",\"acsHTML\":\"PGh0bWw-PC9odG1sPg\"}"));
    }

    @Test
    public void theChallengeActivityStopsAtTheMissingNativeLibraryWhenItReadsTheServicesUiCustomization() {
        // Building ChallengeActivity through setup is expected to end in a LinkageError, before
        // any screen appears.
        assertThrows(LinkageError.class, () -> Robolectric.buildActivity(ChallengeActivity.class).setup());
    }
}
