/*
 * Reads the locale from the Application's current resource Configuration. getLocale uses the
 * single Configuration.locale field, and getLocales takes entry 0 of the LocaleList, ignoring n.
 * Both reject a null locale through Intrinsics and update the shared static counters around the
 * lookup.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.common;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultApplicationLocale implements ApplicationLocale {
	/**
	 * Resources are read on each call, so configuration changes made after construction are picked
	 * up.
	 */
	private final Application application;

	// Counters for the opaque control-flow checks.
	private static int flowParity = 1;
	private static int flowCounter;

	public DefaultApplicationLocale(Application application) {
		Intrinsics.checkNotNullParameter(application, "");
		this.application = application;
	}

	@Override // com.adyen.threeds2.internal.deviceinfo.parameter.common.ApplicationLocale
	public final java.util.Locale getLocale() {
		int counter = flowCounter;
		int i = (counter | 0x5f) << 1;
		int i1 = -(~counter & 0x5f | counter & ~0x5f);
		int i2 = (i ^ i1) + ((i1 & i) << 1);
		flowParity = i2 % 128;
		int i3 = i2 % 2;
		java.util.Locale locale = this.application.getResources().getConfiguration().locale;
		Intrinsics.checkNotNullExpressionValue(locale, "");
		if (i3 == 0) {
			throw null;
		}
		int parity = flowParity;
		int i4 = parity & 0x51;
		int i5 = -(-(parity ^ 0x51 | i4));
		int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
		flowCounter = i6 % 128;
		if (i6 % 2 != 0) {
			int unused = 76 / 0;
		}
		return locale;
	}

	@Override // com.adyen.threeds2.internal.deviceinfo.parameter.common.ApplicationLocale
	public final java.util.Locale getLocales(int n) {
		int counter = flowCounter;
		flowParity = ((counter & 0x4a) + (counter | 0x4a) - 1) % 128;
		// Entry 0 of the LocaleList is the user's top-priority locale. Configuration.getLocales
		// needs Android API 24 or later.
		java.util.Locale locale = this.application.getResources().getConfiguration().getLocales().get(0);
		Intrinsics.checkNotNullExpressionValue(locale, "");
		int parity = flowParity;
		int i1 = ((parity | 0x56) << 1) - (parity ^ 0x56) - 1;
		flowCounter = i1 % 128;
		if (i1 % 2 != 0) {
			int unused = 90 / 0;
		}
		return locale;
	}
}
