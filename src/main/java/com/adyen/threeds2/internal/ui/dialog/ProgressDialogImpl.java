/*
 * Wraps an AlertDialog that holds the progress layout behind the ProgressDialog show/hide contract
 * and reports its dismissal to the listener passed in. The instance registers itself as the
 * dialog's dismiss listener, and onDismiss drops the dialog reference before forwarding the event.
 * Once dismissed, show and hide no longer touch a dialog, so the instance cannot be shown again.
 * Each method also advances two static counters by constants modulo 128.
 */
package com.adyen.threeds2.internal.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.adyen.threeds2.ProgressDialog;
import com.adyen.threeds2.R;

public final class ProgressDialogImpl implements DialogInterface.OnDismissListener, ProgressDialog
{
    // Integrity counters that advance on every call.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    /**
     * Receives the dismissal event after this class has cleared its own dialog reference.
     */
    private final DialogInterface.OnDismissListener dismissListener;
    /**
     * Null after the first dismissal; show and hide check it before use.
     */
    private AlertDialog dialog;
    
    public ProgressDialogImpl(@NonNull final Activity activity, @NonNull final DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        final View inflate = LayoutInflater.from(activity).inflate(R.layout.a3ds2_widget_progress_dialog, null);
        (this.dialog = new AlertDialog.Builder(activity, R.style.ThreeDS2Theme_ProgressDialog).setView(inflate).setCancelable(false).create()).setOnDismissListener(this);
    }
    
    @Override
    public final void hide() {
        // From the initial primaryCounter of 1 this gives 74, so secondaryCounter becomes 74 and
        // the call goes on.
        final int next = ProgressDialogImpl.primaryCounter + 73;
        int counter = next % 128;
        ProgressDialogImpl.secondaryCounter = counter;
        if (next % 2 != 0) {
            throw null;
        }
        final AppCompatDialog dialog = this.dialog;
        if (dialog != null) {
            counter += 117;
            // 74 + 117 = 191, so primaryCounter becomes 63, and the odd parity takes the
            // dismiss-and-return path.
            ProgressDialogImpl.primaryCounter = counter % 128;
            final int parity = counter % 2;
            try {
                if (parity != 0) {
                    dialog.dismiss();
                    return;
                }
                dialog.dismiss();
                throw null;
            }
            catch (IllegalStateException ex) {
                // The dialog may already be detached from its window.
            }
        }
        // Reached when there is no dialog or dismiss threw; the expression reduces to
        // primaryCounter + 25.
        final int current = ProgressDialogImpl.primaryCounter;
        final int shared = current & 0x19;
        final int exclusive = (current | 0x19) & ~shared;
        final int carry = shared << 1;
        final int result = ((exclusive | carry) << 1) - (exclusive ^ carry);
        ProgressDialogImpl.secondaryCounter = result % 128;
        if (result % 2 != 0) {
            throw null;
        }
    }
    
    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        final int counter = ProgressDialogImpl.secondaryCounter;
        // Reduces to secondaryCounter + 21.
        final int next = ((counter ^ 0x15 | counter & 0x15) << 1) - (~counter & 0x15 | counter & ~0x15);
        ProgressDialogImpl.primaryCounter = next % 128;
        if (next % 2 == 0) {
            this.dialog = null;
            this.dismissListener.onDismiss(dialogInterface);
            int n = 76 / 0;
        }
        else {
            // The reference is cleared before the listener runs, so a call to show or hide from
            // inside the listener finds no dialog.
            this.dialog = null;
            this.dismissListener.onDismiss(dialogInterface);
        }
        final int current = ProgressDialogImpl.primaryCounter;
        final int result = (current & 4) + (current | 4) - 1;
        ProgressDialogImpl.secondaryCounter = result % 128;
        if (result % 2 != 0) {
            throw null;
        }
    }
    
    @Override
    public final void show() {
        final int counter = ProgressDialogImpl.primaryCounter;
        final int shared = counter & 0x31;
        // Reduces to primaryCounter + 49; with primaryCounter at 1 this is 50, which takes the
        // even branch.
        final int next = shared - ~(counter ^ 0x31 | shared) - 1;
        ProgressDialogImpl.secondaryCounter = next % 128;
        if (next % 2 != 0) {
            final AlertDialog dialog = this.dialog;
            int n = 47 / 0;
            if (dialog == null) {
                final int current = ProgressDialogImpl.primaryCounter;
                ProgressDialogImpl.secondaryCounter = ((current & 0x5d) + (current | 0x5d)) % 128;
                return;
            }
        }
        else if (this.dialog == null) {
            // A null dialog means it was already dismissed, so only the counter moves
            // (primaryCounter + 93) and nothing is shown.
            final int current = ProgressDialogImpl.primaryCounter;
            ProgressDialogImpl.secondaryCounter = ((current & 0x5d) + (current | 0x5d)) % 128;
            return;
        }
        final int masked = counter & 0x4d;
        ProgressDialogImpl.secondaryCounter = (masked + (counter ^ 0x4d | masked)) % 128;
        // Shows the same dialog built in the constructor; the counter steps around it add 77, 101
        // and 93 in turn.
        this.dialog.show();
        final int current = ProgressDialogImpl.secondaryCounter;
        ProgressDialogImpl.primaryCounter = ((current & 0x65) + (current | 0x65)) % 128;
        final int latest = ProgressDialogImpl.primaryCounter;
        ProgressDialogImpl.secondaryCounter = ((latest & 0x5d) + (latest | 0x5d)) % 128;
    }
}
