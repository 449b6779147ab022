/*
 * Stand-in for firebase-encoders' ObjectEncoderContext, in its shrunk package name I6 (served only
 * from Google's Maven repository). Only the type is used here.
 */
package I6;

public interface e_2 {
}
