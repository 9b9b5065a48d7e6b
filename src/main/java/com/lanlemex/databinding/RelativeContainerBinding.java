/*
 * Passes a template and an item callback to ImageBindingAdapters.setBackgroundCropCenter, applied
 * to the root RelativeLayout. Each setter writes the inherited field, sets its own bit in
 * dirtyFlags under the object lock, notifies listeners and requests a rebind. executeBindings
 * reads and clears the bits, then calls the adapter when any of 0x1, 0x2 or 0x4 is set. The
 * private constructor maps the RelativeLayout root and the FrameLayout container and ends with
 * invalidateAll, so the adapter runs on the first pass.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.components.adapters.ImageBindingAdapters;

public class RelativeContainerBinding extends ActivityLoginBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at first; invalidateAll in the private constructor narrows this to 4 before
     * the first pass.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 of the mapped bindings; the root sits at index 0, which is why mapBindings is
        // told 2.
        sViewsWithIds.put(R.id.container, 1);
    }

    public RelativeContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setTemplate(@Nullable Template template) {
        this.mTemplate = template;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read and reset together under the lock, so a setter that fires mid-pass is picked up
            // by the next pass rather than erased.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Template template = this.mTemplate;
        ItemModel callback = this.mCallback;
        // 7 is 1 | 2 | 4, so a changed template, a changed callback or invalidateAll each trigger
        // the call, and it always receives both current values; for example, after setTemplate
        // only, 1 & 7 = 1.
        if ((dirtyFlags & 7L) != 0L) {
            ImageBindingAdapters.setBackgroundCropCenter(this.rootLayout, template, callback);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll has left a bit unconsumed.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 32 matches setTemplate's notification and 10 matches setCallback's; any other id
        // returns false. A value of the wrong type fails the cast with ClassCastException.
        if (32 == variableId) {
            this.setTemplate((Template)variable);
        } else {
            if (10 != variableId) {
                return false;
            }

            this.setCallback((ItemModel)variable);
        }

        return true;
    }

    private RelativeContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout)bindings[0], (FrameLayout)bindings[1]);
        // Removes the tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setCallback(@Nullable ItemModel callback) {
        this.mCallback = callback;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
