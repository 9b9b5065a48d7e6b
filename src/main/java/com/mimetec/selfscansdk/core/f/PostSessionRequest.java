/*
 * Sends an HTTP POST through Volley with a body serialized from an HttpEntity and returns the
 * reply as a string. It also records the POS session id that the server sends in the
 * "_pos_session_" response header. getHeaders layers the caller's headers and content type over
 * Volley's defaults, and getBody and getBodyContentType read the entity. parseNetworkResponse
 * decodes the bytes and stores the session id before deliverResponse passes the string to the
 * listener.
 */
package com.mimetec.selfscansdk.core.f;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;

import android.text.TextUtils;

import com.android.volley.toolbox.HttpHeaderParser;
import com.mimetec.selfscansdk.remote.SelfscanSDK;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.protocol.HTTP;

public class PostSessionRequest extends Request<String> {
	private final Response.Listener<String> listener;
	HttpEntity entity;
	String contentType;
	Map<String, String> headers;

	public PostSessionRequest(String url,
														 Map<String, String> headers,
														 String contentType,
														 HttpEntity entity,
														 Response.Listener<String> listener,
														 Response.ErrorListener errorListener) {
		// Method code 1 is Volley's Request.Method.POST.
		super(1 /*a post request in volley lib*/, url, errorListener);
		this.listener = listener;
		this.entity = entity;
		this.contentType = contentType;
		this.headers = headers;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		if (entity == null) return null;

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			// If writing fails, the error is logged and only the bytes already written are sent.
			entity.writeTo(bos);
		} catch (IOException e) {
			VolleyLog.e("IOException writing to ByteArrayOutputStream");
		}
		return bos.toByteArray();
	}

	@Override
	public String getBodyContentType() {
		return entity == null ? null : entity.getContentType().getValue();
	}

	@Override
	protected void deliverResponse(String response) {
		listener.onResponse(response);
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		// Volley's default header map is an immutable empty map, so an empty one is replaced with
		// a HashMap. Caller headers are added next, and the contentType field is added last so it
		// wins.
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

	/**
	 * Decodes the body with the charset taken from the response headers
	 * and stores the POS session id sent in the "_pos_session_" header.
	 */
	@Override
	protected Response<String> parseNetworkResponse(NetworkResponse response) {
		String parsed;
		try {
			parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
			// The header is read only after the body decodes. If the charset is unsupported, the
			// catch runs and no session id is stored.
			String posSessionId = response.headers.get("_pos_session_");
			if (posSessionId != null && !TextUtils.isEmpty(posSessionId)) {
				// A missing or empty header skips this call. The id is handed to the SelfscanSDK
				// singleton during parsing, before the listener sees the body.
				SelfscanSDK.get().setPosSessionId(posSessionId);
			}
		} catch (UnsupportedEncodingException e) {
			parsed = new String(response.data);
		}
		return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
	}
}
