/*
 * Supplies a NotificationSound device parameter for a stored Application as a zero-argument Kotlin
 * function. Every entry point goes through the static dispatch. When key + mask is not 1, dispatch
 * builds the parameter; otherwise it hands off to delegate. invoke passes a pair summing to 1, and
 * delegate re-enters dispatch with a pair summing to 0, so invoke reaches the constructor in two
 * hops. The two static counters are shared by all instances and are rewritten along the way, but
 * they never become part of the returned object.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.NotificationSound;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NotificationSoundParameterProvider extends Lambda implements Function0 {
    // Integrity counters, updated on every call
    private static int counter = 1;
    private static int state;
    private Application application;

    NotificationSoundParameterProvider(Application application) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.application = application;
    }

    /**
     * Expects args[0] to be this provider. The object returned is the one built by the nested
     * dispatch call, because -948520864 + 948520864 is 0, which selects construction.
     */
    private static Object delegate(Object[] args) {
        NotificationSoundParameterProvider provider = (NotificationSoundParameterProvider) args[0];
        int current = counter;
        int step = (current ^ 0x46) + ((current & 0x46) << 1) - 1;
        state = step % 128;
        if (step % 2 != 0) {
            DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{provider}, -948520864, 948520864,
                    System.identityHashCode(provider));
            throw null;
        }
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{provider}, -948520864, 948520864,
                System.identityHashCode(provider));
        int current1 = counter;
        int common = current1 & 0x5b;
        int step1 = common - ~-(-(current1 ^ 0x5b | common)) - 1;
        state = step1 % 128;
        if (step1 % 2 != 0) {
            throw null;
        }
        return parameter;
    }

    /**
     * Selects the branch from the key values: builds a new {@link NotificationSound} or delegates.
     */
    public static Object dispatch(Object[] args, int key, int mask, int salt) {
        int notSalt = ~salt;
        int notKey = ~key;
        int notMask = ~mask;
        int notKeyOrNotMask = notKey | notMask;
        int notSaltOrNotMask = notSalt | notMask;
        Object result;
        // The expression works out to key + mask, with the salt cancelling out, so the
        // identity-hash salt never changes the choice. For example, invoke's -281950009 and
        // 281950010 sum to 1 and go to delegate.
        if (key * 193 + mask * 193 + (~(notKey | mask) | notSalt) * -192 + (~notSaltOrNotMask | ~notKeyOrNotMask) * -384
                + (~(key | mask | salt) | (~(notSaltOrNotMask | key) | ~(notKeyOrNotMask | salt))) * 192 != 1) {
            NotificationSoundParameterProvider notificationSoundParameterProvider = (NotificationSoundParameterProvider) args[0];
            result = new NotificationSound(notificationSoundParameterProvider.application, null, 2, null);
            int current = counter;
            state = ((current ^ 0x60) + ((current & 0x60) << 1) - 1) % 128;
        } else {
            result = delegate(args);
        }
        return result;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -281950009, 281950010, System.identityHashCode(this));
    }

    private DeviceParameter createParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -948520864, 948520864, System.identityHashCode(this));
    }
}
