/*
 * Turns either a Structure or a Link from the service models into one parcelable list item, and
 * the structure flag tells the two kinds apart. fromStructure fills only the id, title,
 * description and image id. fromLink also copies the link type, URL and common-content id, and
 * maps the link's display type onto one of three display flags. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them, so the two must always change together.
 * equals compares every field, and the view model relies on that when merging pages, so that it
 * skips items it already holds.
 */
package com.lanlemex.view.linkstructure.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dratarel.wsmodule.models.ImagePoolType;
import com.dratarel.wsmodule.models.commonservice.Link;
import com.dratarel.wsmodule.models.commonservice.LinkType;
import com.dratarel.wsmodule.models.commonservice.Structure;

import java.util.Objects;

public class LinkStructureItem implements Parcelable {
    private int id;
    private String title;
    private String description;
    private Integer imageId;
    private LinkType linkType;
    private String url;
    private Integer commonContentId;
    /**
     * True only for items built by fromStructure. Such items keep linkType, url and
     * commonContentId null and all three display flags false.
     */
    private boolean structure;
    /**
     * The three display flags are all false by default. fromLink leaves at most one of them true,
     * because each switch case sets its own flag and clears the other two.
     */
    private boolean internalBrowser;
    private boolean externalBrowser;
    private boolean commonContent;

    public LinkStructureItem() {
    }

    /**
     * Builds a fresh item on every call. Two calls with the same Structure give separate objects
     * that still compare equal.
     */
    public static LinkStructureItem fromStructure(Structure structure) {
        LinkStructureItem result = new LinkStructureItem();
        result.structure = true;
        result.id = structure.getId();
        result.title = structure.getName();
        result.description = structure.getDescription();
        result.imageId = structure.getImageId();
        return result;
    }

    public static LinkStructureItem fromLink(Link link) {
        LinkStructureItem result = new LinkStructureItem();
        result.structure = false;
        result.id = link.getId();
        result.title = link.getTitle();
        result.description = link.getDescription();
        result.linkType = link.getLinkType();
        result.url = link.getUrl();
        result.commonContentId = link.getCommonContentId();

        // A display type other than the three listed cases matches no case, so all three display
        // flags stay false.
        switch (link.getLinkDisplayType()) {
            case COMMONCONTENT:
                result.commonContent = true;
                result.internalBrowser = false;
                result.externalBrowser = false;
                break;
            case INTERNAL_BROWSER:
                result.internalBrowser = true;
                result.commonContent = false;
                result.externalBrowser = false;
                break;
            case EXTERNAL_BROWSER:
                result.externalBrowser = true;
                result.commonContent = false;
                result.internalBrowser = false;
                break;
        }

        result.imageId = link.getImageId();
        return result;
    }

    /**
     * Reads the fields in the writeToParcel order: structure, id, title, description, imageId,
     * linkType, url, commonContentId, then the internal, external and common-content flags.
     */
    public LinkStructureItem(Parcel in) {
        // Booleans travel as ints, and any value other than 1 reads back as false.
        structure = in.readInt() == 1;
        id = in.readInt();
        title = in.readString();
        description = in.readString();
        imageId = in.readInt();
        // linkType travels as its string value, or null, and is rebuilt through LinkType.fromString.
        String linkTypeValue = in.readString();
        linkType = linkTypeValue != null ? LinkType.fromString(linkTypeValue) : null;
        url = in.readString();
        // readValue here pairs with writeValue in writeToParcel, so a null commonContentId comes
        // back as null instead of a number.
        commonContentId = (Integer) in.readValue(Integer.class.getClassLoader());
        internalBrowser = in.readInt() == 1;
        externalBrowser = in.readInt() == 1;
        commonContent = in.readInt() == 1;
    }

    /**
     * The Android Parcelable contract needs this static CREATOR to rebuild items from a Parcel and
     * to create typed arrays of them.
     */
    public static final Creator<LinkStructureItem> CREATOR = new Creator<LinkStructureItem>() {
        @Override
        public LinkStructureItem createFromParcel(Parcel in) {
            return new LinkStructureItem(in);
        }

        @Override
        public LinkStructureItem[] newArray(int size) {
            return new LinkStructureItem[size];
        }
    };

    public boolean isStructure() {
        return this.structure;
    }

    public boolean isInternalBrowser() {
        return internalBrowser;
    }

    public boolean isExternalBrowser() {
        return externalBrowser;
    }

    public boolean isCommonContent() {
        return commonContent;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Integer getImageId() {
        return imageId;
    }

    public LinkType getLinkType() {
        return linkType;
    }

    public String getUrl() {
        return url;
    }

    public Integer getCommonContentId() {

        return commonContentId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(structure ? 1 : 0);
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeInt(imageId);
        dest.writeString(linkType != null ? linkType.getValue() : null);
        dest.writeString(url);
        dest.writeValue(commonContentId);
        dest.writeInt(internalBrowser ? 1 : 0);
        dest.writeInt(externalBrowser ? 1 : 0);
        dest.writeInt(commonContent ? 1 : 0);
    }

    /**
     * Every item reports the same LINK_STRUCTURE image pool, whether it was built from a structure
     * or from a link.
     */
    public ImagePoolType getImagePoolType() {
        return ImagePoolType.LINK_STRUCTURE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class comparison means an instance of a subclass never equals a plain
        // LinkStructureItem.
        if (o == null || LinkStructureItem.class != o.getClass()) return false;

        LinkStructureItem that = (LinkStructureItem) o;

        // linkType is compared with ==, so two items match only when they hold the same LinkType
        // instance. An item built from a structure never equals one built from a link, because
        // their structure flags differ.
        return (structure == that.structure) && (id == that.id) && (internalBrowser == that.internalBrowser)
                && (externalBrowser == that.externalBrowser) && (commonContent == that.commonContent)
                && Objects.equals(title, that.title) && Objects.equals(description, that.description)
                && Objects.equals(imageId, that.imageId) && (linkType == that.linkType) && Objects.equals(url, that.url)
                && Objects.equals(commonContentId, that.commonContentId);
    }
}
