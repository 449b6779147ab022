// Stand-in for the checkout SDK's action component provider (obfuscated name E1.a_2): makes the component for a
// configuration, reporting to the callback. The nested a_3.b is the Kotlin get$default: the trailing option (defaulted
// by every caller, mask 8) has no use in the stand-in.
package E1;

import android.app.Activity;

public interface a_2<T, C> {
    T get(Activity activity, C configuration, x1.a_2 callback);

    final class a_3 {
        private a_3() {
        }

        public static <T, C> T b(a_2<T, C> provider, Activity activity, C configuration, x1.a_2 callback, String key,
                int mask, Object marker) {
            return provider.get(activity, configuration, callback);
        }
    }
}
