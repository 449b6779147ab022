/*
 * Wraps construction of an IsScanAlwaysAvailable device parameter for the Application given at
 * construction, as a zero-argument Function0. invoke passes a key pair that makes dispatch call
 * itself again with the pair used by get. That second pass builds the parameter from the stored
 * application. Both passes also update the static state and mirror counters from each other.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.IsScanAlwaysAvailable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class IsScanAlwaysAvailableProvider extends Lambda implements Function0 {
    // Bookkeeping counters
    private static int mirror;
    private static int state = 1;
    /**
     * Set once by the constructor and read in dispatch, which hands it to IsScanAlwaysAvailable.
     */
    private Application application;

    IsScanAlwaysAvailableProvider(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter get() {
        // This pair sums to 0, so dispatch takes its first branch and builds the parameter
        // directly.
        return (DeviceParameter)dispatch(new Object[]{this}, -1360820144, 1360820144, System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 1411610483, -1411610482, System.identityHashCode(this));
    }

    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // The test below works out to first + second compared with 1, whatever salt is. invoke's
        // pair sums to 1 and takes the else branch, which calls dispatch again with get's pair.
        int notSecond = ~second;
        int notSalt = ~salt;
        DeviceParameter deviceParameter;
        // Arithmetic on the arguments selects the branch to run
        if (first * 50 + second * -97 + (~(notSecond | notSalt) | ~(notSecond | first)) * 98 + (~(notSalt | ~first) | notSecond | ~(first | salt)) * -49
                + (~(first | second) | ~(salt | notSecond)) * 49 != 1) {
            IsScanAlwaysAvailableProvider isScanAlwaysAvailableProvider = (IsScanAlwaysAvailableProvider)args[0];
            deviceParameter = new IsScanAlwaysAvailable(isScanAlwaysAvailableProvider.application, null, 2, null);
            int current = mirror;
            int flipped = current ^ 0x11;
            int carried = (current & 0x11) << 1;
            // The sum equals flipped + carried, which is mirror + 0x11; with mirror at 0, state
            // becomes 17.
            state = ((flipped & carried) + (carried | flipped)) % 128;
        } else {
            IsScanAlwaysAvailableProvider isScanAlwaysAvailableProvider = (IsScanAlwaysAvailableProvider)args[0];
            int current = mirror;
            int shared = current & 0x11;
            state = (((current | 0x11) & ~shared) + (shared << 1)) % 128;
            deviceParameter = (DeviceParameter)IsScanAlwaysAvailableProvider.dispatch(new Object[]{isScanAlwaysAvailableProvider}, -1360820144, 1360820144, System.identityHashCode(isScanAlwaysAvailableProvider));
            int latest = state;
            int flipped = latest ^ 0x25;
            int carried = (latest & 0x25) << 1;
            mirror = (((flipped | carried) << 1) - (carried ^ flipped)) % 128;
        }
        return deviceParameter;
    }
}
