package com.adyen.threeds2.internal.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DestroyableStringTest {

    @Test
    public void givesItsValueUntilDestroyedThenStopsAtTheNativeLibrary() {
        DestroyableString string = new DestroyableString("sdk-transaction-id");

        assertEquals("sdk-transaction-id", string.getValue());

        string.destroy();
        // Reading it now throws AlreadyDestroyedException, whose message is a hidden string: the
        // exception's class loads the missing native library first.
        assertThrows(LinkageError.class, string::getValue);
    }
}
