/*
 * Contract for objects that write their data into a request's query parameter list or header map.
 */
package com.mimetec.selfscansdk.core.e;

import com.mimetec.selfscansdk.core.NonBlankStringPair;

import java.util.List;
import java.util.Map;

public interface ParamWriter {
	void apply(List<NonBlankStringPair> params, Map<String, String> headers);
}
