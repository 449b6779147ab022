package com.adyen.threeds2.internal.util;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.codec.DecodeBuffer;

import com.adyen.threeds2.exception.InvalidInputException;
import com.adyen.threeds2.internal.api.Request;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.AndroidId;
import com.adyen.threeds2.internal.error.InputError;
import com.adyen.threeds2.internal.exception.NoConstructorException;
import com.adyen.threeds2.internal.jose.jwk.JsonWebKey;

import java.security.InvalidParameterException;
import java.util.UUID;

/** Provides convenient methods for checking preconditions and validating arguments. */
public final class Preconditions {
    private static short[] encodedShorts;
    private static int charKey = 403099650;
    private static int indexKey = 223052275;
    private static byte[] encodedBytes = {-119, 126, -114, -57, 36, -125, -64, 37, -104, 119, 114, -127, -102,
            -116, -115, -118, -127, -52, 36, -125, -64, 50, 121, -128, -126, -126, 114, 125, -119, -68, 54, -56, 37,
            -116, -120, -57, 50, 121, -128, -126, -126, -116, 102, -102, 125, -60, 37, -116, -120, -57, 56, -126, -51,
            85, 114, 125, -119, -68, 53, 127, -124, -56, 50, 121, -128, -126, -126, -119, -119, -119, -119};
    private static int lengthKey = -2094131771;

    private Preconditions() {
        throw new NoConstructorException();
    }

    /** Decodes one of the built-in error messages and stores it in {@code out[0]}. */
    private static void decodeMessage(int lengthSeed, byte mask, int start, int seed, short shift, Object[] out) {
        DecodeBuffer buffer = new DecodeBuffer();
        StringBuilder builder = new StringBuilder();
        int length = AndroidId.Companion.l(lengthSeed, lengthKey);
        int adjust;
        if (length == -1) {
            adjust = 1;
        } else {
            adjust = 0;
        }
        if (adjust != 0) {
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                int count = bytes.length;
                byte[] decoded = new byte[count];
                for (int j = 0; j < count; j++) {
                    decoded[j] = Request.Builder.n(bytes[j]);
                }
                bytes = decoded;
            }
            if (bytes != null) {
                length = (byte) ((byte) (int) (encodedBytes[AndroidId.Companion.l(start, indexKey)]
                        ^ 0x22a72a72832e1589L) + (int) (lengthKey ^ 0x22a72a72832e1589L));
            } else {
                length = (short) ((short) (int) (encodedShorts[start + (int) (indexKey ^ 0x22a72a72832e1589L)]
                        ^ 0x22a72a72832e1589L) + (int) (lengthKey ^ 0x22a72a72832e1589L));
            }
        }
        if (length > 0) {
            buffer.index = start + length - 2 + (int) (indexKey ^ 0x22a72a72832e1589L) + adjust;
            ((StringBuilder) JsonWebKey.k(buffer, seed, charKey, builder)).append(buffer.current);
            buffer.previous = buffer.current;
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                int count = bytes.length;
                byte[] decoded = new byte[count];
                for (int j = 0; j < count; j++) {
                    decoded[j] = (byte) (int) (bytes[j] ^ 0x22a72a72832e1589L);
                }
                bytes = decoded;
            }
            boolean useBytes = bytes != null;
            buffer.count = 1;
            while (buffer.count < length) {
                if (!useBytes) {
                    short value = (short) (int) (encodedShorts[buffer.index--] ^ 0x22a72a72832e1589L);
                    buffer.current = (char) (buffer.previous + ((short) (value + shift) ^ mask));
                } else {
                    byte value = (byte) (int) (encodedBytes[buffer.index--] ^ 0x22a72a72832e1589L);
                    buffer.current = (char) (buffer.previous + ((byte) (value + shift) ^ mask));
                }
                builder.append(buffer.current);
                buffer.previous = buffer.current;
                buffer.count++;
            }
        }
        out[0] = builder.toString();
    }

    /**
     * Checks whether a value is non-empty/not null.
     *
     * @param value the value to be checked.
     * @param error the error resource if the value is null or absent.
     * @throws InvalidInputException if the value is null or absent.
     */
    public static void requireNonEmpty(String value, InputError error)
            throws InvalidInputException {
        if (value == null || value.isEmpty()) {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int lengthSeed = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 61;
            byte mask = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int start = 1905945491 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int seed = Color.argb(0, 0, 0, 0) + 1691826891;
            short shift = (short) (TextUtils.indexOf("", '0') + 1);
            Object[] out = new Object[1];
            decodeMessage(lengthSeed, mask, start, seed, shift, out);
            String message = ((String) out[0]).intern();
            throw error.toInvalidInputException(new InvalidParameterException(message));
        }
    }

    /**
     * Checks whether a value is not negative.
     *
     * @param value the value to be checked.
     * @param error the error resource if the value is negative.
     * @throws InvalidInputException if the value is negative.
     */
    public static void requireNonNegative(int value, InputError error) throws InvalidInputException {
        if (value < 0) {
            throw error.toInvalidInputException();
        }
    }

    /**
     * Checks whether a value is greater than or equal to the specified minimum value.
     *
     * @param value the value to be checked.
     * @param minValue the minimum acceptable value.
     * @param error the error resource if the value is less than the minimum value.
     * @throws InvalidInputException if the value is less than the minimum value.
     */
    public static void requireNonLessThan(int value, int minValue, InputError error)
            throws InvalidInputException {
        if (value < minValue) {
            throw error.toInvalidInputException();
        }
    }

    /**
     * Checks whether a value is non-null.
     *
     * @param value any object.
     * @param error the error resource if the value is null.
     * @throws InvalidInputException if the value is null.
     */
    public static void requireNonNull(Object value, InputError error)
            throws InvalidInputException {
        if (value == null) {
            int lengthSeed = -62 - ExpandableListView.getPackedPositionType(0L);
            byte mask = (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int start = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 1905945477;
            int seed = 1691826884 - Color.argb(0, 0, 0, 0);
            short shift = (short) (KeyEvent.getMaxKeyCode() >> 16);
            Object[] out = new Object[1];
            decodeMessage(lengthSeed, mask, start, seed, shift, out);
            String message = ((String) out[0]).intern();
            throw error.toInvalidInputException(new InvalidParameterException(message));
        }
    }

    /**
     * Checks whether a value is a valid UUID.
     *
     * @param value the value to be checked.
     * @param error the error resource if the value is not a valid UUID.
     * @throws InvalidInputException if the value is not a UUID.
     */
    public static void requireUuid(String value, InputError error) throws InvalidInputException {
        requireNonNull(value, error);

        UUID uuid;
        try {
            uuid = UUID.fromString(value);
        } catch (IllegalArgumentException e) {
            int lengthSeed = TextUtils.getOffsetAfter("", 0) - 60;
            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            byte mask = (byte) ((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) - 1);
            int start = 1905945503 - TextUtils.indexOf("", '0');
            int seed = 1691826891 - Color.red(0);
            short shift = (short) View.getDefaultSize(0, 0);
            Object[] out = new Object[1];
            decodeMessage(lengthSeed, mask, start, seed, shift, out);
            String message = ((String) out[0]).intern();
            throw error.toInvalidInputException(new InvalidParameterException(message));
        }
        if (!uuid.toString().equalsIgnoreCase(value)) {
            int lengthSeed = (android.os.Process.myTid() >> 22) - 49;
            byte mask = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
            int start = TextUtils.getOffsetBefore("", 0) + 1905945519;
            int seed = 1691826891 - View.MeasureSpec.getMode(0);
            short shift = (short) View.MeasureSpec.getMode(0);
            Object[] out = new Object[1];
            decodeMessage(lengthSeed, mask, start, seed, shift, out);
            String message = ((String) out[0]).intern();
            throw error.toInvalidInputException(new InvalidParameterException(message));
        }
    }
}
