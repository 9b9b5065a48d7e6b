/*
 * Holds the display values of one stamp card entry and carries them between Android components as
 * a Parcelable. create copies the text, image ids and counts from a service StampCard, takes the
 * stamp count from an optional StampCardInstance, formats both dates as long date strings,
 * prefixes both colours with "#" and derives an alpha from the status. writeToParcel and the
 * Parcel constructor move the same eighteen fields in the same order, and equals and hashCode use
 * those same fields. contentShown is an observable view flag kept outside all of that.
 */
package com.lanlemex.view.stampcards.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableField;

import com.dratarel.wsmodule.models.stampcardservice.StampCard;
import com.dratarel.wsmodule.models.stampcardservice.StampCardInstance;

import java.text.DateFormat;
import java.util.Objects;

import timber.log.Timber;

public class StampCardItem implements Parcelable {

    /**
     * Card id multiplied by the counter the caller passes to create, so entries built from one
     * card get different values; card 7 with counter 3 gives 21.
     */
    private int contentId;
    /**
     * Plain service card id; StampCardListViewModel.findStampCard matches cached cards against it.
     */
    private int stampCardsId;
    private String title;
    private String longText;
    private String starText;
    /**
     * validFrom and validTill hold already formatted text, so they are parcelled and compared as
     * strings, not as dates.
     */
    private String validFrom;
    private String validTill;
    private int smallBannerImageId;
    private int bigBannerImageId;
    private int stampImageId;
    private int stampPlaceImageId;
    private int requiredStampsCount;
    /**
     * Stamps on the attached instance, or 0 when create gets no instance.
     */
    private int stampsCount;
    /**
     * Boxed, but writeToParcel unboxes it, so it must not be null when the item is parcelled.
     */
    private Boolean active;
    private Status status;
    /**
     * 1.0 for ACTIVE and 0.6 for every other status, set once in create.
     */
    private float alpha;

    private String fontColor;
    private String backgroundColor;

    /**
     * code, not the ordinal, is the value written to a Parcel; fromCode turns it back into a
     * constant.
     */
    public enum Status {
        USED(1), ACTIVE(2), EXPIRED(3), ANONYMOUS(4);

        int code;

        Status(int code) {
            this.code = code;
        }

        /**
         * Linear search over the four constants; a code that matches none, such as 9, falls back
         * to USED.
         */
        static Status fromCode(int code) {
            for (Status status : values()) {
                if (status.code == code) {
                    return status;
                }
            }
            return USED;
        }
    }

    /**
     * create sets this to false, while an item restored from a Parcel keeps the ObservableField
     * default of null because the flag is never parcelled.
     */
    private ObservableField<Boolean> contentShown = new ObservableField<Boolean>();

    /**
     * status must be non-null because equals is called on it; cardInstance may be null, which
     * gives a stamp count of 0.
     */
    public static StampCardItem create(StampCard card, Integer unique, Status status, StampCardInstance cardInstance) {
        StampCardItem item = new StampCardItem();

        item.contentShown.set(false);
        item.contentId = card.getId() * unique;
        item.stampCardsId = card.getId();

        Timber.d("contentShown: " + item.contentId + " stampCardsId: " + item.stampCardsId, new Object[0]);

        item.title = card.getTitle();
        item.longText = card.getLongText();
        item.starText = card.getStarText();
        // DateFormat.LONG uses the default locale, so the stored text follows the device locale at
        // the moment create runs.
        item.validFrom = DateFormat.getDateInstance(DateFormat.LONG).format(card.getValidFrom());
        item.validTill = DateFormat.getDateInstance(DateFormat.LONG).format(card.getValidTill());
        item.smallBannerImageId = card.getSmallBannerImageId();
        item.bigBannerImageId = card.getBigBannerImageId();
        item.stampImageId = card.getStampImageId();
        item.stampPlaceImageId = card.getStampPlaceImageId();
        item.requiredStampsCount = card.getRequiredStampsCount();
        item.stampsCount = cardInstance != null ? cardInstance.getStampsCount() : 0;
        item.active = card.isActive();
        item.status = status;

        item.alpha = status.equals(Status.ACTIVE) ? 1.0f : 0.6f;

        item.fontColor = "#" + card.getFontColor();
        item.backgroundColor = "#" + card.getBackgroundColor();

        return item;
    }

    public StampCardItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; Parcel values are
     * positional, so moving or adding a field on one side only shifts every later read.
     */
    public StampCardItem(Parcel in) {
        this.contentId = in.readInt();
        this.stampCardsId = in.readInt();
        this.title = in.readString();
        this.longText = in.readString();
        this.starText = in.readString();
        this.validFrom = in.readString();
        this.validTill = in.readString();
        this.smallBannerImageId = in.readInt();
        this.bigBannerImageId = in.readInt();
        this.stampImageId = in.readInt();
        this.stampPlaceImageId = in.readInt();
        this.requiredStampsCount = in.readInt();
        this.stampsCount = in.readInt();
        // Byte 1 means true, any other byte false.
        this.active = in.readByte() == 1;
        this.status = Status.fromCode(in.readInt());
        this.alpha = in.readFloat();
        this.fontColor = in.readString();
        this.backgroundColor = in.readString();
    }

    public int getContentId() {
        return contentId;
    }

    public int getStampCardsId() {
        return stampCardsId;
    }

    public String getTitle() {
        return title;
    }

    public String getLongText() {
        return longText;
    }

    public String getStarText() {
        return starText;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTill() {
        return validTill;
    }

    public Integer getSmallBannerImageId() {
        return smallBannerImageId;
    }

    public Integer getBigBannerImageId() {
        return bigBannerImageId;
    }

    public Integer getStampImageId() {
        return stampImageId;
    }

    public Integer getStampPlaceImageId() {
        return stampPlaceImageId;
    }

    public Integer getRequiredStampsCount() {
        return requiredStampsCount;
    }

    public Integer getStampsCount() {
        return stampsCount;
    }

    public Boolean isActive() {
        return active;
    }

    public Status getStatus() {
        return status;
    }

    public Float getAlpha() {
        return alpha;
    }

    public ObservableField<Boolean> getContentShown() {
        return contentShown;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Updates the existing ObservableField in place rather than replacing it, so anything
     * observing getContentShown sees the change.
     */
    public void setContentShown(boolean contentShown) {
        this.contentShown.set(contentShown);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null || StampCardItem.class != obj.getClass()) return false;
        StampCardItem that = (StampCardItem) obj;
        return contentId == that.contentId &&
                stampCardsId == that.stampCardsId &&
                smallBannerImageId == that.smallBannerImageId &&
                bigBannerImageId == that.bigBannerImageId &&
                stampImageId == that.stampImageId &&
                stampPlaceImageId == that.stampPlaceImageId &&
                requiredStampsCount == that.requiredStampsCount &&
                stampsCount == that.stampsCount &&
                Float.compare(that.alpha, alpha) == 0 &&
                Objects.equals(title, that.title) &&
                Objects.equals(longText, that.longText) &&
                Objects.equals(starText, that.starText) &&
                Objects.equals(validFrom, that.validFrom) &&
                Objects.equals(validTill, that.validTill) &&
                Objects.equals(active, that.active) &&
                status == that.status &&
                Objects.equals(fontColor, that.fontColor) &&
                Objects.equals(backgroundColor, that.backgroundColor);
    }

    @Override
    public int hashCode() {
        // Hashes the same eighteen fields as equals, keeping equal items on equal hashes.
        return Objects.hash(contentId, stampCardsId, title, longText, starText, validFrom, validTill, smallBannerImageId, bigBannerImageId, stampImageId, stampPlaceImageId, requiredStampsCount, stampsCount, active, status, alpha, fontColor, backgroundColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.contentId);
        dest.writeInt(this.stampCardsId);
        dest.writeString(this.title);
        dest.writeString(this.longText);
        dest.writeString(this.starText);
        dest.writeString(this.validFrom);
        dest.writeString(this.validTill);
        dest.writeInt(this.smallBannerImageId);
        dest.writeInt(this.bigBannerImageId);
        dest.writeInt(this.stampImageId);
        dest.writeInt(this.stampPlaceImageId);
        dest.writeInt(this.requiredStampsCount);
        dest.writeInt(this.stampsCount);
        // Stored as 1 or 0 and read back as a byte by the Parcel constructor.
        dest.writeByte((byte) (this.active ? 1 : 0));
        dest.writeInt(this.status.code);
        dest.writeFloat(this.alpha);
        dest.writeString(this.fontColor);
        dest.writeString(this.backgroundColor);
    }

    /**
     * Required by the Parcelable contract; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<StampCardItem> CREATOR = new Creator<StampCardItem>() {
        public StampCardItem createFromParcel(Parcel source) {
            return new StampCardItem(source);
        }

        public StampCardItem[] newArray(int size) {
            return new StampCardItem[size];
        }
    };
}
