/*
 * Holds two strings that are set once at construction. A null or whitespace-only argument leaves
 * the matching value as the empty string, so the getters never return null.
 */
package com.mimetec.selfscansdk.core;

public class NonBlankStringPair {
	private String firstValue = "";
	private String secondValue = "";

	public NonBlankStringPair(String firstValue, String secondValue) {
		setFirstValue(firstValue);
		setSecondValue(secondValue);

	}

	private void setFirstValue(String value) {
		if (!isNotBlank(value)) return;
		firstValue = value;
	}

	private void setSecondValue(String value) {
		if (!isNotBlank(value)) return;
		secondValue = value;
	}

	public String getFirstValue() {
		return firstValue;
	}

	private boolean isNotBlank(String value) {
		if (value == null) return false;
		// An argument of "  " trims to empty and is rejected. An argument of " a " is accepted and
		// stored untrimmed.
		return !value.trim().isEmpty();
	}

	public String getSecondValue() {
		return secondValue;
	}
}
