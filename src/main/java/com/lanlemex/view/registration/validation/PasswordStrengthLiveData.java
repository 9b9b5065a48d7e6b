/*
 * Rates a password at one of six levels and publishes the level to observers. Empty passwords,
 * passwords under eight characters, and passwords that break the category or whitespace rule get
 * EMPTY, SHORT or INVALID. All others are scored on length, character-class bonuses and penalties,
 * and repeated runs, then placed in WEAK, MODERATE or GOOD. countRepeats gives the repeat penalty
 * as a negative number, so it is added straight into the score.
 */
package com.lanlemex.view.registration.validation;

import androidx.lifecycle.LiveData;

import com.lanlemex.view.utils.TextPatterns;

import java.util.ArrayList;
import java.util.List;

public class PasswordStrengthLiveData extends LiveData<PasswordStrengthLiveData.PasswordStrength> {

    public enum PasswordStrength {
        EMPTY, SHORT, INVALID, WEAK, MODERATE, GOOD
    }

    public void evaluate(String password) {
        if (password == null || password.isEmpty()) {
            setValue(PasswordStrength.EMPTY);
        } else if (password.length() < 8) {
            setValue(PasswordStrength.SHORT);
        } else { //valid: at least two of lowercase, uppercase, digit, special char, and no whitespace
            int containsRequiredCount = 0;
            if (TextPatterns.hasLowerCase(password)) {
                containsRequiredCount++;
            }
            if (TextPatterns.hasUpperCase(password)) {
                containsRequiredCount++;
            }
            if (TextPatterns.hasDigit(password)) {
                containsRequiredCount++;
            }
            if (TextPatterns.hasSpecialChar(password)) {
                containsRequiredCount++;
            }

            // Any whitespace makes the password INVALID, even if it has all four categories.
            if (containsRequiredCount < 2 || TextPatterns.hasWhitespace(password)) {
                setValue(PasswordStrength.INVALID);
            } else {

                //actual strength function
                int score = 0;

                // Length dominates the score because each character adds 4. An 8-character
                // password starts at 32, just under the MODERATE threshold, and 17 characters
                // reach 68 with nothing else added.
                score += password.length() * 4;

                score += countRepeats(password); //repeated characters lower the score
                if (TextPatterns.hasAtLeastThreeDigits(password)) { //number of digits >= 3
                    score += 5;
                }
                if (TextPatterns.hasAtLeastTwoSpecialChars(password)) { //number of special chars >= 2
                    score += 5;
                }
                if (TextPatterns.hasUpperAndLowerCase(password)) { //contains upper and lower case
                    score += 10;
                }
                if (TextPatterns.hasLetterAndDigit(password)) { //contains digit, letters
                    score += 15;
                }
                if (TextPatterns.hasDigitAndSpecialChar(password)) { //contains digit and special char
                    score += 15;
                }
                if (TextPatterns.hasLetterAndSpecialChar(password)) { //contains letter and special char
                    score += 15;
                }
                if (TextPatterns.isLettersOnly(password)) { //letters only
                    score -= 10;
                }
                if (TextPatterns.isDigitsOnly(password)) { //digits only
                    score -= 10;
                }
                // Below 34 is WEAK, 34 to 67 is MODERATE, and 68 or more is GOOD. For example, 10
                // characters give 40, and two repeated runs make 38, which is MODERATE.
                if (score < 34) {
                    setValue(PasswordStrength.WEAK);
                } else if (score < 68) {
                    setValue(PasswordStrength.MODERATE);
                } else {
                    setValue(PasswordStrength.GOOD);
                }
            }
        }
    }

    // Returns the negated number of runs of consecutive repeated characters
    int countRepeats(String password) {
        // Each list entry is one run of equal adjacent characters. For "aabccc", the run "aa" adds
        // 1, 'b' adds nothing, and "ccc" adds 2, so the list holds two entries and the method
        // returns -2.
        List<Integer> repeats = new ArrayList<>();
        for (int i = 0; i < password.length(); i++) {
            char ch = password.charAt(i);
            int j = 1, repeatCount = 0;
            boolean loop = true;
            while (loop) {
                if (i + j < password.length()) {
                    if (password.charAt(i + j) == ch) {
                        repeatCount++;
                        j++;
                    } else {
                        if (repeatCount > 0) {
                            repeats.add(repeatCount);
                        }
                        // Moving i to the last character of the run makes the outer loop resume
                        // after it, so each run counts once whatever its length. "aaaa" counts as
                        // 1, not 3.
                        i += j - 1;
                        loop = false;
                    }
                } else {
                    if (repeatCount > 0) {
                        repeats.add(repeatCount);
                    }
                    i += j - 1;
                    loop = false;
                }
            }
        }
        return -repeats.size();
    }
}
