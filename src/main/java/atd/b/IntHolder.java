package atd.b;

/**
 * An int wrapper.
 */
public class IntHolder {
	public int value;
}
