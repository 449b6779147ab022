/*
 * Stand-in for firebase-encoders' FieldDescriptor, in its shrunk package name I6 (served only from
 * Google's Maven repository): a field's name and its properties, one annotation per annotation type,
 * built through a(name), then b(property) for each property, then a().
 */
package I6;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    private final String name;
    private final Map<Class<? extends Annotation>, Annotation> properties;

    private c_2(String name, Map<Class<? extends Annotation>, Annotation> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static b_2 a(String name) {
        return new b_2(name);
    }

    public static final class b_2 {
        private final String name;
        private final Map<Class<? extends Annotation>, Annotation> properties = new HashMap<>();

        private b_2(String name) {
            this.name = name;
        }

        public b_2 b(Annotation property) {
            properties.put(property.annotationType(), property);
            return this;
        }

        public c_2 a() {
            return new c_2(name, Collections.unmodifiableMap(new HashMap<>(properties)));
        }
    }
}
