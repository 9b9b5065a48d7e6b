/*
 * Lists the reasons an input can be rejected, each paired with a fixed integer code from 0 to 6.
 */
package com.dratarel.wsmodule.models;

public enum InvalidInputError {
	UNKNOWN(0),
	EMPTY(1),
	INVALID(2),
	NONUNIQUE(3),
	SHORT(4),
	LONG(5),
	EASY(6);
	
	private int code;

	private InvalidInputError(int code) {
		this.code = code;
	}

	/**
	 * Matches the exact, case-sensitive constant name. Any other text returns null, and a null
	 * argument throws NullPointerException.
	 */
	public static InvalidInputError fromString(String ikt) {
		if (ikt.equals("UNKNOWN"))
			return UNKNOWN;
		else if (ikt.equals("EMPTY"))
			return EMPTY;
		else if (ikt.equals("INVALID"))
			return INVALID;
		else if (ikt.equals("NONUNIQUE"))
			return NONUNIQUE;
		else if (ikt.equals("SHORT"))
			return SHORT;
		else if (ikt.equals("LONG"))
			return LONG;
		else if (ikt.equals("EASY"))
			return EASY;
		return null;
	}
	public int getCode() {
		return code;
	}
}
