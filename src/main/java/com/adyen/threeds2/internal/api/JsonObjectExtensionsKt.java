/*
 * Turns the fields of a parsed challenge message into typed Results, so callers branch on Success
 * or Failure instead of catching exceptions. Optional readers return Success(null) for an absent
 * or JSON null field. Required readers either wrap the optional ones or check presence themselves,
 * and report a missing field. Any value of the wrong kind becomes an invalid-format Failure naming
 * the field.
 */
package com.adyen.threeds2.internal.api;

import com.adyen.threeds2.internal.api.challenge.model.type.ErrorType;
import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;
import com.adyen.threeds2.internal.result.MessageField;
import com.adyen.threeds2.internal.result.Result;
import com.adyen.threeds2.internal.result.ResultCode;

import java.util.UUID;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Reads the data elements of a challenge message. A required element that is absent (or null or
 * blank) is a DATA_ELEMENT_MISSING error, an element of the wrong kind a DATA_ELEMENT_INVALID_FORMAT
 * error; an absent optional element reads as null.
 */
public final class JsonObjectExtensionsKt {

    private JsonObjectExtensionsKt() {
    }

    public static Result<String> getString(JsonObject json, MessageField field) {
        Result<String> value = getOptString(json, field);
        // Only a Success with null becomes missing, so a blank string reports
        // DATA_ELEMENT_MISSING, while a Failure from getOptString passes through.
        if (value instanceof Result.Success && ((Result.Success<String>) value).getValue() == null) {
            return missing(field);
        }
        return value;
    }

    public static Result<String> getOptString(JsonObject json, MessageField field) {
        JsonElement element = json.get(field.getIdentifier());
        if (element == null || element instanceof JsonNull) {
            return new Result.Success<>(null);
        }
        // A number or boolean fails here: 5 unquoted is invalid, while "5" is read as text.
        if (!(element instanceof JsonPrimitive) || !((JsonPrimitive) element).isString()) {
            return invalid(field);
        }
        String value = ((JsonPrimitive) element).getContent();
        // Blank reads as null, but a non-blank value is returned untrimmed: " ab " comes back as "
        // ab ".
        return new Result.Success<>(value.trim().isEmpty() ? null : value);
    }

    public static Result<String> getUuid(JsonObject json, MessageField field) {
        Result<String> value = getString(json, field);
        // Missing or invalid results from getString are returned unchanged; only a present value
        // goes through the UUID check.
        return value instanceof Result.Success ? checkUuid((Result.Success<String>) value, field) : value;
    }

    public static Result<String> getOptUuid(JsonObject json, MessageField field) {
        Result<String> value = getOptString(json, field);
        // An absent optional UUID skips the check and stays Success(null).
        if (value instanceof Result.Success && ((Result.Success<String>) value).getValue() != null) {
            return checkUuid((Result.Success<String>) value, field);
        }
        return value;
    }

    public static Result<Integer> getInt(JsonObject json, MessageField field) {
        JsonElement element = json.get(field.getIdentifier());
        if (element == null || element instanceof JsonNull) {
            return missing(field);
        }
        try {
            // There is no string check here, so both 12 and "12" read as 12. "1.5", "abc" or
            // 3000000000 (beyond int range) throw NumberFormatException, and an object or array
            // fails the cast; all are reported as invalid.
            return new Result.Success<>(Integer.parseInt(((JsonPrimitive) element).getContent()));
        } catch (ClassCastException | NumberFormatException e) {
            return invalid(field);
        }
    }

    public static Result<Boolean> getBoolean(JsonObject json, MessageField field) {
        JsonElement element = json.get(field.getIdentifier());
        if (element == null || element instanceof JsonNull) {
            return missing(field);
        }
        if (element instanceof JsonPrimitive) {
            String content = ((JsonPrimitive) element).getContent();
            // Only the exact contents true and false pass, so "TRUE" or 1 is invalid. A quoted
            // "true" also passes, since only the content is compared.
            if ("true".equals(content) || "false".equals(content)) {
                return new Result.Success<>(Boolean.valueOf(content));
            }
        }
        return invalid(field);
    }

    public static Result<JsonObject> getJsonObject(JsonObject json, MessageField field) {
        JsonElement element = json.get(field.getIdentifier());
        if (element == null || element instanceof JsonNull) {
            return missing(field);
        }
        return asJsonObject(element, field);
    }

    public static Result<JsonObject> getOptJsonObject(JsonObject json, MessageField field) {
        JsonElement element = json.get(field.getIdentifier());
        if (element == null || element instanceof JsonNull) {
            return new Result.Success<>(null);
        }
        return asJsonObject(element, field);
    }

    public static Result<JsonArray> getOptJsonArray(JsonObject json, MessageField field) {
        JsonElement element = json.get(field.getIdentifier());
        if (element == null || element instanceof JsonNull) {
            return new Result.Success<>(null);
        }
        // Any non-array value, such as a single object, is invalid rather than read as a
        // one-element list.
        return element instanceof JsonArray ? new Result.Success<>((JsonArray) element) : invalid(field);
    }

    public static Result<JsonObject> asJsonObject(JsonElement element, MessageField field) {
        return element instanceof JsonObject ? new Result.Success<>((JsonObject) element) : invalid(field);
    }

    private static Result<String> checkUuid(Result.Success<String> value, MessageField field) {
        try {
            // Used only for validation; the original string is returned, not a normalized form.
            UUID.fromString(value.getValue());
            return value;
        } catch (IllegalArgumentException e) {
            return invalid(field);
        }
    }

    /**
     * Both builders pair an ErrorType with a ResultCode and put the field's identifier in the
     * message, so the failure names the element.
     */
    private static <T> Result<T> missing(MessageField field) {
        return new Result.Failure<>(new ThreeDS2ChallengeException("Missing data element: " + field.getIdentifier(),
                ErrorType.DATA_ELEMENT_MISSING, ResultCode.MESSAGE_FIELD_EMPTY, field));
    }

    private static <T> Result<T> invalid(MessageField field) {
        return new Result.Failure<>(new ThreeDS2ChallengeException("Invalid format of data element: " + field.getIdentifier(),
                ErrorType.DATA_ELEMENT_INVALID_FORMAT, ResultCode.MESSAGE_FIELD_INVALID_FORMAT, field));
    }
}
