/*
 * Holds one flyer for the flyer list: its id, the image id of its first page, and a sparse map
 * from page index to page image id, all built from a service Flyer by fromFlyer. The item is
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * agree on the field order: id, imageId, page count, then one key and one value per page.
 */
package com.lanlemex.view.flyers.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

import com.dratarel.wsmodule.models.ImagePoolType;
import com.dratarel.wsmodule.models.offerfinderservice.Flyer;
import com.dratarel.wsmodule.models.offerfinderservice.FlyerPage;

import java.util.Objects;
import java.util.Vector;

public class FlyerItem implements Parcelable {
    private int id;
    private int imageId;
    private ImagePoolType imagePoolType = ImagePoolType.RETAILER_FLYER;
    /**
     * Maps a page index to that page's image id. It stays null when fromFlyer sees no pages, but
     * an item read from a Parcel always has an array, which may be empty.
     */
    private SparseIntArray pages;

    /**
     * Copies the id. Only when the flyer has at least one page does it take the first page's image
     * id and index every page by getIndex. For example, pages with index 1 and image 50, then
     * index 2 and image 51, give imageId 50 and pages {1→50, 2→51}. A repeated index keeps the
     * later page's image id.
     */
    public static FlyerItem fromFlyer(Flyer flyer) {
        FlyerItem item = new FlyerItem();
        item.setId(flyer.getId());
        Vector<FlyerPage> retailerFlyerPages = flyer.getRetailerFlyerPages();
        if (retailerFlyerPages != null && retailerFlyerPages.size() > 0) {
            item.setImageId(flyer.getRetailerFlyerPages().get(0).getImageId());
            // The page count is only a capacity hint; the array still grows on demand.
            SparseIntArray pages = new SparseIntArray(flyer.getRetailerFlyerPages().size());
            for (FlyerPage flyerPage : retailerFlyerPages) {
                pages.put(flyerPage.getIndex(), flyerPage.getImageId());
            }
            item.setPages(pages);
        }
        return item;
    }

    public int getImageId2() {
        return imageId;
    }

    public ImagePoolType getImagePoolType() {
        return imagePoolType;
    }

    public SparseIntArray getPages() {
        return pages;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FlyerItem flyerItem = (FlyerItem) o;
        return id == flyerItem.id &&
                imageId == flyerItem.imageId &&
                Objects.equals(pages, flyerItem.pages);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public FlyerItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(imageId);
        // A null page map is written as a count of zero, so it comes back as an empty array rather
        // than null.
        int size = pages == null ? 0 : pages.size();
        dest.writeInt(size);
        for (int i = 0; i < size; i++) {
            dest.writeInt(pages.keyAt(i));
            dest.writeInt(pages.valueAt(i));
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so both methods must change
     * together.
     */
    protected FlyerItem(Parcel in) {
        id = in.readInt();
        imageId = in.readInt();
        int size = in.readInt();
        pages = new SparseIntArray(size);
        for (int i = 0; i < size; i++) {
            // Java evaluates arguments left to right, so the key is read before the value,
            // matching the write order.
            pages.put(in.readInt(), in.readInt());
        }
    }

    public static final Creator<FlyerItem> CREATOR = new Creator<FlyerItem>() {
        @Override
        public FlyerItem createFromParcel(Parcel in) {
            return new FlyerItem(in);
        }

        @Override
        public FlyerItem[] newArray(int size) {
            return new FlyerItem[size];
        }
    };

    public void setImagePoolType(ImagePoolType imagePoolType) {
        this.imagePoolType = imagePoolType;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setPages(SparseIntArray pages) {
        this.pages = pages;
    }
}
