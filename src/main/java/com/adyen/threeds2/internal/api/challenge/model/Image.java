package com.adyen.threeds2.internal.api.challenge.model;

import kotlinx.serialization.json.JsonObject;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import support.text.IndexCursor;

import com.adyen.threeds2.internal.api.JsonObjectExtensionsKt;
import com.adyen.threeds2.internal.api.challenge.model.type.ErrorType;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Radio;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.MuteStreamsAffected;
import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;
import com.adyen.threeds2.internal.result.MessageField;
import com.adyen.threeds2.internal.result.ResultCode;

import java.util.Objects;

/**
 * Issuer image in medium, high and extra-high density.
 */
public final class Image implements Parcelable {
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        private Image readImage(Parcel parcel) {
            return new Image(parcel);
        }

        @Override
        public Image createFromParcel(Parcel source) {
            return readImage(source);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    // Key and character table used to decode the obfuscated messages.
    private static long stringKey;
    private static char[] encodedChars;

    private String medium;

    private String high;

    private String extraHigh;

    public static Image parse(JsonObject jsonObject, MessageField imageField)
            throws ThreeDS2ChallengeException {
        JsonObject issuerImage = JsonObjectExtensionsKt.getOptJsonObject(jsonObject, imageField).getOrThrow();
        if (issuerImage == null) {
            return null;
        }

        try {
            return new Image(issuerImage);
        } catch (ThreeDS2ChallengeException unparseableIssuerImage) {
            Object[] decoded = new Object[1];
            decodeString((char) TextUtils.indexOf("", ""),
                    Color.blue(0) + 25,
                    ExpandableListView.getPackedPositionType(0L),
                    decoded);
            throw new ThreeDS2ChallengeException(
                    ((String) decoded[0]).intern()
                            + imageField.getIdentifier(),
                    ErrorType.DATA_ELEMENT_INVALID_FORMAT,
                    ResultCode.MESSAGE_FIELD_INVALID_FORMAT,
                    imageField
            );
        }
    }

    private Image(JsonObject jsonImage) throws ThreeDS2ChallengeException {
        medium = JsonObjectExtensionsKt.getOptString(jsonImage, MessageField.ISSUER_IMAGE_MEDIUM).getOrThrow();
        high = JsonObjectExtensionsKt.getOptString(jsonImage, MessageField.ISSUER_IMAGE_HIGH).getOrThrow();
        extraHigh = JsonObjectExtensionsKt.getOptString(jsonImage, MessageField.ISSUER_IMAGE_EXTRA_HIGH).getOrThrow();

        if (medium == null && high == null && extraHigh == null) {
            Object[] decoded = new Object[1];
            decodeString((char) (Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 32757),
                    KeyEvent.normalizeMetaState(0) + 24,
                    Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 26,
                    decoded);
            throw new ThreeDS2ChallengeException(
                    ((String) decoded[0]).intern(),
                    ErrorType.DATA_ELEMENT_INVALID_FORMAT,
                    ResultCode.MESSAGE_ISSUER_IMAGE_NO_DENSITY_PRESENT
            );
        }
    }

    /**
     * Decodes {@code length} characters of the character table starting at {@code offset}
     * and stores the resulting string in {@code out[0]}.
     */
    private static void decodeString(char seed, int length, int offset, Object[] out) {
        IndexCursor cursor = new IndexCursor();
        long[] decoded = new long[length];
        cursor.index = 0;
        while (cursor.index < length) {
            int position = cursor.index;
            decoded[position] = Radio.Companion.j(
                    ((MuteStreamsAffected.Companion) null).i(encodedChars[offset + position]),
                    cursor.index, stringKey, seed);
            ContentEncryptionKey.m(cursor, cursor);
        }
        char[] chars = new char[length];
        cursor.index = 0;
        while (cursor.index < length) {
            int position = cursor.index;
            chars[position] = (char) (int) decoded[position];
            ContentEncryptionKey.m(cursor, cursor);
        }
        out[0] = new String(chars);
    }

    static void initStringTables() {
        stringKey = -1693258601177319250L;
        encodedChars = new char[]{};
    }

    public String getMedium() {
        return medium;
    }

    public String getHigh() {
        return high;
    }

    public String getExtraHigh() {
        return extraHigh;
    }

    public void clear() {
        medium = null;
        high = null;
        extraHigh = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeNullableString(dest, medium);
        writeNullableString(dest, high);
        writeNullableString(dest, extraHigh);
    }

    protected Image(Parcel in) {
        medium = readNullableString(in);
        high = readNullableString(in);
        extraHigh = readNullableString(in);
    }

    private static String readNullableString(Parcel in) {
        String value = in.readString();
        return !TextUtils.isEmpty(value) ? value : null;
    }

    private static void writeNullableString(Parcel dest, String value) {
        if (value != null) {
            dest.writeString(value);
        } else {
            dest.writeString(null);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Image other = (Image)o;

        return Objects.equals(medium, other.medium)
                && Objects.equals(high, other.high)
                && Objects.equals(extraHigh, other.extraHigh);
    }

    @Override
    public int hashCode() {
        int result = medium != null ? medium.hashCode() : 0;
        result = 31 * result + (high != null ? high.hashCode() : 0);
        result = 31 * result + (extraHigh != null ? extraHigh.hashCode() : 0);
        return result;
    }

    static {
        initStringTables();
    }

}
