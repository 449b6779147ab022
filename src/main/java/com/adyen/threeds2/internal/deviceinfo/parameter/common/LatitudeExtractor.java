/*
 * Singleton function that turns an android.location.Location into its latitude as a boxed Double.
 * The Function1 entry packs itself and the argument into an array and passes it to the static
 * invoke, together with a fixed pair of integers and its identity hash. The static invoke picks a
 * branch from an arithmetic test on the three integers alone, and either reads the latitude or
 * unpacks the array and calls itself again.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.common;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LatitudeExtractor extends Lambda implements Function1 {
    public static final LatitudeExtractor INSTANCE = new LatitudeExtractor();

    LatitudeExtractor() {
        super(1);
    }

    private static Double latitudeOf(android.location.Location location) {
        return (Double) invoke(new Object[]{location}, -1621832766, 1621832766, (int) System.currentTimeMillis());
    }

    // The argument pattern selects the branch: the extractor's own call re-enters with the arguments of the latitude read.
    public static Object invoke(Object[] args, int first, int second, int seed) {
        // By De Morgan's laws, firstOnly equals first & ~second and secondOnly equals second &
        // ~first.
        int firstOnly = ~(~first | second);
        int notSecond = ~second;
        int secondOnly = ~(first | notSecond);
        Object result;
        if (first * -523 + second * 263 + (firstOnly | secondOnly | ~(notSecond | seed)) * 262 + secondOnly * -786 + (secondOnly | (~(notSecond | ~seed) | firstOnly)) * 262 != 1) {
            result = readLatitude(args);
        } else {
            LatitudeExtractor extractor = (LatitudeExtractor) args[0];
            Object location = args[1];
            result = (Double) invoke(new Object[]{(android.location.Location) location}, -1621832766, 1621832766, (int) System.currentTimeMillis());
        }
        return result;
    }

    private static Object readLatitude(Object[] args) {
        // A null location throws here; getLatitude's double is autoboxed to Double on return.
        android.location.Location location = (android.location.Location) args[0];
        Intrinsics.checkNotNullParameter(location, "");
        Double latitude = location.getLatitude();
        return latitude;
    }

    @Override
    public final Object invoke(Object o) {
        return invoke(new Object[]{this, o}, 863321417, -863321416, System.identityHashCode(this));
    }
}
