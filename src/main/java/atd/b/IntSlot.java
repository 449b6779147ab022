package atd.b;

/**
 * A struct containing two integers.
 */
public class IntSlot {
	public int value;
	public int otherValue;
}
