/*
 * Supplies one shared encoder and four field descriptors, all built once in the static
 * initializer: errorCode with tag 1, imageInfo with tag 2, isColdCall with tag 3 and params with
 * tag 4. The descriptors are static, so every call to method a on INSTANCE sees the same set.
 */
package app.detect;

final class ErrorEncoder implements I6.d_2 {
    static final ErrorEncoder INSTANCE = new ErrorEncoder();
    private static final I6.c_2 errorCodeDescriptor;
    private static final I6.c_2 imageInfoDescriptor;
    private static final I6.c_2 isColdCallDescriptor;
    private static final I6.c_2 paramsDescriptor;

    static {
        // Each descriptor follows the same steps: name it, set a tag on a new EncoderBuilder, then
        // attach what that builder builds; a new field must use a tag not already taken.
        I6.c_2.b_2 builder = I6.c_2.a("errorCode");
        EncoderBuilder encoderBuilder = new EncoderBuilder();
        encoderBuilder.setTag(1);
        errorCodeDescriptor = builder.b(encoderBuilder.build()).a();
        I6.c_2.b_2 builder2 = I6.c_2.a("imageInfo");
        EncoderBuilder encoderBuilder2 = new EncoderBuilder();
        encoderBuilder2.setTag(2);
        imageInfoDescriptor = builder2.b(encoderBuilder2.build()).a();
        I6.c_2.b_2 builder3 = I6.c_2.a("isColdCall");
        EncoderBuilder encoderBuilder3 = new EncoderBuilder();
        encoderBuilder3.setTag(3);
        isColdCallDescriptor = builder3.b(encoderBuilder3.build()).a();
        I6.c_2.b_2 builder4 = I6.c_2.a("params");
        EncoderBuilder encoderBuilder4 = new EncoderBuilder();
        encoderBuilder4.setTag(4);
        paramsDescriptor = builder4.b(encoderBuilder4.build()).a();
    }

    private ErrorEncoder() {
    }

    @Override
    public final void a(Object obj, Object obj2) {
        android.support.v4.media.a_2.a(obj);
        I6.e_2 context = (I6.e_2) obj2;
        throw null;
    }
}
