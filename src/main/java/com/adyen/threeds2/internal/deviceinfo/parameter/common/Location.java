package com.adyen.threeds2.internal.deviceinfo.parameter.common;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;

import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads fields of the device's last known location, when the application holds a location permission.
 */
public final class Location {
    private final Application application;
    private final PermissionChecker permissionChecker;

    public Location(Application application, PermissionChecker permissionChecker) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(permissionChecker, "");
        this.application = application;
        this.permissionChecker = permissionChecker;
    }

    /**
     * Read one field of the last known location.
     *
     * @param field Picks the field out of the location
     * @return The field, or why there is none
     */
    public final LocationResult getLocationField(Function1<android.location.Location, ? extends Number> field) {
        Intrinsics.checkNotNullParameter(field, "");
        if (!permissionChecker.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                && !permissionChecker.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return LocationResult.Failure.MissingPermissions.INSTANCE;
        }
        android.location.Location location = getLastKnownLocation();
        Number value = location != null ? field.invoke(location) : null;
        if (value == null) {
            return LocationResult.Failure.EmptyOrNull.INSTANCE;
        }
        return new LocationResult.Success(value);
    }

    // The most recent of the last known locations of the enabled providers.
    private android.location.Location getLastKnownLocation() {
        LocationManager locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        android.location.Location latest = null;
        for (String provider : locationManager.getProviders(true)) {
            android.location.Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (latest == null || location.getTime() > latest.getTime())) {
                latest = location;
            }
        }
        return latest;
    }
}
