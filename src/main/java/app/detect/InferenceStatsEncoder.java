/*
 * Holds one shared encoder instance and three field descriptors that are built once when the class
 * loads, each pairing a field name with a numeric tag. The descriptors are private and static, so
 * every call to method a on INSTANCE uses the same set.
 */
package app.detect;

final class InferenceStatsEncoder implements I6.d_2 {
    static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
    private static final I6.c_2 eventCountDescriptor;
    private static final I6.c_2 inferenceStatsDescriptor;
    private static final I6.c_2 logEventDescriptor;

    static {
        // The descriptors are tagged 1, 2 and 3 in the order they are built here; any new field
        // needs a tag not already used.
        I6.c_2.b_2 builder = I6.c_2.a("logEventKey");
        EncoderBuilder encoderBuilder = new EncoderBuilder();
        encoderBuilder.setTag(1);
        logEventDescriptor = builder.b(encoderBuilder.build()).a();
        I6.c_2.b_2 builder2 = I6.c_2.a("eventCount");
        EncoderBuilder encoderBuilder2 = new EncoderBuilder();
        encoderBuilder2.setTag(2);
        eventCountDescriptor = builder2.b(encoderBuilder2.build()).a();
        I6.c_2.b_2 builder3 = I6.c_2.a("inferenceDurationStats");
        EncoderBuilder encoderBuilder3 = new EncoderBuilder();
        encoderBuilder3.setTag(3);
        inferenceStatsDescriptor = builder3.b(encoderBuilder3.build()).a();
    }

    private InferenceStatsEncoder() {
    }

    @Override
    public final void a(Object obj, Object obj2) {
        android.support.v4.media.a_2.a(obj);
        I6.e_2 context = (I6.e_2) obj2;
        throw null;
    }
}
