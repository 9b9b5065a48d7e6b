/*
 * Holds one named value and, when applied, writes it either as a query parameter or as a header,
 * depending on the location given at construction.
 */
package com.mimetec.selfscansdk.core.e;

import com.mimetec.selfscansdk.core.NonBlankStringPair;

import java.util.List;
import java.util.Map;

/**
 * A parameter whose value can be passed as query param or header.
 */
public class RequestParam implements ParamWriter {
	private String value;
	private String prefix;
	private final String location;
	private final String key;

	public RequestParam(String location, String key) {
		this.location = location;
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public String getPrefix() {
		return prefix;
	}

	public String getLocation() {
		return location;
	}

	public String getKey() {
		return key;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	@Override
	public void apply(List<NonBlankStringPair> params, Map<String, String> headers) {
		// An unset value writes nothing, even when a prefix is set.
		if (value == null) return;
		String value;
		// A prefix is joined with one space, so prefix "Bearer" and value "abc" give "Bearer abc".
		if (this.prefix != null) {
			value = this.prefix + " " + this.value;
		} else {
			value = this.value;
		}
		// Query params are appended, so repeated calls add duplicates. Headers replace any earlier
		// value under the same key, and any other location string writes nothing.
		if ("query".equals(location)) {
			params.add(new NonBlankStringPair(key, value));
		} else if ("header".equals(location)) {
			headers.put(key, value);
		}
	}
}
