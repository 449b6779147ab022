package com.adyen.threeds2.internal.deviceinfo.parameter.packagemanager;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import atd.b.LongState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Radio;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.MuteStreamsAffected;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetSystemSharedLibraryNames extends DeviceParameter {
    private static int decodeCounter;
    private static int decodeCounterNext = 1;
    private static long longKey;
    private static char[] encodedChars;
    private static int branchCounterNext;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int branchCounter;
    private final Application application;

    static {
        branchCounter = 1;
        initKeys();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char mask = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
        int length = 4 - Color.red(0);
        int offset = TextUtils.lastIndexOf("", '0', 0) + 1;
        Object[] result = new Object[1];
        decode(mask, length, offset, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        branchCounter = (branchCounterNext + 69) % 128;
    }

    /**
     * Constructs the device information parameter and stores the necessary dependencies.
     *
     * @param application used to get the shared library names
     */
    public GetSystemSharedLibraryNames(Application application) {
        Intrinsics.checkNotNullParameter(application, "");
        this.application = application;
    }

    // Decodes the obfuscated text into result[0].
    private static void decode(char mask, int length, int offset, Object[] result) {
        LongState state = new LongState();
        long[] unmasked = new long[length];
        state.position = 0;
        while (true) {
            int index = state.position;
            if (index >= length) {
                break;
            }
            int next = decodeCounter + 35;
            decodeCounterNext = next % 128;
            if (next % 2 == 0) {
                unmasked[index] = Radio.Companion.j(((MuteStreamsAffected.Companion) null)
                        .i(encodedChars[offset << index]), state.position, longKey,
                        mask);
            } else {
                unmasked[index] = Radio.Companion.j(((MuteStreamsAffected.Companion) null)
                        .i(encodedChars[offset + index]), state.position, longKey,
                        mask);
            }
            ContentEncryptionKey.m(state, state);
        }
        char[] chars = new char[length];
        state.position = 0;
        while (true) {
            int index = state.position;
            if (index >= length) {
                break;
            }
            chars[index] = (char) (int) unmasked[index];
            ContentEncryptionKey.m(state, state);
        }
        String decoded = new String(chars);
        int next = decodeCounterNext + 27;
        decodeCounter = next % 128;
        if (next % 2 != 0) {
            int unreachable = 67 / 0;
            result[0] = decoded;
            return;
        }
        result[0] = decoded;
    }

    static void initKeys() {
        longKey = -7834775558135815391L;
        encodedChars = new char[]{};
    }

    /**
     * @return the calculated device parameter
     */
    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int next = branchCounterNext + 21;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            application.getPackageManager().getSystemSharedLibraryNames();
            throw null;
        }
        String[] systemSharedLibraryNames = application.getPackageManager().getSystemSharedLibraryNames();
        if (systemSharedLibraryNames != null) {
            DeviceParameterResult.Success.IntValue deviceParameterResult = DeviceParameterResult.Success.IntValue.box_impl(DeviceParameterResult.Success.IntValue.constructor_impl(systemSharedLibraryNames.length));
            int after = branchCounter + 115;
            branchCounterNext = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return deviceParameterResult;
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
