/*
 * Parcelable list entry carrying a type, key, texts, points, image pool type and enabled flag.
 * Items are filled through setters, written to and read back from a Parcel in one fixed field
 * order, and compared by rules that depend on whether the item is a header.
 */
package com.lanlemex.view.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.dratarel.wsmodule.models.ImagePoolType;

public class BaseListItem implements Parcelable
{
    private ListItemType type;
    private String key;
    private String title;
    private String subtitle;
    private String code;
    private Integer points;
    private String value;
    private ImagePoolType imagePoolType;
    private boolean enabled;

    public BaseListItem()
    {
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    /**
     * Parceling writes the ordinal, not the value field, so reordering these constants changes
     * which type a parcelled item reads back as.
     */
    public enum ListItemType
    {
        HEADER(0),
        COUPON(1),
        GIFT_CERTIFICATE(2),
        OFFER(3),
        CAMPAIGN_COUPON(4),
        CAMPAIGN_GIFT_CERTIFICATE(5);

        int value;

        ListItemType(int value)
        {
            this.value = value;
        }
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public static final Creator<BaseListItem> CREATOR = new Creator<BaseListItem>()
    {
        @Override
        public BaseListItem createFromParcel(Parcel source)
        {
            return new BaseListItem(source);
        }

        @Override
        public BaseListItem[] newArray(int size)
        {
            return new BaseListItem[size];
        }
    };

    @Override
    public boolean equals(Object obj)
    {
        // Headers are equal when their subtitles match; other items need the same key and enabled
        // flag, and title, points, code and value are compared only when this item's own field is
        // non-null. imagePoolType is never compared.
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        BaseListItem that = (BaseListItem) obj;

        if (type != that.type)
            return false;

        // type must be non-null here, as must subtitle for headers and key for other items.
        if (type.equals(ListItemType.HEADER))
            return getSubtitle().equals(that.getSubtitle());
        else
        {
            if (!key.equals(that.key)) return false;
            if (title != null && !title.equals(that.title)) return false;
            if (points != null && !points.equals(that.points)) return false;
            if (code != null && !code.equals(that.code)) return false;
            if (value != null && !value.equals(that.value)) return false;
            if (enabled != that.enabled) return false;
        }

        return true;
    }

    public ListItemType getType()
    {
        return type;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public String getTitle()
    {
        return title;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public String getValue()
    {
        return value;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // A null type is written as -1. Field order here must match the Parcel constructor
        // exactly: type, key, subtitle, title, points, code, value, image pool type, enabled.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.key);
        dest.writeString(this.subtitle);
        dest.writeString(this.title);
        // writeValue keeps a null points value distinct from zero, unlike writeInt.
        dest.writeValue(this.points);
        dest.writeString(this.code);
        dest.writeString(this.value);
        dest.writeInt(this.imagePoolType != null ? this.imagePoolType.ordinal() : - 1);
        // The flag travels as one byte, 1 for true and 0 for false.
        dest.writeByte(this.enabled ? (byte) 1 : 0);
    }

    protected BaseListItem(Parcel in)
    {
        int tmpType = in.readInt();
        // -1 maps back to null; any other value indexes values(), so it must be a valid ordinal of
        // the current enum.
        this.type = tmpType == -1 ? null : ListItemType.values()[tmpType];
        this.key = in.readString();
        this.subtitle = in.readString();
        this.title = in.readString();
        // readValue returns the boxed Integer or null, matching writeValue above.
        this.points = (Integer) in.readValue(Integer.class.getClassLoader());
        this.code = in.readString();
        this.value = in.readString();
        int tmpImagePoolType = in.readInt();
        this.imagePoolType = tmpImagePoolType == -1 ? null : ImagePoolType.values()[tmpImagePoolType];
        this.enabled = in.readByte() != 0;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public void setImagePoolType(ImagePoolType imagePoolType)
    {
        this.imagePoolType = imagePoolType;
    }

    public String getCode()
    {
        return code;
    }

    public void setSubtitle(String subtitle)
    {
        this.subtitle = subtitle;
    }

    public String getSubtitle()
    {
        return subtitle;
    }

    public void setKey(String key)
    {
        this.key = key;
    }

    public String getKey()
    {
        return key;
    }

    public void setPoints(Integer points)
    {
        this.points = points;
    }

    public Integer getPoints()
    {
        return points;
    }

    public ImagePoolType getImagePoolType()
    {
        return imagePoolType;
    }

    public void setType(ListItemType type)
    {
        this.type = type;
    }
}
