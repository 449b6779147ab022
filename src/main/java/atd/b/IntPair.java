package atd.b;

/**
 * A struct containing two integers.
 */
public class IntPair {
	public int first;
	public int second;
}
