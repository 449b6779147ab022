/*
 * Keeps one shared instance and a single descriptor for the useCases field with tag 1, created
 * once when the class loads for use by method a.
 */
package app.detect;

final class UseCasesEncoder implements I6.d_2 {
    static final UseCasesEncoder INSTANCE = new UseCasesEncoder();
    private static final I6.c_2 useCasesDescriptor;

    static {
        I6.c_2.b_2 builder = I6.c_2.a("useCases");
        EncoderBuilder encoderBuilder = new EncoderBuilder();
        encoderBuilder.setTag(1);
        useCasesDescriptor = builder.b(encoderBuilder.build()).a();
    }

    private UseCasesEncoder() {
    }

    @Override
    public final void a(Object obj, Object obj2) {
        android.support.v4.media.a_2.a(obj);
        I6.e_2 context = (I6.e_2) obj2;
        throw null;
    }
}
