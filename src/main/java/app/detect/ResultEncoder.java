/*
 * Defines a singleton encoder whose descriptors are result with tag 1 and ok with tag 2, both
 * created in the static initializer. The fields are declared in a different order from their tags,
 * so only the setTag calls decide which tag each name carries.
 */
package app.detect;

final class ResultEncoder implements I6.d_2 {
    static final ResultEncoder INSTANCE = new ResultEncoder();
    private static final I6.c_2 okDescriptor;
    private static final I6.c_2 resultDescriptor;

    static {
        I6.c_2.b_2 builder = I6.c_2.a("result");
        EncoderBuilder encoderBuilder = new EncoderBuilder();
        encoderBuilder.setTag(1);
        resultDescriptor = builder.b(encoderBuilder.build()).a();
        I6.c_2.b_2 builder2 = I6.c_2.a("ok");
        EncoderBuilder encoderBuilder2 = new EncoderBuilder();
        encoderBuilder2.setTag(2);
        okDescriptor = builder2.b(encoderBuilder2.build()).a();
    }

    private ResultEncoder() {
    }

    @Override
    public final void a(Object obj, Object obj2) {
        android.support.v4.media.a_2.a(obj);
        I6.e_2 context = (I6.e_2) obj2;
        throw null;
    }
}
