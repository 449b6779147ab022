package core;

import android.os.Parcelable;

/**
 * A Parcelable source of payment method details, carried in params.ActionData and added to a
 * data.PaymentComponentBuilder.
 */
public interface PaymentMethodDetailsProvider extends Parcelable {
}
