/*
 * Binds one image view to a flyer item. setFlyerItem, or setVariable with id 26, stores the item,
 * sets dirty bit 0x1 and requests a rebind. A later executeBindings pass reads the item's imageId2
 * and imagePoolType and hands them to ImageBindingAdapters.loadImageById. The dirty bits in
 * mDirtyFlags are shared between the setters and the binding pass, so every read or write of them
 * happens under the instance lock.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FlyerItemImageBinding extends ListItemFlyerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FlyerItemImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers one view from the inflated root, slot 0, which is the image; the
        // private constructor casts it and hands it to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FlyerItemImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // Clears the tag the layout put on the image for mapBindings; setRootTag then links the
        // root view to this binding.
        this.image.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidation, so the first pass loads an image even if
        // no item is ever set; it passes id 0 and a null pool type in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x2 alone falls inside the 0x3 mask that
                // executeBindings tests, so it still forces the whole rebind.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false so the caller knows the variable is not part of this layout;
        // a value of the wrong type fails the cast with ClassCastException.
        if (26 == variableId) {
            setFlyerItem((com.lanlemex.view.flyers.model.FlyerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFlyerItem(@Nullable com.lanlemex.view.flyers.model.FlyerItem FlyerItem) {
        this.flyerItem = FlyerItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the pass sets a fresh bit and schedules another pass, and no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.view.flyers.model.FlyerItem flyerItem = this.flyerItem;
        int flyerItemImageId2 = 0;
        com.dratarel.wsmodule.models.ImagePoolType flyerItemImagePoolType = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the defaults remain, so loadImageById receives id 0 and a null
                // pool type.
                if (flyerItem != null) {
                    // read flyerItem.imageId2
                    flyerItemImageId2 = flyerItem.getImageId2();
                    // read flyerItem.imagePoolType
                    flyerItemImagePoolType = flyerItem.getImagePoolType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanlemex.view.components.adapters.ImageBindingAdapters.loadImageById(this.image, flyerItemImageId2, flyerItemImagePoolType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flyerItem
        flag 1 (0x2L): null
    flag mapping end*/
}
