/*
 * Applies a background to a two-frame layout from a template and an item presenter, both passed to
 * one ImageBindingAdapters call. Each setter sets its own dirty bit and requests a rebind.
 * invalidateAll sets the rebind-all bit. executeBindings swaps the flags out under the lock and,
 * when any bit is present, calls setBackgroundCropCenter on leftContainer with the values stored
 * at that moment.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public class SecondaryContainerBinding extends ActivityStoresBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 1 holds the view found by id container. Together with the root in slot 0, that
        // gives the 2 slots passed to mapBindings.
        sViewsWithIds.put(R.id.container, 1);
    }
    // dirty flags: 0x1 template, 0x2 presenter, 0x4 rebind all
    private long mDirtyFlags = -1L;

    public SecondaryContainerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SecondaryContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0: neither variable is observed for field changes. That is why
        // onFieldChange returns false and only the setters trigger rebinding.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[1]
        );
        this.leftContainer.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the rebind-all bit and schedules the first
        // pass, so the background is drawn before any setter runs.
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
        // Returns false for any id other than the two handled, and a mismatched value type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else if (10 == variableId) {
            setPresenter((com.lanlemex.view.common.callbacks.ItemModel) variable);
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
    public void setPresenter(@Nullable com.lanlemex.view.common.callbacks.ItemModel Presenter) {
        this.mPresenter = Presenter;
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
        // Reading and zeroing the flags together under the lock keeps a setter called mid-pass
        // from having its bit wiped out unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = mTemplate;
        com.lanlemex.view.common.callbacks.ItemModel presenter = mPresenter;
        // 0x7 covers the template, presenter and rebind-all bits, so changing either variable
        // alone reruns the single adapter with both current values.
        if ((dirtyFlags & 0x7L) != 0) {
            com.lanlemex.view.components.adapters.ImageBindingAdapters.setBackgroundCropCenter(this.leftContainer, template, presenter);
        }
    }
}
