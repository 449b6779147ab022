/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.packagemanager;

public abstract class PackageManagerBase
{
}
