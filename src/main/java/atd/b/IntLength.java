package atd.b;

/**
 * An int wrapper.
 */
public class IntLength {
	public int value;
}
