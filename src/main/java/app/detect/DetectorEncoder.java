/*
 * Provides one shared instance and two descriptors built in the static initializer:
 * detectorOptions with tag 1 and errorCode with tag 2. The private constructor makes INSTANCE the
 * only object of this class.
 */
package app.detect;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetectorEncoder implements ObjectEncoder<Object> {
    static final DetectorEncoder INSTANCE = new DetectorEncoder();
    private static final FieldDescriptor detectorOptionsDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;

    static {
        // Each descriptor is created from its name and then given what a fresh EncoderBuilder
        // builds after setTag.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
        EncoderBuilder encoderBuilder = new EncoderBuilder();
        encoderBuilder.setTag(1);
        detectorOptionsDescriptor = builder.withProperty(encoderBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorCode");
        EncoderBuilder encoderBuilder2 = new EncoderBuilder();
        encoderBuilder2.setTag(2);
        errorCodeDescriptor = builder2.withProperty(encoderBuilder2.build()).build();
    }

    private DetectorEncoder() {
    }

    @Override
    public final void encode(Object obj, ObjectEncoderContext context) {
        android.support.v4.media.a_2.a(obj);
        throw null;
    }
}
