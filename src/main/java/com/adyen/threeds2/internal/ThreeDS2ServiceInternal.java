package com.adyen.threeds2.internal;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.adyen.threeds2.ThreeDS2Service;
import com.adyen.threeds2.customization.UiCustomization;

import java.lang.reflect.Constructor;
import java.util.Map;

public interface ThreeDS2ServiceInternal extends ThreeDS2Service {
    ThreeDS2ServiceInternal INSTANCE = createInstance();

    // Creates the implementation through a cached reflective constructor.
    static ThreeDS2ServiceInternal createInstance() {
        try {
            ThreeDS2ServiceInternal instance;
            try {
                Map cache = ReflectionCache.cache;
                Object constructor = cache.get(-1141427907);
                if (constructor == null) {
                    int i = 51 - TextUtils.getOffsetBefore("", 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    constructor = ((Class) ReflectionCache.loadClass(i,
                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                            KeyEvent.normalizeMetaState(0))).getDeclaredConstructor(null);
                    cache.put(-1141427907, constructor);
                }
                instance = (ThreeDS2ServiceInternal) ((Constructor) constructor).newInstance(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return instance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    UiCustomization getUiCustomization();

    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
