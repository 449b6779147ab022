/*
 * Gives typed references to the child views of a card entry form so callers avoid repeated id
 * lookups. inflate adds the form's views straight into a required parent container and then calls
 * bind on that container, so the binding's root is the container itself rather than a view created
 * by the layout. bind looks up all 28 children by id, stops at the first absent one and throws
 * naming that id. Only if every lookup succeeds does it build the instance through the private
 * constructor. Every public field is therefore non-null once an instance exists, and nothing in
 * the class changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.adyen.checkout.card.internal.ui.view.CardNumberInput;
import com.adyen.checkout.card.internal.ui.view.ExpiryDateInput;
import com.adyen.checkout.card.internal.ui.view.SecurityCodeInput;
import com.adyen.checkout.ui.core.internal.ui.view.AddressFormInput;
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText;
import com.adyen.checkout.ui.core.internal.ui.view.RoundCornerImageView;
import com.adyen.checkout.ui.core.internal.ui.view.SocialSecurityNumberInput;
import com.google.android.material.textfield.TextInputLayout;

import card.IdRes;
import card.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class CardFormBinding {
    /**
     * Root that bind searched under; when the binding comes from inflate this is the caller's
     * parent container, and no method here returns it.
     */
    private final View rootView;

    /**
     * Each public field is final and set once from a successful lookup in bind, so code that
     * receives a binding can read these without null checks.
     */
    public final AddressFormInput addressForm;

    public final RoundCornerImageView brandLogo;

    public final FrameLayout cardLayout;

    public final CardNumberInput cardNumberInput;

    public final TextInputLayout cityLayout;

    public final TextInputLayout cvcLayout;

    public final AdyenTextInputEditText cvcEdit;

    public final TextInputLayout apartmentLayout;

    public final TextInputLayout expiryLayout;

    public final ExpiryDateInput expiryDateInput;

    public final AdyenTextInputEditText expiryDateEdit;

    public final AppCompatAutoCompleteTextView monthPicker;

    public final TextInputLayout numberLayout;

    public final LinearLayout pickerLayout;

    public final TextInputLayout postalLayout;

    public final AdyenTextInputEditText postalCodeEdit;

    public final RoundCornerImageView issuerLogo;

    public final TextInputLayout houseLayout;

    public final AdyenTextInputEditText holderNameEdit;

    public final TextInputLayout holderNameLayout;

    public final RecyclerView itemList;

    public final SecurityCodeInput securityCodeInput;

    public final FrameLayout securityLayout;

    public final TextInputLayout stateLayout;

    public final TextInputLayout streetLayout;

    public final SocialSecurityNumberInput socialSecurityInput;

    public final SwitchCompat storeSwitch;

    public final AppCompatAutoCompleteTextView yearPicker;

    /**
     * Only bind calls this, after all lookups succeeded. Its parameter order differs from the
     * lookup order in bind, so a new view must go at the matching position both here and in the
     * argument list of the return in bind. Mismatched positions of the same type still compile but
     * swap views, for example exchanging cityLayout and cvcLayout.
     */
    private CardFormBinding(View rootView,
                            AddressFormInput addressForm,
                            RoundCornerImageView brandLogo,
                            FrameLayout cardLayout,
                            CardNumberInput cardNumberInput,
                            TextInputLayout cityLayout,
                            TextInputLayout cvcLayout,
                            AdyenTextInputEditText cvcEdit,
                            TextInputLayout apartmentLayout,
                            TextInputLayout expiryLayout,
                            ExpiryDateInput expiryDateInput,
                            AdyenTextInputEditText expiryDateEdit,
                            AppCompatAutoCompleteTextView monthPicker,
                            TextInputLayout numberLayout,
                            LinearLayout pickerLayout,
                            TextInputLayout postalLayout,
                            AdyenTextInputEditText postalCodeEdit,
                            RoundCornerImageView issuerLogo,
                            TextInputLayout houseLayout,
                            AdyenTextInputEditText holderNameEdit,
                            TextInputLayout holderNameLayout,
                            RecyclerView itemList,
                            SecurityCodeInput securityCodeInput,
                            FrameLayout securityLayout,
                            TextInputLayout stateLayout,
                            TextInputLayout streetLayout,
                            SocialSecurityNumberInput socialSecurityInput,
                            SwitchCompat storeSwitch,
                            AppCompatAutoCompleteTextView yearPicker) {
        // Plain field assignments with no checks of their own, since bind has already rejected
        // every null before calling this.
        this.rootView = rootView;
        this.addressForm = addressForm;
        this.brandLogo = brandLogo;
        this.cardLayout = cardLayout;
        this.cardNumberInput = cardNumberInput;
        this.cityLayout = cityLayout;
        this.cvcLayout = cvcLayout;
        this.cvcEdit = cvcEdit;
        this.apartmentLayout = apartmentLayout;
        this.expiryLayout = expiryLayout;
        this.expiryDateInput = expiryDateInput;
        this.expiryDateEdit = expiryDateEdit;
        this.monthPicker = monthPicker;
        this.numberLayout = numberLayout;
        this.pickerLayout = pickerLayout;
        this.postalLayout = postalLayout;
        this.postalCodeEdit = postalCodeEdit;
        this.issuerLogo = issuerLogo;
        this.houseLayout = houseLayout;
        this.holderNameEdit = holderNameEdit;
        this.holderNameLayout = holderNameLayout;
        this.itemList = itemList;
        this.securityCodeInput = securityCodeInput;
        this.securityLayout = securityLayout;
        this.stateLayout = stateLayout;
        this.streetLayout = streetLayout;
        this.socialSecurityInput = socialSecurityInput;
        this.storeSwitch = storeSwitch;
        this.yearPicker = yearPicker;
    }

    /**
     * Finds each required child of rootView by id and returns a binding only when all are present;
     * otherwise it throws before any instance is created, so there is never a partly filled
     * binding.
     */
    public static CardFormBinding bind(View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed and the code below can name it.
        int id;
        // The label lets any failed check leave the whole block at once with break; Java keeps
        // labels apart from variable names, so the String declared after the block may share this
        // name without a clash.
        missingId:
        {
            id = IdRes.addressForm;
            // findChildViewById searches the views below rootView; if a view with this id exists
            // but is of another type, the cast throws ClassCastException here instead of reaching
            // the missing-view error.
            AddressFormInput addressForm = (AddressFormInput) ViewBindings.findChildViewById(rootView, id);
            if (addressForm == null) {
                break missingId;
            }

            // Checks run in this fixed sequence, so when several views are absent the error names
            // the earliest one: with both monthPicker and streetLayout missing, the break happens
            // here and the message names monthPicker.
            id = IdRes.monthPicker;
            AppCompatAutoCompleteTextView monthPicker = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (monthPicker == null) {
                break missingId;
            }

            id = IdRes.yearPicker;
            AppCompatAutoCompleteTextView yearPicker = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (yearPicker == null) {
                break missingId;
            }

            id = IdRes.pickerLayout;
            LinearLayout pickerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pickerLayout == null) {
                break missingId;
            }

            id = IdRes.cardLayout;
            FrameLayout cardLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = IdRes.securityLayout;
            FrameLayout securityLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (securityLayout == null) {
                break missingId;
            }

            id = IdRes.brandLogo;
            RoundCornerImageView brandLogo = (RoundCornerImageView) ViewBindings.findChildViewById(rootView, id);
            if (brandLogo == null) {
                break missingId;
            }

            id = IdRes.issuerLogo;
            RoundCornerImageView issuerLogo = (RoundCornerImageView) ViewBindings.findChildViewById(rootView, id);
            if (issuerLogo == null) {
                break missingId;
            }

            id = IdRes.cvcEdit;
            AdyenTextInputEditText cvcEdit = (AdyenTextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (cvcEdit == null) {
                break missingId;
            }

            // The custom card inputs are fetched like plain views; the binding only stores them
            // and wires no listeners or behaviour between them.
            id = IdRes.cardNumberInput;
            CardNumberInput cardNumberInput = (CardNumberInput) ViewBindings.findChildViewById(rootView, id);
            if (cardNumberInput == null) {
                break missingId;
            }

            id = IdRes.expiryDateInput;
            ExpiryDateInput expiryDateInput = (ExpiryDateInput) ViewBindings.findChildViewById(rootView, id);
            if (expiryDateInput == null) {
                break missingId;
            }

            id = IdRes.expiryDateEdit;
            AdyenTextInputEditText expiryDateEdit = (AdyenTextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (expiryDateEdit == null) {
                break missingId;
            }

            id = IdRes.postalCodeEdit;
            AdyenTextInputEditText postalCodeEdit = (AdyenTextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (postalCodeEdit == null) {
                break missingId;
            }

            id = IdRes.holderNameEdit;
            AdyenTextInputEditText holderNameEdit = (AdyenTextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (holderNameEdit == null) {
                break missingId;
            }

            id = IdRes.securityCodeInput;
            SecurityCodeInput securityCodeInput = (SecurityCodeInput) ViewBindings.findChildViewById(rootView, id);
            if (securityCodeInput == null) {
                break missingId;
            }

            id = IdRes.socialSecurityInput;
            SocialSecurityNumberInput socialSecurityInput = (SocialSecurityNumberInput) ViewBindings.findChildViewById(rootView, id);
            if (socialSecurityInput == null) {
                break missingId;
            }

            id = IdRes.itemList;
            RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = IdRes.storeSwitch;
            SwitchCompat storeSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (storeSwitch == null) {
                break missingId;
            }

            // The ten text input layouts come last; each lookup is independent of the others, so
            // moving one only changes which id is reported first when several are missing.
            id = IdRes.cityLayout;
            TextInputLayout cityLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (cityLayout == null) {
                break missingId;
            }

            id = IdRes.cvcLayout;
            TextInputLayout cvcLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (cvcLayout == null) {
                break missingId;
            }

            id = IdRes.apartmentLayout;
            TextInputLayout apartmentLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (apartmentLayout == null) {
                break missingId;
            }

            id = IdRes.expiryLayout;
            TextInputLayout expiryLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (expiryLayout == null) {
                break missingId;
            }

            id = IdRes.numberLayout;
            TextInputLayout numberLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (numberLayout == null) {
                break missingId;
            }

            id = IdRes.postalLayout;
            TextInputLayout postalLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (postalLayout == null) {
                break missingId;
            }

            id = IdRes.houseLayout;
            TextInputLayout houseLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (houseLayout == null) {
                break missingId;
            }

            id = IdRes.holderNameLayout;
            TextInputLayout holderNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (holderNameLayout == null) {
                break missingId;
            }

            id = IdRes.stateLayout;
            TextInputLayout stateLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = IdRes.streetLayout;
            TextInputLayout streetLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (streetLayout == null) {
                break missingId;
            }

            // Reached only when all 28 lookups returned a view; the arguments follow the
            // constructor's parameter order, not the order of the lookups above.
            return new CardFormBinding(rootView, addressForm, brandLogo, cardLayout, cardNumberInput, cityLayout, cvcLayout, cvcEdit, apartmentLayout, expiryLayout, expiryDateInput, expiryDateEdit, monthPicker, numberLayout, pickerLayout, postalLayout, postalCodeEdit, issuerLogo, houseLayout, holderNameEdit, holderNameLayout, itemList, securityCodeInput, securityLayout, stateLayout, streetLayout, socialSecurityInput, storeSwitch, yearPicker);
        }
        // Runs only after a break; getResourceName turns the saved integer id into its full
        // resource name in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here with the resource name points straight at the absent view, rather than
        // leaving a null field to fail later at some unrelated use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Unlike the item bindings, this takes no attach flag: the layout is always added to parent,
     * and parent must be supplied.
     */
    public static CardFormBinding inflate(LayoutInflater inflater,
                                          ViewGroup parent) {
        // Checked before inflating because the views are placed into parent and then bound from
        // it; a null parent would leave nothing to search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
        // parent, so they become searchable from parent.
        inflater.inflate(LayoutRes.cardForm, parent);
        // bind searches the whole parent tree, not just the newly added views, and the resulting
        // binding's root is parent.
        return bind(parent);
    }
}
