/*
 * Holds one named challenge value and writes it as a single JSON field. serialize() puts the name
 * and value into a new JSONObject only when the subclass's validate() accepts the value; otherwise
 * it returns an empty object. clear() drops both references, so later getters return null. The
 * static flowState and flowCounter are shared by every instance and subclass and updated without
 * locking.
 */
package com.adyen.threeds2.internal.api.challenge.input;

import com.adyen.threeds2.internal.api.json.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ChallengeInput<T> implements JsonSerializable {
    private static int flowState;
    private static int flowCounter = 1;
    private String name;
    private T value;

    public ChallengeInput(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public void clear() {
        int state = flowState;
        int mixed = state & ~0x77 | ~state & 0x77;
        int carry = -(-((state & 0x77) << 1));
        int sum = ((mixed | carry) << 1) - (carry ^ mixed);
        flowCounter = sum % 128;
        if (sum % 2 == 0) {
            name = null;
            value = null;
            throw null;
        }
        name = null;
        value = null;
    }

    protected String getName() {
        int counter = flowCounter;
        String name = this.name;
        int both = counter & 0x33;
        int either = -(-(counter | 0x33));
        flowState = ((both ^ either) + ((either & both) << 1)) % 128;
        return name;
    }

    protected T getValue() {
        int counter = (flowState + 91) % 128;
        flowCounter = counter;
        T value = this.value;
        flowState = ((counter & ~0x15 | ~counter & 0x15) - ~((counter & 0x15) << 1) - 1) % 128;
        return value;
    }

    @Override
    public JSONObject serialize() throws JSONException {
        JSONObject object = new JSONObject();
        // validate() receives the current value, which is null after clear(), so subclasses decide
        // whether null is accepted.
        if (validate(getValue())) {
            int state = flowState;
            int doubled = (state ^ 0x17 | state & 0x17) << 1;
            int negated = -(~state & 0x17 | state & ~0x17);
            flowCounter = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
            // JSONObject.put throws JSONException for a null name, and that exception propagates
            // out of serialize().
            object.put(getName(), getValue());
            int nextState = flowState;
            int both = nextState & 0x25;
            flowCounter = (((nextState | 0x25) & ~both) + (both << 1)) % 128;
        }
        int counter = flowCounter;
        int both = counter & 0x6b;
        int either = -(-(counter | 0x6b));
        int sum = (both ^ either) + ((either & both) << 1);
        flowState = sum % 128;
        if (sum % 2 != 0) {
            int unused = 74 / 0;
        }
        return object;
    }

    /**
     * Subclasses return true to have the value written by serialize(), false to leave it out.
     */
    abstract boolean validate(T value);
}
