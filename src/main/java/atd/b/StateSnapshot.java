package atd.b;

/**
 * A struct with five ints and two chars.
 */
public class StateSnapshot {
	public int first;
	public int second;
	public int third;
	public int fourth;
	public int fifth;
	public char firstChar;
	public char secondChar;
}
