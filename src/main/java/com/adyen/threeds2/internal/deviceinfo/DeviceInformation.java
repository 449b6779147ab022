/*
 * Turns a map of collected device parameters and a list of warnings into one JSON document tagged
 * with a data version, and hands it out until destroyed. The constructor calls buildParameterJson
 * to group values and failure codes, adds the version and any warning IDs from buildWarningArray,
 * then stores the result. The JSON keys come from decryptString at run time rather than from plain
 * literals. getDeviceData returns the JSON only for the version the instance was built with. After
 * destroy, getDeviceData reports IllegalState. The static int fields are shared by every instance
 * and method.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import cipher.state.CipherState;

import com.adyen.threeds2.Warning;
import com.adyen.threeds2.internal.api.Headers;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Hardware;
import com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics.Density;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.InstallNonMarketApps;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeviceInformation {
    private static int flowStateA = 0;
    private static int flowStateB = 1;
    private static long cipherKey = -3498455194733641409L;
    private static char cipherChar = '\u36c7';
    private static int stateCounter = 0;
    private static int cipherSeed = -644335929;
    public static final Companion companion;
    private static int stateIndex = 1;
    /**
     * The only version getDeviceData will serve; it is compared with != there, so it must be the
     * very same instance, as with an enum constant.
     */
    private final DataVersion dataVersion;
    /**
     * Set once by the constructor and nulled only by destroy, so null here means the instance has
     * been destroyed.
     */
    private JSONObject deviceData;

    static {
        initCipherConstants();
        ViewConfiguration.getDoubleTapTimeout();
        TextUtils.lastIndexOf("", '0', 0);
        Color.blue(0);
        ViewConfiguration.getWindowTouchSlop();
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getWindowTouchSlop();
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getZoomControlsTimeout();
        // Creating the first Companion initializes that class, whose static block loads the native
        // library, so loading this class also loads the library.
        companion = new Companion(null);
        int i = stateCounter + 45;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int i1 = 66 / 0;
        }
    }

    public DeviceInformation(List<? extends Warning> list, Map<String, ? extends DeviceParameterResult> map, DataVersion dataVersion) {
        try {
            Intrinsics.checkNotNullParameter(list, "");
            Intrinsics.checkNotNullParameter(map, "");
            Intrinsics.checkNotNullParameter(dataVersion, "");
            this.dataVersion = dataVersion;
            // The grouped parameters become the top-level object, so the version and warning
            // entries added below sit beside them.
            JSONObject jSONObjectBuildParameterJson = buildParameterJson(map);
            long jUptimeMillis = SystemClock.uptimeMillis();
            // This is 1 minus the sign of the uptime, so a normal positive uptime such as 5000
            // gives 0.
            int iNormalizeMetaState = 1 - (jUptimeMillis < 0 ? -1 : jUptimeMillis == 0 ? 0 : 1);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char c = (char) ((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 50339);
            Object[] objArr = new Object[1];
            decryptString("\u92a6\ucdc2\ua407\u6dc4", iNormalizeMetaState, "\u5475\u5a0f", "\u37f8\ueed0\u053d\u1240", c, objArr);
            // intern returns the canonical String instance for the decoded text.
            String strIntern = ((String) objArr[0]).intern();
            jSONObjectBuildParameterJson.put(strIntern, dataVersion.getVersion());
            JSONArray jSONArrayBuildWarningArray = buildWarningArray(list);
            // The warnings entry is left out entirely when the list is empty, rather than written
            // as an empty array.
            if (jSONArrayBuildWarningArray.length() > 0) {
                int metaState = KeyEvent.normalizeMetaState(0);
                char offsetBefore = (char) (64941 - TextUtils.getOffsetBefore("", 0));
                Object[] objArr2 = new Object[1];
                decryptString("\u76e8\ub4c8\uad1c\ua0fd", metaState, "\ua0e1\u6c3f", "\u37f8\ueed0\u053d\u1240", offsetBefore, objArr2);
                jSONObjectBuildParameterJson.put(((String) objArr2[0]).intern(), jSONArrayBuildWarningArray);
            }
            // Clears the source map when it is mutable.
            if (!TypeIntrinsics.isMutableMap(map)) {
                map = null;
            }
            if (map != null) {
                // This runs only after buildParameterJson has copied every entry, so clearing
                // loses nothing this object needs.
                map.clear();
            }
            this.deviceData = jSONObjectBuildParameterJson;
        } catch (Throwable thrown) {
            // Any failure, including a checked JSONException from put, propagates unchanged and no
            // object is created.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Entries that are Failure go into one object as their reason code. StringsListValue entries
     * become JSON arrays, and other Success entries become their toString text. Values matching
     * none of these are skipped.
     */
    private static JSONObject buildParameterJson(Map<String, ? extends DeviceParameterResult> map) {
        try {
            JSONObject jSONObject = new JSONObject();
            JSONObject jSONObject2 = new JSONObject();
            for (Map.Entry<String, ? extends DeviceParameterResult> entry : map.entrySet()) {
                int i = stateIndex + 83;
                stateCounter = i % 128;
                String key = entry.getKey();
                DeviceParameterResult value = entry.getValue();
                if (i % 2 != 0) {
                    throw null;
                }
                if (value instanceof DeviceParameterResult.Failure) {
                    int i1 = stateCounter + 119;
                    stateIndex = i1 % 128;
                    jSONObject.put(key, ((DeviceParameterResult.Failure) value).getReason().getCode());
                    if (i1 % 2 == 0) {
                        throw null;
                    }
                } else {
                    if (value instanceof DeviceParameterResult.Success.StringsListValue) {
                        // The unboxed list is wrapped in a JSONArray, so each string is one array
                        // element.
                        jSONObject2.put(key, new JSONArray((Collection) ((DeviceParameterResult.Success.StringsListValue) value).unbox_impl()));
                    } else if (value instanceof DeviceParameterResult.Success) {
                        jSONObject2.put(key, value.toString());
                        stateCounter = (stateIndex + 21) % 128;
                    }
                }
            }
            JSONObject jSONObject3 = new JSONObject();
            // Each group is added only when it holds at least one entry, so an empty map yields an
            // empty object. A map with only failures yields no values key.
            if (jSONObject2.length() != 0) {
                int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay() >> 16;
                char deadChar = (char) (48365 + KeyEvent.getDeadChar(0, 0));
                Object[] objArr = new Object[1];
                decryptString("\ue532\ude34\ued43\u58bc", scrollDefaultDelay, "\u1331\u02af", "\u37f8\ueed0\u053d\u1240", deadChar, objArr);
                jSONObject3.put(((String) objArr[0]).intern(), jSONObject2);
            }
            if (jSONObject.length() != 0) {
                int keyCodeFromString = KeyEvent.keyCodeFromString("");
                long jElapsedRealtime = SystemClock.elapsedRealtime();
                char c = (char) (8768 - (jElapsedRealtime < 0 ? -1 : jElapsedRealtime == 0 ? 0 : 1));
                Object[] objArr2 = new Object[1];
                decryptString("\u543a\u2678\u3fdd\ub322", keyCodeFromString, "\u8492\ude9a\u5612\u5a15", "\u37f8\ueed0\u053d\u1240", c, objArr2);
                // For example, a map with one Success and one Failure yields two top-level keys,
                // each holding a one-entry object.
                jSONObject3.put(((String) objArr2[0]).intern(), jSONObject);
            }
            return jSONObject3;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Collects the warning IDs in list order, keeping duplicates; an empty list gives an empty
     * array, which the constructor then omits.
     */
    private static JSONArray buildWarningArray(List<? extends Warning> list) {
        JSONArray jSONArray = new JSONArray();
        Iterator<? extends Warning> it = list.iterator();
        while (it.hasNext()) {
            stateCounter = (stateIndex + 101) % 128;
            jSONArray.put(((Warning) it.next()).getID());
            stateIndex = (stateCounter + 59) % 128;
        }
        return jSONArray;
    }

    public final DeviceDataResult getDeviceData(DataVersion dataVersion) {
        Intrinsics.checkNotNullParameter(dataVersion, "");
        // The version check comes first, so a wrong version reports UnsupportedDataVersion even
        // after destroy.
        if (dataVersion != this.dataVersion) {
            return DeviceDataResult.UnsupportedDataVersion.INSTANCE;
        }
        JSONObject data = this.deviceData;
        if (data != null) {
            DeviceDataResult.Success success = new DeviceDataResult.Success(data);
            int i = stateIndex + 51;
            stateCounter = i % 128;
            if (i % 2 != 0) {
                int i1 = 36 / 0;
            }
            return success;
        }
        // Reached only once destroy has cleared the data.
        DeviceDataResult.IllegalState state = DeviceDataResult.IllegalState.INSTANCE;
        int i = stateCounter + 115;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return state;
    }

    public final void destroy() {
        int index = stateIndex;
        stateCounter = (index + 23) % 128;
        JSONObject data = this.deviceData;
        if (data != null) {
            index += 103;
            stateCounter = index % 128;
            if (index % 2 != 0) {
                // The data is handed to JSONExtensionsKt.destroy before the reference is dropped
                // below.
                JSONExtensionsKt.destroy(data);
                int i = 91 / 0;
            } else {
                JSONExtensionsKt.destroy(data);
            }
            stateCounter = (stateIndex + 53) % 128;
        }
        // A second call finds null, skips the destroy step and only assigns null again.
        this.deviceData = null;
    }

    /**
     * Restores the three cipher fields to the same values as their field initializers; the static
     * block runs it first.
     */
    static void initCipherConstants() {
        cipherSeed = -644335929;
        cipherChar = '\u36c7';
        cipherKey = -3498455194733641409L;
    }

    // Throws the given throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so this cast never fails and the original throwable
        // propagates. The declared return type lets callers write throw sneakyThrow(...) to
        // satisfy the compiler.
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        static {
            System.loadLibrary("cfb344");
        }

        public static native void C(Object obj, Object obj2);
    }

    // Decodes an obfuscated string literal into objArr[0].
    private static void decryptString(String str, int i, String str2, String str3, char c, Object[] objArr) {
        char[] charArray;
        int i2 = flowStateA + 81;
        flowStateB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        char[] charArray2 = str3 != null ? str3.toCharArray() : null;
        if (str2 != null) {
            charArray = str2.toCharArray();
            flowStateA = (flowStateB + 71) % 128;
        } else {
            charArray = null;
        }
        char[] charArray3 = str != null ? str.toCharArray() : null;
        CipherState cipherState = new CipherState();
        // Working copies of str and str3 are made so the shared literals are never altered by the
        // steps below.
        char[] cArr = new char[charArray3.length];
        char[] cArr2 = new char[charArray2.length];
        System.arraycopy(charArray3, 0, cArr, 0, charArray3.length);
        System.arraycopy(charArray2, 0, cArr2, 0, charArray2.length);
        // The first char of the str copy is XORed with c, and i is added to the third char of the
        // str3 copy. This lets the call-site arguments perturb the starting state.
        cArr[0] = (char) (cArr[0] ^ c);
        cArr2[2] = (char) (cArr2[2] + ((char) i));
        char[] cArr3 = new char[charArray.length];
        cipherState.position = 0;
        // One output char is produced per char of str2, so the result has the same length as str2.
        while (cipherState.position < charArray.length) {
            flowStateB = (flowStateA + 89) % 128;
            int keyIndex = Headers.ContentTypeWithCharset.keyIndex(cipherState);
            int seedIndex = InstallNonMarketApps.Companion.v(cipherState);
            // Hardware.Companion.w updates cipherState.value from the current str char and the key char picked
            // by keyIndex.
            Hardware.Companion.w(cipherState, cArr[cipherState.position % 4] * 32718, cArr2[keyIndex]);
            cArr2[seedIndex] = Density.Companion.mixChar(cArr[seedIndex] * 32718, cArr2[keyIndex]);
            // Writing the new value back into cArr makes each later position depend on every
            // earlier one, so the chars must be processed in order.
            char c3 = cArr[seedIndex] = cipherState.value;
            int position = cipherState.position;
            // The output char is the state value XOR the str2 char XOR a term built from the three
            // cipher fields; the char cast keeps the low 16 bits.
            cArr3[position] = (char) (int) (c3 ^ charArray[position] ^ (cipherKey ^ 0xdd32f8b4d99836c7L)
                    ^ (int) (cipherSeed ^ 0xdd32f8b4d99836c7L) ^ (char) (int) (cipherChar ^ 0xdd32f8b4d99836c7L));
            cipherState.position = position + 1;
        }
        // The single-slot array carries the result back to the caller.
        objArr[0] = new String(cArr3);
    }
}
