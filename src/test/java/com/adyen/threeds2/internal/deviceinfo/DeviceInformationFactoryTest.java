package com.adyen.threeds2.internal.deviceinfo;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Build;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceInformationFactoryTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void theEntriesCreateParametersThatReadTheDevice() {
        assertEquals("Android", read(DeviceParametersDataVersion16$Platform.INSTANCE.invoke()));
        assertEquals(Build.TAGS, read(TagsSupplier.INSTANCE.invoke()));
        assertEquals(application.getPackageName(), read(new DeviceParametersDataVersion16$PackageNameSupplier(application).invoke()));
    }

    private static String read(Object parameter) {
        return ((DeviceParameter) parameter).get().toString();
    }
}
