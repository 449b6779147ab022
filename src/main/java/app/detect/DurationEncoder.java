/*
 * Provides a singleton encoder with three descriptors, detectorOptions with tag 1, errorCode with
 * tag 2 and durationMs with tag 3, all built once when the class is initialized.
 */
package app.detect;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DurationEncoder implements ObjectEncoder<Object> {
    static final DurationEncoder INSTANCE = new DurationEncoder();
    private static final FieldDescriptor detectorOptionsDescriptor;
    private static final FieldDescriptor durationDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
        EncoderBuilder encoderBuilder = new EncoderBuilder();
        encoderBuilder.setTag(1);
        detectorOptionsDescriptor = builder.withProperty(encoderBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorCode");
        EncoderBuilder encoderBuilder2 = new EncoderBuilder();
        encoderBuilder2.setTag(2);
        errorCodeDescriptor = builder2.withProperty(encoderBuilder2.build()).build();
        // durationMs gets tag 3 even though its field is declared second; tags come only from the
        // setTag calls, not from the order in which fields are declared or built.
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("durationMs");
        EncoderBuilder encoderBuilder3 = new EncoderBuilder();
        encoderBuilder3.setTag(3);
        durationDescriptor = builder3.withProperty(encoderBuilder3.build()).build();
    }

    private DurationEncoder() {
    }

    @Override
    public final void encode(Object obj, ObjectEncoderContext context) {
        android.support.v4.media.a_2.a(obj);
        throw null;
    }
}
