/*
 * Issues an HTTP GET whose reply Volley's StringRequest returns as a string, and adds the caller's
 * headers and an optional Content-Type header to each request.
 */
package com.mimetec.selfscansdk.core.f;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.protocol.HTTP;

public class HeaderStringRequest extends StringRequest {
	Map<String, String> headers;
	String contentType;

	public HeaderStringRequest(String url,
														 Map<String, String> headers,
														 String contentType,
														 Response.Listener<String> listener,
														 Response.ErrorListener errorListener) {
		// Method code 0 is Volley's Request.Method.GET.
		super(0 /*a get request in volley lib*/, url, listener, errorListener);
		this.headers = headers;
		this.contentType = contentType;
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		// Volley's default is an immutable empty map, so it is replaced here by a HashMap so that
		// puts succeed. Caller headers go in first and contentType last, so contentType overrides
		// any Content-Type among them.
		Map<String, String> headers = super.getHeaders();
		if (headers == null
				|| headers.equals(Collections.emptyMap())) {
			headers = new HashMap<String, String>();
		}
		if (this.headers != null && !this.headers.equals(Collections.emptyMap())) {
			headers.putAll(this.headers);
		}
		if (contentType != null) {
			headers.put(HTTP.CONTENT_TYPE, contentType);
		}
		return headers;
	}
}
