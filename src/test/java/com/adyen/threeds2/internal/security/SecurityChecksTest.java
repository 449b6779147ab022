/*
 * Runs each security check against FakeChecker, a SecurityChecker whose answers are plain fields,
 * so shouldWarn, getSeverity and generateWarning can be exercised without probing a device. A
 * checker left at its defaults must produce no warning from any check. A checker reporting root, a
 * debugger, an emulator and API level 15 must make the matching checks warn with fixed severities.
 * ThreatCheck combines the store, malicious-app and signature answers. Building the warning for a
 * positive check, and SecurityChecks.newInstance, are expected to end in a LinkageError.
 */
package com.adyen.threeds2.internal.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.adyen.threeds2.Warning;
import com.adyen.threeds2.internal.security.checker.SecurityChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collection;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SecurityChecksTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A device whose answers the test sets; by default a clean one. */
    private static final class FakeChecker implements SecurityChecker {
        /**
         * Every flag defaults to false, and a false flag is the clean answer.
         */
        boolean rooted, debugger, emulator, malicious, untrusted, badSignature;
        /**
         * isApiLevelGreaterOrEqualTo compares against this value, so OsSupportedCheck sees level
         * 34 unless a test lowers it.
         */
        int apiLevel = 34;

        @Override public boolean isRooted(Context c) { return rooted; }
        @Override public boolean isDebuggerAttached(Context c) { return debugger; }
        @Override public boolean isRunningInEmulator() { return emulator; }
        @Override public boolean isMaliciousAppsInstalled(Context c, Collection<String> apps) { return malicious; }
        /**
         * The flag is inverted, so its false default means the app came from a trusted store.
         */
        @Override public boolean isInstalledFromTrustedAppStore(Context c, Collection<String> stores) { return !untrusted; }
        /**
         * The flag is inverted, so its false default means the signature is valid.
         */
        @Override public boolean isAppSignatureValid(Context c, String thumbprint) { return !badSignature; }
        @Override public boolean isApiLevelGreaterOrEqualTo(int level) { return apiLevel >= level; }
    }

    /**
     * ThreatCheck takes the signature, then empty malicious-app and store lists, then the checker.
     * The fake ignores both lists and answers from its flags.
     */
    private ThreatCheck threatCheck(FakeChecker checker, String signature) {
        return new ThreatCheck(signature, Collections.emptyList(), Collections.emptyList(), checker);
    }

    @Test
    public void eachCheckWarnsOnlyForItsOwnThreatWithItsSeverity() {
        FakeChecker clean = new FakeChecker();
        FakeChecker bad = new FakeChecker();
        bad.rooted = bad.debugger = bad.emulator = true;
        // Level 15 is low enough for OsSupportedCheck to warn, as its shouldWarn assertion below
        // shows.
        bad.apiLevel = 15;

        // generateWarning returns null when there is nothing to warn about, so the clean path
        // never builds any warning text.
        assertNull(new DeviceRootedCheck(clean).generateWarning(context));
        assertTrue(new DeviceRootedCheck(bad).shouldWarn(context));
        assertEquals(Warning.Severity.HIGH, new DeviceRootedCheck(bad).getSeverity());
        assertNull(new EmulatorCheck(clean).generateWarning(context));
        assertTrue(new EmulatorCheck(bad).shouldWarn(context));
        assertEquals(Warning.Severity.HIGH, new EmulatorCheck(bad).getSeverity());
        assertNull(new DebuggerAttachedSecurityCheck(clean).generateWarning(context));
        assertTrue(new DebuggerAttachedSecurityCheck(bad).shouldWarn(context));
        assertEquals(Warning.Severity.MEDIUM, new DebuggerAttachedSecurityCheck(bad).getSeverity());
        assertNull(new OsSupportedCheck(clean).generateWarning(context));
        assertTrue(new OsSupportedCheck(bad).shouldWarn(context));
        assertEquals(Warning.Severity.HIGH, new OsSupportedCheck(bad).getSeverity());
        assertNull(threatCheck(clean, "thumbprint").generateWarning(context));
        // Severity is read without running the check, so a null signature is enough here.
        assertEquals(Warning.Severity.HIGH, threatCheck(bad, null).getSeverity());
    }

    @Test
    public void threatCheckWarnsForAnyIntegrityFailureAndChecksTheSignatureOnlyWhenGiven() {
        FakeChecker untrusted = new FakeChecker();
        untrusted.untrusted = true;
        FakeChecker malicious = new FakeChecker();
        malicious.malicious = true;
        FakeChecker badSignature = new FakeChecker();
        badSignature.badSignature = true;

        // Any single integrity failure, either an untrusted store or malicious apps, is enough for
        // ThreatCheck to warn.
        assertTrue(threatCheck(untrusted, null).shouldWarn(context));
        assertTrue(threatCheck(malicious, null).shouldWarn(context));
        assertTrue(threatCheck(badSignature, "thumbprint").shouldWarn(context));
        // With a null signature, the bad signature answer does not cause a warning. With a
        // thumbprint it does, as the line above shows.
        assertFalse(threatCheck(badSignature, null).shouldWarn(context));
    }

    @Test
    public void aWarningStopsAtTheHiddenStringsWhenItsTextIsDecoded() {
        FakeChecker rooted = new FakeChecker();
        rooted.rooted = true;

        // Unlike the clean case, which returns null, a rooted device makes generateWarning build
        // its warning, and that step ends in a LinkageError.
        assertThrows(LinkageError.class, () -> new DeviceRootedCheck(rooted).generateWarning(context));
    }

    @Test
    public void theSecurityChecksStopAtTheMissingNativeLibraryOfTheDeviceChecker() {
        // newInstance is given default ConfigParameters and is expected to end in a LinkageError.
        assertThrows(LinkageError.class, () -> SecurityChecks.newInstance(context, new com.adyen.threeds2.parameters.ConfigParameters()));
    }
}
