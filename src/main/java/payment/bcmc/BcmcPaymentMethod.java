/*
 * Holds the immutable settings for one bcmc payment method and carries them across Android process
 * boundaries as a Parcelable: locale, environment, client key, amount, shopper address, optional
 * flags, label and action data. Builder gathers values from its base builder plus its own nullable
 * flags and reaches the private constructor through the marker constructor. Creator rebuilds an
 * instance from a Parcel. writeToParcel and createFromParcel must use exactly the same field
 * order: locale, environment, client key, address, amount, storePaymentEnabled, enabled, label,
 * visible, action data.
 */
package payment.bcmc;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.adyen.checkout.components.core.Amount;

import core.ComponentDataProvider;
import core.PaymentMethodDetailsProvider;

import data.ShopperAddress;

import com.adyen.checkout.core.Environment;

import handling.BaseActionComponentBuilder;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import params.ActionData;

public final class BcmcPaymentMethod implements PaymentMethodDetailsProvider, ComponentDataProvider {

    /**
     * Parcelable requires this field; Android looks it up to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BcmcPaymentMethod> CREATOR = new Creator();

    private final Locale locale;

    private final Environment environment;

    private final String clientKey;

    private final Amount amount;

    private final ShopperAddress address;

    /**
     * These are nullable flags, where null means not set and stays distinct from false, including
     * across parcelling.
     */
    private final Boolean visible;

    private final Boolean storePaymentEnabled;

    private final String label;

    private final Boolean enabled;

    private final ActionData actionData;

    public static final class Builder extends BaseActionComponentBuilder {

        /**
         * Each of these builder flags stays null until set, and build passes null through
         * unchanged.
         */
        private Boolean storePaymentEnabled;

        private String label;

        private Boolean visible;

        private Boolean enabled;

        public Builder(Context context, Environment environment, String clientKey) {
            super(context, environment, clientKey);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(environment, "environment");
            Intrinsics.checkNotNullParameter(clientKey, "clientKey");
        }

        /**
         * Boxing the primitive lets build tell an explicit false apart from an unset null.
         */
        public final Builder setEnabled(boolean enabled) {
            this.enabled = Boolean.valueOf(enabled);
            return this;
        }

        @Override
        protected BcmcPaymentMethod build() {
            Locale locale = getLocale();
            Environment environment = getEnvironment();
            String clientKey = getClientKey();
            ShopperAddress address = getAddress();
            Amount amount = getAmount();
            Boolean storePaymentEnabled = this.storePaymentEnabled;
            String label = this.label;
            Boolean visible = this.visible;
            Boolean enabled = this.enabled;
            // The action data is read from the base builder's provider at build time, so the value
            // current at that moment is captured.
            ActionData actionData = getActionDataProvider().get();
            return new BcmcPaymentMethod(locale, environment, clientKey, address, amount, storePaymentEnabled, enabled, label, visible, actionData, null);
        }
    }

    public static final class Creator implements Parcelable.Creator<BcmcPaymentMethod> {
        @Override
        public final BcmcPaymentMethod createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in the order
            // writeToParcel wrote them. Each nullable Boolean reads a presence int first, and
            // reads the value int only when that flag is non-zero. For example, enabled = false is
            // stored as 1, 0 and gives Boolean.FALSE, while null is stored as a single 0.
            return new BcmcPaymentMethod((Locale) parcel.readSerializable(), (Environment) parcel.readParcelable(BcmcPaymentMethod.class.getClassLoader()), parcel.readString(), (ShopperAddress) parcel.readParcelable(BcmcPaymentMethod.class.getClassLoader()), (Amount) parcel.readParcelable(BcmcPaymentMethod.class.getClassLoader()), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), (ActionData) parcel.readParcelable(BcmcPaymentMethod.class.getClassLoader()), null);
        }

        @Override
        public final BcmcPaymentMethod[] newArray(int size) {
            return new BcmcPaymentMethod[size];
        }
    }

    public final ActionData getActionData() {
        return this.actionData;
    }

    public final Boolean getVisible() {
        return this.visible;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public Amount getAmount() {
        return this.amount;
    }

    @Override
    public Boolean getStorePaymentEnabled() {
        return this.storePaymentEnabled;
    }

    public ShopperAddress getAddress() {
        return this.address;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so the bitmask is 0.
        return 0;
    }

    public String getClientKey() {
        return this.clientKey;
    }

    public Environment getEnvironment() {
        return this.environment;
    }

    public Locale getLocale() {
        return this.locale;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Locale is written as Serializable. Environment, address, amount and action data are
        // written as Parcelables and read back with this class's class loader.
        out.writeSerializable(this.locale);
        out.writeParcelable(this.environment, flags);
        out.writeString(this.clientKey);
        out.writeParcelable(this.address, flags);
        out.writeParcelable(this.amount, flags);
        // Nullable booleans: a presence flag followed by the value
        Boolean storePaymentEnabled = this.storePaymentEnabled;
        if (storePaymentEnabled == null) {
            out.writeInt(0);
        } else {
            // A set value takes two ints and null takes one, which is why the reader must check
            // the flag before reading the value.
            out.writeInt(1);
            out.writeInt(storePaymentEnabled.booleanValue() ? 1 : 0);
        }
        Boolean enabled = this.enabled;
        if (enabled == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(enabled.booleanValue() ? 1 : 0);
        }
        out.writeString(this.label);
        Boolean visible = this.visible;
        if (visible == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(visible.booleanValue() ? 1 : 0);
        }
        out.writeParcelable(this.actionData, flags);
    }

    // Kotlin synthetic constructor; the marker argument is always null
    public BcmcPaymentMethod(Locale locale, Environment environment, String clientKey, ShopperAddress shopperAddress, Amount amount, Boolean storePaymentEnabled, Boolean enabled, String label, Boolean visible, ActionData actionData, DefaultConstructorMarker marker) {
        this(locale, environment, clientKey, shopperAddress, amount, storePaymentEnabled, enabled, label, visible, actionData);
    }

    /**
     * Copies each argument straight into its field with no null checks, so any of them may be
     * null.
     */
    private BcmcPaymentMethod(Locale locale, Environment environment, String clientKey, ShopperAddress shopperAddress, Amount amount, Boolean storePaymentEnabled, Boolean enabled, String label, Boolean visible, ActionData actionData) {
        this.locale = locale;
        this.environment = environment;
        this.clientKey = clientKey;
        this.address = shopperAddress;
        this.amount = amount;
        this.storePaymentEnabled = storePaymentEnabled;
        this.enabled = enabled;
        this.label = label;
        this.visible = visible;
        this.actionData = actionData;
    }
}
