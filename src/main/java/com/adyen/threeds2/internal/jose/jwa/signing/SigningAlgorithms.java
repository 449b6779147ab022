package com.adyen.threeds2.internal.jose.jwa.signing;

import com.adyen.threeds2.internal.error.SdkRuntimeError;
import com.adyen.threeds2.internal.exception.NoConstructorException;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class SigningAlgorithms {

    private static int lookupState;
    public static final SigningAlgorithm PS256 = new Ps256SigningAlgorithm();
    public static final SigningAlgorithm ES256 = new Es256SigningAlgorithm();
    public static final SigningAlgorithm ES512 = new Es512SigningAlgorithm();
    public static List<SigningAlgorithm> acsSigningAlgorithms = Arrays.asList(PS256, ES256);
    public static List<SigningAlgorithm> adyenSigningAlgorithms = Arrays.asList(ES256, ES512);

    private static int selectionState = 1;

    static {
        int lookup = lookupState;
        int common = lookup & 19;
        int exclusive = (lookup | 19) & ~common;
        int carry = -(-(common << 1));
        int sum = (exclusive ^ carry) + ((exclusive & carry) << 1);
        selectionState = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
    }

    private SigningAlgorithms() {
        throw new NoConstructorException();
    }

    public static SigningAlgorithm forName(String str, List<SigningAlgorithm> list) {
        int selection = selectionState;
        int common = selection & 101;
        int combined = selection | 101;
        int i = (common ^ combined) + ((combined & common) << 1);
        lookupState = i % 128;
        Iterator<SigningAlgorithm> iterator;
        if (i % 2 != 0) {
            iterator = list.iterator();
            int unused = 6 / 0;
        } else {
            iterator = list.iterator();
        }
        int lookup = lookupState;
        int shifted = ((lookup | 98) << 1) - (lookup ^ 98);
        selectionState = (~shifted + (shifted << 1)) % 128;
        while (iterator.hasNext()) {
            int current = selectionState;
            lookupState = (((current | 49) << 1) - (current ^ 49)) % 128;
            SigningAlgorithm signingAlgorithm = iterator.next();
            if (signingAlgorithm.getName().equals(str)) {
                selectionState = (lookupState + 17) % 128;
                return signingAlgorithm;
            }
            int next = selectionState;
            int difference = next ^ 39;
            lookupState = ((((next & 39) | difference) << 1) - difference) % 128;
        }
        throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException();
    }
}
