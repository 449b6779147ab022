package com.adyen.threeds2.internal.deviceinfo.parameter.packagemanager;

import android.app.Application;
import android.media.AudioTrack;
import android.os.Build;

import atd.b.PairState;

import com.adyen.threeds2.ChallengeResultKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetInstallerPackageName extends DeviceParameter {
    private static int decodeCounter;
    private static int decodeCounterNext = 1;
    private static char fourthKey;
    private static char firstKey;
    private static char secondKey;
    private static char thirdKey;
    private static int branchCounter = 1;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int branchCounterNext;
    private final Application application;

    static {
        initKeys();
        float maxVolume = AudioTrack.getMaxVolume();
        int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3;
        Object[] result = new Object[1];
        decode("", length, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        branchCounterNext = (branchCounter + 95) % 128;
    }

    /**
     * Constructs the device information parameter and stores the necessary dependencies.
     *
     * @param application used to get the installer package name
     */
    public GetInstallerPackageName(Application application) {
        Intrinsics.checkNotNullParameter(application, "");
        this.application = application;
    }

    static void initKeys() {
        firstKey = '\u75b5';
        secondKey = '\uf244';
        fourthKey = '\u82cc';
        thirdKey = '\u5147';
    }

    // Decodes the obfuscated text into result[0].
    private static void decode(String encodedText, int length, Object[] result) {
        decodeCounterNext = (decodeCounter + 75) % 128;
        char[] encoded = encodedText != null ? encodedText.toCharArray() : null;
        PairState state = new PairState();
        char[] decoded = new char[encoded.length];
        state.index = 0;
        char[] pair = new char[2];
        while (true) {
            int index = state.index;
            if (index >= encoded.length) {
                break;
            }
            pair[0] = encoded[index];
            index++;
            pair[1] = encoded[index];
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                char right = pair[1];
                char left = pair[0];
                char mixed = JSONExtensionsKt.c(right,
                        left + sum ^ (left << 4) + (char) (int) (firstKey ^ 0xd03ebca401a9bc8eL), left >>> 5,
                        secondKey);
                pair[1] = mixed;
                pair[0] = JSONExtensionsKt.c(pair[0],
                        mixed + sum ^ (mixed << 4) + (char) (int) (thirdKey ^ 0xd03ebca401a9bc8eL),
                        mixed >>> 5, fourthKey);
                sum -= 40503;
            }
            int position = state.index;
            decoded[position] = pair[0];
            decoded[position + 1] = pair[1];
            ChallengeResultKt.advancePair(state, state);
        }
        String text = new String(decoded, 0, length);
        int next = decodeCounterNext + 83;
        decodeCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        result[0] = text;
    }

    /**
     * @return the calculated device parameter
     */
    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        try {
            String packageName;
            if (Build.VERSION.SDK_INT >= 30) {
                branchCounterNext = (branchCounter + 111) % 128;
                packageName = application.getPackageManager().getInstallSourceInfo(application.getPackageName())
                        .getInstallingPackageName();
                branchCounter = (branchCounterNext + 85) % 128;
            } else {
                packageName = application.getPackageManager().getInstallerPackageName(application.getPackageName());
            }
            if (packageName != null) {
                branchCounter = (branchCounterNext + 67) % 128;
                return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(packageName));
            }
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
