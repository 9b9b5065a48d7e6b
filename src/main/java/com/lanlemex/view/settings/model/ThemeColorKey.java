/*
 * Numbered theme colour and image keys, where each value equals the entry's position from 0 to 21.
 * fromValue scans all entries linearly, so fromValue(5) gives HEADER_TEXT_COLOR, and any value
 * with no match, such as 99, falls back to NONE.
 */
package com.lanlemex.view.settings.model;

public enum ThemeColorKey {

    NAME(0),
    PRIMARY_PANEL_COLOR(1),
    PRIMARY_TEXT_COLOR(2),
    SECONDARY_TEXT_COLOR(3),
    NAVIGATION_AREA_TEXT_COLOR(4),
    HEADER_TEXT_COLOR(5),
    ICON_BACKGROUND_COLOR(6),
    PRIMARY_ICON_COLOR(7),
    SECONDARY_ICON_COLOR(8),
    NAVIGATION_BUTTON_BACKGROUND_COLOR(9),
    NAVIGATION_BUTTON_CIRCLE_COLOR(10),
    LINE_COLOR(11),
    BUTTON_POSITIVE_COLOR(12),
    BUTTON_NEGATIVE_COLOR(13),
    MERCHANT_IMG(14),
    MAINSCREEN_IMG(15),
    STORE_IMG(16),
    SAVINGS_IMG(17),
    SERVICE_IMG(18),
    MORE_SAVINGS_IMG(19),
    TOOLS_IMG(20),
    NONE(21);


    int value;

    ThemeColorKey(int value) {
        this.value = value;
    }

    public int getValue(){
        return  value;
    }

    public static ThemeColorKey fromValue(int value) {
        for (ThemeColorKey state : ThemeColorKey.values()) {
            if (state.getValue() == value) {
                return state;
            }
        }
        // NONE is also the result for its own value 21, so callers cannot tell an unknown value
        // from an explicit NONE.
        return NONE;
    }


}
