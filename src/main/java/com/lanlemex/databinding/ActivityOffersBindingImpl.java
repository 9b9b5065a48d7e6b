/*
 * Binds a layout of two FrameLayouts by cropping a background image into contentFrame from a
 * Template and an ItemModel image source. Setting either variable marks its bit (0x1 template, 0x2
 * image source) under the object lock and requests a rebind, while invalidateAll sets bit 0x4.
 * executeBindings swaps the bits out and calls setBackgroundCropCenter with both stored values.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.callbacks.ItemModel;

public class ActivityOffersBindingImpl extends ActivityOffersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The container id takes binding slot 1; with mapBindings counting 2 views, bindings[0]
        // and bindings[1] are both present for the FrameLayout casts below.
        sViewsWithIds.put(R.id.container, 1);
    }

    /**
     * The value -1 sets every bit, so a rebind counts as pending from the moment the object is
     * built.
     */
    private long mDirtyFlags = -1;

    public ActivityOffersBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityOffersBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[1]
            );
        this.contentFrame.setTag(null);
        setRootTag(root);
        // After this call the flags hold just 4, which still lies inside the 0x7 mask, so the
        // first pass draws with whatever values are set, including none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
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
        // Variable id 10 reaches setImageSource here, and the matching setter reports the same id
        // through notifyPropertyChanged; an id that is neither 10 nor 32 is refused with false.
        if (32 == variableId) {
            setTemplate((Template) variable);
        }
        else if (10 == variableId) {
            setImageSource((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplate(@Nullable Template Template) {
        this.mTemplate = Template;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setImageSource(@Nullable ItemModel Presenter) {
        this.mImageSource = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
            // The flags are snapshotted and cleared together under the lock, so a setter that runs
            // after this point leaves a new bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = mTemplate;
        com.lanlemex.view.common.callbacks.ItemModel presenter = mImageSource;
        // The mask 0x7 means any of the three bits triggers the adapter, and it always receives
        // both the template and the presenter, even when only one of them changed.
        if ((dirtyFlags & 0x7L) != 0) {
            com.lanlemex.view.components.adapters.ImageBindingAdapters.setBackgroundCropCenter(this.contentFrame, template, presenter);
        }
    }
}
