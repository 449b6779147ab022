/*
 * Holds the sdk, server, ACS transaction and ACS reference identifiers, each wrapped in a
 * DestroyableString so its text can be wiped later. The getters unwrap a stored value, or give
 * null when that identifier was absent. copy builds a new instance from the getters' results, and
 * destroy wipes each wrapper that is present. Every method also steps two static counters shared
 * by all instances, so the counter values depend on the order of calls across the whole process,
 * while the identifiers do not.
 */
package com.adyen.threeds2.internal.result.models;

import com.adyen.threeds2.internal.util.DestroyableString;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TransactionIdentifiers {

    // Counters that drive the opaque branch predicates below.
    private static int scratchValue = 0;
    /**
     * Both counters start at 0 and 1 and are kept in 0..127 by the % 128 after each update.
     * Because they are static, interleaved use of different instances changes which parity branch
     * each call takes.
     */
    private static int stateValue = 1;
    /**
     * Each of the four fields is null when its constructor argument was null; otherwise it holds a
     * wrapper created in the four-argument constructor, which destroy wipes.
     */
    private final DestroyableString acsReferenceNumber;
    private final DestroyableString acsTransactionId;
    private final DestroyableString sdkTransactionId;
    private final DestroyableString serverTransactionId;

    // $FF: synthetic method
    public TransactionIdentifiers(String sdkTransactionId, String serverTransactionId, String acsTransactionId,
            String acsReferenceNumber, int mask, DefaultConstructorMarker marker) {
        // Default-argument bridge: bits 1, 2, 4 and 8 of mask replace the sdk, server, ACS
        // transaction and ACS reference arguments with null, so mask 15 yields an instance with no
        // identifiers. The marker argument is never read.
        this((mask & 1) != 0 ? null : sdkTransactionId, (mask & 2) != 0 ? null : serverTransactionId,
                (mask & 4) != 0 ? null : acsTransactionId, (mask & 8) != 0 ? null : acsReferenceNumber);
    }

    public final TransactionIdentifiers copy() {
        // Reads the plain strings through the getters and passes them to the main constructor, so
        // the copy holds new DestroyableString objects built from the current text rather than
        // this instance's wrappers.
        TransactionIdentifiers identifiers = new TransactionIdentifiers(getSdkTransactionId(), getServerTransactionId(),
                getAcsTransactionId(), getAcsReferenceNumber());
        int scratch = scratchValue;
        // Equals scratch + 35, because subtracting ~(s | 0x23) and then 1 adds s | 0x23 to s &
        // 0x23. From the initial scratchValue 0 the step is 35, so stateValue becomes 35 and the
        // odd step skips the division branch.
        int step = (scratch & 0x23) - ~-(-(scratch | 0x23)) - 1;
        stateValue = step % 128;
        if (step % 2 == 0) {
            int unused = 96 / 0;
        }
        return identifiers;
    }

    public final void destroy() {
        int state = stateValue;
        // (state ^ 0xf) + 2*(state & 0xf) is state + 15, so the initial stateValue 1 stores 16.
        int step = ((state ^ 0xf) + ((state & 0xf) << 1)) % 128;
        scratchValue = step;
        DestroyableString sdkTransactionId = this.sdkTransactionId;
        // Identifiers are wiped only when present, in the order sdk, server, ACS transaction, ACS
        // reference; a null one only updates a counter.
        if (sdkTransactionId != null) {
            state += 56;
            // state was raised by 56, and -2 - ~state is state - 1, so scratchValue becomes the
            // original stateValue + 55, mod 128.
            scratchValue = (-2 - ~state) % 128;
            sdkTransactionId.destroy();
            int current = stateValue;
            int common = current & 0x39;
            scratchValue = (((current ^ 0x39 | common) << 1)
                    - ~-((current | 0x39) & ~common) - 1) % 128;
        } else {
            int common = step & 0x1b;
            stateValue = (common - ~(step ^ 0x1b | common) - 1) % 128;
        }
        DestroyableString serverTransactionId = this.serverTransactionId;
        if (serverTransactionId != null) {
            int scratch = scratchValue;
            int diff = scratch ^ 0xb;
            // 2*(s | 0xb) - (s ^ 0xb) equals s + 11. Both parity branches call destroy on the
            // server wrapper; only what follows differs.
            int next = ((scratch & 0xb | diff) << 1) - diff;
            stateValue = next % 128;
            if (next % 2 == 0) {
                serverTransactionId.destroy();
                int unused = 3 / 0;
            } else {
                serverTransactionId.destroy();
            }
        } else {
            int current = stateValue;
            int common = current & 0x19;
            int diff = (current | 0x19) & ~common;
            int carry = -(-(common << 1));
            scratchValue = (((diff | carry) << 1) - (diff ^ carry)) % 128;
        }
        DestroyableString acsTransactionId = this.acsTransactionId;
        if (acsTransactionId != null) {
            int scratch = scratchValue;
            int union = scratch | 0x57;
            // Equals scratch + 87. The ACS transaction wrapper is destroyed before the parity test
            // ends the method, so the wipe happens on both paths.
            int next = (union << 1) - ~-(~(scratch & 0x57) & union) - 1;
            stateValue = next % 128;
            if (next % 2 == 0) {
                acsTransactionId.destroy();
                throw null;
            }
            acsTransactionId.destroy();
        } else {
            int scratch = scratchValue;
            int common = scratch & 0x3b;
            int doubled = (scratch ^ 0x3b | common) << 1;
            int negated = -((scratch | 0x3b) & ~common);
            stateValue = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        }
        DestroyableString acsReferenceNumber = this.acsReferenceNumber;
        if (acsReferenceNumber != null) {
            int current = stateValue;
            scratchValue = ((current ^ 0x6a)
                    + ((current & 0x6a) << 1) - 1) % 128;
            // The reference number is wiped before the counter parity decides how the method ends,
            // so it is destroyed on both paths.
            acsReferenceNumber.destroy();
            int latest = stateValue;
            int common = latest & 0x41;
            int next = ((latest | 0x41) & ~common) + (common << 1);
            scratchValue = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return;
        }
        int scratch = scratchValue;
        // (scratch ^ 0x16) + 2*(scratch & 0x16) - 1 is scratch + 21; this is used only when no
        // reference number was stored.
        int next = (scratch ^ 0x16) + ((scratch & 0x16) << 1) - 1;
        stateValue = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final String getAcsReferenceNumber() {
        int state = stateValue;
        int shared = state & 0x1b;
        int union = -(-(state | 0x1b));
        // (shared & union) + (shared | union) is shared + union, i.e. state + 27. From the initial
        // stateValue 1 this gives 28, an even sum, so the method goes on to read the field.
        int sum = (shared & union) + (shared | union);
        scratchValue = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        DestroyableString acsReferenceNumber = this.acsReferenceNumber;
        // The text is taken from the wrapper before the parity check; null comes back when no
        // reference number was stored.
        if (acsReferenceNumber != null) {
            int common = state & 0x75;
            int doubled = (state ^ 0x75 | common) << 1;
            int negated = -((state | 0x75) & ~common);
            int total = (doubled & negated) + (negated | doubled);
            scratchValue = total % 128;
            int parity = total % 2;
            String value = acsReferenceNumber.getValue();
            if (parity != 0) {
                int unused = 46 / 0;
            }
            return value;
        }
        int common = state & 0x2d;
        scratchValue = (((state | 0x2d) & ~common) - ~-(-(common << 1)) - 1) % 128;
        return null;
    }

    public final String getAcsTransactionId() {
        int scratch = scratchValue;
        int doubled = (scratch ^ 0x27 | scratch & 0x27) << 1;
        int negated = -(~scratch & 0x27 | scratch & ~0x27);
        // Adds doubled and negated, giving 2*(s | 0x27) - (s ^ 0x27) = s + 39. With the initial
        // scratchValue 0 the sum is 39, so the odd branch is taken.
        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
        int state = sum % 128;
        stateValue = state;
        // The labelled block lets both parity branches jump to the shared null-return code when no
        // ACS transaction id was stored.
        missing: {
            DestroyableString acsTransactionId;
            if (sum % 2 == 0) {
                acsTransactionId = this.acsTransactionId;
                int unused = 30 / 0;
                if (acsTransactionId == null) {
                    break missing;
                }
            } else {
                acsTransactionId = this.acsTransactionId;
                if (acsTransactionId == null) {
                    break missing;
                }
            }
            int common = state & 0x41;
            int doubledCommon = (state ^ 0x41 | common) << 1;
            int negatedRest = -((state | 0x41) & ~common);
            int total = (doubledCommon & negatedRest) + (negatedRest | doubledCommon);
            scratchValue = total % 128;
            if (total % 2 != 0) {
                acsTransactionId.getValue();
                throw null;
            }
            return acsTransactionId.getValue();
        }
        int common = state & 0x17;
        int rest = state ^ 0x17 | common;
        int total = ((common | rest) << 1) - (rest ^ common);
        scratchValue = total % 128;
        if (total % 2 != 0) {
            int unused = 32 / 0;
        }
        return null;
    }

    public final String getSdkTransactionId() {
        int shifted = stateValue + 6;
        // ~shifted + 2*shifted is shifted - 1, so scratch is stateValue + 5 mod 128; from
        // stateValue 1 it is 6.
        int scratch = (~shifted + (shifted << 1)) % 128;
        scratchValue = scratch;
        DestroyableString sdkTransactionId = this.sdkTransactionId;
        if (sdkTransactionId != null) {
            int common = scratch & 0x4d;
            // common - ~x - 1 is common + x, which works out to scratch + 77 (0x4d).
            int next = common - ~(scratch ^ 0x4d | common) - 1;
            stateValue = next % 128;
            int parity = next % 2;
            // The wrapper is read before parity is tested, so getValue runs on both paths.
            String value = sdkTransactionId.getValue();
            if (parity == 0) {
                int unused = 28 / 0;
            }
            return value;
        }
        int doubled = (scratch | 0x59) << 1;
        int negated = -(~scratch & 0x59 | scratch & ~0x59);
        stateValue = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
        return null;
    }

    public final String getServerTransactionId() {
        int state = stateValue;
        int union = state | 0x23;
        int doubled = union << 1;
        int negated = -(union & ~(state & 0x23));
        // Equals 2*(state | 0x23) - (state ^ 0x23), i.e. state + 35. From stateValue 1 this is 36,
        // which is even, so execution continues.
        int sum = (doubled & negated) + (negated | doubled);
        scratchValue = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        DestroyableString serverTransactionId = this.serverTransactionId;
        if (serverTransactionId != null) {
            int common = state & 0x7b;
            scratchValue = (((state | 0x7b) & ~common)
                    - ~(common << 1) - 1) % 128;
            String value = serverTransactionId.getValue();
            int scratch = scratchValue;
            // (scratch & 0x25) + (scratch | 0x25) is scratch + 37.
            stateValue = ((scratch & 0x25)
                    + (scratch | 0x25)) % 128;
            return value;
        }
        int doubledUnion = (state | 0x11) << 1;
        int negatedDiff = -(~state & 0x11 | state & ~0x11);
        scratchValue = ((doubledUnion ^ negatedDiff) + ((negatedDiff & doubledUnion) << 1)) % 128;
        return null;
    }

    public TransactionIdentifiers(String sdkTransactionId, String serverTransactionId, String acsTransactionId, String acsReferenceNumber) {
        // Null arguments stay null instead of being wrapped; the getters and destroy test for
        // that.
        this.sdkTransactionId = sdkTransactionId != null ? new DestroyableString(sdkTransactionId) : null;
        this.serverTransactionId = serverTransactionId != null ? new DestroyableString(serverTransactionId) : null;
        this.acsTransactionId = acsTransactionId != null ? new DestroyableString(acsTransactionId) : null;
        this.acsReferenceNumber = acsReferenceNumber != null ? new DestroyableString(acsReferenceNumber) : null;
    }

    public TransactionIdentifiers() {
        // Mask 15 sets all four bits, so every identifier ends up null and the four null arguments
        // are ignored.
        this(null, null, null, null, 15, null);
    }
}
