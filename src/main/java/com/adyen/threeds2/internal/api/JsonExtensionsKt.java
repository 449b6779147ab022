/*
 * Mirrors a tree built from q, b_2, f_2 and t_2 values into org.json objects. decodeToJsonObject
 * parses a string into a q. toJSONObject turns each q entry into a JSONObject field.
 * toJsonArray$convert, reached through dispatch, turns each element of a b_2 into a JSONArray
 * item. Both converters use the same rule for a value: a t_2 becomes h_2.c's result, or its c()
 * content when that result is null. A q goes back through toJSONObject, and a b_2 goes back
 * through dispatch, so nested input is converted recursively. Both methods also rewrite the two
 * static counters at nearly every step.
 */
package com.adyen.threeds2.internal.api;

import kotlinx.serialization.SerializationException;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;


import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonExtensionsKt {
    // Control-flow obfuscation counters, updated on every branch.
    private static int flowState;
    /**
     * flowCounter starts at 1 and flowState starts at 0. Every update reduces them modulo 128, so
     * they stay within -127..127. Every method of the class reads and rewrites both counters, with
     * no synchronization.
     */
    private static int flowCounter = 1;

    /**
     * Wraps the array in a one-element argument array and calls dispatch with two fixed ints and
     * the current time. Only the argument array reaches toJsonArray$convert. The returned Object
     * is cast back to JSONArray.
     */
    private static final JSONArray toJSONArray(JsonArray jsonArray) throws JSONException {
        return (JSONArray) dispatch(new Object[]{jsonArray}, 1138664963, -1138664963,
                (int) System.currentTimeMillis());
    }

    /**
     * Parses str with the shared a_2.d instance and q's serializer, then casts the decoded value
     * to q. Parsing failures from a_2.a, declared here as d_2 or IllegalArgumentException,
     * propagate to the caller unchanged.
     */
    public static final JsonObject decodeToJsonObject(String str) throws SerializationException, IllegalArgumentException {
        int state = flowState;
        int xored = state ^ 0x59;
        int carry = (state & 0x59) << 1;
        // Counter bookkeeping only. Nothing below reads flowCounter, so the parsed result does not
        // depend on it.
        flowCounter = (((xored | carry) << 1) - (carry ^ xored)) % 128;
        Intrinsics.checkNotNullParameter(str, "");
        Json json = Json.Default;
        json.getSerializersModule();
        JsonObject jsonObject = (JsonObject) json.decodeFromString(JsonObject.Companion.serializer(), str);
        // flowState is derived from the counter just written, and the method then returns the
        // parsed object unchanged.
        flowState = (-2 - ~(flowCounter + 118)) % 128;
        return jsonObject;
    }

    // Entry point for the array conversion; only the arguments are used.
    public static Object dispatch(Object[] args, int hash, int hashComplement, int time) {
        return toJsonArray$convert(args);
    }

    /**
     * Converts objArr[0], a b_2, into a new JSONArray with one item per element, in iteration
     * order. An empty b_2 yields an empty JSONArray. A nested b_2 recurses through dispatch, so
     * the stack depth grows with the nesting depth of the input.
     */
    private static Object toJsonArray$convert(Object[] objArr) {
        try {
            // objArr[0] is cast to b_2. Any other type fails with ClassCastException, which the
            // catch below rethrows unchanged.
            Iterable elements = (JsonArray) objArr[0];
            JSONArray jSONArray = new JSONArray();
            Iterator iterator = elements.iterator();
            int startCounter = flowCounter;
            int startAnd = startCounter & 0x59;
            int startMixed = startCounter ^ 0x59 | startAnd;
            flowState = (((startAnd | startMixed) << 1) - (startMixed ^ startAnd)) % 128;
            while (iterator.hasNext()) {
                int loopState = flowState;
                flowCounter = ((loopState ^ 0x73) - ~((loopState & 0x73) << 1) - 1) % 128;
                // Each element is cast to f_2, so the b_2 must hold only f_2 values, or the cast
                // fails inside the loop.
                JsonElement element = (JsonElement) iterator.next();
                // The element's type decides the conversion, tried in this order: t_2, then q,
                // then b_2. The first match wins.
                boolean isPrimitive = element instanceof JsonPrimitive;
                Object value = null;
                JsonPrimitive primitive;
                if (isPrimitive) {
                    int primitiveState = flowState;
                    flowCounter = (((primitiveState | 0x31) << 1)
                            - ~-(primitiveState & ~0x31 | ~primitiveState & 0x31) - 1) % 128;
                    primitive = (JsonPrimitive) element;
                    flowCounter = ((primitiveState & 0x53) + (primitiveState | 0x53)) % 128;
                } else {
                    int noPrimitive = flowCounter;
                    flowState = ((noPrimitive & 0xe) + (noPrimitive | 0xe) - 1) % 128;
                    primitive = null;
                }
                resolve: {
                    Object converted;
                    if (primitive != null) {
                        flowCounter = (flowState + 23) % 128;
                        // First choice for a t_2 element: the result of h_2.c is appended as is
                        // when it is non-null.
                        converted = JsonElementKt.getBooleanOrNull(primitive);
                        if (converted != null) {
                            value = converted;
                            break resolve;
                        }
                    }
                    // Reached either for a t_2 whose h_2.c result was null, or for a non-primitive
                    // element. primitive is null only in the second case.
                    if (primitive != null) {
                        int contentState = flowState;
                        int contentStep = (contentState ^ 0xa) + ((contentState & 0xa) << 1) - 1;
                        flowCounter = contentStep % 128;
                        if (contentStep % 2 == 0) {
                            primitive.getContent();
                            throw null;
                        }
                        // Fallback for a t_2 that h_2.c maps to null: its c() content is appended
                        // instead. A t_2 therefore never falls through to the q or b_2 checks.
                        value = primitive.getContent();
                        int afterContent = flowState;
                        flowCounter = ((afterContent & 0x11) + (afterContent | 0x11)) % 128;
                    } else {
                        JsonObject jsonObject;
                        // A non-primitive element is tried as q next. A q is converted by
                        // toJSONObject, so objects inside arrays become nested JSONObjects.
                        if (element instanceof JsonObject) {
                            int objectCounter = flowCounter;
                            int objectStep = (objectCounter ^ 0x65) - ~((objectCounter & 0x65) << 1) - 1;
                            flowState = objectStep % 128;
                            if (objectStep % 2 != 0) {
                                jsonObject = (JsonObject) element;
                                int trap = 44 / 0;
                            } else {
                                jsonObject = (JsonObject) element;
                            }
                        } else {
                            flowState = (flowCounter + 89) % 128;
                            jsonObject = null;
                        }
                        if (jsonObject != null) {
                            int objectState = flowState;
                            int objectAnd = objectState & 0x59;
                            flowCounter = (objectAnd + (objectState ^ 0x59 | objectAnd)) % 128;
                            // toJSONObject may itself call dispatch for arrays inside the object,
                            // so conversion alternates between the two methods as deep as the
                            // input is nested.
                            converted = toJSONObject(jsonObject);
                            int afterObject = flowCounter;
                            flowState = ((afterObject & 0x7c) + (afterObject | 0x7c) - 1) % 128;
                        } else {
                            int noObject = flowCounter;
                            flowState = ((noObject & 0x55) + (noObject | 0x55)) % 128;
                            converted = null;
                        }
                        // A non-null JSONObject from toJSONObject becomes the item. Only when no q
                        // matched does the element get tried as b_2.
                        if (converted != null) {
                            value = converted;
                        } else {
                            int arrayState = flowState;
                            int arrayMixed = arrayState ^ 0x1b;
                            int arrayStep = ((arrayState & 0x1b | arrayMixed) << 1) - ~-arrayMixed - 1;
                            int arrayCounter = arrayStep % 128;
                            flowCounter = arrayCounter;
                            if (arrayStep % 2 == 0) {
                                boolean isArray = element instanceof JsonArray;
                                throw null;
                            }
                            JsonArray nestedArray;
                            // A b_2 element recurses through dispatch and yields a JSONArray
                            // nested inside this one. For example, two b_2 elements that each hold
                            // one t_2 give a two-item JSONArray whose items are one-item
                            // JSONArrays.
                            if (element instanceof JsonArray) {
                                int nestedAnd = arrayCounter & 0x69;
                                int nestedStep = nestedAnd - ~(arrayCounter ^ 0x69 | nestedAnd) - 1;
                                flowState = nestedStep % 128;
                                if (nestedStep % 2 != 0) {
                                    nestedArray = (JsonArray) element;
                                    int trap = 21 / 0;
                                } else {
                                    nestedArray = (JsonArray) element;
                                }
                            } else {
                                int notArray = arrayState ^ 0x33;
                                flowCounter = (((arrayState & 0x33 | notArray) << 1) - notArray) % 128;
                                nestedArray = null;
                            }
                            // When the element is none of t_2, q or b_2, value stays null. A null
                            // item is still appended, so the output keeps one item per source
                            // element.
                            if (nestedArray == null) {
                                flowCounter = (flowState + 99) % 128;
                            } else {
                                int nestedCounter = flowCounter;
                                int counterAnd = nestedCounter & 0x6b;
                                int counterDouble = (nestedCounter ^ 0x6b | counterAnd) << 1;
                                int counterNegated = -((nestedCounter | 0x6b) & ~counterAnd);
                                int counterCheck = ((counterDouble | counterNegated) << 1)
                                        - (counterNegated ^ counterDouble);
                                flowState = counterCheck % 128;
                                if (counterCheck % 2 != 0) {
                                    JSONArray ignored = (JSONArray) dispatch(new Object[]{nestedArray}, 1138664963,
                                            -1138664963, (int) System.currentTimeMillis());
                                    throw null;
                                }
                                // The recursive result comes back as Object from dispatch and is
                                // cast to JSONArray before being stored as the item.
                                value = (JSONArray) dispatch(new Object[]{nestedArray}, 1138664963, -1138664963,
                                        (int) System.currentTimeMillis());
                                int afterArray = flowState;
                                flowCounter = ((afterArray & 0x23) - ~-(-(afterArray | 0x23)) - 1) % 128;
                            }
                        }
                    }
                }
                // org.json's put returns the array it was called on, so reassigning keeps a single
                // accumulating JSONArray.
                jSONArray = jSONArray.put(value);
                Intrinsics.checkNotNullExpressionValue(jSONArray, "");
                flowState = (flowCounter + 117) % 128;
            }
            int endState = flowState;
            flowCounter = (((endState ^ 5 | endState & 5) << 1) - ~-(~endState & 5 | endState & ~5) - 1) % 128;
            return jSONArray;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a new JSONObject with one field per entry of jsonObject, visiting entries in the
     * order entrySet yields them. An empty jsonObject yields an empty JSONObject. Each value
     * follows the same rules as array elements: a t_2 via h_2.c or its c() content, a q through
     * this method, and a b_2 through dispatch.
     */
    public static final JSONObject toJSONObject(JsonObject jsonObject) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonObject, "");
        JSONObject jSONObject = new JSONObject();
        Map map = new LinkedHashMap<>((int) (jsonObject.size() / 0.75f) + 1);
        Iterator iterator = jsonObject.entrySet().iterator();
        int startCounter = flowCounter;
        int startAnd = startCounter & 0x17;
        int startMixed = startCounter ^ 0x17 | startAnd;
        flowState = ((startAnd ^ startMixed) + ((startMixed & startAnd) << 1)) % 128;
        // One iteration handles one entry. The counter updates in the loop head and tail do not
        // touch the entry or the output.
        while (iterator.hasNext()) {
            int loopState = flowState;
            int loopAnd = loopState & 0x3f;
            int loopXor = (loopState | 0x3f) & ~loopAnd;
            int loopCarry = loopAnd << 1;
            flowCounter = (((loopXor | loopCarry) << 1) - (loopXor ^ loopCarry)) % 128;
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            // The value's type picks the branch below. Only t_2 gets the h_2.c/c() treatment;
            // anything else goes on to the q and b_2 checks.
            Object value = entry.getValue();
            JsonPrimitive primitive;
            if (!(value instanceof JsonPrimitive)) {
                int noPrimitive = flowCounter;
                int noPrimitiveAnd = noPrimitive & 0x6b;
                flowState = (noPrimitiveAnd - ~(noPrimitive ^ 0x6b | noPrimitiveAnd) - 1) % 128;
                primitive = null;
            } else {
                int primitiveState = flowState;
                int primitiveDouble = (primitiveState ^ 0x47 | primitiveState & 0x47) << 1;
                int primitiveNegated = -(~primitiveState & 0x47 | primitiveState & ~0x47);
                int primitiveCounter = ((primitiveDouble & primitiveNegated) + (primitiveNegated | primitiveDouble)) % 128;
                flowCounter = primitiveCounter;
                primitive = (JsonPrimitive) value;
                int primitiveAnd = primitiveCounter & 0x3b;
                int primitiveShift = (primitiveCounter ^ 0x3b | primitiveAnd) << 1;
                int primitiveMask = -(~primitiveAnd & (primitiveCounter | 0x3b));
                flowState = (((primitiveShift | primitiveMask) << 1) - (primitiveShift ^ primitiveMask)) % 128;
            }
            // The key is read a second time and cast to String, so a non-String key fails here
            // with ClassCastException. The uncast key read above is used only for map.
            String name = (String) entry.getKey();
            Object converted;
            resolve: {
                if (primitive != null) {
                    // Time-based opaque predicate guarding the primitive path.
                    int now = (int) System.currentTimeMillis();
                    int nowAndKey = 0xa3dbaefc & now;
                    int nowXorKey = ~nowAndKey & (0xa3dbaefc | now);
                    int notNow = ~now;
                    int notNowOrKey = ~(nowXorKey & nowAndKey | nowXorKey ^ nowAndKey);
                    int maskedLow = 0x14200100 & notNowOrKey;
                    int toggledLow = ~maskedLow & (notNowOrKey | 0x14200100);
                    int scaledLow = (maskedLow & toggledLow | toggledLow ^ maskedLow) * -814;
                    int offsetXor = 0x806119d4 ^ scaledLow;
                    int offsetCarry = (scaledLow & 0x806119d4) << 1;
                    int firstTerm = ((offsetXor | offsetCarry) << 1) - (offsetCarry ^ offsetXor);
                    int mixedNot = ~notNow & 0xca1d7613 | notNow & 0x35e289ec;
                    int notNowAndKey = notNow & 0xca1d7613;
                    int mixedNotAll = mixedNot ^ notNowAndKey | notNowAndKey & mixedNot;
                    int invertedMix = (mixedNotAll | ~mixedNotAll) & ~mixedNotAll;
                    int widenedMix = invertedMix & 0x82192610 | invertedMix ^ 0x82192610;
                    int keyXorNow = 0xa3dbaefc ^ now;
                    int notKeyOrNow = ~(keyXorNow & nowAndKey | keyXorNow ^ nowAndKey);
                    int secondTerm = -(-((widenedMix & notKeyOrNow | widenedMix ^ notKeyOrNow) * 407));
                    int partialSum = (firstTerm & secondTerm) + (secondTerm | firstTerm);
                    int nowAndSecondKey = 0x5c245103 & now;
                    int notNowOrSecondKey = ~((0x5c245103 | now) & ~nowAndSecondKey | nowAndSecondKey);
                    int widenedSecond = notNowOrSecondKey & 0x82192610
                            | (~notNowOrSecondKey & 0x82192610 | 0x7de6d9ef & notNowOrSecondKey);
                    int mixedNow = 0x35e289ec & notNow | now & 0xca1d7613;
                    int nowAndThirdKey = 0x35e289ec & now;
                    int mixedNowAll = mixedNow & nowAndThirdKey | mixedNow ^ nowAndThirdKey;
                    int invertedNow = (mixedNowAll | ~mixedNowAll) & ~mixedNowAll;
                    int thirdTerm = (widenedSecond & invertedNow | widenedSecond ^ invertedNow) * 407;
                    int sumCarry = partialSum & thirdTerm;
                    int sumRest = thirdTerm ^ partialSum | sumCarry;
                    int lowerBound = (sumCarry & sumRest) + (sumRest | sumCarry);
                    int later = (int) System.currentTimeMillis();
                    int notLater = ~later;
                    int laterXorKey = 0x888f3174 ^ notLater;
                    int laterAndKey = 0x888f3174 & notLater;
                    int laterMix = laterXorKey & laterAndKey | laterXorKey ^ laterAndKey;
                    int invertedLater = (laterMix | ~laterMix) & ~laterMix;
                    int laterAndSecondKey = 0x14abe3f9 & later;
                    int laterXorSecondKey = ~laterAndSecondKey & (0x14abe3f9 | later);
                    int notLaterOrSecondKey = ~(laterAndSecondKey & laterXorSecondKey | laterXorSecondKey ^ laterAndSecondKey);
                    int combinedXor = invertedLater ^ notLaterOrSecondKey;
                    int combinedAnd = invertedLater & notLaterOrSecondKey;
                    int scaledLater = (combinedAnd & combinedXor | combinedXor ^ combinedAnd) * 1900;
                    int scaledAndKey = 0xdc06747b & scaledLater;
                    int scaledXorKey = (scaledLater | 0xdc06747b) & ~scaledAndKey;
                    int scaledCarry = scaledAndKey << 1;
                    int fourthTerm = ((scaledXorKey | scaledCarry) << 1) - (scaledXorKey ^ scaledCarry);
                    int laterMask = (notLater | later) & notLater;
                    int maskMix = 0x14abe3f9 & laterMask | ~laterMask & 0xeb541c06;
                    int maskAndKey = laterMask & 0xeb541c06;
                    int notMaskMix = ~(maskAndKey & maskMix | maskMix ^ maskAndKey);
                    int laterXorThirdKey = 0x7770ce8b ^ later;
                    int laterAndThirdKey = 0x7770ce8b & later;
                    int notLaterOrThirdKey = ~(laterXorThirdKey ^ laterAndThirdKey | laterXorThirdKey & laterAndThirdKey);
                    int pairXor = ~notMaskMix & notLaterOrThirdKey | ~notLaterOrThirdKey & notMaskMix;
                    int pairAnd = notMaskMix & notLaterOrThirdKey;
                    int fifthTerm = (pairAnd & pairXor | pairXor ^ pairAnd) * -950;
                    int termAnd = fourthTerm & fifthTerm;
                    int termOr = -(-(fifthTerm | fourthTerm));
                    int partialUpper = ((termAnd | termOr) << 1) - (termOr ^ termAnd);
                    int notLaterMix = notLater & 0x888f3174 | ~notLater & 0x7770ce8b;
                    int notLaterAndKey = notLater & 0x7770ce8b;
                    int notLaterMixAll = ~(notLaterMix & notLaterAndKey | notLaterMix ^ notLaterAndKey);
                    int laterXorFourthKey = 0xeb541c06 ^ later;
                    int laterAndFourthKey = later & 0xeb541c06;
                    int laterMixFourth = laterAndFourthKey & laterXorFourthKey | laterXorFourthKey ^ laterAndFourthKey;
                    int invertedFourth = (laterMixFourth | ~laterMixFourth) & ~laterMixFourth;
                    int finalXor = ~invertedFourth & notLaterMixAll | ~notLaterMixAll & invertedFourth;
                    int finalAnd = notLaterMixAll & invertedFourth;
                    int sixthTerm = -(-((finalAnd & finalXor | finalXor ^ finalAnd) * 950));
                    if (lowerBound > (partialUpper ^ sixthTerm) - ~((sixthTerm & partialUpper) << 1) - 1) {
                        JsonElementKt.getBooleanOrNull(primitive);
                        throw null;
                    }
                    // h_2.c(primitive) supplies the field value when it is non-null. A null result
                    // falls through to the primitive's c() content below.
                    converted = JsonElementKt.getBooleanOrNull(primitive);
                    if (converted != null) {
                        break resolve;
                    }
                }
                if (primitive != null) {
                    int contentState = flowState;
                    int contentAnd = contentState & 0x7b;
                    int contentOr = contentState | 0x7b;
                    flowCounter = ((contentAnd ^ contentOr) + ((contentOr & contentAnd) << 1)) % 128;
                    // Fallback for a t_2 that h_2.c maps to null: its c() content becomes the
                    // field value. The q and b_2 checks are skipped for it.
                    String content = primitive.getContent();
                    int afterContent = flowState;
                    flowCounter = ((afterContent ^ 0xd) + ((afterContent & 0xd) << 1)) % 128;
                    converted = content;
                } else {
                    // Reached only for non-t_2 values. The value is read again from the entry and
                    // tested first as q.
                    Object nestedValue = entry.getValue();
                    JsonObject nestedObject;
                    if (nestedValue instanceof JsonObject) {
                        int objectState = flowState;
                        int objectXor = objectState & ~0x6d | ~objectState & 0x6d;
                        int objectCarry = (objectState & 0x6d) << 1;
                        int objectStep = ((objectXor | objectCarry) << 1) - (objectCarry ^ objectXor);
                        flowCounter = objectStep % 128;
                        if (objectStep % 2 == 0) {
                            nestedObject = (JsonObject) nestedValue;
                            int trap = 7 / 0;
                        } else {
                            nestedObject = (JsonObject) nestedValue;
                        }
                    } else {
                        int noObjectState = flowState;
                        int noObjectXor = noObjectState & ~0x43 | ~noObjectState & 0x43;
                        int noObjectCarry = (noObjectState & 0x43) << 1;
                        flowCounter = ((noObjectXor ^ noObjectCarry) + ((noObjectCarry & noObjectXor) << 1)) % 128;
                        nestedObject = null;
                    }
                    JSONObject nestedJson;
                    if (nestedObject != null) {
                        int convertState = flowState;
                        int convertAnd = convertState & 0xf;
                        int convertMixed = convertState ^ 0xf | convertAnd;
                        int convertStep = (convertAnd ^ convertMixed) + ((convertMixed & convertAnd) << 1);
                        flowCounter = convertStep % 128;
                        if (convertStep % 2 == 0) {
                            toJSONObject(nestedObject);
                            throw null;
                        }
                        // Recursion for a nested q: the inner object is converted with these same
                        // rules, so the depth of recursion follows the nesting of the input.
                        nestedJson = toJSONObject(nestedObject);
                        int afterConvert = flowCounter;
                        int afterAnd = afterConvert & 0x35;
                        int afterMixed = -(-(afterConvert ^ 0x35 | afterAnd));
                        flowState = ((afterAnd ^ afterMixed) + ((afterMixed & afterAnd) << 1)) % 128;
                        // converted is cleared here and set from nestedJson further down. A nested
                        // q ends up stored as a JSONObject field value.
                        converted = null;
                    } else {
                        converted = null;
                        int noConvert = flowCounter;
                        int noConvertAnd = noConvert & 5;
                        flowState = (noConvertAnd - ~-(-(noConvert ^ 5 | noConvertAnd)) - 1) % 128;
                        nestedJson = null;
                    }
                    // Only a value that is not a q gets tried as b_2.
                    if (nestedJson == null) {
                        int arrayState = flowState;
                        flowCounter = (((arrayState | 0x3d) << 1) - (arrayState ^ 0x3d)) % 128;
                        Object arrayValue = entry.getValue();
                        JsonArray nestedArray;
                        if (arrayValue instanceof JsonArray) {
                            int isArrayState = flowState;
                            int isArrayCounter = ((isArrayState ^ 0x19) + ((isArrayState & 0x19) << 1)) % 128;
                            flowCounter = isArrayCounter;
                            nestedArray = (JsonArray) arrayValue;
                            int isArrayAnd = isArrayCounter & 0x59;
                            int isArrayMixed = -(-(isArrayCounter ^ 0x59 | isArrayAnd));
                            flowState = ((isArrayAnd & isArrayMixed) + (isArrayAnd | isArrayMixed)) % 128;
                        } else {
                            int notArrayState = flowState;
                            flowCounter = ((notArrayState & 0x6f) + (notArrayState | 0x6f)) % 128;
                            nestedArray = null;
                        }
                        if (nestedArray != null) {
                            int convertArrayState = flowState;
                            int convertArrayAnd = convertArrayState & 0x6f;
                            int convertArrayMixed = convertArrayState ^ 0x6f | convertArrayAnd;
                            flowCounter = ((convertArrayAnd & convertArrayMixed) + (convertArrayMixed | convertArrayAnd)) % 128;
                            // A b_2 value is converted through dispatch, which reaches
                            // toJsonArray$convert. The field then holds a JSONArray.
                            converted = (JSONArray) dispatch(new Object[]{nestedArray}, 1138664963, -1138664963,
                                    (int) System.currentTimeMillis());
                            int afterArray = flowCounter;
                            int afterArrayAnd = afterArray & 0x3f;
                            int afterArrayXor = (afterArray | 0x3f) & ~afterArrayAnd;
                            int afterArrayCarry = afterArrayAnd << 1;
                            flowState = ((afterArrayXor ^ afterArrayCarry) + ((afterArrayXor & afterArrayCarry) << 1)) % 128;
                        } else {
                            // A value that is none of t_2, q or b_2 leaves converted null.
                            int noArray = flowCounter;
                            int noArrayAnd = noArray & 0x45;
                            flowState = (noArrayAnd - ~-(-(noArray ^ 0x45 | noArrayAnd)) - 1) % 128;
                        }
                    } else {
                        converted = nestedJson;
                    }
                }
            }
            // org.json's JSONObject.put with a null value removes the name instead of storing it.
            // An entry whose value matched no type therefore produces no field. put returns
            // jSONObject itself.
            map.put(key, jSONObject.put(name, converted));
            flowCounter = (flowState + 85) % 128;
        }
        // The final counter update does not affect the returned JSONObject, which holds every
        // converted field.
        flowState = (flowCounter + 121) % 128;
        return jSONObject;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
