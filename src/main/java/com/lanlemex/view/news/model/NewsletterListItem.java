/*
 * Parcelable view model built from a Newsletter, keeping its id, image id, title, subtitle and
 * valid-from date. fromNewsletter copies these fields in. writeToParcel and the Parcel constructor
 * must write and read them in the same order. equals and hashCode compare all five fields, so two
 * items holding equal data are interchangeable in sets and maps.
 */
package com.lanlemex.view.news.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dratarel.wsmodule.models.ImagePoolType;
import com.dratarel.wsmodule.models.commonservice.Newsletter;

import java.util.Date;
import java.util.Objects;

public class NewsletterListItem  implements Parcelable {

    private int id;
    private int imageId;
    private String title;
    private String subtitle;
    private Date validFrom;


    public NewsletterListItem() { }


    public static NewsletterListItem fromNewsletter(Newsletter newsletter) {
        NewsletterListItem newsletterItem = new NewsletterListItem();
        newsletterItem.id = newsletter.getId();
        // A null image id leaves imageId at its default of 0 instead of unboxing null.
        if(newsletter.getNewsletterImageId() != null)
            newsletterItem.imageId = newsletter.getNewsletterImageId();
        newsletterItem.title = newsletter.getTitle();
        newsletterItem.subtitle = newsletter.getSubtitle();
        newsletterItem.validFrom = newsletter.getValidFrom();
        return newsletterItem;
    }

    /**
     * This value is the same for every instance; it is neither stored nor parceled.
     */
    public ImagePoolType getImagePoolType() { return ImagePoolType.NEWSLETTER; }

    public int getId() { return id; }

    public int getImageId() { return imageId; }

    public String getTitle() { return title; }

    public String getSubtitle() { return subtitle; }

    public Date getValidFrom() { return validFrom; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor exactly: int id, int imageId,
        // title, subtitle, then the date as epoch milliseconds.
        dest.writeInt(id);
        dest.writeInt(imageId);
        dest.writeString(title);
        dest.writeString(subtitle);
        // validFrom must be non-null before parceling, because getTime is called on it directly.
        dest.writeLong(validFrom.getTime());
    }

    protected NewsletterListItem(Parcel in) {
        id = in.readInt();
        imageId = in.readInt();
        title = in.readString();
        subtitle = in.readString();
        // The date is rebuilt from epoch milliseconds, so a round trip yields an equal but
        // distinct Date.
        validFrom = new Date(in.readLong());
    }

    public static final Creator<NewsletterListItem> CREATOR = new Creator<NewsletterListItem>() {
        @Override
        public NewsletterListItem createFromParcel(Parcel in) {
            return new NewsletterListItem(in);
        }

        @Override
        public NewsletterListItem[] newArray(int size) {
            return new NewsletterListItem[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the exact classes are compared, a subclass instance never equals a
        // NewsletterListItem.
        if (obj == null || NewsletterListItem.class != obj.getClass()) {
            return false;
        }
        NewsletterListItem diff = (NewsletterListItem) obj;
        return id == diff.id &&
                imageId == diff.imageId &&
                Objects.equals(title, diff.title) &&
                Objects.equals(subtitle, diff.subtitle) &&
                Objects.equals(validFrom, diff.validFrom);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, imageId, title, subtitle, validFrom);
    }
}
