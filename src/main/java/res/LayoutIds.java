/*
 * Exposes the module's layout resource IDs as static fields, so code outside the generated R class
 * can refer to them by these names.
 */
package res;

import com.pelvezo.adyen.ms_package_adyen.R;

public abstract class LayoutIds {
    public static int addressForm = R.layout.address_form;
    public static int button = R.layout.button;
    public static int buttonProgress = R.layout.button_progress;
    public static int frameContainer = R.layout.frame_container;
    public static int iconTextItem = R.layout.icon_text_item;
    public static int imageTextItem = R.layout.image_text_item;
    public static int loading = R.layout.loading;
    public static int textItem = R.layout.text_item;
}
