package atd.b;

/**
 * XORs the bytes selected by a bit mask with a value.
 */
public final class ByteXor {
  public static void xorMasked(byte[] array, byte value, long bitMask) {
    for (int i = 0; i < array.length; i++) {
      long mask = 1L << i;
      if ((mask & bitMask) == 0) {
        continue;
      }
      array[i] ^= value;
    }
  }
}
