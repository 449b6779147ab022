/*
 * Produces a WebViewUserAgent device parameter for the Application passed to the constructor,
 * exposed as a zero-argument Function0. invoke's key pair routes dispatch to its else branch,
 * which calls dispatch again with the pair used by get. That inner call reaches create, which
 * builds the parameter from the stored application. The static counters state and mirror are
 * updated from each other at each step.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.webview.WebViewUserAgent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class UserAgentProvider extends Lambda implements Function0 {
    // Bookkeeping counters; their parity decides whether a call throws
    private static int state = 1;
    private static int mirror;
    private Application application;

    UserAgentProvider(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter get() {
        return (DeviceParameter)dispatch(new Object[]{this}, -2136719501, 2136719501, System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 352173984, -352173983, System.identityHashCode(this));
    }

    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // The test below works out to first + second compared with 1, with salt cancelling out.
        // get's pair sums to 0 and goes to create, while invoke's pair sums to 1 and takes the
        // else branch.
        int notSecond = ~second;
        int notSalt = ~salt;
        Object result;
        // Arithmetic on the arguments selects the branch to run
        if (first * 50 + second * -97 + (~(notSecond | notSalt) | ~(notSecond | first)) * 98 + (~(notSalt | ~first) | notSecond | ~(first | salt)) * -49
                + (~(first | second) | ~(salt | notSecond)) * 49 != 1) {
            result = UserAgentProvider.create(args);
        } else {
            UserAgentProvider userAgentProvider = (UserAgentProvider)args[0];
            System.identityHashCode(userAgentProvider);
            System.identityHashCode(userAgentProvider);
            result = (DeviceParameter)UserAgentProvider.dispatch(new Object[]{userAgentProvider}, -2136719501, 2136719501, System.identityHashCode(userAgentProvider));
            int current = state;
            int shared = current & 0x63;
            // shared + (current | 0x63) is state + 0x63, because (current ^ 0x63) | shared equals
            // current | 0x63.
            mirror = (shared + (current ^ 0x63 | shared)) % 128;
        }
        return result;
    }

    private static Object create(Object[] args) {
        UserAgentProvider userAgentProvider = (UserAgentProvider)args[0];
        WebViewUserAgent agent = new WebViewUserAgent(userAgentProvider.application);
        int current = state;
        // next is state + 0x3f; with state at its initial 1 that is 64, so mirror becomes 64.
        int next = (current ^ 0x3f) + ((current & 0x3f) << 1);
        mirror = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return agent;
    }
}
