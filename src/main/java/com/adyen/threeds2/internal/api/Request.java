package com.adyen.threeds2.internal.api;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.codec.CharDecoder;

import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.DtmfToneWhenDialing;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.NetworkId;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A representation of an HTTP request with immutable data.
 */
public final class Request {
    private static int stateSeed;
    private static int stateCounter = 1;
    private final String url;
    private final HttpMethod method;
    private final Map<String, List<String>> headers;
    private final byte[] body;

    Request(final Builder builder) {
        url = builder.url;
        method = builder.method;
        headers = builder.headers;
        body = builder.body;
    }

    /**
     * @return the url to request
     */
    public final String getUrl() {
        int code = stateSeed + 61;
        stateCounter = code % 128;
        if (code % 2 == 0) {
            throw null;
        }
        return url;
    }

    /**
     * @return the HTTP method
     */
    public final HttpMethod getMethod() {
        int code = stateCounter + 11;
        stateSeed = code % 128;
        if (code % 2 != 0) {
            throw null;
        }
        return method;
    }

    /**
     * @return the request headers
     */
    public final Map<String, List<String>> getHeaders() {
        int code = (stateCounter + 85) % 128;
        stateSeed = code;
        Map<String, List<String>> map = headers;
        int next = code + 121;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return map;
    }

    /**
     * @return the request body if any is available
     */
    public final byte[] getBody() {
        int counter = stateCounter;
        int code = (counter + 19) % 128;
        stateSeed = code;
        if (body != null) {
            stateSeed = (counter + 17) % 128;
            byte[] copy = Arrays.copyOf(body, body.length);
            int next = stateCounter + 65;
            stateSeed = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return copy;
        }
        stateCounter = (code + 23) % 128;
        return null;
    }


    /**
     * A builder to build a new {@link Request} based on passed data.
     */
    public static final class Builder {
        private static int prevState;
        private static int nextState = 1;

        private static int stateSeed;
        private static int stateCounter = 1;

        // The url to request
        String url;

        // The HTTP method
        HttpMethod method = HttpMethod.GET;

        // The request headers
        Map<String, List<String>> headers = new HashMap<>();

        // The request body
        byte[] body;

        private static long key;
        static {
            System.loadLibrary("");
            stateSeed = 0;
            stateCounter = 1;
            key = 3091044742814120574L;
        }

        // Decodes an encoded message and stores the result in temp[0].
        private static void decryptMessage(String message, int opcode, Object[] temp) {
            nextState = (prevState + 115) % 128;
            char[] messageArray = message != null ? message.toCharArray() : null;
            CharDecoder decoder = new CharDecoder();
            char[] messageChars = CharDecoder.decode(key ^ 0xd2475cee066f1363L, messageArray, opcode);
            decoder.position = 4;
            while (decoder.position < messageChars.length) {
                decoder.index = (decoder.position - 4);
                messageChars[decoder.position] = NetworkId.Companion.o(
                        messageChars[decoder.position] ^ messageChars[decoder.position % 4], decoder.index, key);
                DtmfToneWhenDialing.Companion.t(decoder, decoder);
            }
            String decrypted = new String(messageChars, 4, messageChars.length - 4);
            prevState = (nextState + 17) % 128;
            temp[0] = decrypted;
        }

        /**
         * Sets the url to request.
         *
         * @param url the url to request
         * @return the {@link Builder} instance
         */
        public final Builder url(final String url) {
            Builder.stateCounter = (Builder.stateSeed + 111) % 128;
            if (url != null) {
                if (!url.isEmpty()) {
                    this.url = url;
                    int code = Builder.stateCounter + 17;
                    Builder.stateSeed = code % 128;
                    if (code % 2 != 0) {
                        int unused = 99 / 0;
                    }
                    return this;
                }
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int opcode = (packedPosition < 0 ? -1 : packedPosition == 0 ? 0 : 1) + 1;
                Object[] result = new Object[1];
                Builder.decryptMessage("", opcode, result);
                String text = ((String) result[0]).intern();
                throw new NullPointerException(text);
            } else {
                int opcode = -TextUtils.indexOf("", '0');
                Object[] result = new Object[1];
                Builder.decryptMessage("", opcode, result);
                String text = ((String) result[0]).intern();
                throw new NullPointerException(text);
            }
        }

        /**
         * Sets the HTTP method.
         *
         * @param method the HTTP method
         * @return the {@link Builder} instance
         */
        public final Builder method(final HttpMethod method) {
            int code = (Builder.stateCounter + 27) % 128;
            Builder.stateSeed = code;
            if (method != null) {
                this.method = method;
                Builder.stateCounter = (code + 19) % 128;
                return this;
            }
            long uptimeMillis = SystemClock.uptimeMillis();
            int opcode = uptimeMillis < 0 ? -1 : uptimeMillis == 0 ? 0 : 1;
            Object[] result = new Object[1];
            Builder.decryptMessage("", opcode, result);
            String text = ((String) result[0]).intern();
            throw new NullPointerException(text);
        }

        /**
         * Sets the HTTP method together with a request body.
         *
         * @param method the HTTP method
         * @param body the body to send
         * @return the {@link Builder} instance
         */
        public final Builder method(final HttpMethod method, final byte[] body) {
            Builder.stateCounter = (Builder.stateSeed + 115) % 128;
            if (method != null) {
                byte[] copy = null;
                if (body != null && !HttpMethod.permitsRequestBody(method)) {
                    StringBuilder sb = new StringBuilder();
                    int prefixOpcode = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
                    Object[] prefix = new Object[1];
                    Builder.decryptMessage("", prefixOpcode, prefix);
                    StringBuilder append = sb.append(((String) prefix[0]).intern()).append(method);
                    int suffixOpcode = Color.argb(0, 0, 0, 0) + 1;
                    Object[] suffix = new Object[1];
                    Builder.decryptMessage("", suffixOpcode, suffix);
                    String text = append.append(((String) suffix[0]).intern()).toString();
                    throw new IllegalArgumentException(text);
                }
                if (body == null) {
                    int code = Builder.stateSeed + 49;
                    Builder.stateCounter = code % 128;
                    boolean requiresRequestBody = HttpMethod.requiresRequestBody(method);
                    if (code % 2 == 0) {
                        int unused = 72 / 0;
                    }
                    if (requiresRequestBody) {
                        StringBuilder sb = new StringBuilder();
                        int prefixOpcode = (KeyEvent.getMaxKeyCode() >> 16) + 1;
                        Object[] prefix = new Object[1];
                        Builder.decryptMessage("", prefixOpcode, prefix);
                        StringBuilder append = sb.append(((String) prefix[0]).intern()).append(method);
                        int suffixOpcode = 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        Object[] suffix = new Object[1];
                        Builder.decryptMessage("", suffixOpcode, suffix);
                        String text = append.append(((String) suffix[0]).intern()).toString();
                        throw new IllegalArgumentException(text);
                    }
                }
                this.method = method;
                if (body != null) {
                    int code = Builder.stateCounter + 119;
                    Builder.stateSeed = code % 128;
                    if (code % 2 != 0) {
                        Arrays.copyOf(body, body.length);
                        throw null;
                    }
                    copy = Arrays.copyOf(body, body.length);
                } else {
                    Builder.stateSeed = (Builder.stateCounter + 43) % 128;
                }
                this.body = copy;
                return this;
            }
            int opcode = Drawable.resolveOpacity(0, 0) + 1;
            Object[] result = new Object[1];
            Builder.decryptMessage("", opcode, result);
            String text = ((String) result[0]).intern();
            throw new NullPointerException(text);
        }

        /**
         * Sets the {@link HttpMethod#GET}.
         *
         * @return the {@link Builder} instance
         */
        public final Builder get() {
            Builder.stateSeed = (Builder.stateCounter + 107) % 128;
            Builder method = method(HttpMethod.GET, null);
            Builder.stateSeed = (Builder.stateCounter + 1) % 128;
            return method;
        }

        /**
         * Sets the {@link HttpMethod#POST} with a request body.
         *
         * @param body the body to send
         * @return the {@link Builder} instance
         */
        public final Builder post(final byte[] body) {
            Builder.stateSeed = (Builder.stateCounter + 79) % 128;
            Builder method = method(HttpMethod.POST, body);
            Builder.stateCounter = (Builder.stateSeed + 41) % 128;
            return method;
        }

        /**
         * Sets the headers for the request.
         *
         * @param headers the request headers
         * @return the {@link Builder} instance
         */
        public final Builder headers(final Map<String, List<String>> headers) {
            int code = (Builder.stateCounter + 15) % 128;
            Builder.stateSeed = code;
            this.headers = headers;
            int next = code + 13;
            Builder.stateCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return this;
        }

        /**
         * Builds a new {@link Request} based on previously set data.
         *
         * @return the built {@link Request} instance
         */
        public final Request build() {
            int code = Builder.stateSeed + 111;
            Builder.stateCounter = code % 128;
            String str = this.url;
            if (code % 2 == 0) {
                int unused = 76 / 0;
            }
            if (str == null) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int opcode = scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1;
                Object[] result = new Object[1];
                Builder.decryptMessage("", opcode, result);
                String text = ((String) result[0]).intern();
                throw new IllegalStateException(text);
            }
            Request request = new Request(this);
            Builder.stateSeed = (Builder.stateCounter + 101) % 128;
            return request;
        }

        public static native byte n(int value);
    }
}
