/*
 * Checks how Location reads one field of the last known position through an extractor, with access
 * decided by the PermissionChecker it is given. The same application is read three times. With a
 * checker that refuses everything, the result is the MissingPermissions singleton. With coarse
 * permission but no fix, it is the EmptyOrNull singleton. After a GPS fix is simulated, it is a
 * Success that carries the latitude.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;

import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void latitudeIsReadFromTheLastKnownLocationOnlyWithALocationPermission() {
        PermissionChecker none = permission -> false;
        // This method reference answers true only for the coarse permission, so the test shows
        // that coarse alone is enough for a read.
        PermissionChecker coarseOnly = Manifest.permission.ACCESS_COARSE_LOCATION::equals;
        // Both permissions are granted at the app level, so the difference between the first two
        // assertions comes only from the checker passed to Location.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        assertSame(LocationResult.Failure.MissingPermissions.INSTANCE,
                new Location(application, none).getLocationField(LatitudeExtractor.INSTANCE));
        assertSame(LocationResult.Failure.EmptyOrNull.INSTANCE,
                new Location(application, coarseOnly).getLocationField(LatitudeExtractor.INSTANCE));

        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.37);
        fix.setLongitude(4.89);
        fix.setTime(1000L);
        LocationManager locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        // Enabling GPS and then simulating the fix gives the manager a last known location, which
        // the third read turns into a Success.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(fix);

        LocationResult result = new Location(application, coarseOnly).getLocationField(LatitudeExtractor.INSTANCE);
        // A delta of 0.0 demands the exact latitude, so the value must pass through the extractor
        // unchanged.
        assertEquals(52.37, ((LocationResult.Success) result).getField().doubleValue(), 0.0);
    }
}
