package adyen.plugin;

import com.pelvezo.adyen.ms_package_adyen.R;

public abstract class ResourceIds {
    public static int viewIdPrimary = R.id.textView;
    public static int viewIdSecondary = R.id.textView2;
}
