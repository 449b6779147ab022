/*
 * Creates an IsVoiceCapable device parameter from the stored Application when the lambda is
 * called. dispatch holds both the wrapper and the factory inline. invoke enters with a pair
 * summing to 0, and that branch recurses with a pair summing to 1 to reach the branch that
 * constructs IsVoiceCapable. Neither branch checks parity; both only advance the static counters
 * shared by all instances.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.IsVoiceCapable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$isVoiceCapable extends Lambda implements Function0 {
    private static int checkState = 1;
    private static int state;
    private Application application;

    DeviceParametersDataVersion16$isVoiceCapable(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -2084295966, 2084295967,
                System.identityHashCode(this));
    }

    // Runs the wrapper or the factory, chosen from the key pair.
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        int notFirst = ~first;
        int notHash = ~hash;
        int notFirstOrHash = notFirst | notHash;
        int notSecond = ~second;
        int notHashOrSecond = notHash | notSecond;
        DeviceParameter parameter;
        // Bit by bit, the expression equals first + second with the hash cancelling. A pair
        // summing to 1 therefore builds IsVoiceCapable, and any other pair runs the wrapper.
        if (first * -183 + second * -183 + (~(notFirstOrHash | second) | ~(notHashOrSecond | first)) * -184
                + (~notHashOrSecond | (~(notFirst | notSecond) | ~notFirstOrHash)) * 184 + (first | second) * 184
                != 1) {
            DeviceParametersDataVersion16$isVoiceCapable lambda = (DeviceParametersDataVersion16$isVoiceCapable) args[0];
            int current = state;
            // This reduces to state + 0x59. From state 0, checkState becomes 89 before the inner
            // call.
            checkState = (((current ^ 0x59 | current & 0x59) << 1)
                    - ~-(~current & 0x59 | current & ~0x59) - 1) % 128;
            parameter = (DeviceParameter) dispatch(new Object[]{lambda}, -2084295966, 2084295967,
                    System.identityHashCode(lambda));
            int check = checkState;
            int exclusive = check ^ 0x31;
            // This adds 0x31 to checkState. The inner call changes only state, so checkState is
            // still 89, and 138 % 128 leaves state at 10.
            state = (((check & 0x31 | exclusive) << 1) - exclusive) % 128;
        } else {
            DeviceParametersDataVersion16$isVoiceCapable lambda = (DeviceParametersDataVersion16$isVoiceCapable) args[0];
            IsVoiceCapable capable = new IsVoiceCapable(lambda.application);
            // Starting from checkState 89, this sets state to 104. The outer branch overwrites
            // that value once it resumes.
            state = (checkState + 15) % 128;
            parameter = capable;
        }
        return parameter;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 682475862, -682475862, System.identityHashCode(this));
    }
}
