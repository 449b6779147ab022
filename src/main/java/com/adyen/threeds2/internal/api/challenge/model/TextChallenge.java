/*
 * Concrete model for a single-text-input challenge, which Challenge.parse picks for that UI type.
 * It adds no fields, so all its state, parsing and Parcel layout come from
 * NativeChallengeWithInput and its parents. CREATOR rebuilds it through the private Parcel
 * constructor.
 */
package com.adyen.threeds2.internal.api.challenge.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;

import kotlinx.serialization.json.JsonObject;

/**
 * A challenge answered with one text, e.g. a one-time code (acsUiType 01).
 */
public final class TextChallenge extends NativeChallengeWithInput {

    /**
     * Android's Parcelable mechanism looks for a public static field named CREATOR.
     */
    public static final Parcelable.Creator<TextChallenge> CREATOR = new Parcelable.Creator<TextChallenge>() {
        @Override
        public TextChallenge createFromParcel(Parcel parcel) {
            return new TextChallenge(parcel);
        }

        @Override
        public TextChallenge[] newArray(int size) {
            return new TextChallenge[size];
        }
    };

    TextChallenge(JsonObject json) throws ThreeDS2ChallengeException {
        super(json);
    }

    private TextChallenge(Parcel parcel) {
        super(parcel);
    }
}
