package com.adyen.threeds2.internal.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import atd.decode.DecodeCursor;
import atd.decode.DecodeState;

import com.adyen.threeds2.R;
import com.adyen.threeds2.internal.Charsets;
import com.adyen.threeds2.internal.api.challenge.model.Challenge;
import com.adyen.threeds2.internal.api.challenge.model.HtmlChallenge;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.RttCallingMode;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.SysPropSettingVersion;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.BluetoothDiscoverabilityTimeout;
import com.adyen.threeds2.internal.security.checker.SecurityCheckerImpl;
import com.adyen.threeds2.internal.ui.listener.ChallengeListener;
import com.adyen.threeds2.internal.ui.listener.HtmlChallengeListener;
import com.adyen.threeds2.internal.util.AlreadyDestroyedException;
import com.adyen.threeds2.internal.util.Base64;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;

public final class HtmlChallengeView extends ChallengeView {
    private static int textRound;
    private static int textStep = 1;

    /**
     * Offset applied to every decoded character.
     */
    private static int decodeKey;

    /**
     * Lookup table used when decoding strings.
     */
    private static char[] decodeTable;

    private static int viewRound;
    private static boolean decodeBytes;
    private static boolean decodeChars;

    /**
     * Current charset, utf-8.
     */
    static final Charset charset;

    private static int viewStep;

    private final WebView webView;

    static {
        viewStep = 1;
        initDecodeTable();
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        PointF.length(0.0F, 0.0F);
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getLongPressTimeout();
        charset = Charsets.UTF_8;
        int i = viewRound + 83;
        viewStep = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public HtmlChallengeView(Context context) {
        this(context, null);
    }

    /**
     * Decodes an obfuscated string from bytes, chars or codes into out[0].
     */
    private static void decode(int offset, int[] codes, String chars, String bytes, Object[] out) {
        try {
            Object byteSource = bytes;
            Object charSource = chars;
            if (bytes != null) {
                byteSource = bytes.getBytes("");
                textStep = (textRound + 113) % 128;
            }
            byte[] byteInput = (byte[]) byteSource;
            if (chars != null) {
                textRound = (textStep + 75) % 128;
                charSource = chars.toCharArray();
            }
            char[] charInput = (char[]) charSource;
            DecodeCursor cursor = new DecodeCursor();
            char[] table = decodeTable;
            if (table != null) {
                int size = table.length;
                char[] mapped = new char[size];
                int j = 0;
                while (j < size) {
                    mapped[j] = ((BluetoothDiscoverabilityTimeout.Companion) null).a(table[j]);
                    j++;
                    textStep = (textRound + 1) % 128;
                }
                table = mapped;
            }
            int keyOffset = Locale.Companion.d(decodeKey);
            if (decodeBytes) {
                int i1 = textRound + 61;
                textStep = i1 % 128;
                char[] result;
                if (i1 % 2 == 0) {
                    result = new char[cursor.length = byteInput.length];
                    cursor.index = 1;
                } else {
                    result = new char[cursor.length = byteInput.length];
                    cursor.index = 0;
                }
                while (true) {
                    int index = cursor.index;
                    int end = cursor.length;
                    if (index >= end) {
                        break;
                    }
                    end--;
                    result[index] = (char) (table[byteInput[end - index] + offset] - keyOffset);
                    ((SysPropSettingVersion.Companion) null).e(cursor, cursor);
                }
                out[0] = new String(result);
                return;
            }
            if (decodeChars) {
                textStep = (textRound + 95) % 128;
                char[] result = new char[cursor.length = charInput.length];
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    int end = cursor.length;
                    if (index >= end) {
                        break;
                    }
                    end--;
                    result[index] = (char) (table[charInput[end - index] - offset] - keyOffset);
                    ((SysPropSettingVersion.Companion) null).e(cursor, cursor);
                }
                out[0] = new String(result);
                return;
            }
            char[] result = new char[cursor.length = codes.length];
            cursor.index = 0;
            while (true) {
                int index = cursor.index;
                int end = cursor.length;
                if (index >= end) {
                    break;
                }
                end--;
                result[index] = (char) (table[codes[end - index] - offset] - keyOffset);
                index++;
                cursor.index = index;
                textStep = (textRound + 117) % 128;
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    static void initDecodeTable() {
        decodeKey = 1523419901;
        decodeChars = true;
        decodeBytes = true;
        decodeTable = new char[]{};
    }

    private void loadHtml(String s) {
        int i = viewRound + 105;
        viewStep = i % 128;
        if (i % 2 == 0) {
            TextUtils.isEmpty(s);
            throw null;
        }
        if (!TextUtils.isEmpty(s)) {
            String html = Base64.get().decodeToString(s);
            WebView webView1 = webView;
            float maxVolume = AudioTrack.getMaxVolume();
            int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
            Object[] arrayOfObject = new Object[1];
            decode(offset, null, null,
                    "",
                    arrayOfObject);
            webView1.loadDataWithBaseURL("", html, ((String) arrayOfObject[0]).intern(), charset.toString(),
                    null);
            viewRound = (viewStep + 111) % 128;
        }
    }

    @Override
    public final void bindChallenge(Challenge challenge) {
        int i = viewStep + 53;
        viewRound = i % 128;
        int parity = i % 2;
        bindChallenge((HtmlChallenge) challenge);
        if (parity != 0) {
            throw null;
        }
    }

    @Override
    protected final int getChallengeContainerLayoutId() {
        int i = viewRound = (viewStep + 21) % 128;
        int layoutId = R.layout.a3ds2_view_challenge_html_container;
        viewStep = (i + 109) % 128;
        return layoutId;
    }

    public final void refreshChallenge(HtmlChallenge htmlChallenge) {
        int i = viewStep + 15;
        viewRound = i % 128;
        if (i % 2 != 0) {
            loadHtml(htmlChallenge.getAcsHtmlRefresh());
            throw null;
        }
        loadHtml(htmlChallenge.getAcsHtmlRefresh());
    }

    public HtmlChallengeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final void bindChallenge(HtmlChallenge htmlChallenge) {
        viewStep = (viewRound + 125) % 128;
        loadHtml(htmlChallenge.getAcsHtml());
        int i = viewStep + 37;
        viewRound = i % 128;
        if (i % 2 != 0) {
            int j = 52 / 0;
        }
    }

    public HtmlChallengeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.webView = (WebView) findViewById(R.id.webView_htmlChallengeContainer);
        this.webView.getSettings().setJavaScriptEnabled(false);
        this.webView.setWebViewClient(new ChallengeWebViewClient());
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final class ChallengeWebViewClient extends WebViewClient {
        private static int decodeRound;
        private static int decodeStep = 1;

        /**
         * Key character used when decoding strings.
         */
        private static char key = '\ufb0e';

        private static int requestStep = 1;
        private static int requestRound;

        /**
         * Lookup table used when decoding strings.
         */
        private static char[] encoded = {};

        private HtmlChallengeView instance = HtmlChallengeView.this;

        /**
         * Decodes an obfuscated string into out[0].
         */
        private static void decodeString(int length, byte shift, String input, Object[] out) {
            char[] name = input != null ? input.toCharArray() : null;
            DecodeState state = new DecodeState();
            char[] table = encoded;
            char[] mapped;
            if (table != null) {
                int size = table.length;
                mapped = new char[size];
                for (int b = 0; b < size; b++) {
                    decodeRound = (decodeStep + 87) % 128;
                    mapped[b] = RttCallingMode.Companion.f(table[b]);
                }
            } else {
                mapped = table;
            }
            char numberKey = RttCallingMode.Companion.f(key);
            char[] result = new char[length];
            int limit;
            if (length % 2 != 0) {
                int i2 = decodeRound + 85;
                decodeStep = i2 % 128;
                if (i2 % 2 == 0) {
                    limit = length + 76;
                    result[limit] = (char) (name[limit] * shift);
                } else {
                    limit = length - 1;
                    result[limit] = (char) (name[limit] - shift);
                }
            } else {
                limit = length;
            }
            if (limit > 1) {
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if (index >= limit) {
                        break;
                    }
                    int i2 = decodeRound + 1;
                    decodeStep = i2 % 128;
                    if (i2 % 2 == 0
                            ? (state.first = name[index])
                            == (state.second = name[index])
                            : (state.first = name[index])
                            == (state.second = name[index + 1])) {
                        result[index] = (char) (state.first - shift);
                        index++;
                        result[index] = (char) (state.second - shift);
                    } else {
                        int column = AlreadyDestroyedException.g(state, state, numberKey, state, state,
                                numberKey, state, state, numberKey, state, state, numberKey, state);
                        int secondColumn = state.secondColumn;
                        if (column == secondColumn) {
                            int firstIndex = SecurityCheckerImpl.h(state, state, numberKey, numberKey,
                                    state, state, numberKey, numberKey, state, numberKey, state);
                            int secondIndex = state.secondRow * numberKey + state.secondColumn;
                            int position = state.index;
                            result[position] = mapped[firstIndex];
                            result[position + 1] = mapped[secondIndex];
                        } else {
                            int firstRow = state.firstRow;
                            int secondRow = state.secondRow;
                            if (firstRow == secondRow) {
                                decodeRound = (decodeStep + 23) % 128;
                                int firstColumn = state.firstColumn =
                                        (state.firstColumn + numberKey - 1) % numberKey;
                                int shiftedSecondColumn = state.secondColumn =
                                        (secondColumn + numberKey - 1) % numberKey;
                                int position = state.index;
                                result[position] = mapped[firstRow * numberKey + firstColumn];
                                result[position + 1] = mapped[secondRow * numberKey + shiftedSecondColumn];
                            } else {
                                int secondIndex = secondRow * numberKey + state.firstColumn;
                                int position = state.index;
                                result[position] = mapped[firstRow * numberKey + secondColumn];
                                result[position + 1] = mapped[secondIndex];
                                decodeStep = (decodeRound + 79) % 128;
                            }
                        }
                    }
                    state.index += 2;
                }
            }
            for (int indexTar = 0; indexTar < length; indexTar++) {
                decodeRound = (decodeStep + 29) % 128;
                result[indexTar] ^= 0x359a;
            }
            String decoded = new String(result);
            int i2 = decodeStep + 93;
            decodeRound = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            out[0] = decoded;
        }

        private WebResourceResponse interceptUri(Uri url) {
            int i = requestStep + 119;
            requestRound = i % 128;
            if (i % 2 != 0) {
                int length = 2 << ImageFormat.getBitsPerPixel(0);
                byte shift = (byte) (86 >> Color.green(1));
                Object[] arrayOfObject = new Object[1];
                decodeString(length, shift, "", arrayOfObject);
                if (((String) arrayOfObject[0]).intern().equals(url.getScheme())) {
                    return null;
                }
            } else {
                int length = ImageFormat.getBitsPerPixel(0) + 5;
                byte shift = (byte) (10 - Color.green(0));
                Object[] arrayOfObject = new Object[1];
                decodeString(length, shift, "", arrayOfObject);
                if (((String) arrayOfObject[0]).intern().equals(url.getScheme())) {
                    return null;
                }
            }
            int schemeLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
            float maxVolume = AudioTrack.getMaxVolume();
            byte schemeShift = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 95);
            Object[] schemeOut = new Object[1];
            decodeString(schemeLength, schemeShift, "", schemeOut);
            // A request matching the decoded scheme, host and path is handed to the listener.
            if (((String) schemeOut[0]).intern().equalsIgnoreCase(url.getScheme())) {
                int hostLength = 6 - (ViewConfiguration.getTapTimeout() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                byte hostShift = (byte) (33 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                Object[] hostOut = new Object[1];
                decodeString(hostLength, hostShift, "", hostOut);
                if (((String) hostOut[0]).intern().equalsIgnoreCase(url.getHost())) {
                    requestStep = (requestRound + 73) % 128;
                    int pathLength = Gravity.getAbsoluteGravity(0, 0) + 10;
                    byte pathShift = (byte) (TextUtils.getCapsMode("", 0, 0) + 88);
                    Object[] pathOut = new Object[1];
                    decodeString(pathLength, pathShift, "", pathOut);
                    if (((String) pathOut[0]).intern().equalsIgnoreCase(url.getPath())) {
                        int i4 = requestRound + 31;
                        requestStep = i4 % 128;
                        if (i4 % 2 == 0) {
                            ChallengeListener challengeListener = instance.getChallengeListener();
                            int i5 = 36 / 0;
                            if (challengeListener != null) {
                                ((HtmlChallengeListener) instance.getChallengeListener())
                                        .submitHtmlChallenge(url.getQuery());
                            }
                        } else if (instance.getChallengeListener() != null) {
                            ((HtmlChallengeListener) instance.getChallengeListener())
                                    .submitHtmlChallenge(url.getQuery());
                        }
                        return buildResponse("");
                    }
                }
            }
            StringBuilder sb1 = new StringBuilder();
            float complexToFloat = TypedValue.complexToFloat(0);
            int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 44;
            byte shift = (byte) (79 - TextUtils.indexOf("", "", 0, 0));
            Object[] arrayOfObject1 = new Object[1];
            decodeString(length, shift,
                    "",
                    arrayOfObject1);
            return buildResponse(sb1.append(((String) arrayOfObject1[0]).intern()).append(url.toString()).toString());
        }

        private static WebResourceResponse buildResponse(String body) {
            float minVolume = AudioTrack.getMinVolume();
            int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24;
            byte shift = (byte) (109 - TextUtils.indexOf("", '0', 0, 0));
            Object[] arrayOfObject = new Object[1];
            decodeString(length, shift, "", arrayOfObject);
            String mimeType = ((String) arrayOfObject[0]).intern();
            Charset responseCharset = HtmlChallengeView.charset;
            String encoding = responseCharset.toString();
            byte[] bytes = body.getBytes(responseCharset);
            ByteArrayInputStream input = new ByteArrayInputStream(bytes);
            WebResourceResponse resp = new WebResourceResponse(mimeType, encoding, input);
            requestStep = (requestRound + 97) % 128;
            return resp;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            int i = requestStep + 33;
            requestRound = i % 128;
            int parity = i % 2;
            WebResourceResponse interreq;
            try {
                if (parity == 0) {
                    interreq = interceptUri(Uri.parse(url));
                } else {
                    interceptUri(Uri.parse(url));
                    throw null;
                }
            } catch (Exception e) {
                StringBuilder sb2 = new StringBuilder();
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int length = 22 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                byte shift = (byte) (70 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                Object[] arrayOfObject = new Object[1];
                decodeString(length, shift, "",
                        arrayOfObject);
                return buildResponse(sb2.append(((String) arrayOfObject[0]).intern()).append(url).toString());
            }
            requestStep = (requestRound + 81) % 128;
            return interreq;
        }

        @Override
        @SuppressLint("NewApi")
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            requestStep = (requestRound + 79) % 128;
            WebResourceResponse interreq = interceptUri(request.getUrl());
            int i = requestRound + 39;
            requestStep = i % 128;
            if (i % 2 == 0) {
                int j = 64 / 0;
            }
            return interreq;
        }
    }
}
