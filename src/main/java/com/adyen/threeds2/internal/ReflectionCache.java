package com.adyen.threeds2.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a class by a hidden name and caches its constructor (ThreeDS2ServiceInternal.INSTANCE).
 * The loader only serves string hiding: native, with the caller's signature.
 */
final class ReflectionCache {

    static final Map<Object, Object> cache = new HashMap<>();

    private ReflectionCache() {
    }

    static native Object loadClass(int length, char key, int offset);
}
