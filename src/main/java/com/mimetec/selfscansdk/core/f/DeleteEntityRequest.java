package com.mimetec.selfscansdk.core.f;

import a.a.a.a_2;
import a.a.a.j;
import a.a.a.n;
import a.a.a.p;
import a.a.a.v;

import com.android.volley.toolbox.h;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.protocol.HTTP;

/**
 * Sends method code 3 with an optional entity body and merged headers, and hands the decoded body
 * to the listener.
 */
public class DeleteEntityRequest extends n<String> {
	private final p.b_2<String> listener;
	HttpEntity entity;
	String contentType;
	Map<String, String> headers;

	public DeleteEntityRequest(String url,
														 Map<String, String> headers,
														 String contentType,
														 HttpEntity entity,
														 p.b_2<String> listener,
														 p.a_2 errorListener) {
		super(3 /*a delete request in volley lib*/, url, errorListener);
		this.listener = listener;
		this.entity = entity;
		this.contentType = contentType;
		this.headers = headers;
	}

	@Override
	public byte[] b() throws a_2 {
		// No entity means no body at all, not an empty array.
		if (entity == null) return null;

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			entity.writeTo(bos);
		} catch (IOException e) {
			v.c("IOException writing to ByteArrayOutputStream");
		}
		return bos.toByteArray();
	}

	@Override
	public String c() {
		// Reports the entity's own content type, which can differ from the contentType field put
		// into the headers.
		return entity == null ? null : entity.getContentType().getValue();
	}

	@Override
	protected void a(String response) {
		listener.a(response);
	}

	@Override
	public Map<String, String> g() throws a_2 {
		Map<String, String> headers = super.g();
		// Any empty map, possibly immutable like Collections.emptyMap(), is swapped for a HashMap
		// so the puts below cannot fail.
		if (headers == null
				|| headers.equals(Collections.emptyMap())) {
			headers = new HashMap<String, String>();
		}
		// Caller headers override inherited ones, and contentType goes in last, so it wins over
		// any Content-Type among them.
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
	protected p<String> a(j response) {
		String parsed;
		try {
			parsed = new String(response.b, h.a(response.c));
		} catch (UnsupportedEncodingException e) {
			// An unsupported charset falls back to the platform default charset.
			parsed = new String(response.b);
		}
		return p.a(parsed, h.a(response));
	}
}
