/*
 * Wraps reading a location's longitude in a one-argument function object, shared through the
 * static instance. invoke hands itself and its argument to dispatch, which routes to
 * resolveLongitude. That method calls extractLongitude, which re-enters dispatch with only the
 * location so the other branch reads getLongitude. stateIndex and stateCounter are class-wide
 * counters rewritten on each pass.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class Longitude$dispatchDisplayHint extends Lambda implements Function1 {
   public static final Longitude$dispatchDisplayHint instance;

    private static int stateIndex ;
    private static int stateCounter = 1;

    static {
        instance = new Longitude$dispatchDisplayHint();
        // The expression equals stateIndex + 9, so with stateIndex still 0 stateCounter starts at
        // 9.
        stateCounter = ((stateIndex ^ 9) + ((stateIndex & 9) << 1)) % 128;
    }


   Longitude$dispatchDisplayHint() {
      super(1);
   }

    private static Double extractLongitude(android.location.Location location) {
        return (Double)dispatch(new Object[]{location}, 216470800, -216470800, (int)System.currentTimeMillis());
    }

   public static Object dispatch(Object[] args, int selector, int complement, int noise) {
      int notSelector = ~selector;
      int notComplement = ~complement;
      int either = notSelector | notComplement;
      int notNoise = ~noise;
      // Mixed boolean-arithmetic check that picks which body runs.
      if (selector * -496 + complement * -496 + ~either * 497
              + (~(either | noise) | ~(notComplement | notNoise | selector)) * 497
              + (~(selector | notComplement | noise) | (~(complement | notSelector) | ~(notSelector | notNoise))) * 497 != 1) {
          // Reached when selector + complement is not 1, because the check above reduces to
          // exactly selector + complement and noise cancels out. extractLongitude's pair sums to 0
          // and lands here, while invoke's pair sums to 1 and goes to resolveLongitude.
          Object extraData = args[0];
          stateCounter = (((stateIndex | 37) << 1) - (stateIndex ^ 37)) % 128;
          android.location.Location location = (android.location.Location)extraData;
          // Rejects a null location before its longitude is read.
          Intrinsics.checkNotNullParameter(location, "");
          Double longitude = location.getLongitude();
          stateCounter = (stateIndex + 19) % 128;
          return longitude;
      } else {
          return resolveLongitude(args);
      }
   }


    private static Object resolveLongitude(Object[] args) {
        Longitude$dispatchDisplayHint target = (Longitude$dispatchDisplayHint) args[0];
        Object p1 = args[1];

        int i = stateCounter;
        // (x | 93) + (x & 93) equals x + 93, so stateIndex becomes stateCounter advanced by 93,
        // modulo 128.
        int tempState = (((-(-(i | 93))) + (i & 93)) % 128);
        stateIndex = tempState;
        Object longitude;
        if (tempState % 2 != 0) {
           longitude = extractLongitude((android.location.Location) p1);
           throw null;
        } else {
            longitude = extractLongitude((android.location.Location) p1);
        }


        int aux = (stateIndex & 3) + (stateIndex | 3);
        stateCounter = aux % 128;

        if (aux % 2 == 0) {
           throw null;
        }

        return longitude;
    }

    @Override
    public final Object invoke(Object o) {
        // The selector and complement sum to 1, steering dispatch to resolveLongitude; the
        // identity hash only fills the noise slot.
        return dispatch(new Object[]{this, o}, -891886496, 891886497, System.identityHashCode(this));
    }


}
