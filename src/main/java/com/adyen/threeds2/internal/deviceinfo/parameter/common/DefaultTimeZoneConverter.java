/*
 * Reports the default time zone's standard offset from UTC, in minutes.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.common;

import java.util.concurrent.TimeUnit;

public final class DefaultTimeZoneConverter implements TimeZoneConverter {
	// Counters for the opaque control-flow checks.
	private static int flowCounter;
	private static int flowParity = 1;

	@Override // com.adyen.threeds2.internal.deviceinfo.parameter.common.TimeZoneConverter
	public final long getTimeZoneInMinutes() {
		flowCounter = (flowParity + 77) % 128;
		// getRawOffset excludes daylight saving, so the value stays the same all year. For
		// UTC+5:30, 19800000 ms converts to 330, and zones west of UTC give negative values.
		long convert = TimeUnit.MINUTES.convert(java.util.TimeZone.getDefault().getRawOffset(), TimeUnit.MILLISECONDS);
		int i = flowCounter;
		flowParity = ((i ^ 0x32) + ((i & 0x32) << 1) - 1) % 128;
		return convert;
	}
}
