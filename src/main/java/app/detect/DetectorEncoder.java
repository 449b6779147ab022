/*
 * Provides one shared instance and two descriptors built in the static initializer:
 * detectorOptions with tag 1 and errorCode with tag 2. The private constructor makes INSTANCE the
 * only object of this class.
 */
package app.detect;

final class DetectorEncoder implements I6.d_2 {
    static final DetectorEncoder INSTANCE = new DetectorEncoder();
    private static final I6.c_2 detectorOptionsDescriptor;
    private static final I6.c_2 errorCodeDescriptor;

    static {
        // Each descriptor is created from its name and then given what a fresh EncoderBuilder
        // builds after setTag.
        I6.c_2.b_2 builder = I6.c_2.a("detectorOptions");
        EncoderBuilder encoderBuilder = new EncoderBuilder();
        encoderBuilder.setTag(1);
        detectorOptionsDescriptor = builder.b(encoderBuilder.build()).a();
        I6.c_2.b_2 builder2 = I6.c_2.a("errorCode");
        EncoderBuilder encoderBuilder2 = new EncoderBuilder();
        encoderBuilder2.setTag(2);
        errorCodeDescriptor = builder2.b(encoderBuilder2.build()).a();
    }

    private DetectorEncoder() {
    }

    @Override
    public final void a(Object obj, Object obj2) {
        android.support.v4.media.a_2.a(obj);
        I6.e_2 context = (I6.e_2) obj2;
        throw null;
    }
}
