/*
 * Adds the submit button label to the native challenge model, reading it from the response JSON or
 * from a Parcel. The Parcel order must match in both directions: the parent's fields first, then
 * the label, in writeToParcel and in the Parcel constructor. Equality and the hash combine the
 * parent's result with the label.
 */
package com.adyen.threeds2.internal.api.challenge.model;

import android.os.Parcel;

import com.adyen.threeds2.internal.api.JsonObjectExtensionsKt;
import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;
import com.adyen.threeds2.internal.result.MessageField;

import java.util.Objects;

import kotlinx.serialization.json.JsonObject;

/**
 * A native challenge the user answers in the app, with the label of its submit button.
 */
public abstract class NativeChallengeWithInput extends NativeChallenge {

    private String submitAuthenticationLabel;

    NativeChallengeWithInput(JsonObject json) throws ThreeDS2ChallengeException {
        super(json);
        submitAuthenticationLabel = JsonObjectExtensionsKt.getString(json, MessageField.SUBMIT_AUTHENTICATION_LABEL).getOrThrow();
    }

    protected NativeChallengeWithInput(Parcel parcel) {
        super(parcel);
        submitAuthenticationLabel = parcel.readString();
    }

    public String getSubmitAuthenticationLabel() {
        return submitAuthenticationLabel;
    }

    @Override
    public void clear() {
        super.clear();
        submitAuthenticationLabel = null;
    }

    @Override
    public int hashCode() {
        // The parent hash is multiplied by 31 before the label's hash is added, so the two parts
        // do not simply sum.
        return super.hashCode() * 31 + Objects.hashCode(submitAuthenticationLabel);
    }

    @Override
    public boolean equals(Object obj) {
        // The cast comes after super.equals, which has already required a Challenge with the same
        // UI type.
        return super.equals(obj) && Objects.equals(submitAuthenticationLabel, ((NativeChallengeWithInput) obj).submitAuthenticationLabel);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(submitAuthenticationLabel);
    }
}
