/*
 * Abstracts how the application's locale is looked up.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.common;

public interface ApplicationLocale {

	java.util.Locale getLocale();

	java.util.Locale getLocales(int n);
}
