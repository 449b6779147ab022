/*
 * Keeps one shared instance and a single errorCode descriptor with tag 1, built when the class
 * loads; the private constructor leaves INSTANCE as the only object.
 */
package app.detect;

final class ErrorCodeEncoder implements I6.d_2 {
    static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    private static final I6.c_2 errorCodeDescriptor;

    static {
        I6.c_2.b_2 builder = I6.c_2.a("errorCode");
        EncoderBuilder encoderBuilder = new EncoderBuilder();
        encoderBuilder.setTag(1);
        errorCodeDescriptor = builder.b(encoderBuilder.build()).a();
    }

    private ErrorCodeEncoder() {
    }

    @Override
    public final void a(Object obj, Object obj2) {
        android.support.v4.media.a_2.a(obj);
        I6.e_2 context = (I6.e_2) obj2;
        throw null;
    }
}
