/*
 * String names for theme properties: a display name, colours, background and logo images, and
 * transparency values, plus a file name ending. Most entries pair with a ThemeColorKey constant.
 * The four transparency names have no such counterpart. Every value is a literal compared as an
 * exact string, so changing its spelling or case changes which entry it matches.
 */
package com.lanlemex.view.settings.model;

public class ThemeKeys {
    public static final String NAME_KEY = "Name";
    /**
     * Not a property name like the others, but a file name ending, "Settings.json".
     */
    public static final String SETTINGS_JSON_SUFFIX = "Settings.json";
    public static final String PRIMARY_PANEL_COLOR_KEY = "PrimaryPanelColor";
    public static final String PRIMARY_TEXT_COLOR_KEY = "PrimaryTextColor";
    public static final String SECONDARY_TEXT_COLOR_KEY = "SecondaryTextColor";
    public static final String NAVIGATION_AREA_TEXT_COLOR_KEY = "NavigationAreaTextColor";
    public static final String HEADER_TEXT_COLOR_KEY = "HeaderTextColor";
    public static final String ICON_BACKGROUND_COLOR_KEY = "IconBackgroundColor";
    public static final String PRIMARY_ICON_COLOR_KEY = "PrimaryIconColor";
    public static final String SECONDARY_ICON_COLOR_KEY = "SecondaryIconColor";
    public static final String NAVIGATION_BUTTON_BACKGROUND_COLOR_KEY = "NavigationButtonBackgroundColor";
    public static final String NAVIGATION_BUTTON_OUTER_CIRLE_COLOR_KEY = "NavigationButtonOuterCirleColor";
    public static final String LINE_COLOR_KEY = "LineColor";
    /**
     * These values name the positive and negative buttons as button text, while the matching
     * ThemeColorKey entries are called BUTTON_POSITIVE_COLOR and BUTTON_NEGATIVE_COLOR.
     */
    public static final String BUTTON_TEXT_POSITIVE_KEY = "ButtonTextPositive";
    public static final String BUTTON_TEXT_NEGATIVE_KEY = "ButtonTextNegative";
    /**
     * Although the constants say PNG, the values end in "Image" and are the literal names used,
     * such as "MerchantLogoImage".
     */
    public static final String MERCHANT_LOGO_PNG_KEY = "MerchantLogoImage";
    public static final String MAIN_SCREEN_PNG_KEY = "StartBackgroundImage";
    public static final String STORE_PNG_KEY = "ShopsBackgroundImage";
    public static final String SAVINGS_PNG_KEY = "SavingBackgroundImage";
    public static final String SERICES_PNG_KEY = "ServiceBackgroundImage";
    public static final String MORE_SAVINGS_PNG_KEY = "MoreBackgroundImage";
    public static final String TOOLS_PNG_KEY = "ToolsBackgroundImage";
    /**
     * The four transparency names have no ThemeColorKey entry, so they cannot be reached through
     * ThemeColorKey.fromValue.
     */
    public static final String PRIMARY_PANEL_TRANSPARENCY_KEY = "PrimaryPanelTransparency";
    public static final String PRIMARY_ICON_TRANSPARENCY_KEY = "PrimaryIconTransparency";
    public static final String NAVIGATION_BUTTON_BACKGROUND_TRANSPARENCY_KEY = "NavigationButtonBackgroundTransparency";
    public static final String NAVIGATION_BUTTON_OUTER_CIRLE_TRANSPARENCY_KEY = "NavigationButtonOuterCirleTransparency";
}
