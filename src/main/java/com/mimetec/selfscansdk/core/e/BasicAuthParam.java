/*
 * Adds an HTTP Basic Authorization header built from the stored username and password, and leaves
 * the query parameter list untouched.
 */
package com.mimetec.selfscansdk.core.e;

import android.util.Base64;

import com.mimetec.selfscansdk.core.NonBlankStringPair;

import java.util.List;
import java.util.Map;

/**
 * A parameter which is used to apply "Basic" auth policy, header "Authorization", encoded Base64 "{username}:{password}"
 */
public class BasicAuthParam implements ParamWriter {
	private String password;
	private String username;

	public String getPassword() {
		return password;
	}

	public String getUsername() {
		return username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	@Override
	public void apply(List<NonBlankStringPair> params, Map<String, String> headers) {
		// Null credentials become empty strings, so "u" and "p" give "u:p", which is sent as
		// "Basic dTpw". NO_WRAP keeps the Base64 on one line, and any existing Authorization entry
		// is replaced.
		headers.put(
			"Authorization",
			"Basic " + Base64.encodeToString(
				((username != null?username:"") + ":" + (password!=null?password:"")).getBytes(),
				Base64.NO_WRAP
			)
		);
	}
}
