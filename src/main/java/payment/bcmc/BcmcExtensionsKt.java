/*
 * Converts between a BcmcPaymentMethod and the generic PaymentComponentBuilder using the key
 * "bcmc". toPaymentComponentData seeds a builder with the method's environment, client key,
 * locale, amount and address, plus an initializer function. getBcmcPaymentMethod reads the stored
 * method back out by the same key.
 */
package payment.bcmc;

import core.PaymentMethodDetailsProvider;

import data.PaymentComponentBuilder;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BcmcExtensionsKt {
    public static final BcmcPaymentMethod getBcmcPaymentMethod(PaymentComponentBuilder paymentComponentBuilder) {
        Intrinsics.checkNotNullParameter(paymentComponentBuilder, "<this>");
        // Casts whatever is stored under "bcmc"; any other type stored under that key throws
        // ClassCastException.
        return (BcmcPaymentMethod) paymentComponentBuilder.get("bcmc");
    }

    public static final PaymentComponentBuilder toPaymentComponentData(final BcmcPaymentMethod bcmcPaymentMethod) {
        Intrinsics.checkNotNullParameter(bcmcPaymentMethod, "<this>");
        return new PaymentComponentBuilder(bcmcPaymentMethod.getEnvironment(), bcmcPaymentMethod.getClientKey(), bcmcPaymentMethod.getLocale(), bcmcPaymentMethod.getAmount(), bcmcPaymentMethod.getAddress(), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return BcmcExtensionsKt.toPaymentComponentData$lambda$0(bcmcPaymentMethod, (PaymentComponentBuilder) obj);
            }
        });
    }

    private static Unit toPaymentComponentData$lambda$0(BcmcPaymentMethod bcmcPaymentMethod, PaymentComponentBuilder paymentComponentData) {
        Intrinsics.checkNotNullParameter(paymentComponentData, "$this$$receiver");
        // Stores the method first, then adds every provider from its action data in list order.
        // getActionData() and its provider list must be non-null when this runs.
        paymentComponentData.put("bcmc", bcmcPaymentMethod);
        Iterator<PaymentMethodDetailsProvider> it = bcmcPaymentMethod.getActionData().getProviders().iterator();
        while (it.hasNext()) {
            paymentComponentData.add(it.next());
        }
        return Unit.INSTANCE;
    }
}
