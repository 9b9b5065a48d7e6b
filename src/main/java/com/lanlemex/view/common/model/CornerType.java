/*
 * Lists corner-rounding options; defaultValue() supplies ROUNDED as the fallback.
 */
package com.lanlemex.view.common.model;

public enum CornerType {
    ROUNDED,
    ROUNDED_TOP,
    ROUNDED_BOTTOM,
    ROUNDED_LEFT,
    ROUNDED_RIGHT,
    ROUNDED_BOTTOM_RIGHT,
    ROUNDED_BOTTOM_LEFT;

    public static CornerType defaultValue() {
        return ROUNDED;
    }
}
