/*
 * Supplies a fresh GetInstalledApplications parameter on each invoke, through a single shared
 * INSTANCE created in the static initializer. dispatch routes on key + offset: a sum of 1 builds
 * the parameter inline, and any other sum goes to createChecked. createChecked calls dispatch
 * again with a pair summing to 1 and returns that result. The static counter and shadowCounter are
 * advanced in turn modulo 128, so their values depend on how many calls came before.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.packagemanager.GetInstalledApplications;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$InstalledApplicationsSupplier extends Lambda implements Function0 {
    private static int shadowCounter;
    public static final DeviceParametersDataVersion16$InstalledApplicationsSupplier INSTANCE;
    private static int counter;

    static {
        counter = 1;
        INSTANCE = new DeviceParametersDataVersion16$InstalledApplicationsSupplier();
        // shadowCounter is still 0 here, so counter becomes 75 when the class loads.
        int next = shadowCounter + 75;
        counter = next % 128;
        if (next % 2 == 0) {
            int trap = 77 / 0;
        }
    }

    DeviceParametersDataVersion16$InstalledApplicationsSupplier() {
        super(0);
    }

    private static DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[0], -1730071214, 1730071215, (int) System.currentTimeMillis());
    }

    /**
     * Only key + offset decides the branch; the salt, here a truncated clock reading, drops out of
     * the bitwise terms.
     */
    public static Object dispatch(Object[] args, int key, int offset, int salt) {
        int notKey = ~key;
        int notSalt = ~salt;
        int mixed = ~(~offset | key);
        Object result;
        // Mixed boolean-arithmetic predicate that picks the branch from the keys
        if (key * 55 + offset * -107 + (~(notKey | offset) | ~(notSalt | offset)) * -108
                + (~(key | notSalt) | (~(notKey | salt) | mixed)) * 54
                + (salt | mixed) * 54 != 1) {
            result = createChecked(args);
        } else {
            // This branch needs nothing from args, which is why getParameter can pass an empty
            // array.
            result = new GetInstalledApplications();
            int current = shadowCounter;
            int low = current & 0x5f;
            // Simplifies to shadowCounter + 95, reduced modulo 128.
            counter = (((current | 0x5f) & ~low) - ~-(-(low << 1)) - 1) % 128;
        }
        return result;
    }

    @Override
    public final Object invoke() {
        // This pair sums to 0, so the first pass goes to createChecked.
        return dispatch(new Object[]{this}, -1725533440, 1725533440, System.identityHashCode(this));
    }

    private static Object createChecked(Object[] args) {
        DeviceParametersDataVersion16$InstalledApplicationsSupplier supplier = (DeviceParametersDataVersion16$InstalledApplicationsSupplier) args[0];
        int current = counter;
        int low = current & 0x79;
        // Simplifies to counter + 121; on the first invoke 75 + 121 = 196, which is stored as 68.
        int next = ((current | 0x79) & ~low) - ~-(-(low << 1)) - 1;
        shadowCounter = next % 128;
        DeviceParameter parameter;
        if (next % 2 != 0) {
            parameter = (DeviceParameter) dispatch(new Object[0], -1730071214, 1730071215,
                    (int) System.currentTimeMillis());
            int trap = 6 / 0;
        } else {
            parameter = (DeviceParameter) dispatch(new Object[0], -1730071214, 1730071215,
                    (int) System.currentTimeMillis());
        }
        int latest = shadowCounter;
        int lowLatest = latest & 0x57;
        int highLatest = -(-(latest ^ 0x57 | lowLatest));
        // Twice the OR minus the XOR equals latest + 0x57. So on the first invoke 68 + 87 = 155
        // and counter becomes 27, and the odd value lets the parameter be returned.
        int following = ((lowLatest | highLatest) << 1) - (highLatest ^ lowLatest);
        counter = following % 128;
        if (following % 2 == 0) {
            throw null;
        }
        return parameter;
    }
}
