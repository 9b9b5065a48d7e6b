/*
 * Fills a store row. The distance line, store name and formatted address come from a StoreItem;
 * text colours and the content panel come from a template. setStore sets bit 0x1 and setTemplate
 * sets bit 0x2, and each then requests a rebind. executeBindings takes and clears the bits under
 * the lock. It recomputes the store strings only when 0x1 or the full-refresh bit 0x4 is set, and
 * restyles only when 0x2 or 0x4 is set. The distance line is hidden whenever the store has no
 * distance.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public class ShopItemBinding extends ListItemStoresBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ShopItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root FrameLayout, contentLayout and three text views. Nothing is looked
        // up by id, and no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShopItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanlemex.view.components.GkTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.lanlemex.view.components.GkTextView) bindings[3]
            , (com.lanlemex.view.components.GkTextView) bindings[4]
            );
        this.contentLayout.setTag(null);
        // The root FrameLayout is kept in a private field and has its tag cleared like the other
        // views.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to both masks, 0x5 and 0x6, so the first pass after construction
                // sets every text and style.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those the setters pass to notifyPropertyChanged. Other ids return false, and a
        // value of the wrong type fails its cast.
        if (15 == variableId) {
            setStore((com.lanlemex.view.stores.model.StoreItem) variable);
        }
        else if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStore(@Nullable com.lanlemex.view.stores.model.StoreItem Store) {
        this.store = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
        this.template = Template;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.view.stores.model.StoreItem store = this.store;
        int storeDistanceIsNotNullViewVISIBLEViewGONE = 0;
        java.lang.String storeName = null;
        java.lang.String storeLocation = null;
        java.lang.String storeZipCode = null;
        java.lang.String storeStreet = null;
        boolean storeDistanceIsNotNull = false;
        java.lang.String storeDistance = null;
        java.lang.String storeDistanceText = null;
        com.lanlemex.model.local.db.room.entities.Template template = this.template;
        java.lang.String storeAddress = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null store leaves every part null. The address is still formatted from those
                // nulls, and the null distance hides the distance line.
                if (store != null) {
                    // read store.zipCode
                    storeZipCode = store.getZipCode();
                    // read store.location
                    storeLocation = store.getLocation();
                    // read store.name
                    storeName = store.getName();
                    // read store.street
                    storeStreet = store.getStreet();
                    // read store.distance
                    storeDistance = store.getDistance();
                }
                // read valueText.getResources().getString(R.string.shop_address, storeStreet, storeLocation, storeZipCode)
                storeAddress = this.valueText.getResources().getString(R.string.shop_address, storeStreet, storeLocation, storeZipCode);
                // read store.distance != null
                storeDistanceIsNotNull = storeDistance != null;
            if((dirtyFlags & 0x5L) != 0) {
                if(storeDistanceIsNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // 0x0 is View.VISIBLE and 0x8 is View.GONE, so a store with a distance shows the
                // line and one without drops it from the layout.
                storeDistanceIsNotNullViewVISIBLEViewGONE = ((storeDistanceIsNotNull) ? (0x0) : (0x8));
            // read (store.distance + " ") + titleText.getResources().getString(R.string.Shop_search_distance)
            storeDistanceText = (storeDistance + " ") + this.titleText.getResources().getString(R.string.Shop_search_distance);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, storeDistanceText);
            this.titleText.setVisibility(storeDistanceIsNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, storeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, storeAddress);
        }
        // Styling depends only on the template, so changing the store does not reapply colours or
        // the panel.
        if ((dirtyFlags & 0x6L) != 0) {
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.titleText, template);
            com.lanlemex.view.components.adapters.TemplateBindings.setPanelFromTemplate(this.contentLayout, template, com.lanlemex.view.common.model.CornerType.ROUNDED);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.subtitleText, template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.valueText, template);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): template
        flag 2 (0x4L): null
        flag 3 (0x8L): store.distance != null == false
        flag 4 (0x10L): store.distance != null == true
    flag mapping end*/
}
