/*
 * Rows for the settings list, each tagged with one of three int view types, a section, a text and
 * an optional icon resource. Headers and items are built by the factories, which fill the type
 * field. CONTENT_PAGER is reached only through setType. A header always gets the HEADER section
 * and empty text, and its icon stays 0 because it is never assigned.
 */
package com.lanlemex.view.settings.model;

import androidx.annotation.DrawableRes;

public class SettingRow {
    public static final int HEADER = 0;
    public static final int ITEM = 1;
    public static final int CONTENT_PAGER = 2;

    private SettingSection section;
    private String text;
    private int type;
    private @DrawableRes
    int iconRes;

    public static SettingRow createHeader() {
        SettingRow row = new SettingRow();
        row.type = HEADER;
        row.setSection(SettingSection.HEADER);
        row.setText("");
        return row;
    }

    /**
     * Passes -1 as the icon, so a row made here returns -1 from getIconRes, while a header returns
     * 0.
     */
    public static SettingRow createItem(SettingSection section, String text) {
        return createItemWithIcon(section, text, -1);
    }

    public static SettingRow createItemWithIcon(SettingSection section, String text, @DrawableRes int iconRes) {
        SettingRow row = new SettingRow();
        row.type = ITEM;
        row.setSection(section);
        row.setText(text);
        row.iconRes = iconRes;
        return row;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public SettingSection getSection() {
        return section;
    }

    public void setSection(SettingSection section) {
        this.section = section;
    }

    /**
     * HEADER is the section the header factory uses. The other entries are supplied by callers of
     * the item factories.
     */
    public enum SettingSection {
        HEADER,
        TEMPLATES, USER_INFORMATION, PAYMENT_SETTINGS, ABOUT, IMPRINT, PLATFORM, RESET_APP,
        INFO, NEWS, LINKS, RECEIPTS, SCANNER, LOGIN, REGISTRATION, LEGAL
    }
}
