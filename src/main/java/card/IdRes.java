/*
 * Exposes the card form's view ids as public static int fields read from the generated R.id class,
 * so code in the card package can use them as fields of its own package. Each field is copied
 * once, when this class is initialized. The fields are not final, so an assignment anywhere would
 * change the id that all later readers see.
 */
package card;

import com.pelvezo.adyen.ms_package_adyen.R;

/**
 * The class is abstract and holds only static fields, so it is never created. Its fields are read
 * directly.
 */
public abstract class IdRes {
    /**
     * The names mirror the R.id names. Renaming a view id in the layout breaks the build here
     * first.
     */
    public static int addressForm = R.id.addressForm;
    public static int monthPicker = R.id.monthPicker;
    public static int yearPicker = R.id.yearPicker;
    public static int pickerLayout = R.id.pickerLayout;
    public static int cardLayout = R.id.cardLayout;
    public static int securityLayout = R.id.securityLayout;
    public static int brandLogo = R.id.brandLogo;
    public static int issuerLogo = R.id.issuerLogo;
    public static int cvcEdit = R.id.cvcEdit;
    public static int cardNumberInput = R.id.cardNumberInput;
    public static int expiryDateInput = R.id.expiryDateInput;
    public static int expiryDateEdit = R.id.expiryDateEdit;
    public static int postalCodeEdit = R.id.postalCodeEdit;
    public static int holderNameEdit = R.id.holderNameEdit;
    public static int securityCodeInput = R.id.securityCodeInput;
    public static int socialSecurityInput = R.id.socialSecurityInput;
    public static int itemList = R.id.itemList;
    public static int storeSwitch = R.id.storeSwitch;
    public static int cityLayout = R.id.cityLayout;
    public static int cvcLayout = R.id.cvcLayout;
    public static int apartmentLayout = R.id.apartmentLayout;
    public static int expiryLayout = R.id.expiryLayout;
    public static int numberLayout = R.id.numberLayout;
    public static int postalLayout = R.id.postalLayout;
    public static int houseLayout = R.id.houseLayout;
    public static int holderNameLayout = R.id.holderNameLayout;
    public static int stateLayout = R.id.stateLayout;
    public static int streetLayout = R.id.streetLayout;
    public static int image = R.id.image;
    public static int label = R.id.label;
}
