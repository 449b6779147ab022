/*
 * Exposes three layout resource ids from R.layout as static int fields that the card package can
 * use.
 */
package card;

import com.pelvezo.adyen.ms_package_adyen.R;

public abstract class LayoutRes {
    public static int cardForm = R.layout.card_form;
    public static int roundImageItem = R.layout.round_image_item;
    public static int textItem = R.layout.card_text_item;
}
