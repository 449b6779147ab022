/*
 * Reports the display's logical density from the inherited DisplayMetrics as a float, for example
 * 2.75. Its Companion holds static native char helpers that are used by other classes.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The logical density of the display.
 */
public final class Density extends DisplayMetricsDeviceParameter {
    /**
     * The one Companion instance, created when Density is loaded through the marker constructor
     * with null.
     */
    public static final Companion Companion = new Companion(null);

    public Density(Application application) {
        super(application);
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        // The density is wrapped as a FloatValue, so it prints in float form, such as "2.75".
        return DeviceParameterResult.Success.FloatValue.box_impl(
                DeviceParameterResult.Success.FloatValue.constructor_impl(getDisplayMetrics().density));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Exists only so the static field can call the private constructor; the marker is not
         * used.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Key steps of the string decoders of other classes, in the native library.
        public static native char combine(int value, char key);

        /**
         * These natives have no Java body, so calling one before their native library is loaded
         * throws UnsatisfiedLinkError.
         */
        public static native char combineKey(int value, char key);

        public static native char mix(int value, char key);

        public static native char mixChar(int value, char key);

        public static native char mixChars(int value, char key);

        public static native char mixKey(int value, char key);

        public static native char mixKeyChar(int value, char key);

        public static native char mixKeystream(int value, char key);

        public static native char mixValue(int value, char key);

        public static native char y(int value, char key);
    }
}
