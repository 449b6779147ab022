/*
 * Supplies a SimSpecificCarrierId device parameter for the stored Application. Both invoke and
 * getParameter funnel into dispatch with this instance, a key pair and its identity hash. The
 * integer test there routes to createId, which constructs the parameter, or to createParameter.
 * createParameter derives a long chain of masked values from the identity hash, compares two of
 * them, then calls dispatch again with getParameter's keys. Any returned value is a new
 * SimSpecificCarrierId. createId and createParameter hand the static compatState and nextState
 * back and forth, and neither affects routing.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.SimSpecificCarrierId;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$SimSpecificCarrierIdSupplier extends Lambda implements Function0 {
    private static int compatState = 1;
    private static int nextState;
    /**
     * Passed to the SimSpecificCarrierId constructor in createId.
     */
    private Application application;

    DeviceParametersDataVersion16$SimSpecificCarrierIdSupplier(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -237174068, 237174068, System.identityHashCode(this));
    }

    private static Object createParameter(Object[] args) {
        DeviceParametersDataVersion16$SimSpecificCarrierIdSupplier failed = (DeviceParametersDataVersion16$SimSpecificCarrierIdSupplier) args[0];
        // The identity hash is read once for each side of the comparison below, and both sides
        // depend only on it and on fixed masks.
        int hash = System.identityHashCode(failed);
        int i = ~hash;
        int i1 = ~(0xec76f16b & i | 0xec76f16b ^ i);
        int i2 = 0x5e6c26ad & hash;
        int i3 = ~i2 & (0x5e6c26ad | hash);
        int i4 = ~hash;
        int i5 = ~(i2 & i3 | i3 ^ i2);
        int i6 = i1 & i5;
        int i7 = -2 - ~(-1680320414 - ~-(-(((i1 | i5) & ~i6 | i6) * 1900)));
        int i8 = i & (i4 | hash);
        int i9 = ~(i8 & 0xa193d952 | i8 ^ 0xa193d952);
        int i10 = 0x13890e94 & hash;
        int i11 = i10 | ~i10 & (0x13890e94 | hash);
        // (x | ~x) is all ones, so i12 is simply ~i11; i22 below reduces to ~i21 the same way.
        int i12 = (i11 | ~i11) & ~i11;
        int i13 = -(-((i9 & i12 | i9 ^ i12) * -950));
        int i14 = (i7 ^ i13 | i7 & i13) << 1;
        int i15 = -(i13 & ~i7 | ~i13 & i7);
        int i16 = i4 & 0x13890e94;
        int i17 = (0x13890e94 | i4) & ~i16;
        int i18 = ~(i16 & i17 | i17 ^ i16);
        int i19 = 0x5e6c26ad & hash | 0xa193d952 & i4;
        int i20 = hash & 0xa193d952;
        int i21 = i20 & i19 | i19 ^ i20;
        int i22 = (i21 | ~i21) & ~i21;
        int i23 = i18 ^ i22;
        int i24 = i22 & i18;
        // The left operand combines three weighted groups of hash-and-mask terms, scaled by 1900,
        // -950 and 950 and offset by a constant, with int overflow wrapping silently.
        int i25 = ((i14 | i15) << 1) - (i15 ^ i14) - ~-(-((i24 & i23 | i23 ^ i24) * 950)) - 1;
        int hash1 = System.identityHashCode(failed);
        int i26 = ~hash1;
        // ~h & (~h | h) is ~h, so i27 equals i26.
        int i27 = ~hash1 & (i26 | hash1);
        int i28 = ~(i27 & 0x30633b4d | 0x30633b4d ^ i27);
        int i29 = 0x4590c0b0 ^ i28;
        int i30 = i28 & 0x4590c0b0;
        int i31 = -~((i30 & i29 | i29 ^ i30) * 446);
        int i32 = (0x204ba6be ^ i31) + ((i31 & 0x204ba6be) << 1) - 1;
        int i33 = i26 & 0x75f3fbfd | 0x8a0c0402 & hash1;
        int i34 = hash1 & 0x75f3fbfd;
        int i35 = ~(i34 & i33 | i33 ^ i34);
        int i36 = ~i35 & 0x20403008 | 0xdfbfcff7 & i35;
        int i37 = i35 & 0x20403008;
        int i38 = (i37 & i36 | i36 ^ i37) * 446;
        int i39 = i32 & i38;
        // The right side reduces to i32 + i38 + 841986720, because (i32 ^ i38 | i39) is i32 | i38,
        // the masked term is i32 ^ i38, and x - ~-y equals x - y + 1.
        if (i25 > ((i32 ^ i38 | i39) << 1) - ~-((i38 | i32) & ~i39) - -841986719) {
            DeviceParameter compat = (DeviceParameter) dispatch(new Object[]{failed}, -237174068, 237174068, System.identityHashCode(failed));
            throw null;
        }
        // These are getParameter's keys; they must reach createId, or createParameter would keep
        // recursing.
        DeviceParameter compat = (DeviceParameter) dispatch(new Object[]{failed}, -237174068, 237174068, System.identityHashCode(failed));
        int i40 = compatState + 38;
        // ~x + 2x equals x - 1, so nextState becomes compatState + 37; from compatState 1, it is
        // 38.
        nextState = (~i40 + (i40 << 1)) % 128;
        return compat;
    }

    // The key arguments select the branch through an opaque arithmetic predicate.
    public static Object dispatch(Object[] args, int a, int b, int c) {
        int notA = ~a;
        int notAOrB = ~(a | ~b);
        // notAOrB is b & ~a. A weighted sum of exactly 1 chooses createParameter, and any other
        // value chooses createId.
        return a * -520 + b * 522 + ~(notA | b | c) * 521 + notAOrB * -1042 + (notAOrB | ~(b | (~c | notA))) * 521 != 1 ? createId(args) : createParameter(args);
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -1344985146, 1344985147, System.identityHashCode(this));
    }

    private static Object createId(Object[] args) {
        DeviceParametersDataVersion16$SimSpecificCarrierIdSupplier failed = (DeviceParametersDataVersion16$SimSpecificCarrierIdSupplier) args[0];
        SimSpecificCarrierId id = new SimSpecificCarrierId(failed.application);
        int next = DeviceParametersDataVersion16$SimSpecificCarrierIdSupplier.nextState;
        int i = next & 7;
        // ((n ^ 7 | n & 7) << 1) - (n ^ 7) is 2*(n | 7) - (n ^ 7), which is n + 7, so compatState
        // becomes nextState + 7.
        int i1 = ((next ^ 7 | i) << 1) - ((next | 7) & ~i);
        compatState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return id;
    }
}
