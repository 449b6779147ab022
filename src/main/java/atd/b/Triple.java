package atd.b;

/**
 * A struct containing three integers.
 */
public class Triple {
	public int first;
	public int second;
	public int third;
}
