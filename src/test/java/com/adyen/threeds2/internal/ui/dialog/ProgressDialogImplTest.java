/*
 * Checks under Robolectric that ProgressDialogImpl shows a dialog and that hiding it dismisses the
 * dialog once through the given listener. It also checks that calling show after the hide neither
 * brings the dialog back nor causes a second dismissal.
 */
package com.adyen.threeds2.internal.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ProgressDialogImplTest {
    @Test
    public void showsTheProgressUntilHiddenAndThenCannotShowAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger dismissals = new AtomicInteger();
        ProgressDialogImpl progress = new ProgressDialogImpl(activity, dialog -> dismissals.incrementAndGet());

        progress.show();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        progress.hide();
        // Runs the work queued on the main looper so the hide's dismissal has happened before the
        // second show is tried and the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        progress.show();

        assertFalse(shown.isShowing());
        assertEquals(1, dismissals.get());
    }
}
