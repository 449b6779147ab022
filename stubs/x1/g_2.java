// Stand-in for the checkout SDK's component error (obfuscated name x1.g_2): a() is the message, b() the exception.
package x1;

public final class g_2 {
    private final Throwable exception;

    public g_2(Throwable exception) {
        this.exception = exception;
    }

    public String a() {
        return exception.getMessage();
    }

    public Throwable b() {
        return exception;
    }
}
