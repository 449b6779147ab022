/*
 * Holds one shared encoder instance and three field descriptors that are built once when the class
 * loads, each pairing a field name with a numeric tag. The descriptors are private and static, so
 * every call to encode on INSTANCE uses the same set.
 */
package app.detect;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class InferenceStatsEncoder implements ObjectEncoder<Object> {
    static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
    private static final FieldDescriptor eventCountDescriptor;
    private static final FieldDescriptor inferenceStatsDescriptor;
    private static final FieldDescriptor logEventDescriptor;

    static {
        // The descriptors are tagged 1, 2 and 3 in the order they are built here; any new field
        // needs a tag not already used.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        EncoderBuilder encoderBuilder = new EncoderBuilder();
        encoderBuilder.setTag(1);
        logEventDescriptor = builder.withProperty(encoderBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("eventCount");
        EncoderBuilder encoderBuilder2 = new EncoderBuilder();
        encoderBuilder2.setTag(2);
        eventCountDescriptor = builder2.withProperty(encoderBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("inferenceDurationStats");
        EncoderBuilder encoderBuilder3 = new EncoderBuilder();
        encoderBuilder3.setTag(3);
        inferenceStatsDescriptor = builder3.withProperty(encoderBuilder3.build()).build();
    }

    private InferenceStatsEncoder() {
    }

    @Override
    public final void encode(Object obj, ObjectEncoderContext context) {
        android.support.v4.media.a_2.a(obj);
        throw null;
    }
}
