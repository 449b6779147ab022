package atd.b;

/**
 * A struct with a char and int.
 */
public class CharSlot {
	public char symbol;
	public int index;
}
