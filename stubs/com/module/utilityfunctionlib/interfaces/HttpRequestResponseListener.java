/*
 * Stand-in for the maker's utility library (com.module.utilityfunctionlib), which no registry serves.
 * The listener of an HTTP request: the answer as JSON, as text, or only its response code.
 */
package com.module.utilityfunctionlib.interfaces;

import org.json.JSONObject;

public interface HttpRequestResponseListener {

	void onHttpResponceRecieveJson(int response_code, JSONObject jsonObject);

	void onHttpResponceRecieve(int response_code, String data);

	void onHttpResponceCode(int response_code);
}
