/*
 * Valid means non-null, one or more digits 0-9, and an optional leading plus.
 */
package com.dratarel.wsmodule.core;

class PhoneNumberValidator {

    static boolean isValid(String phone) {
        boolean isNumberValid = false;

        isNumberValid = phone != null && phone.matches("^\\+?\\d+$");
        return isNumberValid;
    }
}
