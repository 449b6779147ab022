/*
 * Runs the integrity checks declared by SecurityChecker: debugger, emulator, root, API level,
 * installer origin and signing-certificate thumbprint. Public methods call small private wrappers
 * that pack their arguments into an Object[] and pass them to dispatch, which picks one of nine
 * static helpers by key plus offset. Every method reads and rewrites the shared static counters
 * stateA and stateB, and the parity of each updated value chooses between the real check and a
 * branch ending in throw null. Results and exceptions therefore depend on the order of all earlier
 * calls in the process. The static initializer loads the native library before any method runs.
 */
package com.adyen.threeds2.internal.security.checker;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Debug;

import com.adyen.threeds2.internal.util.PackageManagerHelper;
import com.adyen.threeds2.internal.util.StringObfuscator;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Implementation of {@link SecurityChecker}.
 */
public final class SecurityCheckerImpl implements SecurityChecker {

    /**
     * Returns true when the stack-trace scan behind hasMaliciousFrameInStackTrace matches, when
     * Debug.isDebuggerConnected() is true, or when the application flags test positive; it
     * returns false only if all three are clear.
     */
    @Override
    public final boolean isDebuggerAttached(final Context context) {

        // From the initial stateA of 0, next is 49, which is odd, so the first call skips the
        // throwing branch and sets stateB to 49.
        int next = stateA + 49;
        stateB = next % 128;
        if (next % 2 == 0) {
            hasMaliciousFrameInStackTrace();
            throw null;
        }
        // Short-circuit order matters: the stack-trace scan runs first, and the system debugger
        // query runs only when the scan finds nothing.
        if (!hasMaliciousFrameInStackTrace() && !Debug.isDebuggerConnected()) {
            int check = stateA + 51;
            stateB = check % 128;
            // On the odd path a debuggable build counts as attached; the even path tests mask 5
            // instead.
            if (check % 2 == 0 ? (context.getApplicationInfo().flags & 5) == 0
                    : (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
                int state = stateA;
                // (state & 0x37) + (state | 0x37) equals state + 0x37, so stateB becomes (stateA +
                // 55) % 128.
                stateB = ((state & 0x37) + (state | 0x37)) % 128;
                return false;
            }
        }
        int state = stateA;
        // ~sum + (sum << 1) equals sum - 1, so stateB becomes (stateA + 0x48 - 1) % 128, that is
        // stateA + 71 reduced.
        int sum = (state & 0x48) + (state | 0x48);
        stateB = (~sum + (sum << 1)) % 128;
        return true;
    }

    /**
     * Returns true as soon as any Build property matches an emulator marker: fingerprint, model,
     * manufacturer, brand together with device, or product. Only a device that passes every test
     * reaches return false.
     */
    @Override
    public final boolean isRunningInEmulator() {

        int state = stateB;
        // differing and carry are the xor part and the shifted and-part of state and 0x6b, so next
        // is state + 107. With the initial stateB of 1 it is 108, which is even, so the else
        // branch runs.
        int differing = state & ~0x6b | ~state & 0x6b;
        int carry = -(-((state & 0x6b) << 1));
        int next = ((differing | carry) << 1) - (carry ^ differing);
        stateA = next % 128;
        // Every break out of this labelled block means a marker matched, and it jumps to the
        // shared true exit below.
        detected:
        {
            if (next % 2 != 0) {
                boolean genericFingerprint = Build.FINGERPRINT.startsWith("generic");
                int fingerprintTrap = 72 / 0;
                if (genericFingerprint) {
                    break detected;
                }
            } else if (Build.FINGERPRINT.startsWith("generic")) {
                break detected;
            }
            // A fingerprint starting with "unknown" also skips all further tests and is reported
            // as an emulator.
            if (!Build.FINGERPRINT.startsWith("unknown")) {
                int modelState = stateB;
                int modelMix = modelState ^ 0xb;
                int modelCarry = (modelState & 0xb) << 1;
                int modelNext = (modelMix ^ modelCarry) + ((modelCarry & modelMix) << 1);
                stateA = modelNext % 128;
                if (modelNext % 2 != 0) {
                    Build.MODEL.contains("Emulator");
                    throw null;
                }
                String model = Build.MODEL;
                // Either model substring marks an emulator; String.contains is case-sensitive, so
                // only the exact casing matches.
                if (!model.contains("Emulator") && !model.contains("Android SDK built for x86")) {
                    int sdkState = stateB;
                    stateA = ((sdkState & 0x7d) + (sdkState | 0x7d)) % 128;
                    if (!model.contains("google_sdk")) {
                        int vendorState = stateA;
                        stateB = (((vendorState ^ 0xd | vendorState & 0xd) << 1)
                                - (~vendorState & 0xd | vendorState & ~0xd)) % 128;
                        if (!Build.MANUFACTURER.contains("Genymotion")) {
                            int brandState = stateA;
                            int brandCommon = brandState & 0xf;
                            int brandEither = brandState ^ 0xf | brandCommon;
                            stateB = ((brandCommon & brandEither) + (brandEither | brandCommon)) % 128;
                            // A generic brand alone is not enough; the device name must also start
                            // with "generic" to break out.
                            if (Build.BRAND.startsWith("generic")) {
                                int deviceCheck = stateA + 75;
                                stateB = deviceCheck % 128;
                                if (deviceCheck % 2 == 0) {
                                    boolean genericDevice = Build.DEVICE.startsWith("generic");
                                    int deviceTrap = 33 / 0;
                                    if (genericDevice) {
                                        break detected;
                                    }
                                } else if (Build.DEVICE.startsWith("generic")) {
                                    break detected;
                                }
                            }
                            // Product is compared with equals, so only an exact match counts,
                            // unlike the substring tests on model.
                            if (!"google_sdk".equals(Build.PRODUCT)) {
                                int productState = stateA;
                                int productNext = (productState & 0x41) + (productState | 0x41);
                                stateB = productNext % 128;
                                if (productNext % 2 == 0) {
                                    throw null;
                                }
                                return false;
                            }
                        }
                    }
                }
            }
        }
        // finalMix plus finalCarry equals finalState + 0x25, so stateB becomes (stateA + 37) % 128
        // on every emulator verdict.
        int finalState = stateA;
        int finalMix = finalState & ~0x25 | ~finalState & 0x25;
        int finalCarry = -(-((finalState & 0x25) << 1));
        stateB = ((finalMix & finalCarry) + (finalCarry | finalMix)) % 128;
        return true;
    }

    /**
     * Returns true when any of three probes fires: the stack-trace scan
     * (hasMaliciousFrameInStackTrace), the test-keys check (hasTestKeys) or the file probe
     * (anySuspiciousFileExists). Each probe runs only if the previous one was clear.
     */
    @Override
    public final boolean isRooted(final Context context) {

        // Branch condition computed from the instance's identity hash.
        int hash = System.identityHashCode(this);
        int notHash = ~hash;
        int mixA = 0x78343e99 & notHash | hash & 0x87cbc166;
        int maskA = 0x78343e99 & hash;
        int invA = ~(maskA & mixA | mixA ^ maskA);
        int maskB = 0xba821f2 & invA;
        int productA = -(-(((invA | 0xba821f2) & ~maskB | maskB) * -318));
        int sumA = ((0xa6180801 | productA) << 1) - (productA ^ 0xa6180801);
        int mixC = notHash & 0xba821f2 | hash & 0xf457de0d;
        int maskC = 0xba821f2 & hash;
        int invC = ~(mixC & maskC | mixC ^ maskC);
        int notHashAgain = ~hash;
        int maskD = notHashAgain & 0x87cbc166;
        int mixD = maskD | ~maskD & (notHashAgain | 0x87cbc166);
        int maskE = mixD & 0xf457de0d;
        int mixE = (0xf457de0d | mixD) & ~maskE;
        int invE = ~(mixE & maskE | mixE ^ maskE);
        int productB = -(-((invC & invE | (~invE & invC | ~invC & invE)) * 318));
        int overlap = sumA & productB;
        int sumB = ((sumA ^ productB | overlap) << 1) - ((productB | sumA) & ~overlap);
        int maskF = 0xba821f2 & notHashAgain;
        int mixF = (0xba821f2 | notHashAgain) & ~maskF;
        int invF = ~(maskF & mixF | mixF ^ maskF | 0x87cbc166);
        int maskG = 0xf7dfdf6f & hash;
        int mixG = (hash | 0xf7dfdf6f) & ~maskG;
        int invG = ~(mixG & maskG | mixG ^ maskG);
        int maskH = invF & invG;
        int mixH = (invG | invF) & ~maskH;
        int productC = -(-((mixH & maskH | mixH ^ maskH) * 318));
        int secondHash = System.identityHashCode(this);
        int orMask = 0x793bffbe | ~secondHash;
        int cleared = (orMask | ~orMask) & ~orMask;
        int mixI = cleared ^ 0x500041a0;
        int maskI = cleared & 0x500041a0;
        int productD = -(-((maskI & mixI | mixI ^ maskI) * -591));
        int maskJ = 0x5d7d75e & productD;
        int sumC = maskJ - ~(productD ^ 0x5d7d75e | maskJ) - 1;
        int mixK = secondHash & 0x591861b0 | secondHash ^ 0x591861b0;
        int productE = (mixK & 0x7023dfae | mixK ^ 0x7023dfae) * 591;
        int combined = sumC | productE;
        // Both operands come only from System.identityHashCode(this), which stays fixed for the
        // object's lifetime, so a given instance always takes the same side of this test.
        if (((sumB | productC) << 1) - (productC ^ sumB) <= (combined << 1) - ~-(~(productE & sumC) & combined) - 1) {
            hasMaliciousFrameInStackTrace();
            throw null;
        }
        if (!hasMaliciousFrameInStackTrace()) {
            int tagState = stateB;
            int tagDoubled = (tagState ^ 0x59 | tagState & 0x59) << 1;
            int tagNegated = -(~tagState & 0x59 | tagState & ~0x59);
            // tagDoubled and tagNegated sum to tagState + 0x59, so stateA becomes (stateB + 89) %
            // 128.
            stateA = (((tagDoubled | tagNegated) << 1) - (tagNegated ^ tagDoubled)) % 128;
            // This call reaches hasTestKeys through dispatch case 7 and reports whether Build.TAGS
            // contains "test-keys".
            if (!hasTestKeys()) {
                int fileCheck = stateA + 3;
                stateB = fileCheck % 128;
                if (fileCheck % 2 == 0) {
                    anySuspiciousFileExists();
                    throw null;
                }
                // This call reaches anySuspiciousFileExists through dispatch case 8, so true means
                // one of the listed file paths exists on the device.
                if (!anySuspiciousFileExists()) {
                    int cleanState = stateA;
                    // cleanNext is cleanState + 0x6d, so stateB becomes (stateA + 109) % 128.
                    int cleanNext = (cleanState & ~0x6d | ~cleanState & 0x6d) + ((cleanState & 0x6d) << 1);
                    stateB = cleanNext % 128;
                    if (cleanNext % 2 == 0) {
                        throw null;
                    }
                    return false;
                }
            }
        }
        int rootedState = stateB;
        int rootedLow = rootedState & 1;
        int rootedEither = rootedState ^ 1 | rootedLow;
        // rootedLow plus rootedEither equals rootedState + 1, so stateA becomes (stateB + 1) % 128
        // on every rooted verdict.
        stateA = ((rootedLow ^ rootedEither) + ((rootedEither & rootedLow) << 1)) % 128;
        return true;
    }

    /**
     * Compares Build.VERSION.SDK_INT with the requested minimum; an SDK_INT below the minimum
     * always yields false.
     */
    @Override
    public final boolean isApiLevelGreaterOrEqualTo(final int minimumApiLevel) {

        int state = stateA;
        int common = state & 0x77;
        int either = -(-(state ^ 0x77 | common));
        // common plus either is state + 0x77, so stateB becomes (stateA + 119) % 128 before the
        // comparison.
        stateB = (((common | either) << 1) - (either ^ common)) % 128;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean result = false;
        if (sdkInt >= minimumApiLevel) {
            int current = stateA;
            // next is current + 0x5f. doubled and negated below then add 0x4d to the reduced
            // value, so stateA becomes (stateB + 77) % 128.
            int next = ((current | 0x5f) << 1) - (current ^ 0x5f);
            int reduced = next % 128;
            stateB = reduced;
            boolean greaterOrEqual = next % 2 != 0 ? true : result;
            int doubled = (reduced | 0x4d) << 1;
            int negated = -(~reduced & 0x4d | reduced & ~0x4d);
            stateA = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
            return greaterOrEqual;
        }
        int current = stateB;
        int lowCommon = current & 0x4f;
        int lowEither = -(-(current ^ 0x4f | lowCommon));
        // lowCommon plus lowEither equals current + 0x4f, so stateA becomes (stateB + 79) % 128.
        stateA = ((lowCommon & lowEither) + (lowEither | lowCommon)) % 128;
        return false;
    }

    /**
     * Builds the set of accepted installer packages from the caller's list plus
     * TrustedAppStores.asList(), then asks PackageManagerHelper whether this app's installer is
     * among them.
     */
    @Override
    public final boolean isInstalledFromTrustedAppStore(final Context context, final Collection<String>
            customTrustedAppStores) {

        stateB = (stateA + 85) % 128;
        final Collection<String> trustedAppStores;
        if (customTrustedAppStores != null) {
            // Copying into a new HashSet keeps the caller's collection untouched by the addAll
            // below and drops duplicate entries.
            trustedAppStores = new HashSet<>(customTrustedAppStores);
            int state = stateA;
            // -2 - ~x equals x - 1, so stateB becomes (stateA + 83) % 128.
            stateB = (-2 - ~((state & 0x54) + (state | 0x54))) % 128;
        } else {
            // A null custom list is treated as empty, so only the built-in stores are accepted.
            trustedAppStores = new HashSet<>();
            int state = stateB;
            int doubled = (state ^ 0x33 | state & 0x33) << 1;
            int negated = -(~state & 0x33 | state & ~0x33);
            stateA = ((doubled & negated) + (negated | doubled)) % 128;
        }
        trustedAppStores.addAll(TrustedAppStores.asList());

        boolean installedFromTrustedAppStore = PackageManagerHelper.isInstalledFromTrustedAppStore(context, trustedAppStores);
        int state = stateB;
        int mix = state ^ 0x53;
        // (state & 0x53 | mix) is state | 0x53, and doubling it minus the xor gives state + 0x53,
        // so stateA becomes (stateB + 83) % 128.
        stateA = (((state & 0x53 | mix) << 1) - mix) % 128;
        return installedFromTrustedAppStore;
    }

    @Override
    public final boolean isMaliciousAppsInstalled(final Context context,
                                                  final Collection<String> suspiciousAppPackages) {

        int state = stateB;
        int next = state + 33;
        stateA = next % 128;
        boolean maliciousAppsInstalled = !(next % 2 == 0);
        int mix = state ^ 0x31;
        int doubled = (state & 0x31 | mix) << 1;
        int negated = -mix;
        int check = ((doubled | negated) << 1) - (doubled ^ negated);
        stateA = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return maliciousAppsInstalled;
    }


    /**
     * A null thumbprint returns before any package lookup. Otherwise the app's signing
     * certificates are fetched and compared with the thumbprint by checkSignatures, and a null
     * certificate array gives false.
     */
    @Override
    public final boolean isAppSignatureValid(final Context context, final String thumbprint) {

        boolean result = false;
        int state = stateB;
        int doubled = (state ^ 0x1d | state & 0x1d) << 1;
        int negated = -(0x1d & ~state | state & ~0x1d);
        // doubled plus negated is state + 0x1d, so stateA becomes (stateB + 29) % 128; nullCheck
        // then adds 0x33 to that value.
        int next = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        stateA = next;
        if (thumbprint == null) {
            int nullCheck = ((next | 0x33) << 1) - (next ^ 0x33);
            stateB = nullCheck % 128;
            return nullCheck % 2 == 0 ? true : result;
        }
        final Signature[] signatures = PackageManagerHelper.getAppSignatures(context);
        if (null == signatures) {
            int missingState = stateB;
            // missingNext is missingState + 0x12 - 1, that is stateB + 17.
            int missingNext = (missingState ^ 0x12) + ((missingState & 0x12) << 1) - 1;
            stateA = missingNext % 128;
            if (missingNext % 2 != 0) {
                int missingTrap = 93 / 0;
            }
            return false;
        }
        // This call reaches checkAllSignatures through dispatch case 3, which accepts the array if
        // any single certificate matches.
        boolean matches = checkSignatures(signatures, thumbprint);
        int resultState = stateB;
        // stateA becomes (stateB + 117) % 128 after the comparison.
        stateA = ((resultState & 0x75) + (resultState | 0x75)) % 128;
        return matches;
    }

    static {
        // Runs when the class is first initialised; if the library cannot be found,
        // System.loadLibrary throws UnsatisfiedLinkError and the class fails to initialise.
        System.loadLibrary("cfb344");
    }

    // Counters mixed into every check; their parity selects the branches taken.
    private static int stateA = 0;
    /**
     * stateA and stateB are static, so all instances and threads share them without
     * synchronization. Each step adds a constant and reduces mod 128, which keeps them in 0..127
     * while the inputs stay non-negative.
     */
    private static int stateB = 1;

    /**
     * Dispatch case 7: returns true only when Build.TAGS is non-null and contains "test-keys"; a
     * null TAGS goes straight to the false exit.
     */
    private static Object hasTestKeys(Object[] args) {
        stateB = (stateA + 21) % 128;
        String tags = Build.TAGS;
        if (tags != null) {
            int state = stateA;
            int doubled = (state ^ 0x21 | state & 0x21) << 1;
            int negated = -(~state & 0x21 | state & ~0x21);
            // doubled plus negated is state + 0x21, so next is stateA + 33. With stateA at 0 it is
            // 33, which is odd, so the real test runs.
            int next = (doubled ^ negated) + ((negated & doubled) << 1);
            stateB = next % 128;
            if (next % 2 == 0) {
                tags.contains("test-keys");
                throw null;
            }
            if (tags.contains("test-keys")) {
                int current = stateB;
                // ~-x equals x - 1, so the expression reduces to current + 3 and stateA becomes
                // (stateB + 3) % 128.
                stateA = (((current ^ 3 | current & 3) << 1) - ~-(~current & 3 | current & ~3) - 1) % 128;
                return Boolean.TRUE;
            }
        }
        int current = stateB;
        int common = current & 9;
        int either = current | 9;
        // common plus either is current + 9, so stateA becomes (stateB + 9) % 128.
        int next = (common & either) + (either | common);
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return Boolean.FALSE;
    }

    /**
     * Dispatch case 4: removes every match of the decoded regular expression from args[0] and
     * lowercases the rest; a null input throws NullPointerException at replaceAll.
     */
    private static Object toLowerTrimmed(Object[] args) {
        String input = (String) args[0];
        int state = stateA;
        int differing = state & ~0xf | ~state & 0xf;
        int carry = (state & 0xf) << 1;
        // differing plus carry is state + 0xf, so stateB becomes (stateA + 15) % 128.
        stateB = (((differing | carry) << 1) - (carry ^ differing)) % 128;
        String normalized = input.replaceAll(decodeString("ZlFAUnc"), "").toLowerCase(Locale.US);
        int next = stateB + 85;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return normalized;
    }

    /**
     * Dispatch case 2: turns args[0] into lowercase hexadecimal with two characters per byte, so a
     * 32-byte array yields 64 characters and an empty array yields an empty string.
     */
    private static Object toHexString(Object[] args) {
        byte[] bytes = (byte[]) args[0];
        StringBuilder builder = new StringBuilder();
        final int length = bytes.length;
        int state = stateA;
        stateB = ((state ^ 0x6f) + ((state & 0x6f) << 1)) % 128;
        int index = 0;
        while (index < length) {
            int loopState = stateA;
            int loopMix = loopState ^ 0x1b;
            stateB = (((loopState & 0x1b | loopMix) << 1) - loopMix) % 128;
            // Formatting a Byte with %02x treats it as an unsigned 8-bit value, so the byte -1
            // becomes "ff" rather than a sign-extended string.
            builder.append(String.format("%02x", Byte.valueOf(bytes[index])));
            // step is index - 62, and the next three lines add 63 back, so index advances by
            // exactly one; from 0, step is -62 and index becomes 1.
            int step = (index ^ 0xffffffc3) + ((index & ~0x3c) << 1) - 1;
            int stepLow = step & 0x3f;
            int stepDoubled = (step ^ 0x3f | stepLow) << 1;
            int stepNegated = -((step | 0x3f) & ~stepLow);
            index = ((stepDoubled & stepNegated) << 1) + (stepDoubled ^ stepNegated);
            int afterState = stateB;
            int afterLow = afterState & 0x2d;
            // afterLow plus the or-term equals afterState + 0x2d, so stateA becomes (stateB + 45)
            // % 128 for each byte.
            stateA = (afterLow + (afterState ^ 0x2d | afterLow)) % 128;
        }
        String hex = builder.toString();
        int endState = stateA;
        int endLow = endState & 0x55;
        // endNext reduces to endState + 0x55, that is stateA + 85.
        int endNext = ((endState | 0x55) & ~endLow) - ~-(-(endLow << 1)) - 1;
        stateB = endNext % 128;
        if (endNext % 2 == 0) {
            throw null;
        }
        return hex;
    }

    /**
     * Dispatch case 0, and every unmatched value: returns a fixed-size list of ten File objects
     * whose paths come from decodeString. Nothing touches the file system here.
     */
    private static Object buildSuspiciousFiles(Object[] args) {
        List<File> files = Arrays.asList(new File[]{
                new File(decodeString("Wmw4SWNsVWhQMjVUZTN3bkxDTkpPQ014YlJsMU1tZEVMQUBTU3h4QVNGRVVrRXlDd3dJZjFZNVhWRkVIbndISEFZMFJ3")),
                new File(decodeString("SkFRZWRqc09iUkFAQzNkOEgxVWhIbVU")),
                new File(decodeString("ZVR4Q1ZnTkFNUU5UWWpsQUZUUUBWazg3SlhjbFhDd3hDMWR2WmtF")),
                new File(decodeString("TzFwWUhHaHRmSGw1UkdCZEJRNDVARkNraGJ4d0lFVllCSmdrektuMU0")),
                new File(decodeString("RlNSSE1WQlJRVzlKY2tZeFNCb3NLRDVEQUFAT2tBbVJURi1MUUFxRXlvZU1IaEZSaEV3ZFE")),
                new File(decodeString("UEVFU0gwNHBaMElrZHgwTERUaHZHVGhSQEV5VnpheThHQ3kxSEZuRWtiMUVCTmtzaw")),
                new File(decodeString("Y1JnV1IxVnlhZ1k5Wm0wTU9tOGJTeVZzQFhtdHZOQ0VYQnlsT0FrSjBXQVoxWkZZWg")),
                new File(decodeString("VFM0cERYUUpFM0paTkQ1TFdESW9PRDRzQnhsQk1GRUBZbDFRZmdCc2ZsMDdYVkJrUGxOQlZFMU5ZWHh1UXlR")),
                new File(decodeString("T1ZKbFZDNTVDaUZRWkZVSkR5c0BGallFSUU5V1prNHpCVGttZkY0")),
                new File(decodeString("ZlROT0tUOGFRbkV2QlFAVWtBN0JsMXpMRjVjY0E"))});
        int state = stateA;
        // next is state + 0x3e - 1, that is stateA + 61.
        int next = (state ^ 0x3e) + ((state & 0x3e) << 1) - 1;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return files;
    }

    /**
     * Dispatch case 8: walks the list from getSuspiciousFiles and returns true at the first path
     * for which File.exists() holds; an empty list gives false.
     */
    private static Object anySuspiciousFileExists(Object[] args) {
        SecurityCheckerImpl checker = (SecurityCheckerImpl) args[0];
        int next = stateA + 25;
        stateB = next % 128;
        if (next % 2 == 0) {
            getSuspiciousFiles().iterator();
            throw null;
        }
        Iterator<File> iterator = getSuspiciousFiles().iterator();
        while (iterator.hasNext()) {
            int loopState = stateA;
            int loopLow = loopState & 0x15;
            stateB = (loopLow + (loopState ^ 0x15 | loopLow)) % 128;
            if (iterator.next().exists()) {
                // found is (stateB + 91) % 128, and stateB then becomes found + 0x27 reduced.
                int found = (stateB + 91) % 128;
                stateA = found;
                int foundMix = found ^ 0x27;
                stateB = (((found & 0x27 | foundMix) << 1) - foundMix) % 128;
                return Boolean.TRUE;
            }
            // -2 - ~x equals x - 1, so stateB becomes (stateA + 19) % 128 for each path that does
            // not exist.
            stateB = (-2 - ~(stateA + 20)) % 128;
        }
        int endState = stateB;
        int endMix = endState & ~0x17 | ~endState & 0x17;
        int endCarry = (endState & 0x17) << 1;
        // endMix plus endCarry is endState + 0x17, so stateA becomes (stateB + 23) % 128.
        stateA = ((endMix ^ endCarry) + ((endCarry & endMix) << 1)) % 128;
        return Boolean.FALSE;
    }

    /**
     * Dispatch case 3: calls matchesSignature on each certificate in order and stops at the first
     * match. An empty array skips the loop and reaches the false exit.
     */
    private static Object checkAllSignatures(Object[] args) {
        boolean result = false;
        SecurityCheckerImpl checker = (SecurityCheckerImpl) args[0];
        Signature[] signatures = (Signature[]) args[1];
        String thumbprint = (String) args[2];
        int state = stateB;
        int common = state & 0x77;
        int differing = (state | 0x77) & ~common;
        int carry = -(-(common << 1));
        // next is state + 0x77, so stateA becomes (stateB + 119) % 128.
        int next = ((differing | carry) << 1) - (differing ^ carry);
        stateA = next % 128;
        int parity = next % 2;
        int length = signatures.length;
        int index = 0;
        while (index < length) {
            int loopState = stateA;
            int loopCommon = loopState & 0x4f;
            int loopEither = loopState ^ 0x4f | loopCommon;
            // loopNext is loopState + 0x4f, so stateB becomes (stateA + 79) % 128 on each pass.
            int loopNext = ((loopCommon | loopEither) << 1) - (loopEither ^ loopCommon);
            stateB = loopNext % 128;
            if (loopNext % 2 == 0) {
                checker.matchesSignature(signatures[index], thumbprint);
                throw null;
            }
            if (checker.matchesSignature(signatures[index], thumbprint)) {
                int matchState = stateA;
                int matchNext = ((matchState | 0x19) << 1) - (~matchState & 0x19 | matchState & ~0x19);
                stateB = matchNext % 128;
                return matchNext % 2 != 0 ? true : result;
            }
            // step is index + 0xffffffde, that is index - 34, and adding 0x23 gives index + 1;
            // from 0 the values are -34 and then 1.
            int step = ((index | 0xffffffde) << 1) - (index ^ 0xffffffde);
            index = (step ^ 0x23) + ((step & 0x23) << 1);
            int afterState = stateB;
            stateA = (((afterState ^ 0x27 | afterState & 0x27) << 1)
                    - (~afterState & 0x27 | afterState & ~0x27)) % 128;
        }
        int endState = stateB;
        // endNext is endState + 2 - 1, so stateA becomes (stateB + 1) % 128.
        int endNext = ((endState | 2) << 1) - (endState ^ 2) - 1;
        stateA = endNext % 128;
        if (endNext % 2 != 0) {
            throw null;
        }
        return Boolean.FALSE;
    }

    /**
     * Dispatch case 5: hashes one certificate's encoded bytes with the algorithm named by
     * decodeString, renders the digest through toHexString and compares it with the normalized
     * thumbprint.
     */
    private static Object verifySignatureHash(Object[] args) {
        SecurityCheckerImpl checker = (SecurityCheckerImpl) args[0];
        Signature signature = (Signature) args[1];
        String thumbprint = (String) args[2];
        int state = stateA;
        int mix = state ^ 0x17;
        int carry = (state & 0x17) << 1;
        stateB = (((mix | carry) << 1) - (carry ^ mix)) % 128;
        // This call reaches toLowerTrimmed (case 4), so the thumbprint is lowercased and stripped
        // to match the lowercase hex from toHexString; an uppercase thumbprint still matches.
        final String expectedThumbprint = normalizeThumbprint(thumbprint);
        boolean equals;
        try {
            // MessageDigest.getInstance throws NoSuchAlgorithmException when no provider offers
            // the algorithm. That case returns false and leaves the counters unchanged.
            final MessageDigest digest = MessageDigest.getInstance(decodeString("SUZaVFgyQW5AY3g0U2JWVVI"));
            digest.update(signature.toByteArray());
            equals = toHexString(digest.digest()).equals(expectedThumbprint);
        } catch (final NoSuchAlgorithmException e) {
            return Boolean.FALSE;
        }
        int endState = stateA;
        int endLow = endState & 0x5f;
        int endEither = -(-(endState ^ 0x5f | endLow));
        // stateB becomes (stateA + 95) % 128 after a completed comparison.
        stateB = ((endLow & endEither) + (endEither | endLow)) % 128;
        return equals;
    }

    /**
     * Dispatch case 6: returns the decoded form of args[0] from the util-package helper;
     * decodeString relies on it for the regular expression and the file paths.
     */
    private static Object revealString(Object[] args) {
        String input = (String) args[0];
        int state = stateA;
        // next is stateA + 0x23, that is stateA + 35.
        int next = (state & 0x23) + (state | 0x23);
        stateB = next % 128;
        if (next % 2 == 0) {
            StringObfuscator.deobfuscate(input);
            throw null;
        }
        String revealed = StringObfuscator.deobfuscate(input);
        int endState = stateA;
        int endLow = endState & 0x13;
        // ~-(-y) is -y - 1 with y = endState ^ 0x13 | endLow, so the value is endLow + y =
        // endState + 0x13, and stateB becomes (stateA + 19) % 128.
        stateB = (endLow - ~-(-(endState ^ 0x13 | endLow)) - 1) % 128;
        return revealed;
    }

    /**
     * Dispatch case 1: throws and catches an Exception only to capture the current call stack. It
     * returns true if any frame's class name starts with one of the MaliciousApps.asList()
     * prefixes.
     */
    private static Object checkStackTrace(Object[] args) {
        try {
            throw new Exception("");
        } catch (Exception ex) {
            // The captured frames include this helper, dispatch and hasMaliciousFrameInStackTrace
            // as well as every caller above them, so a match anywhere in the calling chain counts.
            StackTraceElement[] stackTrace = ex.getStackTrace();
            final int length = stackTrace.length;
            int index = 0;
            while (index < length) {
                int state = stateB;
                int next = (state ^ 0x59) + ((state & 0x59) << 1);
                stateA = next % 128;
                if (next % 2 != 0) {
                    StackTraceElement element = stackTrace[index];
                    MaliciousApps.asList().iterator();
                    throw null;
                }
                StackTraceElement element = stackTrace[index];
                Iterator<String> iterator = MaliciousApps.asList().iterator();
                int shifted = stateB + 104;
                // ~shifted + (shifted << 1) is shifted - 1, so the first inner step is stateB +
                // 103.
                int step = ~shifted + (shifted << 1);
                while (true) {
                    stateA = step % 128;
                    if (!iterator.hasNext()) {
                        // low plus merged is index + 0x65, and the next two lines subtract 100, so
                        // index again advances by one; from 0 the sum is 101 and index becomes 1.
                        int low = index & 0x65;
                        int merged = -(-(index ^ 0x65 | low));
                        int sum = (low & merged) + (merged | low);
                        int trimmed = sum & ~0x63;
                        index = (trimmed << 1) + (~trimmed & (sum | 0xffffff9c));
                        System.currentTimeMillis();
                        System.currentTimeMillis();
                        break;
                    }
                    int innerState = stateB;
                    int innerCommon = innerState & 0x55;
                    int innerEither = innerState ^ 0x55 | innerCommon;
                    int innerNext = ((innerCommon | innerEither) << 1) - (innerEither ^ innerCommon);
                    stateA = innerNext % 128;
                    if (innerNext % 2 != 0) {
                        String prefix = iterator.next();
                        element.getClassName().startsWith(prefix);
                        throw null;
                    }
                    String prefix = iterator.next();
                    // startsWith compares exactly, so a prefix must match the class name's casing
                    // and package spelling.
                    if (element.getClassName().startsWith(prefix)) {
                        int foundState = stateB;
                        int foundMix = foundState & ~7 | ~foundState & 7;
                        int foundCarry = -(-((foundState & 7) << 1));
                        stateA = (((foundMix | foundCarry) << 1) - (foundCarry ^ foundMix)) % 128;
                        return Boolean.TRUE;
                    }
                    int loopState = stateB;
                    // This reduces to loopState + 0x4f, the value stored into stateA at the top of
                    // the next inner pass.
                    step = ((loopState ^ 0x4f | loopState & 0x4f) << 1) - (~loopState & 0x4f | loopState & ~0x4f);
                }
            }
            int endState = stateB;
            int endMix = endState ^ 0x5f;
            int endCarry = (endState & 0x5f) << 1;
            // endMix plus endCarry is endState + 0x5f, so stateA becomes (stateB + 95) % 128 when
            // no frame matches.
            stateA = ((endMix & endCarry) + (endCarry | endMix)) % 128;
            return Boolean.FALSE;
        }
    }

    // The switch value reduces to key + offset; noise only hides it.
    public static Object dispatch(Object[] args, int key, int offset, int noise) {
        // Each helper casts its own args positions, so a wrong layout fails with
        // ClassCastException or ArrayIndexOutOfBoundsException inside the helper.
        int notOffset = ~offset;
        int notNoise = ~noise;
        int keyOrNotNoise = notNoise | key;
        Object result;
        // The noise value does not change the case. For example, key 1 with offset 0 and noise 0
        // gives 1773 - 1772 = 1, and noise 1 with key and offset 0 gives 886 - 1772 + 886 = 0.
        switch (key * 1773 + offset * -885
                + (~(~key | notOffset) | ~(notOffset | noise) | ~(keyOrNotNoise | offset)) * 886
                + (key | ~(offset | notNoise)) * -1772 + ~keyOrNotNoise * 886) {
            case 1:
                result = checkStackTrace(args);
                break;
            case 2:
                result = toHexString(args);
                break;
            case 3:
                result = checkAllSignatures(args);
                break;
            case 4:
                result = toLowerTrimmed(args);
                break;
            case 5:
                result = verifySignatureHash(args);
                break;
            case 6:
                result = revealString(args);
                break;
            case 7:
                result = hasTestKeys(args);
                break;
            case 8:
                result = anySuspiciousFileExists(args);
                break;
            // Case 0, used by getSuspiciousFiles, and any value outside 1 to 8 fall through to the
            // file list builder.
            default:
                result = buildSuspiciousFiles(args);
                break;
        }
        return result;
    }

    /**
     * key plus offset is 7, which selects hasTestKeys; the Boolean cast unboxes the returned
     * object.
     */
    private static boolean hasTestKeys() {
        return (Boolean) dispatch(new Object[0], -1009610252, 1009610259, (int) System.currentTimeMillis());
    }

    /**
     * key plus offset is 8, which selects anySuspiciousFileExists, with this instance at position
     * 0.
     */
    private boolean anySuspiciousFileExists() {
        return (Boolean) dispatch(new Object[]{this}, -609964810, 609964818, System.identityHashCode(this));
    }

    /**
     * key plus offset is 1, which selects checkStackTrace with an empty argument array.
     */
    private static boolean hasMaliciousFrameInStackTrace() {
        return (Boolean) dispatch(new Object[0], -1645549114, 1645549115, (int) System.currentTimeMillis());
    }

    /**
     * key plus offset is 3, which selects checkAllSignatures with this, the array and the
     * thumbprint at positions 0 to 2.
     */
    private boolean checkSignatures(final Signature[] signatures, final String thumbprint) {
        return (Boolean) dispatch(new Object[]{this, signatures, thumbprint}, -638183614, 638183617, System.identityHashCode(this));
    }

    /**
     * key plus offset is 5, which selects verifySignatureHash for a single certificate.
     */
    private boolean matchesSignature(final Signature signature, final String thumbprint) {
        return (Boolean) dispatch(new Object[]{this, signature, thumbprint}, -1788377700, 1788377705, System.identityHashCode(this));
    }

    /**
     * key plus offset is 4, which selects toLowerTrimmed on the given string.
     */
    private static String normalizeThumbprint(final String input) {
        return (String) dispatch(new Object[]{input}, 1528389858, -1528389854, (int) System.currentTimeMillis());
    }

    /**
     * key plus offset is 0, which lands in the default branch and builds a new fixed-size File
     * list on every call.
     */
    @SuppressWarnings("unchecked")
    private static List<File> getSuspiciousFiles() {
        return (List<File>) dispatch(new Object[0], -1031810797, 1031810797, (int) System.currentTimeMillis());
    }

    /**
     * key plus offset is 2, which selects toHexString.
     */
    private static String toHexString(final byte[] bytes) {
        return (String) dispatch(new Object[]{bytes}, -967286429, 967286431, (int) System.currentTimeMillis());
    }

    /**
     * key plus offset is 6, which selects revealString.
     */
    private static String decodeString(final String input) {
        return (String) dispatch(new Object[]{input}, 1294521914, -1294521908, (int) System.currentTimeMillis());
    }

    public static native int h(Object first, Object second, int third, int fourth, Object fifth, Object sixth,
            int seventh, int eighth, Object ninth, int tenth, Object eleventh);
}
