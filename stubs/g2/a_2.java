// Stand-in for the checkout SDK's redirect action component (obfuscated name g2.a_2; its provider is the static field
// h): l(action, activity) opens the action's URL with an ACTION_VIEW intent; a(intent) takes the intent that returns
// to the app (<package>://adyencheckout?...) and hands the query's parameters on as the details of an
// ActionComponentData, with the action's paymentData.
package g2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.adyen.checkout.components.core.ActionComponentData;
import com.adyen.checkout.components.core.action.Action;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class a_2 implements y1.n_2 {
    public static final E1.a_2<a_2, b_2> h = (activity, configuration, callback) -> new a_2(callback);

    private final x1.a_2 callback;
    private Action action;

    private a_2(x1.a_2 callback) {
        this.callback = callback;
    }

    public void l(Action action, Activity activity) {
        this.action = action;
        String url = action.getUrl();
        if (url == null) {
            callback.b(new x1.g_2(new IllegalArgumentException("Redirect action has no url")));
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void a(Intent intent) {
        Uri data = intent.getData();
        Map<String, String> details = new LinkedHashMap<>();
        if (data != null && data.isHierarchical()) {
            for (String name : data.getQueryParameterNames()) {
                details.put(name, data.getQueryParameter(name));
            }
        }
        if (details.isEmpty()) {
            callback.b(new x1.g_2(new IllegalArgumentException("The return URL holds no details: " + data)));
            return;
        }
        callback.c(new ActionComponentData(action != null ? action.getPaymentData() : null, new JSONObject(details)));
    }
}
