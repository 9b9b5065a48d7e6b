/*
 * Tells anonymous loyalty cards from registered ones, with codes 0 and 1.
 */
package com.dratarel.wsmodule.models;

public enum LoyaltyCardRegistrationType {
	ANONYMOUS (0),
	REGISTERED (1);
	
	private int code;

	private LoyaltyCardRegistrationType(int code) {
		this.code = code;
	}

	/**
	 * Case-sensitive name match; any other text returns null.
	 */
	public static LoyaltyCardRegistrationType fromString(String ikt) {
		if (ikt.equals("ANONYMOUS"))
			return ANONYMOUS;
		else if (ikt.equals("REGISTERED"))
			return REGISTERED;
		return null;
	}
	public int getCode() {
		return code;
	}
}
