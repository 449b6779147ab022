/*
 * Binds the address form layout, which is inflated directly into a parent view group. That parent
 * becomes the binding's root, and eleven required children are found beneath it. The children are
 * the address input, two buttons, a plain view, a progress bar, a recycler view, a search view and
 * four text views, all exposed as public final fields. The constructor is private, so a binding
 * built through bind or inflate always holds every child.
 */
package view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.adyen.checkout.ui.core.internal.ui.view.AddressFormInput;
import com.google.android.material.button.MaterialButton;

import res.LayoutIds;
import res.ViewIds;

public final class AddressFormBinding {

    public final AddressFormInput addressFormInput;

    public final Button button;

    public final MaterialButton materialButton;

    public final View view;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final SearchView searchView;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final TextView fourthTextView;
    /**
     * This is the view passed to bind; after inflate it is the parent view group itself, not a
     * separate layout root.
     */
    private final View root;

    public View getRoot() {
        return this.root;
    }

    private AddressFormBinding(View view, AddressFormInput addressFormInput, Button button, MaterialButton materialButton, View view2, ProgressBar progressBar, RecyclerView recyclerView, SearchView searchView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.root = view;
        this.addressFormInput = addressFormInput;
        this.button = button;
        this.materialButton = materialButton;
        this.view = view2;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
        this.fourthTextView = textView4;
    }

    /**
     * Each lookup runs only if the previous one succeeded, so the order below also decides which
     * id the error names. If both the button and the search view are absent, the exception names
     * ViewIds.button, because the chain stopped there. The root is kept as a plain View with no
     * cast.
     */
    public static AddressFormBinding bind(View view) {
        int id = ViewIds.addressFormInput;
        AddressFormInput addressFormInput = (AddressFormInput) ViewBindings.findChildViewById(view, id);
        if (addressFormInput != null) {
            id = ViewIds.button;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = ViewIds.materialButton;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (materialButton != null) {
                    id = ViewIds.view;
                    View childView = ViewBindings.findChildViewById(view, id);
                    if (childView != null) {
                        id = ViewIds.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                        if (progressBar != null) {
                            id = ViewIds.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                id = ViewIds.searchView;
                                SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, id);
                                if (searchView != null) {
                                    id = ViewIds.addressFirstText;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView != null) {
                                        id = ViewIds.addressSecondText;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView2 != null) {
                                            id = ViewIds.addressThirdText;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView3 != null) {
                                                id = ViewIds.addressFourthText;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView4 != null) {
                                                    // Argument order must match the private constructor:
                                                    // the root first, then the children in lookup order.
                                                    return new AddressFormBinding(view, addressFormInput, button, materialButton, childView, progressBar, recyclerView, searchView, textView, textView2, textView3, textView4);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName throws its own exception if id has
        // no resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Unlike the three-argument inflaters of the item bindings, this takes no attach flag: the
     * layout always goes into viewGroup, and bind searches that group.
     */
    public static AddressFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate attaches to a non-null root, so the children become part of
            // viewGroup; its return value is not needed.
            layoutInflater.inflate(LayoutIds.addressForm, viewGroup);
            return bind(viewGroup);
        }
        // A null parent is rejected up front, since there would be nothing to inflate into or bind
        // against.
        throw new NullPointerException("parent");
    }
}
