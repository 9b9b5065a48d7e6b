/*
 * Sends an HTTP PUT through Volley, carrying an optional body serialized from an HttpEntity, and
 * delivers the reply to the listener as a string. getHeaders merges the caller's headers and
 * content type onto Volley's defaults, and getBody and getBodyContentType are derived from the
 * entity. parseNetworkResponse decodes the response bytes, which deliverResponse then forwards.
 */
package com.mimetec.selfscansdk.core.f;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;

import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.protocol.HTTP;

public class PutEntityRequest extends Request<String> {
	private final Response.Listener<String> listener;
	HttpEntity entity;
	String contentType;
	Map<String, String> headers;

	public PutEntityRequest(String url,
													 Map<String, String> headers,
													 String contentType,
													 HttpEntity entity,
													 Response.Listener<String> listener,
													 Response.ErrorListener errorListener) {
		// Method code 2 is Volley's Request.Method.PUT.
		super(2 /*a put request in volley lib*/, url, errorListener);
		this.listener = listener;
		this.entity = entity;
		this.contentType = contentType;
		this.headers = headers;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		// A null entity means the request carries no body.
		if (entity == null) return null;

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			// An IOException is only logged, so the request still goes out with the bytes written
			// before the error.
			entity.writeTo(bos);
		} catch (IOException e) {
			VolleyLog.e("IOException writing to ByteArrayOutputStream");
		}
		return bos.toByteArray();
	}

	@Override
	public String getBodyContentType() {
		// The body type is taken from the entity's Content-Type header, not from the contentType
		// field.
		return entity == null ? null : entity.getContentType().getValue();
	}

	@Override
	protected void deliverResponse(String response) {
		listener.onResponse(response);
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		// Volley's default empty header map cannot be modified, so it is replaced by a HashMap.
		// Caller headers are copied before contentType, which therefore replaces any Content-Type
		// they contain.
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
	 * Decodes the body with the charset taken from the response headers.
	 */
	@Override
	protected Response<String> parseNetworkResponse(NetworkResponse response) {
		String parsed;
		try {
			parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
		} catch (UnsupportedEncodingException e) {
			// An unsupported charset falls back to decoding with the platform default.
			parsed = new String(response.data);
		}
		return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
	}
}
