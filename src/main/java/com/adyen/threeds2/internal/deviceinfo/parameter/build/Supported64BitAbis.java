/*
 * Reports the device's 64-bit ABIs as a list of strings. Only a null array is a failure
 * (NULL_OR_BLANK); an empty array gives a success with an empty list.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.build;

import android.os.Build;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;

import kotlin.collections.ArraysKt;

/**
 * The 64-bit ABIs the device supports (Build.SUPPORTED_64_BIT_ABIS).
 */
public final class Supported64BitAbis extends DeviceParameter {

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        String[] abis = Build.SUPPORTED_64_BIT_ABIS;
        if (abis != null) {
            // The array is turned into a List by the Kotlin ArraysKt.toList helper before it is
            // wrapped.
            return DeviceParameterResult.Success.StringsListValue.box_impl(
                    DeviceParameterResult.Success.StringsListValue.constructor_impl(ArraysKt.toList(abis)));
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }
}
