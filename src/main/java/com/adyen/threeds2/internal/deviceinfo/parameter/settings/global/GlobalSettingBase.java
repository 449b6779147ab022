package com.adyen.threeds2.internal.deviceinfo.parameter.settings.global;

public abstract class GlobalSettingBase {}
