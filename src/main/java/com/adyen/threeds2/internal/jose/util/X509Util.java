package com.adyen.threeds2.internal.jose.util;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.decoding.IndexHolder;

import com.adyen.threeds2.internal.Charsets;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Radio;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.MuteStreamsAffected;
import com.adyen.threeds2.internal.error.SdkRuntimeError;
import com.adyen.threeds2.internal.exception.NoConstructorException;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.CertPathValidator;
import java.security.cert.CertPathValidatorResult;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXParameters;
import java.security.cert.PKIXRevocationChecker;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public final class X509Util {

    // Control-flow state counters.
    private static int decodeCounter;
    private static int decodeState = 1;
    private static int flowCounter = 1;
    private static long decodeKey;
    private static char[] encodedChars;
    private static final CertificateFactory certificateFactory;
    private static int flowState;

    static {
        initDecodeTables();
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        try {
            final Object[] decoded = new Object[1];
            decode((char) Gravity.getAbsoluteGravity(0, 0), 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 120 - (ViewConfiguration.getKeyRepeatDelay() >> 16), decoded);
            certificateFactory = CertificateFactory.getInstance(((String) decoded[0]).intern());
        } catch (CertificateException exception) {
            throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException(exception);
        }
        final int state = flowCounter + 39;
        flowState = state % 128;
        if (state % 2 != 0) {
            int unused = 17 / 0;
        }
    }

    private X509Util() {
        throw new NoConstructorException();
    }

    static void initDecodeTables() {
        decodeKey = -1452247829201692748L;
        encodedChars = new char[]{};
    }

    /**
     * Decodes the string of the given length stored at the given offset of the encoded table
     * and puts it into the first slot of the result array.
     */
    private static void decode(char key, int length, int offset, Object[] result) {
        final IndexHolder index = new IndexHolder();
        final long[] values = new long[length];
        index.index = 0;
        while (index.index < length) {
            final int position = index.index;
            final int state = decodeCounter + 121;
            decodeState = state % 128;
            if (state % 2 == 0) {
                values[position] = Radio.Companion.j(((MuteStreamsAffected.Companion) null)
                        .i(encodedChars[offset << position]), index.index, decodeKey, key);
            } else {
                values[position] = Radio.Companion.j(((MuteStreamsAffected.Companion) null)
                        .i(encodedChars[offset + position]), index.index, decodeKey, key);
            }
            ContentEncryptionKey.m(index, index);
            decodeCounter = (decodeState + 63) % 128;
        }
        final char[] chars = new char[length];
        index.index = 0;
        while (index.index < length) {
            final int position = index.index;
            decodeCounter = (decodeState + 61) % 128;
            chars[position] = (char) (int) values[position];
            ContentEncryptionKey.m(index, index);
        }
        result[0] = new String(chars);
    }

    /**
     * Builds an X509 certificate from the given string.
     */
    public static X509Certificate generateCertificate(final String pem) throws CertificateException {
        final float scrollFriction = ViewConfiguration.getScrollFriction();
        final Object[] decoded = new Object[1];
        decode((char) ExpandableListView.getPackedPositionGroup(0L), (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 55, View.MeasureSpec.getSize(0), decoded);
        final byte[] encodedCertificate = String.format(((String) decoded[0]).intern(), pem).getBytes(Charsets.UTF_8);
        final X509Certificate certificate = parseCertificate(new ByteArrayInputStream(encodedCertificate));
        flowCounter = (flowState + 47) % 128;
        return certificate;
    }

    /**
     * Builds an X509 certificate for each string of the given list, keeping their order.
     */
    public static List<X509Certificate> generateCertificates(final List<String> pems) throws CertificateException {
        final List<X509Certificate> certificates = new ArrayList<>();
        flowState = (flowCounter + 65) % 128;
        for (final String pem : pems) {
            flowState = (flowCounter + 105) % 128;
            certificates.add(generateCertificate(pem));
        }
        return certificates;
    }

    private static X509Certificate parseCertificate(final InputStream byteSteam) throws CertificateException {
        final int state = flowCounter + 107;
        flowState = state % 128;
        if (state % 2 != 0) {
            certificateFactory.generateCertificate(byteSteam);
            throw null;
        }
        final Certificate certificate = certificateFactory.generateCertificate(byteSteam);
        if (certificate instanceof X509Certificate) {
            final int nextState = flowCounter + 25;
            flowState = nextState % 128;
            if (nextState % 2 != 0) {
                throw null;
            }
            return (X509Certificate) certificate;
        }
        final Object[] decoded = new Object[1];
        decode((char) Color.argb(0, 0, 0, 0), 38 - ImageFormat.getBitsPerPixel(0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 81, decoded);
        throw new CertificateException(((String) decoded[0]).intern());
    }

    /**
     * Validates the certificate chain with the given certificate as trust anchor.
     * Revocation checking is soft-fail and only used on API 24 and above when an OCSP
     * responder or the matching security property is set.
     */
    public static void verifyChain(final X509Certificate rootCa, final List<X509Certificate> certificateChain) {
        try {
            final KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            final float minVolume = AudioTrack.getMinVolume();
            final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            final Object[] alias = new Object[1];
            decode((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 13545), 4 - KeyEvent.normalizeMetaState(0), (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 55, alias);
            keyStore.setCertificateEntry(((String) alias[0]).intern(), rootCa);
            final PKIXParameters parameters = new PKIXParameters(keyStore);
            final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            final Object[] validatorAlgorithm = new Object[1];
            decode((char) Color.green(0), Color.alpha(0) + 4, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 59, validatorAlgorithm);
            final CertPathValidator validator = CertPathValidator.getInstance(((String) validatorAlgorithm[0]).intern());

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                parameters.setRevocationEnabled(false);
            } else {
                flowState = (flowCounter + 83) % 128;
                final PKIXRevocationChecker revocationChecker = (PKIXRevocationChecker) validator.getRevocationChecker();
                if ((revocationChecker.getOcspResponder() != null) || (Security.getProperty(decodeSecurityPropertyName()) != null)) {
                    revocationChecker.setOptions(EnumSet.of(PKIXRevocationChecker.Option.SOFT_FAIL));
                    parameters.addCertPathChecker(revocationChecker);
                } else {
                    parameters.setRevocationEnabled(false);
                    flowCounter = (flowState + 79) % 128;
                }
            }

            final CertPathValidatorResult result = validator.validate(certificateFactory.generateCertPath(certificateChain), parameters);
            if (result == null) {
                flowCounter = (flowState + 49) % 128;
                throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException();
            }
            final int state = flowCounter + 113;
            flowState = state % 128;
            if (state % 2 != 0) {
                int unused = 96 / 0;
            }
        } catch (final GeneralSecurityException | IOException exception) {
            throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException(exception);
        }
    }

    private static String decodeSecurityPropertyName() {
        final Object[] decoded = new Object[1];
        decode((char) (-1 - TextUtils.indexOf("", '0', 0)), 17 - (ViewConfiguration.getTapTimeout() >> 16), ExpandableListView.getPackedPositionGroup(0L) + 64, decoded);
        return ((String) decoded[0]).intern();
    }
}
