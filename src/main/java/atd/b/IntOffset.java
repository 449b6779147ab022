package atd.b;

/**
 * An int wrapper.
 */
public class IntOffset {
	public int value;
}
