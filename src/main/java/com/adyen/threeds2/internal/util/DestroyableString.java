package com.adyen.threeds2.internal.util;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class DestroyableString {

	private static int counter = 1;
	private static int parity;

	private String value;

	public DestroyableString(String value) {
		Intrinsics.checkNotNullParameter(value, "");
		this.value = value;
	}

	public final String getValue() {
		int current = parity;
		int both = current & 0x15;
		int either = (current | 0x15) & ~both;
		int carry = both << 1;
		counter = ((either ^ carry) + ((either & carry) << 1)) % 128;
		String s = (String) dispatch(new Object[]{this}, -1729025579, 1729025579,
				System.identityHashCode(this));
		int count = counter;
		int shared = count & 0x1f;
		int mixed = count ^ 0x1f | shared;
		int sum = (shared & mixed) + (mixed | shared);
		parity = sum % 128;
		if (sum % 2 != 0) {
			int trap = 72 / 0;
		}
		return s;
	}

	public final void destroy() {
		int current = parity;
		int step = ((current | 0x4e) << 1) - (current ^ 0x4e) - 1;
		counter = step % 128;
		if (step % 2 == 0) {
			value = null;
			throw null;
		}
		value = null;
	}

	public final String getValue(Object thisRef, KProperty<?> property) {
		int step = counter + 27;
		parity = step % 128;
		if (step % 2 != 0) {
			Intrinsics.checkNotNullParameter(property, "");
			String s = (String) dispatch(new Object[]{this}, -1729025579, 1729025579,
					System.identityHashCode(this));
			throw null;
		}
		Intrinsics.checkNotNullParameter(property, "");
		String s = (String) dispatch(new Object[]{this}, -1729025579, 1729025579,
				System.identityHashCode(this));
		int next = parity + 41;
		counter = next % 128;
		if (next % 2 == 0) {
			int trap = 67 / 0;
		}
		return s;
	}

	private final String currentValue() {
		return (String) dispatch(new Object[]{this}, -1729025579, 1729025579, System.identityHashCode(this));
	}

	public static Object dispatch(Object[] args, int key, int check, int hash) {
		return readValue(args);
	}

	// Returns the held value, or throws AlreadyDestroyedException once destroyed.
	private static Object readValue(Object[] args) {
		try {
			DestroyableString string = (DestroyableString) args[0];
			int count = counter;
			int either = count | 0x27;
			int doubled = either << 1;
			int negated = -(either & ~(count & 0x27));
			int sum = (doubled & negated) + (negated | doubled);
			parity = sum % 128;
			int odd = sum % 2;
			String value = string.value;
			if (odd != 0) {
				throw null;
			}
			if (value == null) {
				throw new AlreadyDestroyedException();
			}
			count += 31;
			parity = count % 128;
			if (count % 2 != 0) {
				throw null;
			}
			return value;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
