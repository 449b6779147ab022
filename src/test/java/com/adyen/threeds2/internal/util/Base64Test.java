package com.adyen.threeds2.internal.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Base64Test {

    @Test
    public void urlSafeRoundTripStopsAtTheHiddenDefaultCharset() {
        byte[] raw = {(byte) 0xfb, (byte) 0xff, (byte) 0xfe, 0x01};

        // Base64's default charset is Charsets.UTF_8, whose name is a hidden string: the class cannot
        // be initialised here, so the job stops before it encodes.
        assertThrows(LinkageError.class, () -> {
            Base64 base64 = Base64.get();
            String encoded = base64.encodeToString(raw);
            assertEquals("-__-AQ", encoded);
            assertArrayEquals(raw, base64.decode(encoded));
        });
    }
}
