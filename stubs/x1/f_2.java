// Stand-in for the checkout SDK's payment component callback (obfuscated name x1.f_2): a = permission request,
// b = error, c = additional details, d = state changed, e = submit. The nested a_2 holds the bodies of a and d that
// the Kotlin interface gives by default (its DefaultImpls); they do nothing.
package x1;

import com.adyen.checkout.components.core.ActionComponentData;

public interface f_2 {
    void a(String permission, I1.d_2 permissionCallback);

    void b(g_2 componentError);

    void c(ActionComponentData actionComponentData);

    void d(i_2 state);

    void e(i_2 state);

    final class a_2 {
        private a_2() {
        }

        public static void a(f_2 callback, String permission, I1.d_2 permissionCallback) {
        }

        public static void b(f_2 callback, i_2 state) {
        }
    }
}
