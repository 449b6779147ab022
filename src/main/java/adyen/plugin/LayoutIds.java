/*
 * Exposes one layout resource id through a public, reassignable static field.
 */
package adyen.plugin;

import com.pelvezo.adyen.ms_package_adyen.R;

public abstract class LayoutIds {
    public static int layoutId = R.layout.ms_package_adyen_empty_layout;
}
