/*
 * Defines a singleton encoder with two descriptors, metric with tag 1 and result with tag 2,
 * created once when the class is initialized. Because the constructor is private, callers can
 * reach it only through INSTANCE.
 */
package app.detect;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class MetricEncoder implements ObjectEncoder<Object> {
    static final MetricEncoder INSTANCE = new MetricEncoder();
    private static final FieldDescriptor metricDescriptor;
    private static final FieldDescriptor resultDescriptor;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("metric");
        EncoderBuilder encoderBuilder = new EncoderBuilder();
        encoderBuilder.setTag(1);
        metricDescriptor = builder.withProperty(encoderBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("result");
        EncoderBuilder encoderBuilder2 = new EncoderBuilder();
        encoderBuilder2.setTag(2);
        resultDescriptor = builder2.withProperty(encoderBuilder2.build()).build();
    }

    private MetricEncoder() {
    }

    @Override
    public final void encode(Object obj, ObjectEncoderContext context) {
        android.support.v4.media.a_2.a(obj);
        throw null;
    }
}
