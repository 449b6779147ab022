package com.adyen.threeds2.internal;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import atd.b.AesTables;
import atd.b.BufferedStreamWrapper;
import atd.b.ByteXor;
import atd.cipher.DecryptingInputStream;
import atd.cipher.ShuffleState;

import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.RttCallingMode;
import com.adyen.threeds2.internal.persistence.PersistenceManager;
import com.adyen.threeds2.internal.security.checker.SecurityCheckerImpl;
import com.adyen.threeds2.internal.util.AlreadyDestroyedException;
import com.adyen.threeds2.internal.util.StringObfuscator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.UUID;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class SdkIdentifier {
    // Control-flow counters used by the string decoder.
    private static int decodeBranchState;
    private static int decodeBranchSeed = 1;
    private static int dataSeed;
    private static char[] cipherTable;
    private static long keySeed;
    private static byte keyFactor;
    // Control-flow counters used by the instance methods.
    private static int branchSeed = 1;
    private static byte[] encodedData = null;
    private static char tableSizeKey;
    public static final Companion Companion;
    private static int branchState;

    private final PersistenceManager persistenceManager;
    private final Context appContext;

    static {
        initData();
        initCipherTable();
        initKey();
        Color.argb(0, 0, 0, 0);
        View.MeasureSpec.getSize(0);
        Companion = new Companion(null);
        int i = branchSeed + 45;
        branchState = i % 128;
        if (i % 2 != 0) {
            int i1 = 4 / 0;
        }
    }

    public SdkIdentifier(Context context, PersistenceManager persistenceManager) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(persistenceManager, "");
        this.persistenceManager = persistenceManager;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "");
        appContext = applicationContext;
    }

    /**
     * Generates a new obfuscated app ID from a random UUID and stores it.
     *
     * @return The newly generated, obfuscated app ID.
     */
    private final String generateSdkAppId() {
        branchState = (branchSeed + 85) % 128;
        String appId = StringObfuscator.obfuscate(UUID.randomUUID().toString());
        PersistenceManager persistenceManager = this.persistenceManager;
        Context appContext = this.appContext;
        byte b = (byte) (50 - Drawable.resolveOpacity(0, 0));
        int i = (ViewConfiguration.getTapTimeout() >> 16) + 31;
        Object[] result = new Object[1];
        decodeObfuscated(b, "",
                i, result);
        persistenceManager.setValue(appContext, ((String) result[0]).intern(), appId);
        Intrinsics.checkNotNull(appId);
        int i1 = branchSeed + 87;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return appId;
    }

    // Decodes a string from the encoded byte data.
    private static void decodeString(byte b, int i, short s, Object[] result) {
        int i1 = b * 14 + 97;
        byte[] encodedData = SdkIdentifier.encodedData;
        int i2 = 43 - i;
        byte[] bytes = new byte[32 - s];
        int i3 = 31 - s;
        int i4;
        if (encodedData == null) {
            i1 = i3 + -i2 - 1;
            i2++;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            bytes[i4] = (byte) i1;
            if (i4 == i3) {
                result[0] = new String(bytes, 0);
                return;
            }
            i4++;
            i1 = i1 + -encodedData[i2] - 1;
            i2++;
        }
    }

    // Decodes a string pair by pair using the shared character table.
    private static void decodeObfuscated(byte b, String s, int i, Object[] result) {
        int i1 = decodeBranchSeed + 95;
        decodeBranchState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        char[] chars = (char[]) (s != null ? s.toCharArray() : s);
        ShuffleState state = new ShuffleState();
        char[] table = cipherTable;
        char[] decodedTable;
        if (table != null) {
            int length = table.length;
            decodedTable = new char[length];
            for (int i2 = 0; i2 < length; i2++) {
                decodedTable[i2] = RttCallingMode.Companion.f(table[i2]);
            }
        } else {
            decodedTable = table;
        }
        char f = RttCallingMode.Companion.f(tableSizeKey);
        char[] decoded = new char[i];
        int i2;
        if (i % 2 != 0) {
            int i3 = decodeBranchSeed + 47;
            decodeBranchState = i3 % 128;
            if (i3 % 2 != 0) {
                i2 = i + 108;
                decoded[i2] = (char) (chars[i2] / b);
            } else {
                i2 = i - 1;
                decoded[i2] = (char) (chars[i2] - b);
            }
        } else {
            i2 = i;
        }
        if (i2 > 1) {
            int i3 = decodeBranchState + 33;
            decodeBranchSeed = i3 % 128;
            if (i3 % 2 == 0) {
                state.index = 1;
            } else {
                state.index = 0;
            }
            while (true) {
                int index = state.index;
                if (index >= i2) {
                    break;
                }
                char c = chars[index];
                state.firstChar = c;
                char c1 = chars[index + 1];
                state.secondChar = c1;
                if (c == c1) {
                    decoded[index] = (char) (c - b);
                    index++;
                    decoded[index] = (char) (c1 - b);
                } else {
                    int column = AlreadyDestroyedException.g(state, state, f, state, state, f, state,
                            state, f, state, state, f, state);
                    int secondColumn = state.secondColumn;
                    if (column == secondColumn) {
                        int shifted = SecurityCheckerImpl.h(state, state, f, f, state, state, f, f, state,
                                f, state);
                        int i5 = state.secondRow * f + state.secondColumn;
                        int index1 = state.index;
                        decoded[index1] = decodedTable[shifted];
                        decoded[index1 + 1] = decodedTable[i5];
                    } else {
                        int firstRow = state.firstRow;
                        int secondRow = state.secondRow;
                        if (firstRow == secondRow) {
                            int i6 = state.firstColumn = (state.firstColumn + f - 1) % f;
                            int i7 = state.secondColumn = (secondColumn + f - 1) % f;
                            int index1 = state.index;
                            decoded[index1] = decodedTable[firstRow * f + i6];
                            decoded[index1 + 1] = decodedTable[secondRow * f + i7];
                            decodeBranchState = (decodeBranchSeed + 57) % 128;
                        } else {
                            int i6 = secondRow * f + state.firstColumn;
                            int index1 = state.index;
                            decoded[index1] = decodedTable[firstRow * f + secondColumn];
                            decoded[index1 + 1] = decodedTable[i6];
                        }
                    }
                }
                state.index += 2;
            }
        }
        for (int i3 = 0; i3 < i; i3++) {
            decoded[i3] ^= 0x359a;
        }
        result[0] = new String(decoded);
    }

    // Wraps the stream in a decrypting stream keyed by a scrambled copy of the key bytes.
    private InputStream decryptStream(InputStream inputStream, int tableId, byte[] keyBytes, int fileSizeInt)
            throws IOException {
        int length = keyBytes.length;
        byte[] key = new byte[length];
        System.arraycopy(keyBytes, 0, key, 0, length);
        ByteXor.xorMasked(key, keyFactor, keySeed);
        byte[][] tables = AesTables.toByteMatrix(tableId);
        BufferedStreamWrapper cipherStream = new BufferedStreamWrapper(
                new DecryptingInputStream(inputStream, fileSizeInt, key, tables));
        int i2 = branchState + 87;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return cipherStream;
    }

    static void initKey() {
        int i = branchSeed = (branchState + 43) % 128;
        keySeed = 1336115860063149421L;
        keyFactor = 93;
        int i1 = i + 55;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 81 / 0;
        }
    }

    static void initData() {
        encodedData = new byte[]{};
        dataSeed = 60;
    }

    public final String getSdkAppId() {
        PersistenceManager persistenceManager = this.persistenceManager;
        Context appContext = this.appContext;
        byte b = (byte) (49 - TextUtils.indexOf("", '0', 0));
        int i = View.MeasureSpec.getMode(0) + 31;
        Object[] result = new Object[1];
        decodeObfuscated(b, "",
                i, result);
        String value = persistenceManager.getValue(appContext, ((String) result[0]).intern());
        if (value == null) {
            branchState = (branchSeed + 29) % 128;
            value = generateSdkAppId();
            branchState = (branchSeed + 67) % 128;
        }
        String appId = StringObfuscator.deobfuscate(value);
        Intrinsics.checkNotNullExpressionValue(appId, "");
        branchSeed = (branchState + 85) % 128;
        return appId;
    }

    /**
     * Reads the SDK reference number from an encrypted asset.
     *
     * @return SDK reference number from the asset
     */
    public final String getSdkReferenceNumber() {
        try {
            branchState = (branchSeed + 53) % 128;
            AssetManager assets = appContext.getAssets();
            byte[] encodedData = SdkIdentifier.encodedData;
            byte b = (byte) encodedData[10];
            Object[] result = new Object[1];
            decodeString(b, (byte) (b | 0x27), (byte) 23, result);
            String assetName = (String) result[0];
            branchState = (branchSeed + 121) % 128;
            InputStream inputStream;
            try {
                Object[] args = {assetName};
                byte b1 = encodedData[10];
                byte b2 = (byte) b1;
                Object[] className = new Object[1];
                decodeString(b2, (byte) (b2 | 0x1f), (byte) b1, className);
                Class<?> cls = Class.forName((String) className[0]);
                byte b3 = (byte) encodedData[41];
                byte b4 = (byte) encodedData[10];
                Object[] methodName = new Object[1];
                decodeString(b3, b4, (byte) (b4 | 0x1c), methodName);
                inputStream = (InputStream) cls.getMethod((String) methodName[0], String.class).invoke(assets, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int tableId = (ViewConfiguration.getFadingEdgeLength() >> 16) - 1925785501;
            byte[] keyBytes = {};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            InputStream decryptedStream = decryptStream(inputStream, tableId, keyBytes,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9);
            Intrinsics.checkNotNullExpressionValue(decryptedStream, "");
            Charset charset = Charsets.UTF_8;
            InputStreamReader reader = new InputStreamReader(decryptedStream, charset);
            BufferedReader bufferedReader = new BufferedReader(reader, 8192);
            String readText;
            try {
                readText = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(bufferedReader, e);
                }
            }
            CloseableKt.closeFinally(bufferedReader, null);
            return readText;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void refreshSdkAppId() {
        int i = branchState + 21;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            generateSdkAppId();
            throw null;
        }
        generateSdkAppId();
        int i1 = branchState + 77;
        branchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    static void initCipherTable() {
        tableSizeKey = '\ufb0c';
        cipherTable = new char[]{};
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
