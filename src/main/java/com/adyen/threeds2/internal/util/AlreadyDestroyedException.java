package com.adyen.threeds2.internal.util;

import android.graphics.Color;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import codec.state.DecodeCursor;

import com.adyen.threeds2.internal.deviceinfo.parameter.build.Radio;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.MuteStreamsAffected;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;

public final class AlreadyDestroyedException extends Exception {
	private static int decodeCount;
	private static int decodeToggle = 1;
	private static long cipherKey;
	private static char[] cipherData;

	static {
		System.loadLibrary("");
		cipherKey = 1683776394889119073L;
		cipherData = new char[]{};
	}

	public AlreadyDestroyedException() {
		super(message());
	}

	public static native int g(Object p0, Object p1, int p2, Object p3, Object p4, int p5, Object p6, Object p7, int p8,
			Object p9, Object p10, int p11, Object p12);

	private static String message() {
		char key = (char) (27353 - ExpandableListView.getPackedPositionType(0L));
		int length = Color.blue(0) + 35;
		int offset = ViewConfiguration.getTouchSlop() >> 8;
		Object[] out = new Object[1];
		decryptString(key, length, offset, out);
		return ((String) out[0]).intern();
	}

	// Rebuilds the message from the encoded character table.
	private static void decryptString(char key, int length, int offset, Object[] out) {
		DecodeCursor cursor = new DecodeCursor();
		long[] mixed = new long[length];
		cursor.index = 0;
		while (true) {
			int index = cursor.index;
			if (index >= length) {
				break;
			}
			mixed[index] = Radio.Companion.j(((MuteStreamsAffected.Companion) null).i(cipherData[offset + index]),
					cursor.index, cipherKey, key);
			ContentEncryptionKey.m(cursor, cursor);
		}
		char[] chars = new char[length];
		cursor.index = 0;
		decodeCount = (decodeToggle + 91) % 128;
		while (true) {
			int index = cursor.index;
			if (index >= length) {
				break;
			}
			decodeToggle = (decodeCount + 119) % 128;
			chars[index] = (char) (int) mixed[index];
			ContentEncryptionKey.m(cursor, cursor);
			decodeToggle = (decodeCount + 67) % 128;
		}
		out[0] = new String(chars);
	}
}
