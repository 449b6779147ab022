/*
 * Reports the SDK reference number read through an SdkIdentifier, with a null value turned into a
 * NULL_OR_BLANK failure.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.common;

import android.app.Application;

import com.adyen.threeds2.internal.SdkIdentifier;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.persistence.PreferencesManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * The reference number that EMVCo assigned to the SDK, as the SDK's identifier keeps it.
 */
public final class SdkRefNumber extends DeviceParameter {
    private final Application application;

    public SdkRefNumber(Application application) {
        Intrinsics.checkNotNullParameter(application, "");
        this.application = application;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        // A new PreferencesManager and SdkIdentifier are made on each call; nothing is cached in
        // this class.
        PreferencesManager preferencesManager = PreferencesManager.newInstance();
        Intrinsics.checkNotNullExpressionValue(preferencesManager, "");
        String value = new SdkIdentifier(application, preferencesManager).getSdkReferenceNumber();
        // Only null fails; an empty string would be wrapped as a success.
        if (value == null) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }
        return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(value));
    }
}
