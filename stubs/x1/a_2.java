// Stand-in for the checkout SDK's action component callback (obfuscated name x1.a_2): a = permission request,
// b = error, c = the action's result. The nested a_3 holds the default body of a (its Kotlin DefaultImpls), which
// does nothing.
package x1;

import com.adyen.checkout.components.core.ActionComponentData;

public interface a_2 {
    void a(String permission, I1.d_2 permissionCallback);

    void b(g_2 componentError);

    void c(ActionComponentData actionComponentData);

    final class a_3 {
        private a_3() {
        }

        public static void a(a_2 callback, String permission, I1.d_2 permissionCallback) {
        }
    }
}
