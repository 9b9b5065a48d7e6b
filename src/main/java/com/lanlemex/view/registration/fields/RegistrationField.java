/*
 * Maps each registration form field to the string key that identifies it, so that validation
 * results and server errors can be tied back to a field.
 */
package com.lanlemex.view.registration.fields;

/**
 * Registration fields
 */
public enum RegistrationField {

    TITLE("user.title", 0),
    FIRST_NAME("user.firstName", 1),
    LAST_NAME("user.lastName", 2),
    EMAIL("user.email", 3),
    PASSWORD("user.password", 4),
    PRIVACY_TERMS("user.terms", 5),
    PHONE_NUMBER("user.phoneNumber", 6);

    private String key;
    private int index;

    RegistrationField(String key, int index) {
        this.key = key;
        this.index = index;
    }

    /**
     * Checks all seven constants in turn, comparing keys. It returns null when no key matches, and
     * also for a null argument, since equals(null) is false. toString returns the same key, for
     * example "user.email".
     */
    public static RegistrationField fromKey(String key) {
        for (RegistrationField field : RegistrationField.values()) {
            if (field.key.equals(key)) {
                return field;
            }
        }

        return null;
    }

    @Override
    public String toString() {
        return key;
    }
}
