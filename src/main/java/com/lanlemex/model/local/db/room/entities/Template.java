/*
 * Room entity and Android Parcelable describing a theme: a name, active and read-only flags, a
 * group of color strings and a group of URI strings. Instances are built empty and filled through
 * the setters, and the whole object can move between Android components by being written to a
 * Parcel and rebuilt through CREATOR. writeToParcel and the Parcel constructor must list the
 * fields in exactly the same order, because a Parcel carries values without field names. equals
 * and hashCode both cover every stored field, templateId included.
 */
package com.lanlemex.model.local.db.room.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity
public class Template implements Parcelable {
    /**
     * With autoGenerate, Room assigns a new id on insert when this holds 0, the default for a new
     * Template; since equals compares the id, a saved copy and its unsaved original are not equal.
     */
    @PrimaryKey(autoGenerate = true)
    private int templateId;
    @Keep
    private String name;
    @Keep
    private boolean active;
    @Keep
    private boolean readOnly;
    /**
     * Colors are held as plain strings; nothing here checks their format, so any text, including
     * null, is accepted and kept unchanged.
     */
    @Keep
    private String primaryPanelColor;
    @Keep
    private String primaryTextColor;
    @Keep
    private String secondaryTextColor;
    @Keep
    private String navigationAreaTextColor;
    @Keep
    private String headerTextColor;
    @Keep
    private String iconBackgroundColor;
    @Keep
    private String primaryIconColor;
    @Keep
    private String secondaryIconColor;
    @Keep
    private String navigationButtonBackgroundColor;
    @Keep
    private String navigationButtonCircleColor;
    @Keep
    private String lineColor;
    @Keep
    private String buttonPositiveColor;
    @Keep
    private String buttonNegativeColor;

    /**
     * URI values are likewise unchecked strings; null survives the Parcel round trip, because
     * writeString and readString both handle null.
     */
    @Keep
    private String merchantLogoUri;
    @Keep
    private String mainScreenUri;
    @Keep
    private String storeUri;
    @Keep
    private String savingsUri;
    @Keep
    private String servicesUri;
    @Keep
    private String moreSavingsUri;
    @Keep
    private String toolsUri;

    /**
     * Gives an empty instance to fill through the setters; every field starts as null, false or 0.
     */
    public Template() {
    }


    /**
     * Reads fields in the order writeToParcel wrote them; adding, removing or reordering a field
     * in one method but not the other shifts every later read onto the wrong value.
     */
    protected Template(Parcel in) {
        templateId = in.readInt();
        name = in.readString();
        // Booleans travel as single bytes, and any nonzero byte reads back as true, matching the 1
        // or 0 that writeToParcel writes.
        active = in.readByte() != 0;
        readOnly = in.readByte() != 0;
        primaryPanelColor = in.readString();
        primaryTextColor = in.readString();
        secondaryTextColor = in.readString();
        navigationAreaTextColor = in.readString();
        headerTextColor = in.readString();
        iconBackgroundColor = in.readString();
        primaryIconColor = in.readString();
        secondaryIconColor = in.readString();
        navigationButtonBackgroundColor = in.readString();
        navigationButtonCircleColor = in.readString();
        lineColor = in.readString();
        buttonPositiveColor = in.readString();
        buttonNegativeColor = in.readString();
        merchantLogoUri = in.readString();
        mainScreenUri = in.readString();
        storeUri = in.readString();
        savingsUri = in.readString();
        servicesUri = in.readString();
        moreSavingsUri = in.readString();
        toolsUri = in.readString();
    }

    /**
     * Parcelable requires this public static CREATOR field; Android uses it to rebuild a Template
     * from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<Template> CREATOR = new Creator<Template>() {
        @Override
        public Template createFromParcel(Parcel in) {
            return new Template(in);
        }

        @Override
        public Template[] newArray(int size) {
            // Every slot of the new array starts as null.
            return new Template[size];
        }
    };

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setPrimaryPanelColor(String primaryPanelColor) {
        this.primaryPanelColor = primaryPanelColor;
    }

    public void setPrimaryTextColor(String primaryTextColor) {
        this.primaryTextColor = primaryTextColor;
    }

    public void setSecondaryTextColor(String secondaryTextColor) {
        this.secondaryTextColor = secondaryTextColor;
    }

    public void setNavigationAreaTextColor(String navigationAreaTextColor) {
        this.navigationAreaTextColor = navigationAreaTextColor;
    }

    public void setHeaderTextColor(String headerTextColor) {
        this.headerTextColor = headerTextColor;
    }

    public void setIconBackgroundColor(String iconBackgroundColor) {
        this.iconBackgroundColor = iconBackgroundColor;
    }

    public void setPrimaryIconColor(String primaryIconColor) {
        this.primaryIconColor = primaryIconColor;
    }

    public void setSecondaryIconColor(String secondaryIconColor) {
        this.secondaryIconColor = secondaryIconColor;
    }

    public void setNavigationButtonBackgroundColor(String navigationButtonBackgroundColor) {
        this.navigationButtonBackgroundColor = navigationButtonBackgroundColor;
    }

    public void setNavigationButtonCircleColor(String navigationButtonCircleColor) {
        this.navigationButtonCircleColor = navigationButtonCircleColor;
    }

    public void setLineColor(String lineColor) {
        this.lineColor = lineColor;
    }

    public void setButtonPositiveColor(String buttonPositiveColor) {
        this.buttonPositiveColor = buttonPositiveColor;
    }

    public void setButtonNegativeColor(String buttonNegativeColor) {
        this.buttonNegativeColor = buttonNegativeColor;
    }

    public void setMerchantLogoUri(String merchantLogoUri) {
        this.merchantLogoUri = merchantLogoUri;
    }

    public void setMainScreenUri(String mainScreenUri) {
        this.mainScreenUri = mainScreenUri;
    }

    public void setStoreUri(String storeUri) {
        this.storeUri = storeUri;
    }

    public void setSavingsUri(String savingsUri) {
        this.savingsUri = savingsUri;
    }

    public void setServicesUri(String servicesUri) {
        this.servicesUri = servicesUri;
    }

    public void setMoreSavingsUri(String moreSavingsUri) {
        this.moreSavingsUri = moreSavingsUri;
    }

    public void setToolsUri(String toolsUri) {
        this.toolsUri = toolsUri;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public String getPrimaryPanelColor() {
        return primaryPanelColor;
    }

    public String getPrimaryTextColor() {
        return primaryTextColor;
    }

    public String getSecondaryTextColor() {
        return secondaryTextColor;
    }

    public String getNavigationAreaTextColor() {
        return navigationAreaTextColor;
    }

    public String getHeaderTextColor() {
        return headerTextColor;
    }

    public String getIconBackgroundColor() {
        return iconBackgroundColor;
    }

    public String getPrimaryIconColor() {
        return primaryIconColor;
    }

    public String getSecondaryIconColor() {
        return secondaryIconColor;
    }

    public String getNavigationButtonBackgroundColor() {
        return navigationButtonBackgroundColor;
    }

    public String getNavigationButtonCircleColor() {
        return navigationButtonCircleColor;
    }

    public String getLineColor() {
        return lineColor;
    }

    public String getButtonPositiveColor() {
        return buttonPositiveColor;
    }

    public String getButtonNegativeColor() {
        return buttonNegativeColor;
    }

    public String getMerchantLogoUri() {
        return merchantLogoUri;
    }

    public String getMainScreenUri() {
        return mainScreenUri;
    }

    public String getStoreUri() {
        return storeUri;
    }

    public String getSavingsUri() {
        return savingsUri;
    }

    public String getServicesUri() {
        return servicesUri;
    }

    public String getMoreSavingsUri() {
        return moreSavingsUri;
    }

    public String getToolsUri() {
        return toolsUri;
    }

    /**
     * Returns 0 because no field is a file descriptor, the only special content this bitmask
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not consulted; every field is written each time, in the fixed order
     * the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(templateId);
        dest.writeString(name);
        // Each boolean becomes byte 1 or 0, so active true and readOnly false write 1 then 0.
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (readOnly ? 1 : 0));
        dest.writeString(primaryPanelColor);
        dest.writeString(primaryTextColor);
        dest.writeString(secondaryTextColor);
        dest.writeString(navigationAreaTextColor);
        dest.writeString(headerTextColor);
        dest.writeString(iconBackgroundColor);
        dest.writeString(primaryIconColor);
        dest.writeString(secondaryIconColor);
        dest.writeString(navigationButtonBackgroundColor);
        dest.writeString(navigationButtonCircleColor);
        dest.writeString(lineColor);
        dest.writeString(buttonPositiveColor);
        dest.writeString(buttonNegativeColor);
        dest.writeString(merchantLogoUri);
        dest.writeString(mainScreenUri);
        dest.writeString(storeUri);
        dest.writeString(savingsUri);
        dest.writeString(servicesUri);
        dest.writeString(moreSavingsUri);
        dest.writeString(toolsUri);
    }

    /**
     * Requires the exact same class rather than using instanceof, so a subclass instance never
     * equals a Template; strings compare with Objects.equals, so two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Template.class != o.getClass()) return false;
        Template template = (Template) o;
        return templateId == template.templateId &&
                active == template.active &&
                readOnly == template.readOnly &&
                Objects.equals(name, template.name) &&
                Objects.equals(primaryPanelColor, template.primaryPanelColor) &&
                Objects.equals(primaryTextColor, template.primaryTextColor) &&
                Objects.equals(secondaryTextColor, template.secondaryTextColor) &&
                Objects.equals(navigationAreaTextColor, template.navigationAreaTextColor) &&
                Objects.equals(headerTextColor, template.headerTextColor) &&
                Objects.equals(iconBackgroundColor, template.iconBackgroundColor) &&
                Objects.equals(primaryIconColor, template.primaryIconColor) &&
                Objects.equals(secondaryIconColor, template.secondaryIconColor) &&
                Objects.equals(navigationButtonBackgroundColor, template.navigationButtonBackgroundColor) &&
                Objects.equals(navigationButtonCircleColor, template.navigationButtonCircleColor) &&
                Objects.equals(lineColor, template.lineColor) &&
                Objects.equals(buttonPositiveColor, template.buttonPositiveColor) &&
                Objects.equals(buttonNegativeColor, template.buttonNegativeColor) &&
                Objects.equals(merchantLogoUri, template.merchantLogoUri) &&
                Objects.equals(mainScreenUri, template.mainScreenUri) &&
                Objects.equals(storeUri, template.storeUri) &&
                Objects.equals(savingsUri, template.savingsUri) &&
                Objects.equals(servicesUri, template.servicesUri) &&
                Objects.equals(moreSavingsUri, template.moreSavingsUri) &&
                Objects.equals(toolsUri, template.toolsUri);
    }

    /**
     * Hashes the same fields that equals compares, so equal templates give equal hashes; changing
     * any field after the template is placed in a HashSet or used as a HashMap key leaves it in
     * the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(templateId, name, active, readOnly, primaryPanelColor, primaryTextColor, secondaryTextColor, navigationAreaTextColor, headerTextColor, iconBackgroundColor, primaryIconColor, secondaryIconColor, navigationButtonBackgroundColor, navigationButtonCircleColor, lineColor, buttonPositiveColor, buttonNegativeColor, merchantLogoUri, mainScreenUri, storeUri, savingsUri, servicesUri, moreSavingsUri, toolsUri);
    }
}
