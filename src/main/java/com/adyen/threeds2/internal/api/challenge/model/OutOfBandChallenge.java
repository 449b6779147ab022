package com.adyen.threeds2.internal.api.challenge.model;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import cipher.state.CipherState;

import com.adyen.threeds2.internal.api.Headers;
import com.adyen.threeds2.internal.api.JsonObjectExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Hardware;
import com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics.Density;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.InstallNonMarketApps;
import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;
import com.adyen.threeds2.internal.result.MessageField;

import java.util.Objects;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class OutOfBandChallenge extends NativeChallenge {
    // Counters advanced by the string decoder.
    private static int decodeCounter;
    private static int decodeStep = 1;
    // Counters advanced along the other code paths.
    private static int flowMirror;
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static char xorKeyChar;
    public static final Parcelable.Creator<OutOfBandChallenge> CREATOR = new Parcelable.Creator<OutOfBandChallenge>() {
        @Override
        public OutOfBandChallenge createFromParcel(Parcel parcel) {
            return new OutOfBandChallenge(parcel);
        }

        @Override
        public OutOfBandChallenge[] newArray(int size) {
            return new OutOfBandChallenge[size];
        }
    };
    private static final List<String> allowedTypes;
    private static int flowCounter;
    private String challengeAddInfo;
    private String oobAppLabel;
    private String oobAppUrl;
    private String oobContinueLabel;

    static {
        flowCounter = 1;
        initXorKeys();
        char firstSeed = (char) (Drawable.resolveOpacity(0, 0) + 48678);
        int secondSeed = -456581964 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] decoded = new Object[1];
        decode("", "", "", firstSeed, secondSeed, decoded);
        allowedTypes = Collections.singletonList(((String) decoded[0]).intern());
        flowCounter = (flowMirror + 101) % 128;
    }

    OutOfBandChallenge(JsonObject jsonObject) throws ThreeDS2ChallengeException {
        super(jsonObject);
        this.challengeAddInfo = (String) JsonObjectExtensionsKt.getOptString(jsonObject, MessageField.CHALLENGE_ADD_INFO).getOrThrow();
        this.oobAppLabel = (String) JsonObjectExtensionsKt.getOptString(jsonObject, MessageField.OOP_APP_LABEL).getOrThrow();
        this.oobAppUrl = (String) JsonObjectExtensionsKt.getOptString(jsonObject, MessageField.OOB_APP_URL).getOrThrow();
        this.oobContinueLabel = (String) JsonObjectExtensionsKt.getString(jsonObject, MessageField.OOB_CONTINUE_LABEL).getOrThrow();
        parseMessageExtensions(jsonObject);
    }

    private void parseMessageExtensions(JsonObject jsonObject) throws ThreeDS2ChallengeException {
        flowCounter = (flowMirror + 67) % 128;
        JsonArray extensions = (JsonArray) JsonObjectExtensionsKt.getOptJsonArray(jsonObject, MessageField.MESSAGE_EXTENSION).getOrThrow();
        if (extensions != null) {
            // Reads the message extensions held in the array.
            Iterator iterator = ((List) MessageExtension.dispatch(new Object[]{extensions},
                    -1772770419, 1772770419, (int) System.currentTimeMillis())).iterator();
            while (!!iterator.hasNext()) {
                flowCounter = (flowMirror + 75) % 128;
                MessageExtension extension = (MessageExtension) iterator.next();
                if (isSupportedExtension(extension)) {
                    parseChallengeData(extension);
                }
                flowCounter = (flowMirror + 67) % 128;
            }
        }
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(String encoded, String secondKey, String firstKey, char firstSeed, int secondSeed, Object[] result) {
        int step = decodeStep + 5;
        decodeCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        char[] firstKeyChars = (char[]) (firstKey != null ? firstKey.toCharArray() : firstKey);
        Object secondKeyValue;
        if (secondKey != null) {
            decodeCounter = (decodeStep + 101) % 128;
            secondKeyValue = secondKey.toCharArray();
        } else {
            secondKeyValue = secondKey;
        }
        char[] secondKeyChars = (char[]) secondKeyValue;
        Object encodedValue;
        if (encoded != null) {
            decodeCounter = (decodeStep + 25) % 128;
            encodedValue = encoded.toCharArray();
        } else {
            encodedValue = encoded;
        }
        char[] encodedChars = (char[]) encodedValue;
        CipherState state = new CipherState();
        int firstLength = firstKeyChars.length;
        char[] firstWork = new char[firstLength];
        int secondLength = secondKeyChars.length;
        char[] secondWork = new char[secondLength];
        System.arraycopy(firstKeyChars, 0, firstWork, 0, firstLength);
        System.arraycopy(secondKeyChars, 0, secondWork, 0, secondLength);
        firstWork[0] ^= firstSeed;
        secondWork[2] += (char) secondSeed;
        int outputLength = encodedChars.length;
        char[] output = new char[outputLength];
        state.index = 0;
        while (state.index < outputLength) {
            int keyIndex = Headers.ContentTypeWithCharset.keyIndex(state);
            int slotIndex = InstallNonMarketApps.Companion.v(state);
            Hardware.Companion.w(state, firstWork[state.index % 4] * 32718, secondWork[keyIndex]);
            secondWork[slotIndex] = Density.Companion.combine(firstWork[slotIndex] * 32718, secondWork[keyIndex]);
            char mixed = firstWork[slotIndex] = state.value;
            int position = state.index;
            output[position] = (char) (int) (mixed ^ encodedChars[position] ^ (xorKeyLong ^ 0xdd32f8b4d99836c7L)
                    ^ (int) (xorKeyInt ^ 0xdd32f8b4d99836c7L) ^ (char) (int) (xorKeyChar ^ 0xdd32f8b4d99836c7L));
            state.index = position + 1;
        }
        result[0] = new String(output);
    }

    static void initXorKeys() {
        xorKeyInt = -644335929;
        xorKeyChar = '\u36c7';
        xorKeyLong = -7829713311890456761L;
    }

    private static boolean isSupportedExtension(MessageExtension extension) {
        flowCounter = (flowMirror + 55) % 128;
        char idSeed = (char) TextUtils.indexOf("", "", 0, 0);
        int idOffset = ExpandableListView.getPackedPositionGroup(0L);
        Object[] decodedId = new Object[1];
        decode("", "", "", idSeed, idOffset, decodedId);
        boolean idMatches = ((String) decodedId[0]).intern().equals(extension.getId());
        char nameSeed = (char) (23334 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        int nameOffset = TextUtils.indexOf("", "");
        Object[] decodedName = new Object[1];
        decode("", "", "", nameSeed, nameOffset, decodedName);
        boolean nameMatches = ((String) decodedName[0]).intern().equals(extension.getName());
        int typeAllowed;
        if (extension.getVersion() != null && !allowedTypes.contains(extension.getVersion())) {
            typeAllowed = 0;
        } else {
            flowMirror = (flowCounter + 13) % 128;
            typeAllowed = 1;
        }
        if (idMatches) {
            flowMirror = (flowCounter + 23) % 128;
            if (nameMatches && typeAllowed != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void clear() {
        int step = flowMirror + 63;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            super.clear();
            this.challengeAddInfo = null;
            this.oobAppLabel = null;
            this.oobAppUrl = null;
            this.oobContinueLabel = null;
            return;
        }
        super.clear();
        this.challengeAddInfo = null;
        this.oobAppLabel = null;
        this.oobAppUrl = null;
        this.oobContinueLabel = null;
        throw null;
    }

    @Override
    public final int describeContents() {
        flowMirror = (flowCounter + 29) % 128;
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && OutOfBandChallenge.class == obj.getClass()) {
                if (!super.equals(obj)) {
                    flowCounter = (flowMirror + 3) % 128;
                    return false;
                }
                OutOfBandChallenge outOfBandChallenge = (OutOfBandChallenge) obj;
                if (!Objects.equals(this.challengeAddInfo, outOfBandChallenge.challengeAddInfo)) {
                    flowMirror = (flowCounter + 19) % 128;
                    return false;
                } else if (!Objects.equals(this.oobAppLabel, outOfBandChallenge.oobAppLabel)) {
                    flowMirror = (flowCounter + 5) % 128;
                    return false;
                } else if (!Objects.equals(this.oobAppUrl, outOfBandChallenge.oobAppUrl)) {
                    flowMirror = (flowCounter + 31) % 128;
                    return false;
                } else {
                    return Objects.equals(this.oobContinueLabel, outOfBandChallenge.oobContinueLabel);
                }
            } else {
                return false;
            }
        } else {
            flowCounter = (flowMirror + 53) % 128;
            return true;
        }
    }

    public final String getChallengeAddInfo() {
        int counter = flowCounter;
        int step = counter + 93;
        flowMirror = step % 128;
        String challengeAddInfo;
        if (step % 2 != 0) {
            challengeAddInfo = this.challengeAddInfo;
            int trap = 7 / 0;
        } else {
            challengeAddInfo = this.challengeAddInfo;
        }
        counter += 53;
        flowMirror = counter % 128;
        return challengeAddInfo;
    }

    public final String getOobAppLabel() {
        int step = flowCounter + 99;
        flowMirror = step % 128;
        String str;
        if (step % 2 != 0) {
            str = this.oobAppLabel;
            int trap = 4 / 0;
        } else {
            str = this.oobAppLabel;
        }
        return str;
    }

    public final String getOobAppURL() {
        int step = flowMirror + 125;
        flowCounter = step % 128;
        String str;
        if (step % 2 == 0) {
            str = this.oobAppUrl;
            int trap = 12 / 0;
        } else {
            str = this.oobAppUrl;
        }
        return str;
    }

    public final String getOobContinueLabel() {
        int step = flowMirror + 31;
        int counter = step % 128;
        flowCounter = counter;
        if (step % 2 == 0) {
            throw null;
        }
        String str = this.oobContinueLabel;
        counter += 75;
        flowMirror = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return str;
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode() * 31;
        String str = this.challengeAddInfo;
        int continueHash = 0;
        int addInfoHash;
        if (str != null) {
            int step = flowCounter + 109;
            flowMirror = step % 128;
            if (step % 2 != 0) {
                str.hashCode();
                throw null;
            }
            addInfoHash = str.hashCode();
        } else {
            addInfoHash = 0;
        }
        int i2 = (hashCode + addInfoHash) * 31;
        String str2 = this.oobAppLabel;
        int hashCode2;
        if (str2 != null) {
            hashCode2 = str2.hashCode();
        } else {
            flowMirror = (flowCounter + 51) % 128;
            hashCode2 = 0;
        }
        int i3 = (i2 + hashCode2) * 31;
        String str3 = this.oobAppUrl;
        int i4 = (i3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.oobContinueLabel;
        if (str4 != null) {
            continueHash = str4.hashCode();
            flowMirror = (flowCounter + 121) % 128;
        }
        return i4 + continueHash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        flowCounter = (flowMirror + 125) % 128;
        super.writeToParcel(parcel, i);
        parcel.writeString(this.challengeAddInfo);
        parcel.writeString(this.oobAppLabel);
        parcel.writeString(this.oobAppUrl);
        parcel.writeString(this.oobContinueLabel);
        flowMirror = (flowCounter + 31) % 128;
    }

    protected OutOfBandChallenge(Parcel in) {
        super(in);
        this.challengeAddInfo = in.readString();
        this.oobAppLabel = in.readString();
        this.oobAppUrl = in.readString();
        this.oobContinueLabel = in.readString();
    }

    private void parseChallengeData(MessageExtension extension) throws ThreeDS2ChallengeException {
        flowMirror = (flowCounter + 15) % 128;
        JsonObject jsonObject = (JsonObject) JsonObjectExtensionsKt.getJsonObject(extension.getData(), MessageField.MESSAGE_EXTENSION_CHALLENGE_DATA).getOrThrow();
        this.oobAppLabel = (String) JsonObjectExtensionsKt.getOptString(jsonObject, MessageField.OOP_APP_LABEL).getOrThrow();
        this.oobAppUrl = (String) JsonObjectExtensionsKt.getOptString(jsonObject, MessageField.OOB_APP_URL).getOrThrow();
        flowCounter = (flowMirror + 43) % 128;
    }
}
