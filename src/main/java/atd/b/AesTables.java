package atd.b;

/**
 * Lookup tables and key schedules for AES with a 128-bit key.
 */
public class AesTables {
	final static byte[] SBOX = new byte[256];
	final static byte[] INV_SBOX = new byte[256];
	final static int[] TE0 = new int[256];
	final static int[] TE1 = new int[256];
	final static int[] TE2 = new int[256];
	final static int[] TE3 = new int[256];
	private static int[] rcon = new int[10];
	static {
		byte a = 1, b = 1, c, xtime;
		// Walk the multiplicative group of GF(2^8): a steps through its
		// elements and b through their multiplicative inverses.
		do {
			xtime = (byte) ((a & 0x80) != 0 ? 27 : 0);
			a = (byte) (xtime ^ (a << 1) ^ a);
			c = (byte) (b ^ (b << 1));
			c = (byte) (c ^ (c << 2));
			c = (byte) (c ^ (c << 4));
			b = (byte) (c ^ ((c & 0x80) != 0 ? 9 : 0));
			// The affine transformation of the inverse gives the S-box entry.
			int inv = b & 0xff;
			SBOX[a & 0xff] = (byte) (b ^ 0x63 ^ (inv << 1 | inv >> 7) ^ (inv << 2 | inv >> 6)
					^ (inv << 3 | inv >> 5) ^ (inv >> 4 | inv << 4));
			if (a == 1) {
				SBOX[0] = 0x63;
				break;
			}
		} while (true);
		// Inverse MixColumns tables, indexed through the S-box so that
		// TE0[SBOX[x]] holds the column {0e, 09, 0d, 0b} multiplied by x.
		for (int i = 0; i < 256; i++) {
			int s = SBOX[i] & 0xff;
			INV_SBOX[s] = (byte) i;
			int x2 = i << 1;
			if (x2 >= 256) x2 ^= 0x11b;
			int x4 = x2 << 1;
			if (x4 >= 256) x4 ^= 0x11b;
			int x8 = x4 << 1;
			if (x8 >= 256) x8 ^= 0x11b;
			int x9 = x8 ^ i;
			int te0 = (x2 ^ (x4 ^ x8)) << 24 | x9 << 16 | (x9 ^ x4) << 8 | x9 ^ x2;
			TE0[s] = te0;
			TE1[s] = te0 >>> 8 | te0 << 24;
			TE2[s] = te0 >>> 16 | te0 << 16;
			TE3[s] = te0 << 8 | te0 >>> 24;
		}
		rcon[0] = 1 << 24;
		int r = 1, rcon_i;
		for (int i = 1; i < 10; i++) {
			rcon_i = r;
			rcon_i <<= 1;
			if (rcon_i >= 256) rcon_i ^= 0x11b;
			r = rcon_i;
			rcon[i] = rcon_i << 24;
		}		
	}

	/**
	 * Expand the cipher key into the decryption key schedule.
	 * 
	 * @return The key schedule.
	 */
	static int[] decryptKeySchedule(byte[] key, int rounds) throws IllegalArgumentException {
		int[] keySched = expandKey(key, rounds);
		if (key.length != 16) throw new IllegalArgumentException();
		int KC = 4;
		// Key schedule length is 4 * (rounds + 1) words.
		int converted[] = new int[(rounds + 1) * 4];
		// Copy the last round back over.
		int start = rounds * 4;
		converted[0] = keySched[start];
		converted[1] = keySched[start + 1];
		converted[2] = keySched[start + 2];
		converted[3] = keySched[start + 3];
		int end = start - 4;
		// (rounds - 1) full rounds.
		for (int i = 1; i < rounds; i++) {
			// Apply the inverse MixColumn transform to all round keys but the
			// first and the last
			int w = keySched[end];
			converted[KC] = TE0[SBOX[w >>> 24] & 0xff]
					^ TE1[SBOX[w >>> 16 & 0xff] & 0xff]
					^ TE2[SBOX[w >>> 8 & 0xff] & 0xff] ^ TE3[SBOX[w & 0xff] & 0xff];
			w = keySched[end + 1];
			converted[KC + 1] = TE0[SBOX[w >>> 24] & 0xff]
					^ TE1[SBOX[w >>> 16 & 0xff] & 0xff]
					^ TE2[SBOX[w >>> 8 & 0xff] & 0xff] ^ TE3[SBOX[w & 0xff] & 0xff];
			w = keySched[end + 2];
			converted[KC + 2] = TE0[SBOX[w >>> 24] & 0xff]
					^ TE1[SBOX[w >>> 16 & 0xff] & 0xff]
					^ TE2[SBOX[w >>> 8 & 0xff] & 0xff] ^ TE3[SBOX[w & 0xff] & 0xff];
			w = keySched[end + 3];
			converted[KC + 3] = TE0[SBOX[w >>> 24] & 0xff]
					^ TE1[SBOX[w >>> 16 & 0xff] & 0xff]
					^ TE2[SBOX[w >>> 8 & 0xff] & 0xff] ^ TE3[SBOX[w & 0xff] & 0xff];
			KC += 4;
			end -= 4;
		}
		// Copy the first round back over.
		converted[KC] = keySched[end];
		converted[KC + 1] = keySched[end + 1];
		converted[KC + 2] = keySched[end + 2];
		converted[KC + 3] = keySched[end + 3];
		return converted;
	}

	/**
	 * Generate the encryption key schedule.
	 * 
	 * @return The key schedule.
	 */
	static int[] expandKey(byte[] key, int rounds) throws IllegalArgumentException {
		if (key.length != 16) throw new IllegalArgumentException();
		int i = 0, r, t, rcon_index = 0;
		int[] r_con_;
		// Key schedule length is 4 * (rounds + 1) words.
		r_con_ = new int[(rounds + 1) * 4];
		for (i = 0; i < 4; i++) {
			r_con_[i] = key[4 * i] << 24 | (key[4 * i + 1] & 0xff) << 16
					| (key[4 * i + 2] & 0xff) << 8 | key[4 * i + 3] & 0xff;
		}
		// Every fourth word goes through RotWord, SubWord and the round constant.
		int remaining = 0;
		for (i = 4; i < r_con_.length; i++, remaining--) {
			t = r_con_[i - 1];
			if (remaining == 0) {
				r = (SBOX[t >>> 16 & 0xff] << 24
						| (SBOX[t >>> 8 & 0xff] & 0xff) << 16
						| (SBOX[t & 0xff] & 0xff) << 8
						| SBOX[t >>> 24] & 0xff)
						^ rcon[rcon_index];
				rcon_index++;
				t = r;
				remaining = 4;
			}
			r_con_[i] = t ^ r_con_[i - 4];
		}
		return r_con_;
	}

	/**
	 * Splits each byte of the word, lowest byte first, into four 2-bit values.
	 * 
	 * @param word
	 *            The word to split
	 * @return Four rows of four 2-bit values
	 */
	public static byte[][] toByteMatrix(int word) {
		byte[][] matrix = new byte[4][];
		for (int i = 0; i < 4; i++) {
			int w = word >>> (i << 3);
			matrix[i] = new byte[] { (byte) (w & 0x3), (byte) ((w >> 2) & 0x3),
					(byte) ((w >> 4) & 0x3), (byte) ((w >> 6) & 0x3) };
		}
		return matrix;
	}
}
