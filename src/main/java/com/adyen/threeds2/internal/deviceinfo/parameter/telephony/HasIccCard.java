/*
 * Reports whether an ICC card is present, needing only a telephony manager; no permission is
 * checked.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.app.Application;
import android.telephony.TelephonyManager;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Whether an ICC card (SIM) is present.
 */
public final class HasIccCard extends TelephonyDeviceParameter {
    public HasIccCard(Application application) {
        // Leaves the permission checker to the superclass by passing null with bit 2 of the
        // defaults mask set.
        super(application, null, 2, null);
        Intrinsics.checkNotNullParameter(application, "");
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        TelephonyManager telephonyManager = getTelephonyManager();
        // Without a telephony manager there is no answer, so the result is a failure instead of
        // false.
        if (telephonyManager == null) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }
        return DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(telephonyManager.hasIccCard()));
    }
}
