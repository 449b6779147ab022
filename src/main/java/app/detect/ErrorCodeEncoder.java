/*
 * Keeps one shared instance and a single errorCode descriptor with tag 1, built when the class
 * loads; the private constructor leaves INSTANCE as the only object.
 */
package app.detect;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ErrorCodeEncoder implements ObjectEncoder<Object> {
    static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    private static final FieldDescriptor errorCodeDescriptor;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        EncoderBuilder encoderBuilder = new EncoderBuilder();
        encoderBuilder.setTag(1);
        errorCodeDescriptor = builder.withProperty(encoderBuilder.build()).build();
    }

    private ErrorCodeEncoder() {
    }

    @Override
    public final void encode(Object obj, ObjectEncoderContext context) {
        android.support.v4.media.a_2.a(obj);
        throw null;
    }
}
