/*
 * Supplies a DevelopmentSettingsEnabled parameter built from the stored Application through a
 * zero-argument Kotlin function. invoke calls dispatch, and dispatch picks createEnabled or
 * resolve from an arithmetic test on key, check and hash. resolve re-enters dispatch with
 * getParameter's arguments, and createEnabled constructs the parameter. Unlike its sibling
 * classes, this one reads lastIndex and writes seed. lastIndex has no initializer, so it starts at
 * 0 until resolve or createEnabled is run.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.DevelopmentSettingsEnabled;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the {@link DevelopmentSettingsEnabled} device parameter.
 */
final class DeviceParametersDataVersion16$developmentSettingsEnabled extends Lambda implements Function0 {
    private static int lastIndex;
    private static int seed = 1;

    private Application application;

    DeviceParametersDataVersion16$developmentSettingsEnabled(Application application) {
        super(0);
        this.application = application;
    }

    private static final Object resolve(Object[] args) {
        DeviceParametersDataVersion16$developmentSettingsEnabled self = (DeviceParametersDataVersion16$developmentSettingsEnabled) args[0];
        int current = lastIndex;
        int diff = current ^ 37;
        // The expression reduces to lastIndex + 37. From lastIndex 0: diff is 37, the shifted term
        // is 74, ~(-37) is 36, and 74 - 36 - 1 gives seed 37.
        seed = ((((current & 37) | diff) << 1) - (~(-diff)) - 1) % 128;
        Object obj = (DeviceParameter) dispatch(new Object[]{self}, 1710094092, -1710094092, System.identityHashCode(self));
        int updated = lastIndex;
        int common = updated & 125;
        int rest = (updated | 125) & (~common);
        int carry = common << 1;
        // rest is updated ^ 125 and carry is (updated & 125) << 1, so next equals updated + 125;
        // from 0 it is 125.
        int next = (rest ^ carry) + ((rest & carry) << 1);
        seed = next % 128;
        if (next % 2 == 0) {
            int fault = 14 / 0;
        }
        return obj;
    }

    public static Object dispatch(Object[] args, int key, int check, int hash) {
        Object createEnabled;
        // keyOnly holds the bits set in key but clear in check, and hashOnly holds the bits set in
        // hash but clear in key; both are reused in the test below.
        int keyOnly = ~((~key) | check);
        int notHash = ~hash;
        int notCheck = ~check;
        int hashOnly = ~(notHash | key);
        // Opaque predicate selecting which implementation runs.
        if ((key * 595) + (check * (-1187)) + (((~(notHash | check)) | keyOnly) * (-1188)) + (((~(hash | notCheck)) | keyOnly | hashOnly) * 594) + (((~(key | notCheck)) | (~(notCheck | notHash)) | hashOnly) * 594) != 1) {
            createEnabled = createEnabled(args);
        } else {
            createEnabled = resolve(args);
        }
        return createEnabled;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 1710094092, -1710094092, System.identityHashCode(this));
    }

    private static final Object createEnabled(Object[] args) {
        DeviceParametersDataVersion16$developmentSettingsEnabled self = (DeviceParametersDataVersion16$developmentSettingsEnabled) args[0];
        // The constructor receives the application together with null and 2 for its other
        // arguments.
        DevelopmentSettingsEnabled developmentSettingsEnabled = new DevelopmentSettingsEnabled(self.application, null, 2, null);
        // Counter bookkeeping; an even result deliberately fails.
        int current = lastIndex;
        // (c & 59) + (c | 59) always equals c + 59, so from lastIndex 0 next is 59.
        int next = (current & 59) + (current | 59);
        seed = next % 128;
        if (next % 2 == 0) {
            int fault = 66 / 0;
        }
        return developmentSettingsEnabled;
    }

    @Override
    public final Object invoke() {
        // invoke passes a key and check that differ in sign and by one from each other, whereas
        // getParameter passes exact negatives.
        return dispatch(new Object[]{this}, -823339185, 823339186, System.identityHashCode(this));
    }
}
