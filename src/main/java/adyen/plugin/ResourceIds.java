/*
 * Exposes two view resource ids through public, reassignable static fields.
 */
package adyen.plugin;

import com.pelvezo.adyen.ms_package_adyen.R;

public abstract class ResourceIds {
    public static int componentView = R.id.textView;
    public static int toolbar = R.id.textView2;
}
