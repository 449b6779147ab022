package com.adyen.threeds2.internal.api.json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json serializable interface.
 */
public interface JsonSerializable {

	/**
	 * Serialize object to Json.
	 *
	 * @return Json object.
	 * @throws JSONException If the object cannot be serialized.
	 */
	JSONObject serialize() throws JSONException;
}
