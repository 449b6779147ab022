package atd.b;

/**
 * The key schedule of the block cipher that BlockInputStream runs over hidden data: the round subkeys and the four
 * substitution tables. It only serves the data hiding, so the schedule itself is the native library's.
 */
final class KeySchedule {
    final int[] subkeys;
    final int[][] sBoxes;

    KeySchedule(int[] key, int rounds, boolean flag, boolean mode) {
        subkeys = new int[rounds + 2];
        sBoxes = new int[4][256];
        schedule(key, rounds, flag, mode, subkeys, sBoxes);
    }

    private static native void schedule(int[] key, int rounds, boolean flag, boolean mode, int[] subkeys,
            int[][] sBoxes);
}
