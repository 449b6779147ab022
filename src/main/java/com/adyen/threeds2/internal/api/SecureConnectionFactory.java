package com.adyen.threeds2.internal.api;

import android.graphics.ImageFormat;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.decoding.IndexCounter;

import com.adyen.threeds2.internal.deviceinfo.parameter.build.Radio;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.MuteStreamsAffected;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

abstract class SecureConnectionFactory {
    private static final SSLSocketFactory socketFactory;
    // Counters that only steer the always-or-never taken branches below.
    private static int state = 1;
    private static int offset;
    private static int stateSeed;
    private static int stateCounter = 1;
    private static char[] encryptedChars;
    private static long keyValue;
    static {
        initKeys();
        try {
            socketFactory = new ProtocolSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            char key = (char)(ViewConfiguration.getKeyRepeatDelay() >> 16);
            int length = 38 - ExpandableListView.getPackedPositionType(0L);
            int start = -1 - ImageFormat.getBitsPerPixel(0);
            Object[] result = new Object[1];
            decryptString(key, length, start, result);
            String message = ((String)result[0]).intern();
            throw new RuntimeException(message, e);
        }

        int next = offset + 25;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string of the given length starting at the given table offset.
    private static void decryptString(char key, int length, int start, Object[] result) {
        IndexCounter counter = new IndexCounter();
        long[] decoded = new long[length];
        counter.index = 0;

        int position;
        while(true) {
            position = counter.index;
            if (position >= length) {
                break;
            }

            int branch = stateCounter + 35;
            stateSeed = branch % 128;
            if (branch % 2 != 0) {
                decoded[position] = Radio.Companion.j(((MuteStreamsAffected.Companion) null).i(encryptedChars[start << position]), (long)counter.index, keyValue, key);
            } else {
                decoded[position] = Radio.Companion.j(((MuteStreamsAffected.Companion) null).i(encryptedChars[start + position]), (long)counter.index, keyValue, key);
            }

            ContentEncryptionKey.m(counter, counter);
        }

        char[] chars = new char[length];
        counter.index = 0;

        while(true) {
            position = counter.index;
            if (position >= length) {
                break;
            }

            int branch = stateSeed + 113;
            stateCounter = branch % 128;
            if (branch % 2 == 0) {
                chars[position] = (char)((int)decoded[position]);
                ContentEncryptionKey.m(counter, counter);
                throw null;
            }

            chars[position] = (char)((int)decoded[position]);
            ContentEncryptionKey.m(counter, counter);
        }

        result[0] = new String(chars);
    }

    static void initKeys() {
        keyValue = -6519310326466868839L;
        encryptedChars = new char[0];
    }

    // Handles connections that are not HTTPS.
    abstract HttpURLConnection wrapConnection(HttpURLConnection connection);

    final HttpURLConnection openConnection(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection)(new URL(url)).openConnection();
        if (!(connection instanceof HttpsURLConnection)) {
            return this.wrapConnection(connection);
        } else {
            int branch = offset + 101;
            state = branch % 128;
            if (branch % 2 == 0) {
                ((HttpsURLConnection)connection).setSSLSocketFactory(socketFactory);
                throw null;
            } else {
                HttpsURLConnection httpsConnection = (HttpsURLConnection)connection;
                httpsConnection.setSSLSocketFactory(socketFactory);
                return httpsConnection;
            }
        }
    }
}
