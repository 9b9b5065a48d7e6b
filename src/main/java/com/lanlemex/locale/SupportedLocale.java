package com.lanlemex.locale;

import java.util.Locale;

public enum SupportedLocale {
    US_en ("US", "en"),
    ZA_en("ZA", "en"),
    DE_de("DE", "de");



    String countryCode;
    String languageCode;

    SupportedLocale(String countryCode, String languageCode) {
        this.countryCode = countryCode;
        this.languageCode = languageCode;
    }

    /**
     * Returns a locale for a country
     * @param countryCode the countrycode for the locale
     * @return a Java locale object based on the contrycode. Fallback is ZA_en
     */
    public static Locale forCountryCode(String countryCode) {
        // Any code not in the table, including null, falls back to ZA_en.
        SupportedLocale supportedLocale = SupportedLocale.ZA_en;
        for (SupportedLocale locale : SupportedLocale.values()) {
            // Comparison is case-sensitive, so "us" does not match US_en and yields ZA_en.
            if (locale.countryCode.equals(countryCode)) {
                supportedLocale = locale;
                break;
            }
        }
        // Language comes first here, so DE_de gives Locale("de", "DE").
        return new Locale(supportedLocale.languageCode, supportedLocale.countryCode);
    }

}
