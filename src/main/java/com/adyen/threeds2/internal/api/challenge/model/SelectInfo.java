/*
 * Models the options of a select challenge as name/value pairs. dispatch builds them from the
 * response JSON, and the class is passed between Android components as a Parcelable. dispatch
 * walks the challengeSelectInfo array, reads each element as an object, and turns each
 * primitive-valued key of it into one option, in iteration order. The Parcel layout is name then
 * value, written by writeToParcel and read back in the same order by CREATOR.
 */
package com.adyen.threeds2.internal.api.challenge.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.adyen.threeds2.internal.api.JsonObjectExtensionsKt;
import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;
import com.adyen.threeds2.internal.result.MessageField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * One option of a select challenge: its name (sent back when chosen) and the text shown for it.
 */
public final class SelectInfo implements Parcelable {

    public static final Parcelable.Creator<SelectInfo> CREATOR = new Parcelable.Creator<SelectInfo>() {
        @Override
        public SelectInfo createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right, so the first string read is the name, as
            // writeToParcel wrote it.
            return new SelectInfo(parcel.readString(), parcel.readString());
        }

        @Override
        public SelectInfo[] newArray(int size) {
            return new SelectInfo[size];
        }
    };

    private String name;
    private String value;

    SelectInfo(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Reads the options (challengeSelectInfo: an array of one-entry objects) of the payload in args[0].
     */
    public static Object dispatch(Object[] args, int key, int keyComplement, int timestamp) throws ThreeDS2ChallengeException {
        JsonObject payload = (JsonObject) args[0];
        List<SelectInfo> selectInfos = new ArrayList<>();
        JsonArray options = JsonObjectExtensionsKt.getOptJsonArray(payload, MessageField.CHALLENGE_SELECT_INFO).getOrThrow();
        // When the array is absent (null here), the result is an empty list.
        if (options != null) {
            for (JsonElement option : options) {
                JsonObject entry = JsonObjectExtensionsKt.asJsonObject(option, MessageField.CHALLENGE_SELECT_INFO).getOrThrow();
                for (Map.Entry<String, JsonElement> field : entry.entrySet()) {
                    // Only primitive values become options; nested arrays or objects are skipped.
                    // For example, [{"1":"Mobile"},{"2":"Email"}] gives two options, named 1 and
                    // 2, with the texts Mobile and Email. An element with two keys gives two
                    // options.
                    if (field.getValue() instanceof JsonPrimitive) {
                        selectInfos.add(new SelectInfo(field.getKey(), ((JsonPrimitive) field.getValue()).getContent()));
                    }
                }
            }
        }
        // The list is returned as Object, so the caller must cast it back.
        return selectInfos;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void clear() {
        // Both strings are nulled; equals and hashCode still work afterwards because they accept
        // nulls.
        name = null;
        value = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SelectInfo && Objects.equals(name, ((SelectInfo) obj).name)
                && Objects.equals(value, ((SelectInfo) obj).value);
    }
}
