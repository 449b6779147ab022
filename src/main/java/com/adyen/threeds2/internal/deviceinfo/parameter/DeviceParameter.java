/*
 * Base for device parameters whose subclasses produce a raw DeviceParameterResult, which get then
 * normalizes. get calls getDeviceParameterResult once. A StringValue is checked again through
 * processString and a StringsListValue through processStringsList, both reached via dispatch; any
 * other result passes through unchanged. Blank strings become Failure NULL_OR_BLANK, lists lose
 * their blank entries, and any Throwable raised on the way becomes Failure
 * UNSUPPORTED_OR_DEPRECATED. The static counters now and tempCounter are shared by every subclass
 * and every call and steer some branches by parity, but they are never part of a returned value.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public abstract class DeviceParameter {
    // Integrity counters, updated on every call
    private static int now;
    private static int tempCounter = 1;

    /**
     * Routes to the string handler or the strings list handler depending on the key values.
     */
    public static Object dispatch(Object[] args, int key, int mask, int salt) {
        // args[0] carries the value to check, either a String or a List; the time-based salt
        // passed by callers only varies the arithmetic, never the branch.
        int maskOnly = ~(~mask | key);
        int neither = ~(key | salt);
        // The expression reduces to key + mask, with the salt cancelling out. So -1286847432 with
        // 1286847433 gives 1 and reaches processString, while 264247976 with -264247976 gives 0
        // and reaches processStringsList.
        return key * 659 + mask * -657 + (~(~key | mask) | maskOnly | neither) * -658 + maskOnly * 658
                + (neither | maskOnly) * 658 != 1 ? processStringsList(args) : processString(args);
    }

    /**
     * Uses the same key pair as the StringValue path in get, so a plain string is validated the
     * same way.
     */
    private static DeviceParameterResult stringResult(String value) {
        return (DeviceParameterResult) dispatch(new Object[]{value}, -1286847432, 1286847433,
                (int) System.currentTimeMillis());
    }

    /**
     * Expects args[0] to be a List of Strings. Elements are cast to String one at a time, so a
     * non-String element fails with a ClassCastException when it is reached.
     */
    private static Object processStringsList(Object[] args) {
        int nonEmpty = 0;
        Iterable items = (List) args[0];
        // filtered keeps the non-blank entries in their original order; the input list is only
        // iterated, never modified.
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = items.iterator();
        tempCounter = (now + 81) % 128;
        // StringsKt.isBlank treats both an empty string and an all-whitespace one as blank, so for
        // the input ["a", " ", ""] only "a" is kept.
        while (iterator.hasNext()) {
            int current = now;
            int step = (current & ~0x17 | ~current & 0x17) + ((current & 0x17) << 1);
            tempCounter = step % 128;
            Object item;
            int keep;
            blankCheck: {
                if (step % 2 == 0) {
                    item = iterator.next();
                    boolean blank = StringsKt.isBlank((String) item);
                    int trap = 46 / 0;
                    if (blank) {
                        tempCounter = (now + 47) % 128;
                        keep = 0;
                        break blankCheck;
                    }
                } else {
                    item = iterator.next();
                    if (!!StringsKt.isBlank((String) item)) {
                        tempCounter = (now + 47) % 128;
                        keep = 0;
                        break blankCheck;
                    }
                }
                int counter = tempCounter;
                tempCounter = ((now = (((counter | 0x7a) << 1) - (counter ^ 0x7a)
                        - 1) % 128) + 45) % 128;
                // keep is 1 only on the non-blank path; both blank exits set it to 0 before
                // leaving the labelled block.
                keep = 1;
            }
            // Only non-blank entries are kept
            if ((keep ^ 1) != 1) {
                int counter = tempCounter;
                int step1 = ((counter | 0x11) << 1) - (counter ^ 0x11);
                now = step1 % 128;
                if (step1 % 2 != 0) {
                    filtered.add(item);
                    int trap = 9 / 0;
                } else {
                    filtered.add(item);
                }
                int current1 = now;
                int xor = current1 & ~0x55 | ~current1 & 0x55;
                int carry = -(-((current1 & 0x55) << 1));
                tempCounter = ((xor ^ carry) + ((carry & xor) << 1)) % 128;
            }
        }
        // nonEmpty starts at 0 and is set to 1 only inside this branch, so an empty filtered list,
        // as from [" "], always leaves it 0.
        if (!filtered.isEmpty()) {
            int counter = tempCounter;
            int or = counter | 0x69;
            int doubled = or << 1;
            int diff = -(~(counter & 0x69) & or);
            int step = (doubled ^ diff) + ((diff & doubled) << 1);
            now = step % 128;
            if (step % 2 == 0) {
                nonEmpty = 1;
            }
        } else {
            now = (tempCounter + 125) % 128;
        }
        List list;
        // A null list here stands for no usable entries; that null is carried through the boxing
        // steps below and ends in the NULL_OR_BLANK failure.
        if (nonEmpty != 0) {
            int current = now;
            tempCounter = ((current ^ 0x29) + ((current & 0x29) << 1)) % 128;
            list = DeviceParameterResult.Success.StringsListValue.constructor_impl(filtered);
            int current1 = now;
            int common = current1 & 0x41;
            tempCounter = (((current1 | 0x41) & ~common) - ~-(-(common << 1)) - 1) % 128;
        } else {
            int current = now;
            int xor = current ^ 0x31;
            tempCounter = (((current & 0x31 | xor) << 1) - ~-xor - 1) % 128;
            list = null;
        }
        DeviceParameterResult.Success.StringsListValue value;
        if (list != null) {
            int current = now;
            int common = current & 0x3b;
            int step = common - ~-(-(current ^ 0x3b | common)) - 1;
            tempCounter = step % 128;
            if (step % 2 == 0) {
                DeviceParameterResult.Success.StringsListValue.box_impl(list);
                throw null;
            }
            // The list is boxed into StringsListValue, unboxed and boxed again before returning.
            // Each step keeps null as null, so the end is reached either with a StringsListValue
            // over filtered or with the failure.
            value = DeviceParameterResult.Success.StringsListValue.box_impl(list);
            int current1 = now;
            int common1 = current1 & 0x67;
            int carry = (current1 ^ 0x67 | common1) << 1;
            int diff = -((current1 | 0x67) & ~common1);
            tempCounter = (((carry | diff) << 1) - (diff ^ carry)) % 128;
        } else {
            int counter = tempCounter;
            now = (((counter ^ 0x71 | counter & 0x71) << 1)
                    - ~-(~counter & 0x71 | counter & ~0x71) - 1) % 128;
            value = null;
        }
        List unboxed;
        if (value != null) {
            int current = now;
            tempCounter = (((current | 0x39) << 1) - (current ^ 0x39)) % 128;
            unboxed = value.unbox_impl();
            int counter = tempCounter;
            now = ((counter & ~0x25 | ~counter & 0x25) + ((counter & 0x25) << 1)) % 128;
        } else {
            int counter = tempCounter;
            now = ((counter ^ 0x61) + ((counter & 0x61) << 1)) % 128;
            unboxed = null;
        }
        if (unboxed != null) {
            int shifted = tempCounter + 18;
            now = (~shifted + (shifted << 1)) % 128;
            DeviceParameterResult.Success.StringsListValue result = DeviceParameterResult.Success.StringsListValue.box_impl(unboxed);
            int counter = tempCounter;
            int xor = counter ^ 0x4f;
            int carry = (counter & 0x4f | xor) << 1;
            int negated = -xor;
            now = ((carry & negated) + (carry | negated)) % 128;
            return result;
        }
        // Reached whenever the unboxed list is null, which includes an empty input list and inputs
        // such as ["", "  "] where every entry is blank.
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        int counter = tempCounter;
        int common = counter & 0x6b;
        int or = -(-(counter | 0x6b));
        int step = ((common | or) << 1) - (or ^ common);
        now = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return failure;
    }

    /**
     * Get the parameter result
     *
     * @return The result of device parameter fetch
     */
    public final DeviceParameterResult get() {
        int counter = tempCounter;
        int xor = counter ^ 0x43;
        int carry = -(-((counter & 0x43) << 1));
        int step = (xor & carry) + (carry | xor);
        now = step % 128;
        int parity = step % 2;
        DeviceParameterResult deviceParameterResult;
        // The labelled blocks route control without nesting. Breaking out of stringValue leads to
        // the string check below, and breaking out of failed leads to the
        // UNSUPPORTED_OR_DEPRECATED result. The list and pass-through paths return from inside.
        failed: {
            Throwable error;
            stringValue: {
                boolean isStringsList;
                try {
                    if (parity != 0) {
                        boolean isString = getDeviceParameterResult() instanceof DeviceParameterResult.Success.StringValue;
                        throw null;
                    }
                    // getDeviceParameterResult is called once on this path; its result is tested
                    // for StringValue first, then for StringsListValue.
                    deviceParameterResult = getDeviceParameterResult();
                    if (deviceParameterResult instanceof DeviceParameterResult.Success.StringValue) {
                        break stringValue;
                    }
                    isStringsList = deviceParameterResult instanceof DeviceParameterResult.Success.StringsListValue;
                } catch (Throwable e) {
                    // The catch takes any Throwable, so errors as well as runtime exceptions from
                    // the subclass call end as the failure result.
                    error = e;
                    break failed;
                }
                if (isStringsList) {
                    int counter1 = tempCounter;
                    int common = counter1 & 0x17;
                    int or = counter1 ^ 0x17 | common;
                    int step1 = (common ^ or) + ((or & common) << 1);
                    now = step1 % 128;
                    int parity1 = step1 % 2;
                    try {
                        if (parity1 != 0) {
                            deviceParameterResult = (DeviceParameterResult) dispatch(new Object[]{((DeviceParameterResult.Success.StringsListValue) deviceParameterResult)
                                    .unbox_impl()}, 264247976, -264247976, (int) System.currentTimeMillis());
                            int trap = 78 / 0;
                        } else {
                            // The list result is filtered again with the processStringsList key
                            // pair, so blank entries a subclass returned are dropped and an
                            // all-blank list becomes NULL_OR_BLANK.
                            deviceParameterResult = (DeviceParameterResult) dispatch(new Object[]{((DeviceParameterResult.Success.StringsListValue) deviceParameterResult)
                                    .unbox_impl()}, 264247976, -264247976, (int) System.currentTimeMillis());
                        }
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    int counter2 = tempCounter;
                    int xor1 = counter2 ^ 0x5d;
                    int carry1 = (counter2 & 0x5d) << 1;
                    now = ((xor1 ^ carry1) + ((carry1 & xor1) << 1)) % 128;
                    now = (tempCounter + 59) % 128;
                    int counter3 = tempCounter;
                    now = (-2 - ~((counter3 & 0x2e) + (counter3 | 0x2e))) % 128;
                    return deviceParameterResult;
                }
                // Any other result is returned unchanged
                int current = now;
                tempCounter = ((current ^ 0x4d) + ((current & 0x4d) << 1)) % 128;
                now = (tempCounter + 59) % 128;
                int counter1 = tempCounter;
                now = (-2 - ~((counter1 & 0x2e) + (counter1 | 0x2e))) % 128;
                return deviceParameterResult;
            }
            int counter1 = tempCounter;
            int xor1 = counter1 & ~0x2b | ~counter1 & 0x2b;
            int carry1 = (counter1 & 0x2b) << 1;
            int step1 = ((xor1 | carry1) << 1) - (carry1 ^ xor1);
            now = step1 % 128;
            int parity1 = step1 % 2;
            try {
                if (parity1 != 0) {
                    DeviceParameterResult result = (DeviceParameterResult) dispatch(new Object[]{((DeviceParameterResult.Success.StringValue) deviceParameterResult)
                            .unbox_impl()}, -1286847432, 1286847433, (int) System.currentTimeMillis());
                    throw null;
                }
                // A StringValue is passed to processString through dispatch, so a blank string
                // from a subclass is reported as NULL_OR_BLANK instead of as a success.
                deviceParameterResult = (DeviceParameterResult) dispatch(new Object[]{((DeviceParameterResult.Success.StringValue) deviceParameterResult)
                        .unbox_impl()}, -1286847432, 1286847433, (int) System.currentTimeMillis());
            } catch (Throwable e) {
                error = e;
                break failed;
            }
            now = (tempCounter + 99) % 128;
            now = (tempCounter + 59) % 128;
            int counter2 = tempCounter;
            now = (-2 - ~((counter2 & 0x2e) + (counter2 | 0x2e))) % 128;
            return deviceParameterResult;
        }
        // Any failure while reading the parameter is reported as unsupported
        deviceParameterResult = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
        int counter1 = tempCounter;
        now = (-2 - ~((counter1 & 0x2e) + (counter1 | 0x2e))) % 128;
        return deviceParameterResult;
    }

    /**
     * args[0] must be a String. isBlank is computed once, before the branch: a blank value leaves
     * the labelled block for the failure path, while a non-blank one is returned boxed as a
     * StringValue.
     */
    private static Object processString(Object[] args) {
        String value = (String) args[0];
        int counter = tempCounter;
        int step = (counter ^ 0x4a) + ((counter & 0x4a) << 1) - 1;
        now = step % 128;
        int parity = step % 2;
        boolean blank = StringsKt.isBlank(value);
        blankCheck: {
            if (parity != 0) {
                int trap = 94 / 0;
                if (blank) {
                    break blankCheck;
                }
            } else if (!!blank) {
                break blankCheck;
            }
            int next = (now + 7) % 128;
            tempCounter = next;
            int step1 = (next ^ 9) + ((next & 9) << 1);
            now = step1 % 128;
            if (step1 % 2 != 0) {
                DeviceParameterResult.Success.StringValue.box_impl(value);
                throw null;
            }
            // For example, "abc" is wrapped unchanged; the value is not trimmed, so " abc " keeps
            // its spaces.
            DeviceParameterResult.Success.StringValue result = DeviceParameterResult.Success.StringValue.box_impl(value);
            int current = now;
            int common = current & 0x63;
            tempCounter = (common - ~(current ^ 0x63 | common) - 1) % 128;
            return result;
        }
        int counter1 = tempCounter;
        int common = counter1 & 0x1f;
        int or = counter1 ^ 0x1f | common;
        now = ((common & or) + (or | common)) % 128;
        // Both an empty string and one made only of whitespace end here with reason NULL_OR_BLANK.
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        int counter2 = tempCounter;
        int common1 = counter2 & 0x5b;
        int carry = (counter2 ^ 0x5b | common1) << 1;
        int diff = -((counter2 | 0x5b) & ~common1);
        int step2 = (carry & diff) + (diff | carry);
        now = step2 % 128;
        if (step2 % 2 != 0) {
            int trap = 79 / 0;
        }
        return failure;
    }

    /**
     * Uses the same key pair as the list path in get, so the list is filtered the same way.
     */
    private static DeviceParameterResult stringsListResult(List<? extends String> values) {
        return (DeviceParameterResult) dispatch(new Object[]{values}, 264247976, -264247976,
                (int) System.currentTimeMillis());
    }

    /**
     * get wraps every call to this method, validating its result and turning anything it throws
     * into the UNSUPPORTED_OR_DEPRECATED failure.
     */
    protected abstract DeviceParameterResult getDeviceParameterResult();
}
