/*
 * Keeps one shared instance and a single descriptor for the useCases field with tag 1, created
 * once when the class loads for use by encode.
 */
package app.detect;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class UseCasesEncoder implements ObjectEncoder<Object> {
    static final UseCasesEncoder INSTANCE = new UseCasesEncoder();
    private static final FieldDescriptor useCasesDescriptor;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("useCases");
        EncoderBuilder encoderBuilder = new EncoderBuilder();
        encoderBuilder.setTag(1);
        useCasesDescriptor = builder.withProperty(encoderBuilder.build()).build();
    }

    private UseCasesEncoder() {
    }

    @Override
    public final void encode(Object obj, ObjectEncoderContext context) {
        android.support.v4.media.a_2.a(obj);
        throw null;
    }
}
