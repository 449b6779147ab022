package com.adyen.threeds2.internal.api.challenge.model;

import kotlinx.serialization.json.JsonObject;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.AndroidCharacter;
import android.view.MotionEvent;

import atd.cipher.DecodeState;

import com.adyen.threeds2.internal.api.JsonObjectExtensionsKt;
import com.adyen.threeds2.internal.api.challenge.model.type.ErrorType;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.DtmfToneWhenDialing;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.NetworkId;
import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;
import com.adyen.threeds2.internal.result.MessageField;
import com.adyen.threeds2.internal.result.ResultCode;
import com.adyen.threeds2.internal.util.Base64;

import java.util.Objects;

public final class HtmlChallenge extends Challenge {
    private static int decodeStep;
    private static int decodeState = 1;
    public static final Parcelable.Creator<HtmlChallenge> CREATOR;
    private static int flowState;
    private static long stringKey;
    private static int flowStep;
    private String acsHtml;
    private String acsHtmlRefresh;

    @Override
    public final int describeContents() {
        flowState = ((flowStep = (flowState + 39) % 128) + 119) % 128;
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i1 = flowState + 91;
        flowStep = i1 % 128;
        if (i1 % 2 == 0) {
            super.writeToParcel(parcel, i);
            parcel.writeString(this.acsHtml);
            parcel.writeString(this.acsHtmlRefresh);
            throw null;
        }
        super.writeToParcel(parcel, i);
        parcel.writeString(this.acsHtml);
        parcel.writeString(this.acsHtmlRefresh);
    }

    protected HtmlChallenge(Parcel parcel) {
        super(parcel);
        this.acsHtml = parcel.readString();
        this.acsHtmlRefresh = parcel.readString();
    }

    HtmlChallenge(JsonObject json) throws ThreeDS2ChallengeException {
        super(json);
        MessageField messageField = MessageField.ACS_HTML;
        String required = (String) JsonObjectExtensionsKt.getString(json, messageField).getOrThrow();
        this.acsHtml = required;
        if (!Base64.isURLEncodedString(required)) {
            int i = -MotionEvent.axisFromString("");
            Object[] message = new Object[1];
            decodeString("", i, message);
            throw new ThreeDS2ChallengeException(((String) message[0]).intern(), ErrorType.DATA_ELEMENT_INVALID_FORMAT, ResultCode.MESSAGE_FIELD_NOT_BASE64URL_ENCODED, messageField);
        }
        MessageField messageField2 = MessageField.ACS_HTML_REFRESH;
        String optional = (String) JsonObjectExtensionsKt.getOptString(json, messageField2).getOrThrow();
        this.acsHtmlRefresh = optional;
        if (Base64.isURLEncodedString(optional)) {
            return;
        }
        int i = AndroidCharacter.getMirror('0') - 47;
        Object[] message = new Object[1];
        decodeString("", i, message);
        throw new ThreeDS2ChallengeException(((String) message[0]).intern(), ErrorType.DATA_ELEMENT_INVALID_FORMAT, ResultCode.MESSAGE_FIELD_NOT_BASE64URL_ENCODED, messageField2);
    }

    static void initStringKey() {
        stringKey = 6743946397449686144L;
    }

    static {
        flowStep = 1;
        initStringKey();
        CREATOR = new Parcelable.Creator<HtmlChallenge>() {
            private static int creatorState = 1;
            private static int creatorStep;

            private static Object newArrayChecked(Object[] args) {
                int size = ((Number) args[1]).intValue();
                int i = ~size;
                int i1 = i & 0x9582c0c6 | ~i & 0x6a7d3f39;
                int i2 = i & 0x6a7d3f39;
                int i3 = ~(i1 & i2 | i1 ^ i2);
                int i4 = (i3 & 0x7fb7c98 | 0x7fb7c98 ^ i3) * 764;
                int i5 = (0x9b31bead ^ i4) + ((i4 & 0x9b31bead) << 1);
                int i6 = ~size;
                int i7 = i | size;
                int i8 = i6 & i7;
                int i9 = 0x7fb7c98 & i8 | i8 ^ 0x7fb7c98;
                int i10 = (i9 | ~i9) & ~i9;
                int i11 = (i10 & 0x68040321 | 0x68040321 ^ i10) * -1528;
                int i12 = i5 & i11;
                int i13 = i12 + (i11 ^ i5 | i12);
                int i14 = 0x9582c0c6 & i6 | ~i6 & 0x6a7d3f39;
                int i15 = i6 & 0x6a7d3f39;
                int i16 = i14 & i15 | i14 ^ i15;
                int i17 = (i16 | ~i16) & ~i16;
                int i18 = ~i17 & 0x6d8643a1 | 0x9279bc5e & i17;
                int i19 = i17 & 0x6d8643a1;
                int i20 = -(-((i19 & i18 | i18 ^ i19) * 764));
                int i21 = (i13 & i20) + (i20 | i13);
                int i22 = ~(~size & i7 | 0x47331a91);
                int i23 = (i22 & 0xf4598d88 | (~i22 & 0xf4598d88 | i22 & 0xba67277)) * -235;
                int i24 = 0xeda6e6a0 & i23;
                int i25 = i24 + (i23 ^ 0xeda6e6a0 | i24);
                int i26 = i & 0x47331a91 | 0xb8cce56e & size;
                int i27 = 0x47331a91 & size;
                int i28 = ~(i26 & i27 | i26 ^ i27);
                int i29 = ~i28 & 0xf4598d88 | i28 & 0xba67277;
                int i30 = i28 & 0xf4598d88;
                int i31 = -(-((i30 & i29 | i29 ^ i30) * -470));
                int i32 = (i25 ^ i31) + ((i31 & i25) << 1);
                int i33 = ~(0xf77b9f99 | size);
                int i34 = 0x44110880 & i33;
                int i35 = (i33 | 0x44110880) & ~i34;
                int i36 = (i35 & i34 | i35 ^ i34) * 235;
                if (i21 <= ((i32 | i36) << 1) - (i36 ^ i32)) {
                    HtmlChallenge[] challenges = (HtmlChallenge[]) dispatch(new Object[]{size}, -964008504, 964008506, size);
                    throw null;
                }
                return (HtmlChallenge[]) dispatch(new Object[]{size}, -964008504, 964008506, size);
            }

            // Chooses the operation from the combined selector arguments
            public static Object dispatch(Object[] args, int left, int right, int salt) {
                int i3 = ~(~left | right);
                int i4 = ~salt;
                int i5 = ~right;
                int i6 = ~(i4 | left);
                int selector = left * 595 + right * -1187 + (~(i4 | right) | i3) * -1188 + (~(salt | i5) | i3 | i6) * 594
                        + (~(left | i5) | ~(i5 | i4) | i6) * 594;
                Object result;
                if (selector != 1) {
                    if (selector != 2) {
                        if (selector != 3) {
                            result = newArrayChecked(args);
                        } else {
                            Parcel parcel = (Parcel) args[1];
                            int i8 = creatorState;
                            int i9 = (i8 ^ 3 | i8 & 3) << 1;
                            int i10 = -(~i8 & 3 | i8 & ~3);
                            creatorStep = (((i9 | i10) << 1) - (i10 ^ i9)) % 128;
                            result = (HtmlChallenge) dispatch(new Object[]{parcel}, 1264936034, -1264936033,
                                    (int) System.currentTimeMillis());
                            int step = creatorStep;
                            int i11 = step & 3;
                            int i12 = step ^ 3 | i11;
                            creatorState = ((i11 ^ i12) + ((i12 & i11) << 1)) % 128;
                        }
                    } else {
                        result = createArray(args);
                    }
                } else {
                    result = createChallenge(args);
                }
                return result;
            }

            private static HtmlChallenge fromParcel(Parcel parcel) {
                return (HtmlChallenge) dispatch(new Object[]{parcel}, 1264936034, -1264936033,
                        (int) System.currentTimeMillis());
            }

            private static Object createArray(Object[] args) {
                int size = ((Number) args[0]).intValue();
                int i = creatorState;
                int i1 = creatorStep = (((i | 0x39) << 1) - (i ^ 0x39)) % 128;
                HtmlChallenge[] challenges = new HtmlChallenge[size];
                int i2 = i1 + 45;
                creatorState = i2 % 128;
                if (i2 % 2 == 0) {
                    throw null;
                }
                return challenges;
            }

            private static Object createChallenge(Object[] args) {
                Parcel parcel = (Parcel) args[0];
                HtmlChallenge challenge = new HtmlChallenge(parcel);
                int i = creatorState;
                int i1 = ((i | 0x63) << 1) - (i ^ 0x63);
                creatorStep = i1 % 128;
                if (i1 % 2 != 0) {
                    throw null;
                }
                return challenge;
            }

            @Override
            public final HtmlChallenge createFromParcel(Parcel parcel) {
                return (HtmlChallenge) dispatch(new Object[]{this, parcel}, 1721734969, -1721734966, System.identityHashCode(this));
            }

            @Override
            public final HtmlChallenge[] newArray(int i2) {
                return (HtmlChallenge[]) dispatch(new Object[]{this, i2}, -1988447047, 1988447047, i2);
            }

            private static HtmlChallenge[] arrayOf(int i2) {
                return (HtmlChallenge[]) dispatch(new Object[]{i2}, -964008504, 964008506, i2);
            }
        };
        int i = flowState + 25;
        flowStep = i % 128;
        if (i % 2 == 0) {
            int i1 = 98 / 0;
        }
    }

    @Override
    public final void clear() {
        flowStep = (flowState + 125) % 128;
        super.clear();
        this.acsHtml = null;
        this.acsHtmlRefresh = null;
        flowState = (flowStep + 61) % 128;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = flowState + 103;
        int i1 = i % 128;
        flowStep = i1;
        if (i % 2 == 0) {
            throw null;
        }
        if (this == obj) {
            i1 += 75;
            flowState = i1 % 128;
            return true;
        }
        if (!(obj instanceof HtmlChallenge)) {
            return false;
        }
        if (!super.equals(obj)) {
            flowState = (flowStep + 57) % 128;
            return false;
        }
        HtmlChallenge htmlChallenge = (HtmlChallenge) obj;
        if (!Objects.equals(this.acsHtml, htmlChallenge.acsHtml)) {
            return false;
        }
        return Objects.equals(this.acsHtmlRefresh, htmlChallenge.acsHtmlRefresh);
    }

    public final String getAcsHtml() {
        int i = flowState = (flowStep + 1) % 128;
        String str = this.acsHtml;
        flowStep = (i + 83) % 128;
        return str;
    }

    public final String getAcsHtmlRefresh() {
        int state = flowState;
        String str = this.acsHtmlRefresh;
        int i = state + 97;
        flowStep = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return str;
    }

    @Override
    public final int hashCode() {
        int i = flowState + 43;
        flowStep = i % 128;
        int i1 = i % 2;
        int refreshHash = 0;
        int baseHash;
        int htmlHash;
        computeHtml: {
            if (i1 == 0) {
                baseHash = super.hashCode() >>> 37;
                if (this.acsHtml == null) {
                    htmlHash = 0;
                    break computeHtml;
                }
            } else {
                baseHash = super.hashCode() * 31;
                if (this.acsHtml == null) {
                    htmlHash = 0;
                    break computeHtml;
                }
            }
            int i5 = flowStep + 77;
            flowState = i5 % 128;
            if (i5 % 2 != 0) {
                this.acsHtml.hashCode();
                throw null;
            }
            htmlHash = this.acsHtml.hashCode();
        }
        int combined = (baseHash + htmlHash) * 31;
        String str = this.acsHtmlRefresh;
        if (str != null) {
            int i6 = flowStep + 49;
            flowState = i6 % 128;
            if (i6 % 2 != 0) {
                str.hashCode();
                throw null;
            }
            refreshHash = str.hashCode();
        }
        return combined + refreshHash;
    }

    // Decodes an obfuscated string literal and stores the result in out[0]
    private static void decodeString(String s, int i, Object[] out) {
        int i1 = decodeState + 117;
        decodeStep = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        char[] chars = s != null ? s.toCharArray() : null;
        DecodeState state = new DecodeState();
        char[] decoded = DecodeState.prepare(stringKey ^ 0xd2475cee066f1363L, chars, i);
        state.position = 4;
        while (true) {
            int position = state.position;
            if (position >= decoded.length) {
                break;
            }
            decodeState = (decodeStep + 119) % 128;
            int index = state.offset = position - 4;
            decoded[position] = NetworkId.Companion.o(decoded[position] ^ decoded[position % 4], index, stringKey);
            DtmfToneWhenDialing.Companion.t(state, state);
        }
        out[0] = new String(decoded, 4, decoded.length - 4);
    }
}
