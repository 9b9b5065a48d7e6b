/*
 * Binds the scanner screen's frame background to a template and a handler item. The setters for
 * ids 32 and 10 store a value, mark its dirty bit under the object lock, notify listeners and
 * request a rebind. executeBindings swaps the flags out and, when any of the three bits is set,
 * hands both current values to the crop-centre background adapter.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public class ActivityScannerBindingImpl extends ActivityScannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array is the view with id container, which the superclass holds
        // as scanFrame.
        sViewsWithIds.put(R.id.container, 1);
    }

    public ActivityScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.scanFrame.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with just the full-rebind bit 0x4, so the first pass
        // applies the background even with both variables null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 32 or 10 returns false without touching the flags.
        if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else if (10 == variableId) {
            setHandler((com.lanlemex.view.common.callbacks.ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
        this.mTemplate = Template;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.lanlemex.view.common.callbacks.ItemModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // ORing keeps bits already pending; a template set before this leaves the flags at
            // 0x3, and the next pass still applies once.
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
            // Clearing under the same lock the setters use keeps a setter that runs during binding
            // from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = this.mTemplate;
        com.lanlemex.view.common.callbacks.ItemModel handler = this.mHandler;
        // Both values are passed even when only one changed, so a null template or handler reaches
        // the adapter as null.
        if ((dirtyFlags & 0x7L) != 0) {
                com.lanlemex.view.components.adapters.ImageBindingAdapters.setBackgroundCropCenter(this.scanFrame, template, handler);
        }
    }
    /**
     * The initializer runs after the superclass constructor and before the constructor body, whose
     * invalidateAll then replaces this value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): template
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
