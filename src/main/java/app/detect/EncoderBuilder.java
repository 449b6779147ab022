/*
 * Builds the property that gives an encoded field its numeric tag: setTag sets the tag, and build
 * returns it as a Tag annotation for a FieldDescriptor.
 */
package app.detect;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

final class EncoderBuilder {

    @Retention(RetentionPolicy.RUNTIME)
    @interface Tag {
        int value();
    }

    private int tag;

    EncoderBuilder setTag(int tag) {
        this.tag = tag;
        return this;
    }

    Tag build() {
        final int value = tag;
        return new Tag() {
            @Override
            public int value() {
                return value;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                return Tag.class;
            }
        };
    }
}
