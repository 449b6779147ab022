package com.adyen.threeds2.internal.api.challenge.model;

import kotlinx.serialization.json.JsonObject;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import codec.cursor.CharCursor;

import com.adyen.threeds2.ChallengeResultKt;
import com.adyen.threeds2.internal.api.challenge.model.type.ErrorType;
import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;
import com.adyen.threeds2.internal.result.MessageField;
import com.adyen.threeds2.internal.result.ResultCode;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import java.util.Objects;

import java.util.Iterator;
import java.util.List;

public final class SelectChallenge extends NativeChallengeWithInput {
    private static int decodeIndex;
    private static int decodeStep = 1;
    private static char key2;
    private static char key3;
    private static char key0;
    private static int sequence = 1;
    private static char key1;
    public static final Parcelable.Creator<SelectChallenge> CREATOR;
    private static int lastSequence;
    private List<SelectInfo> selectInfos;

    static {
        initKeys();
        CREATOR = new Parcelable.Creator() {
            private static int lastState;
            private static int stateIndex = 1;

            private static Object createChallenge(Object[] args) {
                Parcelable.Creator creator = (Parcelable.Creator) args[0];
                Parcel parcel = (Parcel) args[1];
                int state = lastState;
                stateIndex = (((state | 1) << 1) - (state ^ 1)) % 128;
                SelectChallenge challenge = (SelectChallenge) dispatch(new Object[]{parcel}, -745391825, 745391826,
                        (int) System.currentTimeMillis());
                int notHash = ~System.identityHashCode(creator);
                int inverted = ~(0x54cd6115 & notHash | 0x54cd6115 ^ notHash);
                int xorA = ~inverted & 0x5637a324 | 0xa9c85cdb & inverted;
                int andA = inverted & 0x5637a324;
                int productA = (andA & xorA | xorA ^ andA) * -983;
                int sumA = (0x63b069ba & productA) + (productA | 0x63b069ba);
                int andB = 0x5637a324 & notHash;
                int xorB = (notHash | 0x5637a324) & ~andB;
                int invertedB = ~(xorB & andB | xorB ^ andB);
                int productB = -(-((invertedB & 0xc84011 | (~0xc84011 & invertedB | ~invertedB & 0xc84011)) * 983));
                int bothAnd = sumA & productB;
                int bothOr = productB | sumA;
                int leftSide = ((bothAnd | bothOr) << 1) - (bothOr ^ bothAnd);
                int hash = System.identityHashCode(creator);
                int complement = ~hash;
                int xorC = 0xfffdf9e1 ^ complement;
                int andC = ~0x2061e & complement;
                int productC = -(-((andC & xorC | xorC ^ andC) * 494));
                int andD = 0x3e7a30d & productC;
                int sumC = ((0x3e7a30d ^ productC | andD) << 1) - ~-((productC | 0x3e7a30d) & ~andD) - 1;
                int masked = (hash | complement) & ~hash;
                int xorE = 0x4086475e & masked | ~masked & 0xbf79b8a1;
                int andE = masked & 0xbf79b8a1;
                int invertedE = ~(andE & xorE | xorE ^ andE);
                int mixedE = invertedE & 0x963100a0 | (~invertedE & 0x963100a0 | 0x69ceff5f & invertedE);
                int andF = mixedE & 0x40844140;
                int xorF = (mixedE | 0x40844140) & ~andF;
                int productF = -(-((xorF & andF | xorF ^ andF) * 494));
                int andG = sumC & productF;
                if (leftSide > andG + (productF ^ sumC | andG)) {
                    throw null;
                }
                return challenge;
            }

            // Picks the implementation from an arithmetic combination of the selector values.
            public static Object dispatch(Object[] args, int selector, int offset, int seed) {
                int notOffset = ~offset;
                int notSeed = ~seed;
                int mixed = ~(notSeed | selector);
                int index = selector * -711 + offset * 713 + (~(notOffset | selector) | mixed) * -712
                        + (~(selector | offset | seed) | ~(notOffset | notSeed | selector)) * -712
                        + (notOffset | mixed) * 712;
                return index != 1
                        ? index != 2 ? index != 3 ? createChallenge(args) : newChallengeArray(args)
                        : newArrayImpl(args) : newChallenge(args);
            }

            private static Object newChallenge(Object[] args) {
                Parcel parcel = (Parcel) args[0];
                SelectChallenge challenge = new SelectChallenge(parcel);
                int state = stateIndex;
                int flipped = state ^ 0xd;
                int doubled = (state & 0xd | flipped) << 1;
                int negated = -flipped;
                int next = (doubled & negated) + (doubled | negated);
                lastState = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return challenge;
            }

            private static Object newChallengeArray(Object[] args) {
                Parcelable.Creator creator = (Parcelable.Creator) args[0];
                int size = ((Number) args[1]).intValue();
                int state = lastState;
                int both = state & 0x3d;
                int either = -(-(state ^ 0x3d | both));
                int next = (both ^ either) + ((either & both) << 1);
                stateIndex = next % 128;
                if (next % 2 == 0) {
                    SelectChallenge[] challenges = (SelectChallenge[]) dispatch(new Object[]{Integer.valueOf(size)},
                            -689905248, 689905250, size);
                    throw null;
                }
                return (SelectChallenge[]) dispatch(new Object[]{Integer.valueOf(size)}, -689905248, 689905250,
                        size);
            }

            private static Object newArrayImpl(Object[] args) {
                int size = ((Number) args[0]).intValue();
                int state = stateIndex;
                int flipped = state ^ 0x3d;
                int doubled = (state & 0x3d | flipped) << 1;
                int negated = -flipped;
                int next = (doubled ^ negated) + ((doubled & negated) << 1);
                lastState = next % 128;
                int parity = next % 2;
                SelectChallenge[] challenges = new SelectChallenge[size];
                if (parity != 0) {
                    throw null;
                }
                return challenges;
            }

            private static SelectChallenge fromParcel(Parcel parcel) {
                return (SelectChallenge) dispatch(new Object[]{parcel}, -745391825, 745391826,
                        (int) System.currentTimeMillis());
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                return dispatch(new Object[]{this, parcel}, 538136384, -538136384, System.identityHashCode(this));
            }

            @Override
            public final Object[] newArray(int size) {
                return (Object[]) dispatch(new Object[]{this, Integer.valueOf(size)}, 1114918908, -1114918905, size);
            }

            private static SelectChallenge[] createArray(int size) {
                return (SelectChallenge[]) dispatch(new Object[]{Integer.valueOf(size)}, -689905248, 689905250, size);
            }
        };
        int step = sequence + 35;
        lastSequence = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    SelectChallenge(JsonObject payload) throws ThreeDS2ChallengeException {
        super(payload);
        if (!(selectInfos = (List) SelectInfo.dispatch(new Object[]{payload}, -1779367552, 1779367552,
                (int) System.currentTimeMillis())).isEmpty()) {
            return;
        }
        Object companion = ThreeDS2ChallengeException.Companion;
        int length = Drawable.resolveOpacity(0, 0) + 20;
        Object[] result = new Object[1];
        decodeString("",
                length, result);
        String message = ((String) result[0]).intern();
        ErrorType errorType = ErrorType.DATA_ELEMENT_MISSING;
        ResultCode resultCode = ResultCode.MESSAGE_FIELD_EMPTY;
        MessageField field = MessageField.CHALLENGE_SELECT_INFO;
        throw new ThreeDS2ChallengeException(message, errorType, resultCode, field);
    }

    static void initKeys() {
        key0 = '\u9b95';
        key1 = '\u139a';
        key3 = '\u48c9';
        key2 = '\u56a8';
    }

    // Decodes an obfuscated string two characters at a time with a 16-round block cipher.
    private static void decodeString(String source, int length, Object[] result) {
        char[] chars = (char[]) (source != null ? source.toCharArray() : source);
        CharCursor cursor = new CharCursor();
        char[] decoded = new char[chars.length];
        cursor.position = 0;
        char[] block = new char[2];
        while (true) {
            int position = cursor.position;
            if (position >= chars.length) {
                break;
            }
            decodeIndex = (decodeStep + 37) % 128;
            block[0] = chars[position];
            position++;
            block[1] = chars[position];
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                decodeStep = (decodeIndex + 93) % 128;
                char right = block[1];
                char left = block[0];
                char mixedRight = JSONExtensionsKt.c(right,
                        left + sum ^ (left << 4) + (char) (int) (key0 ^ 0xd03ebca401a9bc8eL), left >>> 5,
                        key1);
                block[1] = mixedRight;
                block[0] = JSONExtensionsKt.c(block[0],
                        mixedRight + sum ^ (mixedRight << 4) + (char) (int) (key2 ^ 0xd03ebca401a9bc8eL),
                        mixedRight >>> 5, key3);
                sum -= 40503;
            }
            int writePosition = cursor.position;
            decoded[writePosition] = block[0];
            decoded[writePosition + 1] = block[1];
            ChallengeResultKt.advanceCursor(cursor, cursor);
            decodeIndex = (decodeStep + 89) % 128;
        }
        String text = new String(decoded, 0, length);
        decodeIndex = (decodeStep + 91) % 128;
        result[0] = text;
    }

    @Override
    public final void clear() {
        super.clear();
        List<SelectInfo> selectInfos = this.selectInfos;
        if (selectInfos != null) {
            int step = sequence + 67;
            lastSequence = step % 128;
            Iterator<SelectInfo> iterator;
            if (step % 2 != 0) {
                iterator = selectInfos.iterator();
                int trap = 35 / 0;
            } else {
                iterator = selectInfos.iterator();
            }
            while (iterator.hasNext()) {
                SelectInfo selectInfo = iterator.next();
                if (selectInfo != null) {
                    selectInfo.clear();
                }
                sequence = (lastSequence + 113) % 128;
            }
            this.selectInfos.clear();
            this.selectInfos = null;
        }
    }

    public final List<SelectInfo> getChallengeSelectInfo() {
        int step = sequence = (lastSequence + 105) % 128;
        List<SelectInfo> selectInfos = this.selectInfos;
        int next = step + 31;
        lastSequence = next % 128;
        if (next % 2 != 0) {
            int trap = 39 / 0;
        }
        return selectInfos;
    }

    @Override
    public final int describeContents() {
        sequence = (lastSequence + 57) % 128;
        return 0;
    }

    @Override
    public final int hashCode() {
        int step = lastSequence + 75;
        sequence = step % 128;
        int base;
        int listHash;
        if (step % 2 == 0) {
            base = super.hashCode() << 30;
            if (selectInfos == null) {
                listHash = 0;
            } else {
                sequence = (lastSequence + 67) % 128;
                listHash = selectInfos.hashCode();
            }
        } else {
            base = super.hashCode() * 31;
            if (selectInfos == null) {
                listHash = 0;
            } else {
                sequence = (lastSequence + 67) % 128;
                listHash = selectInfos.hashCode();
            }
        }
        int result = base + listHash;
        int next = lastSequence + 41;
        sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        int step = (sequence + 115) % 128;
        lastSequence = step;
        if (this == obj) {
            step += 31;
            sequence = step % 128;
            return true;
        }
        if (obj != null) {
            step += 53;
            sequence = step % 128;
            Class otherClass = obj.getClass();
            if (SelectChallenge.class == otherClass) {
                if (super.equals(obj)) {
                    SelectChallenge other = (SelectChallenge) obj;
                    return Objects.equals(selectInfos, other.selectInfos);
                }
                sequence = (lastSequence + 11) % 128;
            }
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int step = lastSequence + 87;
        sequence = step % 128;
        if (step % 2 == 0) {
            super.writeToParcel(parcel, flags);
            parcel.writeTypedList(selectInfos);
            throw null;
        }
        super.writeToParcel(parcel, flags);
        parcel.writeTypedList(selectInfos);
    }

    protected SelectChallenge(Parcel parcel) {
        super(parcel);
        this.selectInfos = parcel.createTypedArrayList(SelectInfo.CREATOR);
    }
}
