package com.adyen.threeds2.internal.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import com.adyen.threeds2.internal.exception.NoConstructorException;

import java.util.Collection;
import java.util.Iterator;

/**
 * Helper methods for {@link android.content.pm.PackageManager} functions.
 */
public final class PackageManagerHelper {
    private static int primaryState = 1;
    private static int secondaryState;

    private PackageManagerHelper() {
        throw new NoConstructorException();
    }

    @SuppressLint("PackageManagerGetSignatures")
    @SuppressWarnings("deprecation")
    public static Signature[] getAppSignatures(final Context context) {
        int current = secondaryState;
        int common = current & 0x75;
        int combined = -(-(current | 0x75));
        primaryState = (((common | combined) << 1) - (combined ^ common)) % 128;
        final PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            int next = (secondaryState + 27) % 128;
            primaryState = next;
            int shared = next & 0x33;
            int doubled = (next ^ 0x33 | shared) << 1;
            int negated = -((next | 0x33) & ~shared);
            secondaryState = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
            return null;
        }
        Signature[] signatures = new Signature[0];
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            try {
                final PackageInfo packageInfo = packageManager
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                signatures = packageInfo.signatures;
            } catch (PackageManager.NameNotFoundException e) {
                secondaryState = (primaryState + 47) % 128;
                return signatures;
            }
            primaryState = (secondaryState + 99) % 128;
            secondaryState = (primaryState + 47) % 128;
            return signatures;
        }
        secondaryState = (primaryState + 47) % 128;
        final SigningInfo signingInfo;
        try {
            final PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
            signingInfo = packageInfo.signingInfo;
        } catch (PackageManager.NameNotFoundException e) {
            secondaryState = (primaryState + 47) % 128;
            return signatures;
        }
        if (!signingInfo.hasMultipleSigners()) {
            signatures = signingInfo.getSigningCertificateHistory();
            int state = primaryState;
            secondaryState = ((state & 0x68) + (state | 0x68) - 1) % 128;
        } else {
            int state = primaryState;
            int next = (state ^ 0x59) + ((state & 0x59) << 1);
            secondaryState = next % 128;
            if (next % 2 != 0) {
                signingInfo.getApkContentsSigners();
                throw null;
            }
            signatures = signingInfo.getApkContentsSigners();
        }
        int state = primaryState;
        secondaryState = ((state & 0x77) + (state | 0x77)) % 128;
        secondaryState = (primaryState + 47) % 128;
        return signatures;
    }

    public static boolean isInstalledFromTrustedAppStore(final Context context,
                                                         final Collection<String> trustedPackageNames) {
        int current = primaryState;
        int combined = current | 0x27;
        int doubled = combined << 1;
        int negated = -(~(current & 0x27) & combined);
        secondaryState = ((doubled & negated) + (negated | doubled)) % 128;
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            int state = primaryState;
            secondaryState = ((state & ~0x67 | ~state & 0x67) - ~-(-((state & 0x67) << 1)) - 1) % 128;
            int next = state + 103;
            secondaryState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return false;
        }
        String installerPackageName = packageManager.getInstallerPackageName(context.getPackageName());
        if (installerPackageName != null) {
            int state = secondaryState;
            int next = -2 - ~((state ^ 0x60) + ((state & 0x60) << 1));
            primaryState = next % 128;
            if (next % 2 == 0) {
                installerPackageName.isEmpty();
                throw null;
            }
            if (!installerPackageName.isEmpty()) {
                Iterator<String> iterator = trustedPackageNames.iterator();
                secondaryState = (primaryState + 83) % 128;
                while (iterator.hasNext()) {
                    // Two values derived from the current time; if the first exceeds the second, this throws.
                    int firstTime = (int) System.currentTimeMillis();
                    int mix1 = 0x4d06eb81 & firstTime;
                    int mix2 = ~mix1 & (0x4d06eb81 | firstTime);
                    int mix3 = ~(mix1 & mix2 | mix2 ^ mix1);
                    int mix4 = -~-(-((mix3 & 0x56302bee | 0x56302bee ^ mix3) * 191));
                    int mix5 = (0xcd7006db & mix4) + (mix4 | 0xcd7006db) - 1;
                    int mix6 = (firstTime | ~firstTime) & ~firstTime;
                    int mix7 = mix6 & 0x4d06eb81;
                    int mix8 = (mix6 | 0x4d06eb81) & ~mix7;
                    int mix9 = ~(mix8 & mix7 | mix8 ^ mix7);
                    int mix10 = 0x1230006e & mix9;
                    int mix11 = (mix9 | 0x1230006e) & ~mix10;
                    int mix12 = (mix11 & mix10 | mix11 ^ mix10) * 191;
                    int left = (mix5 & mix12) + (mix12 | mix5);
                    int secondTime = (int) System.currentTimeMillis();
                    int mix13 = ~secondTime;
                    int mix14 = mix13 | secondTime;
                    int mix15 = ~secondTime & mix14;
                    int mix16 = 0xb9711bbb ^ mix15;
                    int mix17 = mix15 & 0xb9711bbb;
                    int mix18 = ~(mix17 & mix16 | mix16 ^ mix17);
                    int mix19 = mix13 & 0xe6efee45 | 0x191011ba & secondTime;
                    int mix20 = 0xe6efee45 & secondTime;
                    int mix21 = mix19 & mix20 | mix19 ^ mix20;
                    int mix22 = (mix21 | ~mix21) & ~mix21;
                    int mix23 = mix18 & mix22 | mix18 ^ mix22;
                    int mix24 = ~0x210a01 & secondTime;
                    int mix25 = (0xffdef5fe | secondTime) & ~mix24;
                    int mix26 = ~(mix25 & mix24 | mix25 ^ mix24);
                    int mix27 = mix23 & mix26;
                    int mix28 = (mix23 | mix26) & ~mix27;
                    int mix29 = (mix28 & mix27 | mix28 ^ mix27) * 765;
                    int mix30 = 0xee89b006 ^ mix29;
                    int mix31 = ((mix29 & 0xee89b006 | mix30) << 1) - ~-mix30 - 1;
                    int mix32 = ~secondTime & mix14;
                    int mix33 = 0xa0610a01 & mix32;
                    int mix34 = ~mix33 & (0xa0610a01 | mix32);
                    int mix35 = ~(mix33 & mix34 | mix34 ^ mix33);
                    int mix36 = -(-((mix35 & 0x468ee444 | 0x468ee444 ^ mix35) * 1530));
                    int mix37 = ~mix36 & mix31 | ~mix31 & mix36;
                    int mix38 = (mix31 & mix36) << 1;
                    int mix39 = ~(secondTime & 0xa0610a01 | 0xa0610a01 ^ secondTime);
                    int mix40 = 0xb95011ba & mix32 | 0xb95011ba ^ mix32;
                    int mix41 = mix40 & 0xa0610a01 | ~mix40 & 0x5f9ef5fe;
                    int mix42 = mix40 & 0x5f9ef5fe;
                    int mix43 = mix42 & mix41 | mix41 ^ mix42;
                    int mix44 = (mix43 | ~mix43) & ~mix43;
                    int mix45 = mix39 & mix44;
                    int mix46 = (mix39 | mix44) & ~mix45;
                    if (left > (mix37 & mix38) + (mix38 | mix37) - ~-(-((mix46 & mix45 | mix46 ^ mix45) * 765)) - 1) {
                        iterator.next().equals(installerPackageName);
                        throw null;
                    }
                    if (iterator.next().equals(installerPackageName)) {
                        int matchState = secondaryState;
                        primaryState = ((matchState & 0x17) + (matchState | 0x17)) % 128;
                        return true;
                    }
                    int loopState = primaryState;
                    int xor = loopState ^ 0x53;
                    int carry = (loopState & 0x53) << 1;
                    secondaryState = ((xor & carry) + (carry | xor)) % 128;
                }
                int endState = secondaryState;
                int shared = endState & 0x1f;
                int sum = shared + (endState ^ 0x1f | shared);
                primaryState = sum % 128;
                if (sum % 2 == 0) {
                    throw null;
                }
                return false;
            }
        }
        int state = secondaryState;
        int next = (state & ~0x19 | ~state & 0x19) + ((state & 0x19) << 1);
        primaryState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return false;
    }
}
