/*
 * Formats dates, numbers and currency amounts as display strings. Most come in pairs: the plain
 * variant uses the device's default locale, and the Localized one uses the Locale that parseLocale
 * builds from a country code. formatWithSymbol picks among these helpers, and findCountryCode
 * supplies the country code the localized variants take.
 */
package com.lanlemex.view.utils;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlemex.locale.SupportedLocale;
import com.dratarel.wsmodule.models.LoyaltyRetailerCountries;
import com.dratarel.wsmodule.models.LoyaltyRetailerCountry;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

public class FormatUtils {

	public static float getFloatResource(Context context, @DimenRes int resource) {
		TypedValue out = new TypedValue();
		// Passing true resolves references, so a dimen that points at another resource still
		// yields its final float.
		context.getResources().getValue(resource, out, true);
		return out.getFloat();
	}

    @NonNull
	public static String formatDate(@Nullable Date date) {
		// A null date gives an empty string rather than null.
		return date != null ? DateFormat.getDateInstance(DateFormat.LONG).format(date) : "";
	}

    @NonNull
	public static String formatDateLocalized(@Nullable Date date, @NonNull String countryCode) {
		return date != null ? DateFormat.getDateInstance(DateFormat.LONG, parseLocale(countryCode)).format(date) : "";
	}

	@NonNull
	public static String formatTwoDecimals(double d) {
		NumberFormat format = NumberFormat.getInstance();
		format.setMaximumFractionDigits(2);
		// Equal minimum and maximum force exactly two decimals: 3.1 gives 3.10, and 1234.567 gives
		// 1,234.57 with English separators.
		format.setMinimumFractionDigits(2);
		return format.format(d);
	}

	@NonNull
	public static String formatTwoDecimalsLocalized(double d, @NonNull String countryCode) {
		NumberFormat format = NumberFormat.getInstance(parseLocale(countryCode));
		format.setMaximumFractionDigits(2);
		format.setMinimumFractionDigits(2);
		return format.format(d);
	}

	@NonNull
	public static String formatDecimal(@NonNull BigDecimal d) {
		return formatDecimalWithDigits(d, 2);
	}

	@NonNull
	public static String formatDecimalLocalized(@NonNull BigDecimal d, @NonNull String countryCode) {
		NumberFormat format = NumberFormat.getInstance(parseLocale(countryCode));
		format.setMaximumFractionDigits(2);
		format.setMinimumFractionDigits(2);
		return format.format(d);
	}

	@NonNull
	public static String formatDecimalLocalizedOptional(@NonNull BigDecimal d, @NonNull String countryCode) {
		NumberFormat format = NumberFormat.getInstance(parseLocale(countryCode));
		format.setMaximumFractionDigits(2);
		// A zero minimum drops trailing zeros, still capped at two decimals: 5.00 gives 5 and 5.50
		// gives 5.5.
		format.setMinimumFractionDigits(0);
		return format.format(d);
	}

	@NonNull
	public static String formatDecimalWithDigits(@NonNull BigDecimal d, int digits) {
	    NumberFormat nf = NumberFormat.getInstance();
	    nf.setMaximumFractionDigits(digits);
	    nf.setMinimumFractionDigits(digits);
        return nf.format(d);
    }

    @NonNull
	public static String formatInteger(@NonNull Integer number) {
		NumberFormat format = NumberFormat.getInstance();
		format.setMaximumFractionDigits(0);
		format.setMinimumFractionDigits(0);
		return format.format(number);
	}

	@NonNull
	public static String formatIntegerLocalized(@NonNull Integer number, @NonNull String countryCode) {
		NumberFormat format = NumberFormat.getInstance(parseLocale(countryCode));
		format.setMaximumFractionDigits(0);
		format.setMinimumFractionDigits(0);
		return format.format(number);
	}

	@NonNull
	public static String formatCurrencyCents(int amount) {
		// amount is in hundredths: 1999 becomes 19.99 before the locale's currency symbol and
		// layout are applied.
		return NumberFormat.getCurrencyInstance().format(amount / 100.0);
	}

	@NonNull
	public static String formatCurrencyCentsLocalized(int amount, @NonNull String countryCode) {
		return NumberFormat.getCurrencyInstance(parseLocale(countryCode)).format(amount / 100.0);
	}

	@NonNull
	public static String formatCurrency(double amount) {
		return NumberFormat.getCurrencyInstance().format(amount);
	}

	@NonNull
	public static String formatCurrencyLocalized(double amount, String countryCode) {
		return NumberFormat.getCurrencyInstance(parseLocale(countryCode)).format(amount);
	}

	@Nullable
	public static String formatWithSymbol(@Nullable BigDecimal value, boolean toBegin, @Nullable String symbol, @Nullable String countryCode) {
		if (value == null) {
			return null;
		} else if (symbol == null) {
			// Without a symbol the default locale is used and countryCode is ignored.
			return formatDecimal(value);
		} else {
			// intValue cuts a percent value to its integer part, so 12.9 with % and toBegin false
			// gives 12%. Any other symbol keeps two decimals, so 3.5 with € and toBegin true gives
			// €3.50 with English separators.
			String amount = symbol.equals("%") ?
					formatIntegerLocalized(value.intValue(), countryCode) :
					formatDecimalLocalized(value, countryCode);
			return toBegin ? (symbol + "" + amount) : (amount + "" + symbol);
		}
	}

	@NonNull
	private static Locale parseLocale(@NonNull String countryCode) {
		return SupportedLocale.forCountryCode(countryCode);
	}

	@NonNull
	public static String findCountryCode(@Nullable LoyaltyRetailerCountries loyaltyRetailerCountries, @NonNull Integer retailerCountryId, @NonNull String defaultValue) {
		if (loyaltyRetailerCountries != null) {
			// The first country whose id equals retailerCountryId wins. A null list, or no match,
			// returns defaultValue.
			for (LoyaltyRetailerCountry country : loyaltyRetailerCountries) {
				if (country.getId().equals(retailerCountryId)) {
					return country.getCountryAlpha2();
				}
			}
		}
		return defaultValue;
	}

}
