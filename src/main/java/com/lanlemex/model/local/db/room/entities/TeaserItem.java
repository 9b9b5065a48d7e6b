/*
 * Holds one teaser for display, built from a web-service Teaser by fromTeaser and passed between
 * Android components through Parcel. Room persists only the primary key id and
 * valid_till_time_stamp, and every other field is marked @Ignore. So an item loaded from the
 * database carries just those two values, with defaults elsewhere. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them, so a field added to one must be added at
 * the same position in the other.
 */
package com.lanlemex.model.local.db.room.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.dratarel.wsmodule.models.ImagePoolType;
import com.dratarel.wsmodule.models.offerfinderservice.Teaser;
import com.dratarel.wsmodule.models.offerfinderservice.TeaserClickType;

@Entity
public class TeaserItem implements Parcelable {

    /**
     * Stored in the valid_till_time_stamp column, which Migration1To2 creates together with id.
     */
    @ColumnInfo(name = "valid_till_time_stamp")
    private long validTillTimeStamp;
    @Ignore
    private String title;
    @Ignore
    private String url;
    /**
     * The three link flags are exclusive in practice: fromTeaser sets at most one of them, and a
     * link display type other than the three handled leaves all false.
     */
    @Ignore
    private boolean internalBrowser = false;
    @Ignore
    private boolean externalBrowser = false;
    @Ignore
    private boolean commonContent = false;
    /**
     * The only persisted value besides the timestamp; fromTeaser takes it unchanged from the
     * web-service teaser id.
     */
    @PrimaryKey
    private int id;
    @Ignore
    private int imageId;

    @Ignore
    private TeaserClickType teaserClickType;

    @Ignore
    private boolean showOnlyOnce;

    /**
     * Copies the web-service teaser field by field. getValidTill() must not be null, since
     * getTime() is called on it. getLinkDisplayType() must not be null either, because a switch on
     * a null enum throws NullPointerException.
     */
    public static TeaserItem fromTeaser(Teaser teaser){
        TeaserItem item = new TeaserItem();
        item.setId(teaser.getId());
        item.setValidTillTimeStamp(teaser.getValidTill().getTime());
        item.setImageId(teaser.getImageId());
        item.setTitle(teaser.getTitle());
        item.setUrl(teaser.getUrl());

        // With no default branch, a teaser of any other link type keeps all three flags false.
        switch (teaser.getLinkDisplayType()){
            case INTERNAL_BROWSER:
                item.setInternalBrowser(true);
                break;
            case EXTERNAL_BROWSER:
                item.setExternalBrowser(true);
                break;
            case COMMONCONTENT:
                item.setCommonContent(true);
                break;
        }

        item.setTeaserClickType(teaser.getTeaserClickType());

        item.setShowOnlyOnce(teaser.isShowOnlyOnce());


        return item;
    }

    public static final Creator<TeaserItem> CREATOR = new Creator<TeaserItem>() {
        @Override
        public TeaserItem createFromParcel(Parcel in) {
            return new TeaserItem(in);
        }

        @Override
        public TeaserItem[] newArray(int size) {
            return new TeaserItem[size];
        }
    };

    public TeaserItem() {
    }

    /**
     * Used by CREATOR and reads values in the order writeToParcel wrote them. A boolean comes back
     * true only for the int 1.
     */
    public TeaserItem(Parcel in) {
        id = in.readInt();
        validTillTimeStamp = in.readLong();
        imageId = in.readInt();
        title = in.readString();
        url = in.readString();
        internalBrowser = in.readInt() == 1;
        externalBrowser = in.readInt() == 1;
        commonContent = in.readInt() == 1;
        // The click type travels as its enum constant name, or as null when none was set.
        teaserClickType = TeaserClickType.fromString(in.readString());
        showOnlyOnce = in.readInt() == 1;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getValidTill() {
        return validTillTimeStamp;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    /**
     * A constant, not a stored value: every teaser reports the retailer-teaser image pool,
     * whatever its imageId.
     */
    public ImagePoolType getImagePoolType() {
        return ImagePoolType.RETAILER_TEASER;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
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

    public TeaserClickType getTeaserClickType() {
        return teaserClickType;
    }

    public boolean isShowOnlyOnce() {
        return showOnlyOnce;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setInternalBrowser(boolean internalBrowser) {
        this.internalBrowser = internalBrowser;
    }

    public void setExternalBrowser(boolean externalBrowser) {
        this.externalBrowser = externalBrowser;
    }

    public void setCommonContent(boolean commonContent) {
        this.commonContent = commonContent;
    }

    public void setShowOnlyOnce(boolean showOnlyOnce) {
        this.showOnlyOnce = showOnlyOnce;
    }

    public void setValidTillTimeStamp(long validTillTimeStamp) {
        this.validTillTimeStamp = validTillTimeStamp;
    }

    public void setTeaserClickType(TeaserClickType teaserClickType) {
        this.teaserClickType = teaserClickType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is id, timestamp, imageId, title, url, the three link flags, click type, showOnlyOnce,
     * each boolean as 1 or 0; it must stay in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(validTillTimeStamp);
        dest.writeInt(imageId);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeInt(internalBrowser ? 1 : 0);
        dest.writeInt(externalBrowser ? 1 : 0);
        dest.writeInt(commonContent ? 1 : 0);
        // The null guard is needed because name() on a null click type would throw.
        dest.writeString(teaserClickType != null ? teaserClickType.name() : null);
        dest.writeInt(showOnlyOnce ? 1 : 0);
    }
}
