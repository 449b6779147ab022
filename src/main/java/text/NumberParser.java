package text;

/**
 * A helper of the string decoders (hidden strings) that ProtocolErrorEventImpl.toString calls:
 * native, with the caller's signature.
 */
public final class NumberParser {

    private NumberParser() {
    }

    public static native String format(String text);
}
