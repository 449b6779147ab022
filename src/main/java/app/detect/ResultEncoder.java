/*
 * Defines a singleton encoder whose descriptors are result with tag 1 and ok with tag 2, both
 * created in the static initializer. The fields are declared in a different order from their tags,
 * so only the setTag calls decide which tag each name carries.
 */
package app.detect;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ResultEncoder implements ObjectEncoder<Object> {
    static final ResultEncoder INSTANCE = new ResultEncoder();
    private static final FieldDescriptor okDescriptor;
    private static final FieldDescriptor resultDescriptor;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("result");
        EncoderBuilder encoderBuilder = new EncoderBuilder();
        encoderBuilder.setTag(1);
        resultDescriptor = builder.withProperty(encoderBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("ok");
        EncoderBuilder encoderBuilder2 = new EncoderBuilder();
        encoderBuilder2.setTag(2);
        okDescriptor = builder2.withProperty(encoderBuilder2.build()).build();
    }

    private ResultEncoder() {
    }

    @Override
    public final void encode(Object obj, ObjectEncoderContext context) {
        android.support.v4.media.a_2.a(obj);
        throw null;
    }
}
