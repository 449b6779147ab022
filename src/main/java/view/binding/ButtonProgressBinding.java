/*
 * Binds a layout that pairs a MaterialButton with a progress bar and two text views, inflated
 * directly into a parent view group that becomes the root. Its ids (progressButton,
 * buttonProgressBar, buttonFirstText, buttonSecondText) differ from those in ButtonBinding and
 * LoadingBinding, so binding those layouts here would throw.
 */
package view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import res.LayoutIds;
import res.ViewIds;

public final class ButtonProgressBinding {

    public final MaterialButton button;

    public final ProgressBar progressBar;

    public final TextView firstTextView;

    public final TextView secondTextView;
    private final View root;

    public View getRoot() {
        return this.root;
    }

    private ButtonProgressBinding(View view, MaterialButton materialButton, ProgressBar progressBar, TextView textView, TextView textView2) {
        this.root = view;
        this.button = materialButton;
        this.progressBar = progressBar;
        this.firstTextView = textView;
        this.secondTextView = textView2;
    }

    /**
     * Lookups go button, progress bar, first text, second text, and the first null stops the
     * chain. A layout missing only the second text reports ViewIds.buttonSecondText after the
     * other three succeed.
     */
    public static ButtonProgressBinding bind(View view) {
        int id = ViewIds.progressButton;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (materialButton != null) {
            id = ViewIds.buttonProgressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = ViewIds.buttonFirstText;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = ViewIds.buttonSecondText;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        return new ButtonProgressBinding(view, materialButton, progressBar, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ButtonProgressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null viewGroup throws NullPointerException("parent") before any inflation happens.
        if (viewGroup != null) {
            layoutInflater.inflate(LayoutIds.buttonProgress, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }
}
