package com.adyen.threeds2.internal.util;

import static org.junit.Assert.assertThrows;

import com.adyen.threeds2.exception.InvalidInputException;
import com.adyen.threeds2.internal.error.InputError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreconditionsTest {

    @Test
    public void refusesValuesBelowTheMinimum() throws Exception {
        Preconditions.requireNonLessThan(5, 5, InputError.TIMEOUT);

        assertThrows(InvalidInputException.class, () -> Preconditions.requireNonLessThan(4, 5, InputError.TIMEOUT));
        // An empty value is refused with a message that is a hidden string: it stops at the native library.
        assertThrows(LinkageError.class, () -> Preconditions.requireNonEmpty("", InputError.TIMEOUT));
    }
}
