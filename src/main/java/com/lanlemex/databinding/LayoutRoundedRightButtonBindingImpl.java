/*
 * Binds a button layout, a container plus an image, to three variables: a label string applied as
 * a hex background tint on the container, a drawable for the image, and an Integer count used as a
 * color resource for the image tint. Each setter sets one bit (0x1, 0x2, 0x4) and requests a
 * rebind. executeBindings snapshots and clears the mask under a lock and applies only the adapters
 * whose own bit or the full-refresh bit 0x8 is set.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutRoundedRightButtonBindingImpl extends LayoutRoundedRightButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public LayoutRoundedRightButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root container at 0 and the image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutRoundedRightButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
        );
        this.container.setTag(null);
        this.image.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;
        android.graphics.drawable.Drawable icon = this.icon;
        java.lang.Integer count = this.count;
        int colorRes = 0;

        if ((dirtyFlags & 0xcL) != 0) {
                // read safeUnbox(count)
                colorRes = androidx.databinding.ViewDataBinding.safeUnbox(count);
        }
        // Mask 0x9 is label or full refresh, 0xa icon or full refresh, 0xc count or full refresh.
        // Example: setIcon alone leaves 0x2, so only the drawable is replaced.
        if ((dirtyFlags & 0x9L) != 0) {
                com.lanlemex.view.components.adapters.ViewBindingAdapters.bindBackgroundTintHex(this.container, label);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                com.lanlemex.view.components.adapters.ImageBindingAdapters.setTintFromColorRes(this.image, colorRes);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in every mask tested by executeBindings, so this single value refreshes
            // all three bindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 55, 14 and 36 map to label, icon and count; any other id returns false.
        if (55 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (36 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.label = Label;
        synchronized (this) {
            // Set under the lock that executeBindings uses when it snapshots and clears the mask,
            // so the change is not lost during a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.count = Count;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
