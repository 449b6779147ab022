/*
 * Supplies a dialog fragment that shows the shared progress layout over a transparent window and
 * cannot be dismissed by the user. createInstance is the factory, and both it and onCreateView
 * advance a pair of static counters by fixed amounts modulo 128.
 */
package com.adyen.threeds2.internal.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.adyen.threeds2.R;

public class LoadingDialogFragment extends DialogFragment
{
    // Integrity counters that advance on every call.
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    
    public static LoadingDialogFragment createInstance() {
        final LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
        final int counter = LoadingDialogFragment.primaryCounter;
        final int exclusive = counter & ~0x19 | ~counter & 0x19;
        final int carry = -(-((counter & 0x19) << 1));
        // Reduces to primaryCounter + 25, so from the initial 0 this stores 25.
        LoadingDialogFragment.secondaryCounter = ((exclusive ^ carry) + ((carry & exclusive) << 1)) % 128;
        return loadingDialogFragment;
    }
    
    @Override
    public View onCreateView(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Color 0 is fully transparent, so only the inflated layout shows and the default dialog
        // frame does not.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.setCancelable(false);
        // attachToRoot is false because the fragment attaches the returned view itself.
        final View inflate = layoutInflater.inflate(R.layout.a3ds2_widget_progress_dialog, viewGroup, false);
        final int counter = LoadingDialogFragment.secondaryCounter;
        final int shared = counter & 0x1f;
        final int combined = -(-(counter ^ 0x1f | shared));
        // Equals secondaryCounter + 31; after createInstance stored 25, this gives 56, which is
        // even, so the view is returned.
        final int next = ((shared | combined) << 1) - (combined ^ shared);
        LoadingDialogFragment.primaryCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return inflate;
    }
}
