/*
 * Builds and advances a four-word long state: seed puts key0 in the high half and key1 in the low
 * half of word 0, and derives words 1 to 3 from the previous word.
 */
package atd.b;

/**
 * Linear congruential generator.
 */
public class Lcg {
	static long[] seed(int key0, int key1) {
		long[] keyA = new long[4];
		keyA[0] = (key1 & 0xFFFFFFFFL) | ((key0 & 0xFFFFFFFFL) << 32);
		for (int i = 1; i < 4; i++) {
			long prev = keyA[i - 1];
			keyA[i] = (1812433253L * (prev ^ (prev >> 30)) + i);
		}
		return keyA;
	}

	static void step(long[] keyA, long[] keyB, int keyIndex) {
		long a = 2147483085L * keyA[keyIndex % 4];
		long b = keyB[(keyIndex + 2) % 4];
		long n = (a + b) % 2147483647L;
		// Only the local copy of keyIndex changes here; the caller's index is unchanged.
		keyIndex = (keyIndex + 3) % 4;
		keyB[keyIndex] = ((keyA[keyIndex] * 2147483085L) + b) / 2147483647L;
		keyA[keyIndex] = n;
	}
}
