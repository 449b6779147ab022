/*
 * Creates views during layout inflation for a window and hands each created view, with its XML
 * attributes, to a UiCustomizationHandler. The three-argument onCreateView calls the four-argument
 * one, which uses the window's LayoutInflater: a name containing a decoded marker string is
 * created as given, and any other name is tried against each entry of viewPrefixes in turn. The
 * prefixes, the marker and the error texts come from decodeString, which mixes each input
 * character with decodeKey, so initDecodeKey has to run first in the static initializer.
 */
package com.adyen.threeds2.internal.ui;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ExpandableListView;

import atd.decoder.DecoderState;

import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.HapticFeedbackEnabled;
import com.adyen.threeds2.internal.deviceinfo.parameter.webview.WebViewUserAgent;

public final class ViewFactory implements LayoutInflater.Factory2 {
    // Counters that drive the opaque branch conditions.
    private static int decodeCounter;
    private static int decodeCounterSeed = 1;
    /**
     * Mixing key read by decodeString; it stays 0 until initDecodeKey sets it.
     */
    private static long decodeKey;
    private static int branchState;
    // Prefixes tried when the view name is not fully qualified.
    private static final String[] viewPrefixes;
    private static int branchCounter;
    private final Window window;
    private final UiCustomizationHandler uiCustomizationHandler;

    static {
        branchCounter = 1;
        // Must precede the decodeString calls below, because decodeString reads decodeKey.
        initDecodeKey();
        // Each prefix key is a constant plus a platform call that returns 0 for these arguments,
        // so the keys are 46747, 57413, 63689 and 16979.
        int key0 = TextUtils.indexOf("", "", 0) + 46747;
        String[] prefixes = new String[4];
        Object[] objArr = new Object[1];
        decodeString("", key0, objArr);
        prefixes[0] = ((String) objArr[0]).intern();
        int key1 = 57413 - View.resolveSizeAndState(0, 0, 0);
        Object[] objArr1 = new Object[1];
        decodeString("", key1, objArr1);
        prefixes[1] = ((String) objArr1[0]).intern();
        int key2 = 63689 - Gravity.getAbsoluteGravity(0, 0);
        Object[] objArr2 = new Object[1];
        decodeString("", key2, objArr2);
        prefixes[2] = ((String) objArr2[0]).intern();
        int key3 = View.MeasureSpec.getMode(0) + 16979;
        Object[] objArr3 = new Object[1];
        decodeString("", key3, objArr3);
        prefixes[3] = ((String) objArr3[0]).intern();
        viewPrefixes = prefixes;
        int i4 = branchState + 33;
        branchCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    public ViewFactory(Window uiWindow, UiCustomizationHandler uiCustomizationHandler) {
        this.window = uiWindow;
        this.uiCustomizationHandler = uiCustomizationHandler;
        // Passes the handler and the window to UiCustomizationHandler.dispatch once, at
        // construction, with the handler's identity hash as the last argument.
        UiCustomizationHandler.dispatch(new Object[]{uiCustomizationHandler, uiWindow}, 644516741, -644516727, System.identityHashCode(uiCustomizationHandler));
    }

    // Decodes an obfuscated string with the given key and stores the result in objArr[0].
    private static void decodeString(String str, int key, Object[] objArr) {
        // A null str leaves source null, so cArr is null and cArr.length throws
        // NullPointerException.
        Object source = str;
        int i3 = decodeCounterSeed;
        decodeCounter = (i3 + 109) % 128;
        if (str != null) {
            i3 += 63;
            decodeCounter = i3 % 128;
            source = str.toCharArray();
        }
        char[] cArr = (char[]) source;
        DecoderState state = new DecoderState();
        state.key = key;
        int length = cArr.length;
        long[] jArr = new long[length];
        state.index = 0;
        // First pass: each character becomes a long from helper p, combined with decodeKey by
        // addition or by XOR depending on the parity of the running counter; state.index is reset
        // here and otherwise changes only inside the helper calls, so they must advance it for the
        // loop to end.
        while (true) {
            int index = state.index;
            if (index >= cArr.length) {
                break;
            }
            int i9 = decodeCounter + 39;
            decodeCounterSeed = i9 % 128;
            if (i9 % 2 == 0) {
                jArr[index] = HapticFeedbackEnabled.Companion.p(cArr[index], state, state) + (decodeKey - -3134979179712583048L);
            } else {
                long mixed = HapticFeedbackEnabled.Companion.p(cArr[index], state, state);
                jArr[index] = decodeKey ^ 0xd47e510bbefc6a78L ^ mixed;
            }
            WebViewUserAgent.Companion.s(state, state);
        }
        char[] cArr2 = new char[length];
        state.index = 0;
        // Second pass keeps the low 16 bits of each long as the output character.
        while (true) {
            int index = state.index;
            if (index >= cArr.length) {
                break;
            }
            cArr2[index] = (char) ((int) jArr[index]);
            WebViewUserAgent.Companion.s(state, state);
        }
        objArr[0] = new String(cArr2);
    }

    static void initDecodeKey() {
        decodeKey = 4832151887561205115L;
    }

    @Override
    public final View onCreateView(String str, Context context, AttributeSet attributeSet) {
        int i2 = branchState + 35;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        // Delegates with a null parent, so both Factory2 entry points share one creation path.
        View onCreateView = onCreateView((View) null, str, context, attributeSet);
        if (i3 == 0) {
            int i5 = 1 / 0;
        }
        int i4 = branchState + 119;
        branchCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return onCreateView;
    }

    @Override
    public final View onCreateView(View view, String str, Context context, AttributeSet attributeSet) {
        LayoutInflater layoutInflater = this.window.getLayoutInflater();
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // getPackedPositionForGroup(0) returns 0, so the sign term adds 0 and the key is 64553.
        int key = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 64553;
        Object[] objArr = new Object[1];
        decodeString("", key, objArr);
        // Names containing the decoded marker are taken as complete class names; all others go to
        // the prefix loop.
        boolean notQualified = !str.contains(((String) objArr[0]).intern());
        View view3 = null;
        create: {
            if (!notQualified) {
                int i2 = branchCounter + 61;
                branchState = i2 % 128;
                int i3 = i2 % 2;
                try {
                    if (i3 == 0) {
                        view3 = layoutInflater.createView(str, null, attributeSet);
                        break create;
                    }
                    layoutInflater.createView(str, null, attributeSet);
                } catch (ClassNotFoundException e) {
                    // A missing class for a complete name is fatal: the name is placed between two
                    // decoded texts in a RuntimeException that keeps the cause.
                    StringBuilder sb = new StringBuilder();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int key1 = 26702 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    Object[] objArr1 = new Object[1];
                    decodeString("", key1, objArr1);
                    StringBuilder sb2 = sb.append(((String) objArr1[0]).intern()).append(str);
                    int key2 = 54869 - TextUtils.getCapsMode("", 0, 0);
                    Object[] objArr2 = new Object[1];
                    decodeString("", key2, objArr2);
                    String message = sb2.append(((String) objArr2[0]).intern()).toString();
                    throw new RuntimeException(message, e);
                } catch (InflateException e) {
                    // An InflateException is not fatal; view3 stays null.
                    break create;
                }
                throw null;
            }
            // Prefixes are tried in array order; the first non-null view ends the loop, while a
            // null result or either exception moves on to the next prefix.
            for (String prefix : viewPrefixes) {
                try {
                    view3 = layoutInflater.createView(str, prefix, attributeSet);
                    if (view3 == null) {
                        continue;
                    }
                } catch (ClassNotFoundException | InflateException e) {
                    continue;
                }
                branchState = (branchCounter + 95) % 128;
                break;
            }
        }
        // Only a created view goes, with its attributes, to dispatch; when none was created null
        // is returned, which under the Factory2 contract lets LayoutInflater create the view
        // itself.
        if (view3 != null) {
            branchState = (branchCounter + 101) % 128;
            UiCustomizationHandler uiCustomizationHandler = this.uiCustomizationHandler;
            UiCustomizationHandler.dispatch(new Object[]{uiCustomizationHandler, view3, attributeSet}, -53394700, 53394701, System.identityHashCode(uiCustomizationHandler));
        }
        return view3;
    }
}
