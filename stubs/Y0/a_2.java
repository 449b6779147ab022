// Stand-in for the checkout SDK's 3-D Secure 2 action component (obfuscated name Y0.a_2; its provider is the static
// field h): l(action, activity) handles a threeDS2 action, and the result or error goes to the callback.
package Y0;

import android.app.Activity;
import android.content.Intent;

import com.adyen.checkout.components.core.action.Action;

public final class a_2 implements y1.n_2 {
    public static final E1.a_2<a_2, b_2> h = (activity, configuration, callback) -> new a_2(callback);

    private final x1.a_2 callback;

    private a_2(x1.a_2 callback) {
        this.callback = callback;
    }

    public void l(Action action, Activity activity) {
        // NOT JOINED YET: the action (fingerprint or challenge) is to go to the project's own 3-D Secure 2 library,
        // com.adyen.threeds2, which reports its result as ActionComponentData through callback.c, a cancelled challenge
        // as an error with cause e_2, and other failures through callback.b. Until then every action fails here.
        callback.b(new x1.g_2(new IllegalStateException("The 3-D Secure 2 library is not joined yet")));
    }

    @Override
    public void a(Intent intent) {
        callback.b(new x1.g_2(new IllegalStateException("A 3-D Secure 2 action does not return through an intent")));
    }
}
