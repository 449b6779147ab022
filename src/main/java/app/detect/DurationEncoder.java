/*
 * Provides a singleton encoder with three descriptors, detectorOptions with tag 1, errorCode with
 * tag 2 and durationMs with tag 3, all built once when the class is initialized.
 */
package app.detect;

final class DurationEncoder implements I6.d_2 {
    static final DurationEncoder INSTANCE = new DurationEncoder();
    private static final I6.c_2 detectorOptionsDescriptor;
    private static final I6.c_2 durationDescriptor;
    private static final I6.c_2 errorCodeDescriptor;

    static {
        I6.c_2.b_2 builder = I6.c_2.a("detectorOptions");
        EncoderBuilder encoderBuilder = new EncoderBuilder();
        encoderBuilder.setTag(1);
        detectorOptionsDescriptor = builder.b(encoderBuilder.build()).a();
        I6.c_2.b_2 builder2 = I6.c_2.a("errorCode");
        EncoderBuilder encoderBuilder2 = new EncoderBuilder();
        encoderBuilder2.setTag(2);
        errorCodeDescriptor = builder2.b(encoderBuilder2.build()).a();
        // durationMs gets tag 3 even though its field is declared second; tags come only from the
        // setTag calls, not from the order in which fields are declared or built.
        I6.c_2.b_2 builder3 = I6.c_2.a("durationMs");
        EncoderBuilder encoderBuilder3 = new EncoderBuilder();
        encoderBuilder3.setTag(3);
        durationDescriptor = builder3.b(encoderBuilder3.build()).a();
    }

    private DurationEncoder() {
    }

    @Override
    public final void a(Object obj, Object obj2) {
        android.support.v4.media.a_2.a(obj);
        I6.e_2 context = (I6.e_2) obj2;
        throw null;
    }
}
