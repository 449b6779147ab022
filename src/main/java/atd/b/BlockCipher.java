/*
 * Runs a Feistel round function over a 64-bit block held as two ints, mixing through four
 * 256-entry tables indexed by the bytes of left XOR subkey, then whitening both halves with the
 * last two subkeys.
 */
package atd.b;

/**
 * Feistel block cipher with four S-box tables; decryption runs the subkeys in
 * reverse order.
 */
public class BlockCipher {
	private static void reverse(int[] array) {
		for (int i = 0; i < array.length / 2; i++) {
			int temp = array[i];
			array[i] = array[array.length - i - 1];
			array[array.length - i - 1] = temp;
		}
	}
	public static void process(int left, int right, boolean encrypt, int rounds, int[] keys, int[][] tables, int[] out) {
		// The caller's array is reversed in place for decryption and restored before returning, so
		// the whitening words below are then the original first two entries.
		if (!encrypt) {
			reverse(keys);
		}
		for (int i = 0; i < rounds; i++) {
			int index = left ^ keys[i];
			left = right
					^ ((tables[2][(index >>> 8) & 0xFF]
							^ (tables[0][index >>> 24] + tables[1][(index >>> 16) & 0xFF]))
							+ tables[3][index & 0xFF]);
			right = index;
		}
		int minus2left = keys[keys.length-2];
		int minus1Right = keys[keys.length-1];
		left ^= minus2left;
		right ^= minus1Right;
		if (!encrypt) {
			reverse(keys);
		}
		out[0] = right;
		out[1] = left;
	}
}
