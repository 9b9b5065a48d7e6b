package com.mimetec.selfscansdk.core.f;

import a.a.a.a_2;
import a.a.a.p;

import com.android.volley.toolbox.s;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.protocol.HTTP;

public class HeaderStringRequest extends s {
	Map<String, String> headers;
	String contentType;

	public HeaderStringRequest(String url,
														 Map<String, String> headers,
														 String contentType,
														 p.b_2<String> listener,
														 p.a_2 errorListener) {
		super(0 /*a get request in volley lib*/, url, listener, errorListener);
		this.headers = headers;
		this.contentType = contentType;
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
		// Caller headers override inherited ones; contentType goes in last and wins over any
		// Content-Type among them.
		if (this.headers != null && !this.headers.equals(Collections.emptyMap())) {
			headers.putAll(this.headers);
		}
		if (contentType != null) {
			headers.put(HTTP.CONTENT_TYPE, contentType);
		}
		return headers;
	}
}
