/*
 * Helpers for a shop's details. They bold two substrings of a text and pick a shop's opening or
 * closing label for a given weekday from its capability links. They also find the retailer country
 * record that matches a shop's subsidiary country. parseTimeOfDay and formatTimeParts work as a
 * pair. The first finds a clock time in text and returns it as a Date on a given day, with a
 * 24-hour hour plus a Meridiem. The second takes that Pair and splits it back into display text
 * and an am/pm code. Time matching relies on TextPatterns and formatting on DatePattern2.
 */
package com.lanlemex.view.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.core.util.Pair;

import com.lanlemex.model.local.db.room.entities.retailerShop.Capabilities;
import com.lanlemex.model.local.db.room.entities.retailerShop.ShopLink;
import com.lanlemex.view.components.CustomTypefaceSpan;
import com.dratarel.wsmodule.models.LoyaltyRetailerCountries;
import com.dratarel.wsmodule.models.LoyaltyRetailerCountry;
import com.dratarel.wsmodule.models.OfferFinderRetailerCountries;
import com.dratarel.wsmodule.models.OfferFinderRetailerCountry;
import com.dratarel.wsmodule.models.RetailerCountry;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class ShopHours {

    /**
     * The prefix that marks a capability link's url as an opening or closing entry. findDayValue
     * checks each link's url against one of these prefixes.
     */
    public static final String TAG_OPEN = "Oeffnungstag";
    public static final String TAG_CLOSE = "Schliessungstag";

    /**
     * Only the first occurrence of each substring is bolded. Both must occur in source, because
     * indexOf gives -1 otherwise and setSpan rejects a negative start.
     */
    public static SpannableString boldSubstrings(Context context, String source, String str1, String str2) {
        int start1 = source.indexOf(str1);
        int end1 = str1.length() + start1;
        int start2 = source.indexOf(str2);
        int end2 = str2.length() + start2;
        SpannableString spannableString = new SpannableString(source);
        Typeface typefaceBold = FontLoader.loadFont(context, FontLoader.FontStyle.UNI_NEUE_BOLD);
        // Each range gets its own span object because one span instance can be attached only once.
        // Setting it again would move it instead of adding a second range.
        spannableString.setSpan(new CustomTypefaceSpan(typefaceBold), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new CustomTypefaceSpan(typefaceBold), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static String getOpeningDay(Capabilities shopCaps, Date today) {
        return findDayValue(TAG_OPEN, shopCaps, today);
    }

    public static String getClosingDay(Capabilities shopCaps, Date today) {
        return findDayValue(TAG_CLOSE, shopCaps, today);
    }

    /**
     * Returns the label of the first link whose url starts with type and ends with the weekday
     * suffix of day. It returns null when there are no caps or nothing matches. Example: a Tuesday
     * with TAG_OPEN matches a url such as Oeffnungstag_DI.
     */
    public static String findDayValue(String type, Capabilities shopCaps, Date day) {
        if (shopCaps == null || shopCaps.isEmpty())
            return null;

        Calendar cal = Calendar.getInstance();
        cal.setTime(day);
        // Uses the default Calendar instance, so the weekday of a given Date follows the device's
        // time zone.
        int dayOw = cal.get(Calendar.DAY_OF_WEEK);
        String tag = null;
        // The suffixes are German weekday abbreviations. All seven weekdays are covered, so tag is
        // set before the loop.
        switch (dayOw) {
            case Calendar.MONDAY:
                tag = "_MO";
                break;
            case Calendar.TUESDAY:
                tag = "_DI";
                break;
            case Calendar.WEDNESDAY:
                tag = "_MI";
                break;
            case Calendar.THURSDAY:
                tag = "_DO";
                break;
            case Calendar.FRIDAY:
                tag = "_FR";
                break;
            case Calendar.SATURDAY:
                tag = "_SA";
                break;
            case Calendar.SUNDAY:
                tag = "_SO";
                break;
        }

        for (ShopLink shopLink : shopCaps) {
            String url = shopLink.getUrl();
            // Only the prefix and suffix are checked, so anything between them is ignored.
            if (url == null || url.isEmpty() || !url.startsWith(type)
                    || !url.endsWith(tag)) {
                continue;
            }
            return shopLink.getLabel();
        }

        return null;
    }

    /**
     * Reads a time out of free text such as "open until 7:15pm". The 12-hour search runs first so
     * that am/pm is recognised; the 24-hour search alone would also match "7:15" there. Returns
     * null for null text, text with no time, or a failed parse.
     */
    public static Pair<Meridiem, Date> parseTimeOfDay(String passportTime, Date today) {
        if (passportTime == null)
            return null;

        Meridiem meridiem = null;
        String hhmmTime = TextPatterns.findTime12Hour(passportTime);
        if (hhmmTime == null) {
            hhmmTime = TextPatterns.findTime24Hour(passportTime);
            /* leave it set to meridiem null */
        } else {
            if (hhmmTime.contains("pm")) {
                meridiem = Meridiem.PM;
                hhmmTime.replace("pm", "");

            } else {
                meridiem = Meridiem.AM;
                hhmmTime.replace("am", "");
            }
        }

        if (hhmmTime == null)
            return null;

        if (meridiem == null)
            /* 24-hour time without am/pm */
            meridiem = Meridiem.DE;

        try {
            /* combine the given day with the parsed time */
            String yyyyMMdd = DatePattern2.yyyyMMdd.format(today);
            Date fullDate = DatePattern2.yyyyMMddHHmm.parse(yyyyMMdd + " " + hhmmTime);

            /* for AM and PM convert the hour to the 24-hour clock */
            if (!meridiem.equals(Meridiem.DE)) {
                // 7:15pm becomes 19:15 and 12:30pm becomes 12:30 on the same day; 12:30am becomes 00:30.
                Calendar fullCal = Calendar.getInstance();
                fullCal.setTime(fullDate);
                // Taking the hour modulo 12 first turns a parsed 12 into 0, which is what lets the
                // PM case add 12 uniformly.
                int hourOfDay = fullCal.get(Calendar.HOUR_OF_DAY) % 12;
                if (meridiem.equals(Meridiem.PM))
                    hourOfDay += 12;
                fullCal.set(Calendar.HOUR_OF_DAY, hourOfDay);
                fullDate = fullCal.getTime();
            }

            return new Pair<>(meridiem, fullDate);
        } catch (ParseException e) {
            // A parse failure is printed and falls through to the final null.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Expects the Pair built by parseTimeOfDay, with its first element non-null. Returns the time
     * text and the am/pm code; the code is null for DE times.
     */
    public static Pair<String, String> formatTimeParts(Pair<Meridiem, Date> openHoursTime) {
        String partialTime;
        String pmValue;
        if (openHoursTime.first.equals(Meridiem.AM)) {
            pmValue = openHoursTime.first.getCode();
            partialTime = DatePattern2.hourMinutes12.format(openHoursTime.second);
        } else if (openHoursTime.first.equals(Meridiem.PM)) {
            pmValue = openHoursTime.first.getCode();
            Date fullDate = openHoursTime.second;
            /* for PM subtract 12 hours to display it shorter */

            Calendar fullCal = Calendar.getInstance();
            fullCal.setTime(fullDate);
            // Example: 19:15 minus 12 hours gives 07:15 on the same day for hourMinutes12. The
            // "pm" code is returned separately.
            fullCal.add(Calendar.HOUR, -12);
            Date fullPMDate = fullCal.getTime();

            partialTime = DatePattern2.hourMinutes12.format(fullPMDate);
        } else {
            /* Meridiem.DE  */
            partialTime = DatePattern2.hourMinutes.format(openHoursTime.second);
            pmValue = null;
        }
        return new Pair<>(partialTime, pmValue);
    }

    /**
     * Returns the first country whose id equals the shop's subsidiary country id. It returns null
     * for a null or empty list, or when there is no match. retailerShop and each country id must
     * be non-null.
     */
    public static RetailerCountry findOfferFinderCountry(final RetailerShop retailerShop, final OfferFinderRetailerCountries retailerCountries) {
        if (retailerCountries == null || retailerCountries.isEmpty())
            return null;

        for (OfferFinderRetailerCountry rc : retailerCountries) {
            if (rc.getId().equals(retailerShop.getSubsidiaryCountryId())) {
                return rc;
            }
        }

        return null;
    }

    /**
     * Same lookup as findOfferFinderCountry, run over the loyalty list and returning its element
     * type.
     */
    public static LoyaltyRetailerCountry findLoyaltyCountry(final RetailerShop retailerShop, final LoyaltyRetailerCountries retailerCountries) {
        if (retailerCountries == null || retailerCountries.isEmpty())
            return null;

        for (LoyaltyRetailerCountry rc : retailerCountries) {
            if (rc.getId().equals(retailerShop.getSubsidiaryCountryId())) {
                return rc;
            }
        }

        return null;
    }

    /**
     * Records which clock a parsed time came from. AM and PM carry the code shown next to the
     * time; DE marks a 24-hour time and has no code.
     */
    public enum Meridiem {
        AM("am"),
        PM("pm"),
        DE(null);

        String code;

        Meridiem(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

}
