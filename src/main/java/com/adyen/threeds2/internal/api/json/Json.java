package com.adyen.threeds2.internal.api.json;

import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;

import atd.codec.StreamDecoder;

import com.adyen.threeds2.internal.Charsets;
import com.adyen.threeds2.internal.api.Headers;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.DtmfToneWhenDialing;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.NetworkId;
import com.adyen.threeds2.internal.exception.NoConstructorException;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON utility class.
 */
public final class Json {

    private Json() {
        throw new NoConstructorException();
    }

    /**
     * @return The JSON request headers.
     */
    public static Map<String, List<String>> getJsonHeaders() {
        Map<String, List<String>> jsonHeaders = new LinkedHashMap<String, List<String>>();
        List<String> contentType = Arrays.asList(Headers.ContentType.APPLICATION_JSON.withCharset(Charsets.UTF_8).getValue());
        Object[] contentTypeKey = new Object[1];
        decodeString("", -(byte) KeyEvent.getModifierMetaStateMask(), contentTypeKey);
        jsonHeaders.put(((String) contentTypeKey[0]).intern(), contentType);
        List<String> accept = Arrays.asList(new String[]{Headers.ContentType.APPLICATION_JSON.getValue()});
        Object[] acceptKey = new Object[1];
        decodeString("", AndroidCharacter.getMirror('0') - 47, acceptKey);
        jsonHeaders.put(((String) acceptKey[0]).intern(), accept);
        int state = nextState + 87;
        stateValue = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return jsonHeaders;
    }

    /**
     * Decodes an obfuscated string and stores it in {@code result[0]}.
     */
    private static void decodeString(String encoded, int seed, Object[] result) {
        int state = (previousState + 39) % 128;
        currentState = state;
        char[] charArray = null;
        if (encoded != null) {
            state += 119;
            previousState = state % 128;
            charArray = encoded.toCharArray();
        }
        StreamDecoder decoder = new StreamDecoder();
        char[] chars = StreamDecoder.transform(key ^ 0xd2475cee066f1363L, charArray, seed);
        decoder.index = 4;
        while (true) {
            int index = decoder.index;
            if (index >= chars.length) {
                break;
            }
            currentState = (previousState + 51) % 128;
            int offset = decoder.offset = index - 4;
            chars[index] = NetworkId.Companion.o(chars[index] ^ chars[index % 4], offset, key);
            DtmfToneWhenDialing.Companion.t(decoder, decoder);
        }
        result[0] = new String(chars, 4, chars.length - 4);
    }

    /**
     * @return The JOSE request headers.
     */
    public static Map<String, List<String>> getJoseHeaders() {
        Map<String, List<String>> jsonHeaders = new LinkedHashMap<String, List<String>>();
        List<String> contentType = Arrays.asList(Headers.ContentType.APPLICATION_JOSE.withCharset(Charsets.UTF_8).getValue());
        int size = TextUtils.getCapsMode("", 0, 0);
        Object[] contentTypeKey = new Object[1];
        decodeString("", size + 1, contentTypeKey);
        jsonHeaders.put(((String) contentTypeKey[0]).intern(), contentType);
        List<String> accept = Arrays.asList(new String[]{Headers.ContentType.APPLICATION_JOSE.getValue(), Headers.ContentType.APPLICATION_JSON.getValue()});
        Object[] acceptKey = new Object[1];
        decodeString("", -ImageFormat.getBitsPerPixel(0), acceptKey);
        jsonHeaders.put(((String) acceptKey[0]).intern(), accept);
        int state = nextState + 39;
        stateValue = state % 128;
        if (state % 2 != 0) {
            int failure = 95 / 0;
        }
        return jsonHeaders;
    }

    /**
     * @param objA Json object A.
     * @param objB Json object B.
     * @return The merged Json object.
     * @throws JSONException If the JSON cannot be merged.
     */
    public static JSONObject merge(JSONObject objA, JSONObject objB) throws JSONException {
        JSONObject merged = new JSONObject();
        Iterator<String> iteratorA = objA.keys();
        while (iteratorA.hasNext()) {
            int i = stateValue + 99;
            nextState = i % 128;
            if (i % 2 == 0) {
                String key = iteratorA.next();
                merged.put(key, objA.get(key));
                throw null;
            } else {
                String key2 = iteratorA.next();
                merged.put(key2, objA.get(key2));
            }
        }
        Iterator<String> iteratorB = objB.keys();
        while (iteratorB.hasNext()) {
            String key3 = iteratorB.next();
            merged.put(key3, objB.get(key3));
        }
        nextState = (stateValue + 57) % 128;
        return merged;
    }

    // Key and state counters used by the string decoding.
    private static long key = 1409996287495262026L;
    private static int previousState = 0;
    private static int nextState = 1;
    private static int currentState = 1;
    private static int stateValue = 0;
}
