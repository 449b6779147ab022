package com.adyen.threeds2.internal.util;

import android.text.TextUtils;
import android.view.View;

import codec.state.DecodeState;

import com.adyen.threeds2.internal.Charsets;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.HapticFeedbackEnabled;
import com.adyen.threeds2.internal.deviceinfo.parameter.webview.WebViewUserAgent;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public final class Base64 {

	private static int decodeCount;
	private static int decodeToggle = 1;
	public static final int DEFAULT = 0;
	public static final int NO_PADDING = 1;
	public static final int NO_WRAP = 2;
	public static final int URL_SAFE = 8;
	private static int flowCount = 1;
	private static long cipherKey;
	private static final Charset DEFAULT_CHARSET;
	private static int flowToggle;

	private final Charset charset;
	private final int flags;

	public static Base64 get(Charset charset) {
		flowToggle = (flowCount + 67) % 128;
		Base64 base = get(charset, NO_PADDING | NO_WRAP | URL_SAFE);
		flowToggle = (flowCount + 117) % 128;
		return base;
	}

	public static Base64 get(Charset charset, int... flags) {
		int flagCombination = 0;

		if (flags != null) {
			flowCount = (flowToggle + 119) % 128;
			int length = flags.length;
			int combined = 0;
			int index = 0;
			while (index < length) {
				int step = flowCount + 91;
				flowToggle = step % 128;
				if (step % 2 != 0) {
					combined |= flags[index];
					index += 16;
					continue;
				}
				combined |= flags[index];
				index++;
			}
			flagCombination = combined;
		}

		return new Base64(charset, flagCombination);
	}

	public static Base64 get() {
		flowToggle = (flowCount + 87) % 128;
		Base64 base = get(DEFAULT_CHARSET, NO_PADDING | NO_WRAP | URL_SAFE);
		int step = flowToggle + 59;
		flowCount = step % 128;
		if (step % 2 == 0) {
			int trap = 71 / 0;
		}
		return base;
	}

	public static Base64 get(int... flags) {
		flowCount = (flowToggle + 87) % 128;
		Base64 base = get(DEFAULT_CHARSET, flags);
		flowToggle = (flowCount + 121) % 128;
		return base;
	}

	private Base64(Charset charset, int flags) {
		this.charset = charset;
		this.flags = flags;
	}

	// Rebuilds a string from its encoded form using the given seed.
	private static void decryptString(String text, int seed, Object[] out) {
		Object source = text;
		int count = decodeCount;
		decodeToggle = (count + 29) % 128;
		if (text != null) {
			count += 71;
			decodeToggle = count % 128;
			source = text.toCharArray();
		}
		char[] chars = (char[]) source;
		DecodeState state = new DecodeState();
		state.seed = seed;
		int length = chars.length;
		long[] mixed = new long[length];
		state.index = 0;
		while (true) {
			int index = state.index;
			if (index >= chars.length) {
				break;
			}
			int step = decodeToggle + 85;
			decodeCount = step % 128;
			if (step % 2 != 0) {
				mixed[index] = HapticFeedbackEnabled.Companion.p(chars[index], state, state)
						/ (cipherKey + -3134979179712583048L);
			} else {
				long value = HapticFeedbackEnabled.Companion.p(chars[index], state, state);
				mixed[index] = cipherKey ^ 0xd47e510bbefc6a78L ^ value;
			}
			WebViewUserAgent.Companion.s(state, state);
		}
		char[] decoded = new char[length];
		state.index = 0;
		while (true) {
			int index = state.index;
			if (index >= chars.length) {
				break;
			}
			decoded[index] = (char) (int) mixed[index];
			WebViewUserAgent.Companion.s(state, state);
		}
		out[0] = new String(decoded);
	}

	// Tries the URL-safe alphabet first and falls back to the standard one.
	private static byte[] decodeBytes(byte[] bytes) {
		flowToggle = (flowCount + 9) % 128;
		byte[] decoded;
		try {
			decoded = android.util.Base64.decode(bytes, URL_SAFE);
		} catch (IllegalArgumentException e) {
			return android.util.Base64.decode(bytes, DEFAULT);
		}
		flowToggle = (flowCount + 103) % 128;
		return decoded;
	}

	public final Charset getCharset() {
		int count = flowToggle;
		int step = count + 107;
		flowCount = step % 128;
		Charset current;
		if (step % 2 == 0) {
			current = this.charset;
			int trap = 58 / 0;
		} else {
			current = this.charset;
		}
		count += 79;
		flowCount = count % 128;
		return current;
	}

	public final byte[] encode(byte[] bytes) {
		flowCount = (flowToggle + 9) % 128;
		byte[] encoded = android.util.Base64.encode(bytes, flags);
		int step = flowCount + 71;
		flowToggle = step % 128;
		if (step % 2 != 0) {
			int trap = 58 / 0;
		}
		return encoded;
	}

	public final byte[] decode(String base64) {
		int step = flowToggle + 123;
		flowCount = step % 128;
		int parity = step % 2;
		byte[] bytes = toBytes(base64);
		if (parity == 0) {
			decodeBytes(bytes);
			throw null;
		}
		return decodeBytes(bytes);
	}

	public final String encodeToString(byte[] bytes) {
		int step = flowCount + 93;
		flowToggle = step % 128;
		int parity = step % 2;
		byte[] encoded = encode(bytes);
		if (parity != 0) {
			bytesToText(encoded);
			throw null;
		}
		return bytesToText(encoded);
	}

	public final String encodeToString(String plainText) {
		flowToggle = (flowCount + 43) % 128;
		String encoded = encodeToString(plainText.getBytes(charset));
		flowCount = (flowToggle + 119) % 128;
		return encoded;
	}

	public final String decodeToString(String base64) {
		flowToggle = (flowCount + 77) % 128;
		String text = bytesToString(decode(base64));
		flowCount = (flowToggle + 85) % 128;
		return text;
	}

	public final JSONObject decodeToJson(String base64) throws JSONException {
		JSONObject json = new JSONObject(decodeToString(base64));
		int step = flowCount + 73;
		flowToggle = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
		return json;
	}

	private String bytesToText(byte[] bytes) {
		String text = new String(bytes, charset);
		flowCount = (flowToggle + 125) % 128;
		return text;
	}

	private String bytesToString(byte[] bytes) {
		String text = new String(bytes, charset);
		flowToggle = (flowCount + 35) % 128;
		return text;
	}

	private byte[] toBytes(String s) {
		flowCount = (flowToggle + 105) % 128;
		byte[] bytes = s.getBytes(charset);
		int step = flowCount + 33;
		flowToggle = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
		return bytes;
	}

	static {
		initKey();
		TextUtils.indexOf("", "", 0);
		DEFAULT_CHARSET = Charsets.UTF_8;
		flowToggle = (flowCount + 55) % 128;
	}

	public static boolean isURLEncodedString(String value) {
		int step = flowCount + 17;
		flowToggle = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
		if (value != null) {
			int seed = View.MeasureSpec.makeMeasureSpec(0, 0) + 37657;
			Object[] out = new Object[1];
			// the pattern is decoded at runtime
			decryptString("",
					seed, out);
			if (!value.matches(((String) out[0]).intern())) {
				int next = flowToggle + 35;
				flowCount = next % 128;
				if (next % 2 == 0) {
					throw null;
				}
				return false;
			}
		}
		return true;
	}

	static void initKey() {
		cipherKey = 973869439463403727L;
	}
}
