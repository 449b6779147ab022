/*
 * Defines a singleton encoder with two descriptors, metric with tag 1 and result with tag 2,
 * created once when the class is initialized. Because the constructor is private, callers can
 * reach it only through INSTANCE.
 */
package app.detect;

final class MetricEncoder implements I6.d_2 {
    static final MetricEncoder INSTANCE = new MetricEncoder();
    private static final I6.c_2 metricDescriptor;
    private static final I6.c_2 resultDescriptor;

    static {
        I6.c_2.b_2 builder = I6.c_2.a("metric");
        EncoderBuilder encoderBuilder = new EncoderBuilder();
        encoderBuilder.setTag(1);
        metricDescriptor = builder.b(encoderBuilder.build()).a();
        I6.c_2.b_2 builder2 = I6.c_2.a("result");
        EncoderBuilder encoderBuilder2 = new EncoderBuilder();
        encoderBuilder2.setTag(2);
        resultDescriptor = builder2.b(encoderBuilder2.build()).a();
    }

    private MetricEncoder() {
    }

    @Override
    public final void a(Object obj, Object obj2) {
        android.support.v4.media.a_2.a(obj);
        I6.e_2 context = (I6.e_2) obj2;
        throw null;
    }
}
