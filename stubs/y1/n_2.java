// Stand-in for the checkout SDK's intent-handling action component (obfuscated name y1.n_2): a(intent) takes the
// intent that returns to the app from an action (for a redirect, <package>://adyencheckout?...).
package y1;

import android.content.Intent;

public interface n_2 {
    void a(Intent intent);
}
