/*
 * Supplies one shared encoder and four field descriptors, all built once in the static
 * initializer: errorCode with tag 1, imageInfo with tag 2, isColdCall with tag 3 and params with
 * tag 4. The descriptors are static, so every call to encode on INSTANCE sees the same set.
 */
package app.detect;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ErrorEncoder implements ObjectEncoder<Object> {
    static final ErrorEncoder INSTANCE = new ErrorEncoder();
    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor isColdCallDescriptor;
    private static final FieldDescriptor paramsDescriptor;

    static {
        // Each descriptor follows the same steps: name it, set a tag on a new EncoderBuilder, then
        // attach what that builder builds; a new field must use a tag not already taken.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        EncoderBuilder encoderBuilder = new EncoderBuilder();
        encoderBuilder.setTag(1);
        errorCodeDescriptor = builder.withProperty(encoderBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("imageInfo");
        EncoderBuilder encoderBuilder2 = new EncoderBuilder();
        encoderBuilder2.setTag(2);
        imageInfoDescriptor = builder2.withProperty(encoderBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("isColdCall");
        EncoderBuilder encoderBuilder3 = new EncoderBuilder();
        encoderBuilder3.setTag(3);
        isColdCallDescriptor = builder3.withProperty(encoderBuilder3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("params");
        EncoderBuilder encoderBuilder4 = new EncoderBuilder();
        encoderBuilder4.setTag(4);
        paramsDescriptor = builder4.withProperty(encoderBuilder4.build()).build();
    }

    private ErrorEncoder() {
    }

    @Override
    public final void encode(Object obj, ObjectEncoderContext context) {
        android.support.v4.media.a_2.a(obj);
        throw null;
    }
}
