/*
 * Abstracts reading a named string from one Android settings table.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.settings;

public interface Settings
{
    String get(final String name);
}
