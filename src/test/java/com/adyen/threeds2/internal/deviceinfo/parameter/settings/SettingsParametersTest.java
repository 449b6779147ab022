package com.adyen.threeds2.internal.deviceinfo.parameter.settings;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentResolver;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.HttpProxy;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.TextAutoReplace;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings parameters whose identifiers decode here (the others stop in their static initializer, README,
 * "What stops here"), read through the device's settings as the device data collection reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsParametersTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = application.getContentResolver();

    private static DeviceParameterResult failure(DeviceParameterResult.Failure.Reason reason) {
        return new DeviceParameterResult.Failure(reason);
    }

    @Test
    public void stringSettingIsReadFromGlobalSettings() {
        android.provider.Settings.Global.putString(resolver, HttpProxy.IDENTIFIER, "proxy.example:8080");

        HttpProxy httpProxy = new HttpProxy(application, new GlobalSettings(application));

        for (int call = 0; call < 3; call++) {
            assertEquals(DeviceParameterResult.Success.StringValue.box_impl("proxy.example:8080"), httpProxy.get());
        }
    }

    @Test
    public void missingOrBlankSettingIsNullOrBlank() {
        HttpProxy httpProxy = new HttpProxy(application, new GlobalSettings(application));
        assertEquals(failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK), httpProxy.get());

        android.provider.Settings.Global.putString(resolver, HttpProxy.IDENTIFIER, "  ");
        assertEquals(failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK), httpProxy.get());
    }

    @Test
    public void booleanSettingFromSystemSettings() {
        TextAutoReplace textAutoReplace = new TextAutoReplace(application, new SystemSettings(application));

        // Text that is no boolean value is reported as missing.
        android.provider.Settings.System.putString(resolver, TextAutoReplace.IDENTIFIER, "sometimes");
        assertEquals(failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK), textAutoReplace.get());

        // "1" is matched against hidden strings, whose decoder needs the missing native library; get() reports
        // that stop as an unsupported parameter.
        android.provider.Settings.System.putString(resolver, TextAutoReplace.IDENTIFIER, "1");
        assertEquals(failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED), textAutoReplace.get());
    }
}
