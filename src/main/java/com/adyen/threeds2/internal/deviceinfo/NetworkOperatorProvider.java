/*
 * Supplies a NetworkOperator device parameter built from the captured Application, as a
 * zero-argument Kotlin function. invoke passes this instance, two key integers and its identity
 * hash to select, which evaluates a bitwise expression of them and calls either createOperator or
 * delegate; delegate calls select again with the key pair used by parameter. The static counter
 * and state are shared by every instance and recomputed on each pass, and the % 128 keeps them
 * within 0 to 127.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.NetworkOperator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NetworkOperatorProvider extends Lambda implements Function0 {
    private static int counter;
    private static int state = 1;
    private Application application;

    NetworkOperatorProvider(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter parameter() {
        return (DeviceParameter) select(new Object[]{this}, 239836194, -239836194, System.identityHashCode(this));
    }

    private static Object delegate(Object[] objArr) {
        NetworkOperatorProvider networkOperatorProvider = (NetworkOperatorProvider) objArr[0];
        // (counter & 9) + (counter | 9) equals counter + 9. With counter at its default 0 this
        // gives 9, so state becomes 9, and because 9 is odd the call below runs.
        int i = (counter & 9) + (counter | 9);
        state = i % 128;
        if (i % 2 == 0) {
            DeviceParameter deviceParameter = (DeviceParameter) select(new Object[]{networkOperatorProvider}, 239836194, -239836194, System.identityHashCode(networkOperatorProvider));
            throw null;
        }
        DeviceParameter deviceParameter2 = (DeviceParameter) select(new Object[]{networkOperatorProvider}, 239836194, -239836194, System.identityHashCode(networkOperatorProvider));
        // The sum reduces to counter + 53, so state becomes 53 when counter is 0.
        state = ((counter ^ 53) + ((counter & 53) << 1)) % 128;
        return deviceParameter2;
    }

    @Override
    public final Object invoke() {
        return select(new Object[]{this}, -461197593, 461197594, System.identityHashCode(this));
    }

    public static Object select(Object[] objArr, int i, int i2, int i3) {
        // The key arguments decide whether the operator is built directly or through delegate.
        int i4 = ~i3;
        return i * 217 + i2 * -215 + ~(i | i3) * 216 + (~i2 | i | i4) * -216 + (~(i | i4) | i2) * 216 == 1
                ? delegate(objArr) : createOperator(objArr);
    }

    private static Object createOperator(Object[] objArr) {
        NetworkOperatorProvider networkOperatorProvider = (NetworkOperatorProvider) objArr[0];
        // The operator is built from the Application captured by the constructor.
        NetworkOperator networkOperator = new NetworkOperator(networkOperatorProvider.application);
        state = (counter + 75) % 128;
        return networkOperator;
    }
}
