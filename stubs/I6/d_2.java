/*
 * Stand-in for firebase-encoders' ObjectEncoder, in its shrunk package name I6 (firebase-encoders is
 * served only from Google's Maven repository): a(value, context) encodes one value into the context
 * (an I6.e_2).
 */
package I6;

public interface d_2 {
    void a(Object value, Object context);
}
