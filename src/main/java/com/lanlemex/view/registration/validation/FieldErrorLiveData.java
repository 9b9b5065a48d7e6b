/*
 * Validates registration inputs one field at a time and publishes each failure to observers as a
 * pair of field and error kind. Every check calls setValue only when its input fails, so a valid
 * input leaves the last published pair in place. Server-side rejections reach the same stream
 * through showServerErrors, so observers handle client and server errors in one shape. As with any
 * LiveData, setValue must be called on the main thread.
 */
package com.lanlemex.view.registration.validation;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.core.util.PatternsCompat;
import androidx.lifecycle.LiveData;

import com.lanlemex.view.registration.fields.RegistrationField;
import com.lanlemex.view.utils.TextPatterns;
import com.dratarel.wsmodule.models.InvalidInput;
import com.dratarel.wsmodule.models.InvalidInputError;
import com.dratarel.wsmodule.models.InvalidInputs;
import com.dratarel.wsmodule.models.Title;

public class FieldErrorLiveData extends LiveData<Pair<RegistrationField, InvalidInputError>> {

    public void checkTitle(@Nullable Title value) {
        if (value == null) {
            setValue(new Pair<>(RegistrationField.TITLE, InvalidInputError.EMPTY));
        } else if (!value.equals(Title.MAN) && !value.equals(Title.WOMAN)) {
            setValue(new Pair<>(RegistrationField.TITLE, InvalidInputError.INVALID));
        }
    }

    public void checkFirstName(@Nullable String value) {
        if (value == null || value.isEmpty()) {
            setValue(new Pair<>(RegistrationField.FIRST_NAME, InvalidInputError.EMPTY));
        }
    }

    public void checkLastName(@Nullable String value) {
        if (value == null || value.isEmpty()) {
            setValue(new Pair<>(RegistrationField.LAST_NAME, InvalidInputError.EMPTY));
        }
    }

    public void checkPassword(@Nullable String value) {
        // The checks run in order: empty, then shorter than 8, then categories. "abcdefgh" has
        // only lowercase, so the count is 1 and it is EASY; "abcdefg1" reaches 2 and publishes
        // nothing.
        if (value == null || value.isEmpty()) {
            setValue(new Pair<>(RegistrationField.PASSWORD, InvalidInputError.EMPTY));
        } else if (value.length() < 8) {
            setValue(new Pair<>(RegistrationField.PASSWORD, InvalidInputError.SHORT));
        } else { //valid contains at least two of lowercase, uppercase, digit, special char
            int containsRequiredCount = 0;
            if (TextPatterns.hasLowerCase(value)) {
                containsRequiredCount++;
            }
            if (TextPatterns.hasUpperCase(value)) {
                containsRequiredCount++;
            }
            if (TextPatterns.hasDigit(value)) {
                containsRequiredCount++;
            }
            if (TextPatterns.hasSpecialChar(value)) {
                containsRequiredCount++;
            }
            if (containsRequiredCount < 2) {
                setValue(new Pair<>(RegistrationField.PASSWORD, InvalidInputError.EASY));
            }
        }
    }

    public void checkPhone(@Nullable String value) {
        // The phone number is optional, so null or empty passes. Any non-empty value under 10
        // characters, such as "12345", is SHORT.
        if (!TextUtils.isEmpty(value) && value.length() < 10) {
            setValue(new Pair<>(RegistrationField.PHONE_NUMBER, InvalidInputError.SHORT));
        }
    }

    public void checkEmail(@Nullable String value) {
        if (value == null || value.isEmpty()) {
            setValue(new Pair<>(RegistrationField.EMAIL, InvalidInputError.EMPTY));
        } else if (value.length() < 6) {
            setValue(new Pair<>(RegistrationField.EMAIL, InvalidInputError.SHORT));
        } else if (!PatternsCompat.EMAIL_ADDRESS.matcher(value).matches()) {
            setValue(new Pair<>(RegistrationField.EMAIL, InvalidInputError.INVALID));
        }
    }

    public void checkPrivacy(Boolean isChecked) {
        // Unboxing means a null argument throws NullPointerException. An unchecked box publishes
        // EMPTY.
        if (!isChecked) {
            setValue(new Pair<>(RegistrationField.PRIVACY_TERMS, InvalidInputError.EMPTY));
        }
    }

    public void showServerErrors(InvalidInputs invalidInputs) {
        // A null list publishes nothing. Each entry is published in order. Active observers see
        // every pair, but inactive ones get only the last. An unknown key yields a pair whose
        // field is null.
        if (invalidInputs != null) {
            for (InvalidInput inputError : invalidInputs) {
                setValue(new Pair<>(RegistrationField.fromKey(inputError.getKey()), inputError.getType()));
            }
        }
    }
}
