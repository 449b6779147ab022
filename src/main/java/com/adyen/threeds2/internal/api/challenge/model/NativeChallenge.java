/*
 * Models a native-UI 3-D Secure challenge message whose header, body text and optional labels,
 * texts and images feed the challenge screen. The JSON constructor reads each field and rejects a
 * message when a required element is missing or the whitelisting text is too long. The Parcel
 * constructor and writeToParcel let an instance cross Android component boundaries, so both must
 * keep the same field order. Error text for those failures comes from decodeString, which relies
 * on the static decoder state set up when the class loads. clear drops every reference, including
 * the nested images, once the challenge is finished.
 */
package com.adyen.threeds2.internal.api.challenge.model;

import kotlinx.serialization.json.JsonObject;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ExpandableListView;

import atd.decoder.DecodeState;

import com.adyen.threeds2.internal.api.JsonObjectExtensionsKt;
import com.adyen.threeds2.internal.api.challenge.model.type.BooleanType;
import com.adyen.threeds2.internal.api.challenge.model.type.ChallengeType;
import com.adyen.threeds2.internal.api.challenge.model.type.ErrorType;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.SysPropSettingVersion;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.BluetoothDiscoverabilityTimeout;
import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;
import com.adyen.threeds2.internal.result.MessageField;
import com.adyen.threeds2.internal.result.ResultCode;
import com.adyen.threeds2.internal.util.Objects;

/**
 * Challenge JSON structure
 */
public class NativeChallenge extends Challenge {

    /**
     * Chooses decodeString's input path: the byte path wins when decodeBytes is set, then the char
     * path, and the int-code path runs only when both are false.
     */
    private static boolean decodeChars;
    private static boolean decodeBytes;
    /**
     * Lookup table that each input element indexes into after being shifted by the offset; each
     * entry is remapped before use.
     */
    private static char[] alphabet;
    /**
     * Seed passed to Locale.Companion.d to get the amount subtracted from every decoded character.
     */
    private static int alphabetKey;

    static {
        // Runs once when the class loads, so the decoder fields are set before either constructor
        // can build an error message.
        initDecoder();
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<NativeChallenge> CREATOR = new Parcelable.Creator<NativeChallenge>() {
        @Override
        public NativeChallenge createFromParcel(Parcel parcel) {
            return new NativeChallenge(parcel);
        }

        @Override
        public NativeChallenge[] newArray(int size) {
            return new NativeChallenge[size];
        }
    };

    /**
     * M
     */
    private String challengeInfoHeader;

    /**
     * M
     */
    private String challengeInfoText;

    /**
     * O/R
     */
    private String challengeInfoLabel;

    /**
     * O
     */
    private BooleanType challengeInfoTextIndicator;

    /**
     * O
     */
    private String resendInfoLabel;

    /**
     * O
     */
    private String whyInfoLabel;

    private String whyInfoText;

    /**
     * O
     */
    private String expandInfoLabel;

    private String expandInfoText;

    private Image issuerImage;

    private Image psImage;

    private String whitelistingInfoText;

    /**
     * Parses the JSON fields after the superclass has read its own, because the label rule below
     * depends on getAcsUiType. Each getOrThrow call lets a missing or malformed element end
     * construction with a ThreeDS2ChallengeException.
     */
    NativeChallenge(JsonObject json) throws ThreeDS2ChallengeException {
        super(json);
        this.challengeInfoHeader = JsonObjectExtensionsKt.getString(json, MessageField.CHALLENGE_INFO_HEADER).getOrThrow();
        this.challengeInfoText = JsonObjectExtensionsKt.getString(json, MessageField.CHALLENGE_INFO_TEXT).getOrThrow();
        // Optional for out-of-band challenges, required otherwise
        this.challengeInfoLabel = getAcsUiType() == ChallengeType.OUT_OF_BAND
                ? JsonObjectExtensionsKt.getOptString(json, MessageField.CHALLENGE_INFO_LABEL).getOrThrow()
                : JsonObjectExtensionsKt.getString(json, MessageField.CHALLENGE_INFO_LABEL).getOrThrow();
        // The indicator is optional in the JSON; the field name is passed along so BooleanType.of
        // can report which element was bad.
        this.challengeInfoTextIndicator = BooleanType.of(JsonObjectExtensionsKt.getOptString(json, MessageField.CHALLENGE_INFO_TEXT_INDICATOR).getOrThrow(), MessageField.CHALLENGE_INFO_TEXT_INDICATOR);
        this.resendInfoLabel = JsonObjectExtensionsKt.getOptString(json, MessageField.RESEND_INFO_LABEL).getOrThrow();
        this.whyInfoLabel = JsonObjectExtensionsKt.getOptString(json, MessageField.WHY_INFO_LABEL).getOrThrow();
        this.whyInfoText = JsonObjectExtensionsKt.getOptString(json, MessageField.WHY_INFO_TEXT).getOrThrow();
        this.expandInfoLabel = JsonObjectExtensionsKt.getOptString(json, MessageField.EXPAND_INFO_LABEL).getOrThrow();
        this.expandInfoText = JsonObjectExtensionsKt.getOptString(json, MessageField.EXPAND_INFO_TEXT).getOrThrow();
        // Both images are delegated to Image.parse with their own message field, so image
        // validation stays in that class.
        this.issuerImage = Image.parse(json, MessageField.ISSUER_IMAGE);
        this.psImage = Image.parse(json, MessageField.PS_IMAGE);
        this.whitelistingInfoText = JsonObjectExtensionsKt.getOptString(json, MessageField.WHITELISTING_INFO_TEXT).getOrThrow();

        // A null text skips the check, and 64 characters is still allowed; for example, a
        // 65-character text throws with MESSAGE_FIELD_TOO_LONG.
        if (whitelistingInfoText != null && whitelistingInfoText.length() > 64) {
            // MeasureSpec.getSize(0) removes the mode bits from zero and returns 0, so the offset
            // passed to the decoder is 127.
            int offset = View.MeasureSpec.getSize(0) + 127;
            Object[] out = new Object[1];
            decodeString(offset, null, null, "", out);
            String msg = ((String) out[0]).intern();
            throw new ThreeDS2ChallengeException(msg, ErrorType.DATA_ELEMENT_INVALID_FORMAT, ResultCode.MESSAGE_FIELD_TOO_LONG, MessageField.WHITELISTING_INFO_TEXT);
        }
    }

    /**
     * Must read values in exactly the order writeToParcel writes them, starting with the
     * superclass fields, or every later field shifts.
     */
    protected NativeChallenge(Parcel parcel) {
        super(parcel);
        this.challengeInfoHeader = parcel.readString();
        this.challengeInfoText = parcel.readString();
        this.challengeInfoLabel = parcel.readString();
        this.challengeInfoTextIndicator = BooleanType.of(parcel.readString());
        // If the indicator read back cannot be resolved, the remaining fields are not read, and
        // the Parcel is rejected with an unchecked exception.
        if (challengeInfoTextIndicator != null) {
            this.resendInfoLabel = parcel.readString();
            this.whyInfoLabel = parcel.readString();
            this.whyInfoText = parcel.readString();
            this.expandInfoLabel = parcel.readString();
            this.expandInfoText = parcel.readString();
            this.issuerImage = parcel.readParcelable(Image.class.getClassLoader());
            this.psImage = parcel.readParcelable(Image.class.getClassLoader());
            this.whitelistingInfoText = parcel.readString();
        } else {
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            // getPackedPositionForGroup(0) returns 0, so the signum term is 0 and the offset is
            // again 127, the same value the JSON constructor uses.
            int offset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 127;
            Object[] out = new Object[1];
            decodeString(offset, null, null, "", out);
            String msg = ((String) out[0]).intern();
            throw new RuntimeException(msg);
        }
    }

    public String getChallengeInfoHeader() {
        return challengeInfoHeader;
    }

    public String getChallengeInfoText() {
        return challengeInfoText;
    }

    public String getChallengeInfoLabel() {
        return challengeInfoLabel;
    }

    /**
     * Needs the indicator to be set, as it is after either constructor and before clear.
     */
    public boolean shouldShowChallengeInfoTextIndicator() {
        return challengeInfoTextIndicator.isTrue();
    }

    public Image getIssuerImage() {
        return issuerImage;
    }

    public Image getPsImage() {
        return psImage;
    }

    public String getResendInformationLabel() {
        return resendInfoLabel;
    }

    public String getExpandInfoLabel() {
        return expandInfoLabel;
    }

    public String getExpandInfoText() {
        return expandInfoText;
    }

    public String getWhyInfoLabel() {
        return whyInfoLabel;
    }

    public String getWhyInfoText() {
        return whyInfoText;
    }

    public String getWhitelistingInfoText() { return whitelistingInfoText; }

    /**
     * Covers only the superclass state plus the first five fields, which matches the fields that
     * equals compares, so equal objects still hash alike.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (challengeInfoHeader != null ? challengeInfoHeader.hashCode() : 0);
        result = 31 * result + (challengeInfoText != null ? challengeInfoText.hashCode() : 0);
        result = 31 * result + (challengeInfoLabel != null ? challengeInfoLabel.hashCode() : 0);
        result = 31 * result + (challengeInfoTextIndicator != null ? challengeInfoTextIndicator.hashCode() : 0);
        result = 31 * result + (resendInfoLabel != null ? resendInfoLabel.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        if (!super.equals(obj))
            return false;

        NativeChallenge that = (NativeChallenge) obj;
        if (!Objects.equals(challengeInfoHeader, that.challengeInfoHeader))
            return false;
        if (!Objects.equals(challengeInfoText, that.challengeInfoText))
            return false;
        if (!Objects.equals(challengeInfoLabel, that.challengeInfoLabel))
            return false;
        // The indicator is compared by reference rather than through Objects.equals.
        if (challengeInfoTextIndicator != that.challengeInfoTextIndicator)
            return false;
        if (!Objects.equals(resendInfoLabel, that.resendInfoLabel))
            return false;

        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first so the Parcel constructor's super(parcel) call reads them
        // before this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeString(challengeInfoHeader);
        dest.writeString(challengeInfoText);
        dest.writeString(challengeInfoLabel);
        dest.writeString(challengeInfoTextIndicator.name());
        dest.writeString(resendInfoLabel);
        dest.writeString(whyInfoLabel);
        dest.writeString(whyInfoText);
        dest.writeString(expandInfoLabel);
        dest.writeString(expandInfoText);
        // Images are written as nested parcelables with the same flags and are read back using
        // Image's class loader.
        dest.writeParcelable(issuerImage, flags);
        dest.writeParcelable(psImage, flags);
        dest.writeString(whitelistingInfoText);
    }

    /**
     * Calls super.clear first, then drops every field so the challenge data is not kept in memory
     * after use.
     */
    @Override
    public void clear() {
        super.clear();

        challengeInfoHeader = null;
        challengeInfoText = null;
        challengeInfoLabel = null;
        challengeInfoTextIndicator = null;
        resendInfoLabel = null;
        whyInfoLabel = null;
        whyInfoText = null;
        expandInfoLabel = null;
        expandInfoText = null;

        // Each image clears its own content before the reference is dropped; the null check allows
        // for images that were absent in the message.
        if (issuerImage != null) {
            issuerImage.clear();
            issuerImage = null;
        }

        if (psImage != null) {
            psImage.clear();
            psImage = null;
        }

        whitelistingInfoText = null;
    }

    /**
     * Sets the key, both path flags and the lookup table; only the static block calls it.
     */
    static void initDecoder() {
        alphabetKey = 1523419773;
        decodeChars = true;
        decodeBytes = true;
        alphabet = new char[]{};
    }

    /**
     * Decodes an obfuscated string from bytes, chars or codes and stores the result in out[0].
     */
    private static void decodeString(int offset, String chars, int[] codes, String bytes, Object[] out) {
        // Builds a char array from whichever input the flags select and stores the String in
        // out[0], because the method returns nothing.
        try {
            byte[] byteInput = null;
            if (bytes != null) {
                // Converts the byte input only when it is given; the char input below is handled
                // the same way.
                byteInput = bytes.getBytes("");
            }
            char[] charInput = null;
            if (chars != null) {
                charInput = chars.toCharArray();
            }
            DecodeState state = new DecodeState();
            // Remaps the table into a new array, so the static alphabet stays unchanged between
            // calls.
            char[] table = alphabet;
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    mapped[index] = ((BluetoothDiscoverabilityTimeout.Companion) null).a(table[index]);
                }
                table = mapped;
            }
            // The shift depends only on alphabetKey, so every character decoded by one call has
            // the same amount subtracted.
            int shift = Locale.Companion.d(alphabetKey);
            // Reads the input backwards: for a three-element input, result[0] comes from element 2
            // and result[2] from element 0. Byte values are shifted up by the offset before
            // indexing the table.
            if (decodeBytes) {
                char[] result = new char[state.length = byteInput.length];
                state.index = 0;
                while (state.index < state.length) {
                    result[state.index] = (char) (table[byteInput[state.length - 1 - state.index] + offset] - shift);
                    ((SysPropSettingVersion.Companion) null).e(state, state);
                }
                out[0] = new String(result);
                return;
            }
            // Char inputs are shifted down by the offset instead of up, which differs from the
            // byte path.
            if (decodeChars) {
                char[] result = new char[state.length = charInput.length];
                state.index = 0;
                while (state.index < state.length) {
                    result[state.index] = (char) (table[charInput[state.length - 1 - state.index] - offset] - shift);
                    ((SysPropSettingVersion.Companion) null).e(state, state);
                }
                out[0] = new String(result);
                return;
            }
            // Only this loop moves the index itself, one step per character.
            char[] result = new char[state.length = codes.length];
            state.index = 0;
            while (state.index < state.length) {
                result[state.index] = (char) (table[codes[state.length - 1 - state.index] - offset] - shift);
                state.index++;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Any failure, including a checked exception from getBytes, reaches the caller
            // unwrapped, with no checked signature required.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Type erasure makes the cast to T unchecked, so the original throwable is thrown as is. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...); the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
