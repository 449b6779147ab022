/*
 * Binds the loading layout by finding its required children under a root view and holding them in
 * final fields. inflate creates the layout, optionally attaches it, then calls bind. bind checks
 * the children one by one and throws if any is absent.
 */
package view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class LoadingBinding {

    public final View view;

    public final ProgressBar progressBar;

    public final AppCompatTextView firstTextView;

    public final AppCompatTextView secondTextView;
    private final ConstraintLayout rootView;

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private LoadingBinding(ConstraintLayout constraintLayout, View view, ProgressBar progressBar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.view = view;
        this.progressBar = progressBar;
        this.firstTextView = appCompatTextView;
        this.secondTextView = appCompatTextView2;
    }

    /**
     * Checks the view, progress bar, first text and second text in that order, and stops at the
     * first one missing. id is reassigned before each lookup so the exception names that child; a
     * missing progress bar, for example, leaves id at ViewIds.progressBar. The root must be a
     * ConstraintLayout or the cast fails.
     */
    public static LoadingBinding bind(View view) {
        int id = ViewIds.view;
        View childView = ViewBindings.findChildViewById(view, id);
        if (childView != null) {
            id = ViewIds.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = ViewIds.loadingFirstText;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appCompatTextView != null) {
                    id = ViewIds.loadingSecondText;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (appCompatTextView2 != null) {
                        return new LoadingBinding((ConstraintLayout) view, childView, progressBar, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view manually. parent may be null only when
        // attachToParent is false, because addView would otherwise throw.
        View viewInflate = inflater.inflate(LayoutIds.loading, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
