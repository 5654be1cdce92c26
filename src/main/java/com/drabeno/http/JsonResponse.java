/*
 * Keeps the raw body and parses it on first use, caching the JSONObject so later calls return the
 * same one. A parse failure is not cached, so each call parses again and throws again.
 */
package com.drabeno.http;

import com.drabeno.basic.DrabenoException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server answer read as one JSON object. The body is parsed on the first call to getJsonObject.
 */
public class JsonResponse {
	private final String body;
	private JSONObject json;

	public JsonResponse(String body) {
		this.body = body;
	}

	/**
	 * The root object of the answer. A body that is not a JSON object throws.
	 */
	public JSONObject getJsonObject() throws DrabenoException {
		if (json == null) {
			try {
				// A null body throws NullPointerException rather than DrabenoException.
				json = new JSONObject(body.trim());
			} catch (JSONException e) {
				DrabenoException error = new DrabenoException();
				error.initCause(e);
				throw error;
			}
		}
		return json;
	}
}
