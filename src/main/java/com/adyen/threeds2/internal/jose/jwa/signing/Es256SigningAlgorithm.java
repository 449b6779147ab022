package com.adyen.threeds2.internal.jose.jwa.signing;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1OutputStream;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERSequence;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import atd.cipher.StreamCipherState;

import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.DtmfToneWhenDialing;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.NetworkId;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Arrays;

final class Es256SigningAlgorithm extends SigningAlgorithm {
    private static long keyMask;

    private static int stateNext;

    private static int stateSeed = 1;
    private static int controlCounter;
    private static int controlStep = 1;

    static {
        initKeyMask();
        android.os.Process.myTid();
        stateNext = (stateSeed + 73) % 128;
    }

    static void initKeyMask() {
        keyMask = 3216412337326560339L;
    }

    // Decodes an obfuscated string; the first four characters of the expanded buffer are skipped in the result.
    private static void decryptString(String str, int length, Object[] result) {
        char[] input = (char[]) (str != null ? str.toCharArray() : str);
        StreamCipherState state = new StreamCipherState();
        char[] chars = StreamCipherState.expand(keyMask ^ 0xd2475cee066f1363L, input, length);
        state.index = 4;
        while (true) {
            int index = state.index;
            if (index >= chars.length) {
                break;
            }
            controlStep = (controlCounter + 15) % 128;
            int offset = state.offset = index - 4;
            chars[index] = NetworkId.Companion.o(chars[index] ^ chars[index % 4], offset, keyMask);
            DtmfToneWhenDialing.Companion.t(state, state);
        }
        String decoded = new String(chars, 4, chars.length - 4);
        controlCounter = (controlStep + 71) % 128;
        result[0] = decoded;
    }

    private static Signature createSignature() throws GeneralSecurityException {
        Object obj;
        int i = stateSeed + 1;
        stateNext = i % 128;
        if (i % 2 != 0) {
            int nameLength = Color.rgb(1, 0, 0) + 16777216;
            Object[] nameHolder = new Object[1];
            decryptString("", nameLength, nameHolder);
            obj = nameHolder[0];
        } else {
            int nameLength = Color.rgb(0, 0, 0) + 16777216;
            Object[] nameHolder = new Object[1];
            decryptString("", nameLength, nameHolder);
            obj = nameHolder[0];
        }
        Signature signature = Signature.getInstance(((String) obj).intern());
        stateSeed = (stateNext + 75) % 128;
        return signature;
    }

    // Re-encodes a 64-byte raw signature (two 32-byte halves) as a sequence of two integers; other lengths pass through.
    private static byte[] convertRawToDer(byte[] raw) throws GeneralSecurityException {
        if (raw.length != 64) {
            int i = stateNext + 23;
            stateSeed = i % 128;
            if (i % 2 == 0) {
                int unused = 42 / 0;
            }
            return raw;
        }
        int half = raw.length / 2;
        byte[] firstHalf = Arrays.copyOfRange(raw, 0, half);
        byte[] secondHalf = Arrays.copyOfRange(raw, half, raw.length);
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(new ASN1Integer(new BigInteger(1, firstHalf)));
        vector.add(new ASN1Integer(new BigInteger(1, secondHalf)));
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int encodingLength = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] encodingHolder = new Object[1];
        decryptString("", encodingLength, encodingHolder);
        ASN1OutputStream outputStream = ASN1OutputStream.create(byteArrayOutputStream, ((String) encodingHolder[0]).intern());
        try {
            outputStream.writeObject(new DERSequence(vector));
        } catch (IOException e) {
            int messageLength = ViewConfiguration.getTouchSlop() >> 8;
            Object[] messageHolder = new Object[1];
            decryptString("", messageLength, messageHolder);
            throw new SignatureException(((String) messageHolder[0]).intern(), e);
        }
        int next = stateSeed + 101;
        stateNext = next % 128;
        if (next % 2 == 0) {
            return byteArrayOutputStream.toByteArray();
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int unused = 98 / 0;
        return byteArray;
    }

    private static Object computeName(Object[] args) {
        Es256SigningAlgorithm algorithm = (Es256SigningAlgorithm) args[0];
        int i = stateSeed + 21;
        stateNext = i % 128;
        String name;
        if (i % 2 != 0) {
            int trimmedLength = TextUtils.getTrimmedLength("");
            Object[] nameHolder = new Object[1];
            decryptString("", trimmedLength, nameHolder);
            name = ((String) nameHolder[0]).intern();
            int unused = 64 / 0;
        } else {
            int trimmedLength = TextUtils.getTrimmedLength("");
            Object[] nameHolder = new Object[1];
            decryptString("", trimmedLength, nameHolder);
            name = ((String) nameHolder[0]).intern();
        }
        stateNext = (stateSeed + 73) % 128;
        return name;
    }

    public static Object dispatch(Object[] args, int first, int second, int third) {
        return computeName(args);
    }

    @Override
    public final String getName() {
        return (String) dispatch(new Object[]{this}, -1281926885, 1281926885, System.identityHashCode(this));
    }

    @Override
    public final byte[] sign(byte[] data, PrivateKey privateKey) throws GeneralSecurityException {
        stateSeed = (stateNext + 73) % 128;
        Signature createSignature = createSignature();
        createSignature.initSign(privateKey);
        createSignature.update(data);
        byte[] sign = createSignature.sign();
        stateNext = (stateSeed + 73) % 128;
        return sign;
    }

    @Override
    public final boolean verify(byte[] signatureBytes, byte[] data, PublicKey publicKey) throws GeneralSecurityException {
        boolean verify;
        int i = stateNext + 9;
        stateSeed = i % 128;
        if (i % 2 == 0) {
            Signature createSignature = createSignature();
            createSignature.initVerify(publicKey);
            createSignature.update(data);
            verify = createSignature.verify(convertRawToDer(signatureBytes));
            int unused = 11 / 0;
        } else {
            Signature createSignature2 = createSignature();
            createSignature2.initVerify(publicKey);
            createSignature2.update(data);
            verify = createSignature2.verify(convertRawToDer(signatureBytes));
        }
        return verify;
    }
}
