package atd.b;

/**
 * Permutes characters: up to four characters whose bit in the index equals
 * the given bit go to the front, the others fill the slots from index 4 on.
 */
public class CharPermuter {
	public int highIndex;
	public int lowIndex;
	public static char[] permute(long index, char[] keys, int matchBit) {
		int length = keys.length;
		char[] result = new char[length];
		int low = 0;
		int high = 4;
		for (int i = 0; i < keys.length; i++) {
			if ((index >>> i & 1L) == matchBit && low < 4) {
				result[low] = keys[i];
			} else {
				if (high < length) {
					result[high] = keys[i];
					high++;
					continue;
				}
				result[low] = keys[i];
			}
			low++;
		}
		return result;
	}
}
