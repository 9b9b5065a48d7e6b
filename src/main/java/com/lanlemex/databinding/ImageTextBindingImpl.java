/*
 * Binds a label, an icon drawable and an optional icon color resource id onto a RelativeLayout
 * root and its ImageView. The label is not shown as text: it goes to bindBackgroundTintHex on the
 * root layout. Each setter records one bit in mDirtyFlags and requests a rebind. executeBindings
 * snapshots the bits and calls only the adapters whose inputs changed, with 0x8 forcing all three
 * on the first pass after invalidateAll.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ImageTextBindingImpl extends RoundedButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ImageTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // rootLayout and iconView are superclass fields taken from slots 0 and 1; their tags are
        // cleared once the views are held.
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Each recognised id is cast to its setter's type, so a value of the wrong class for 55,
        // 14 or 36 throws ClassCastException; unknown ids return false.
        if (55 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (36 == variableId) {
            setIconResId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable java.lang.String label) {
        this.mLabel = label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable icon) {
        this.mIcon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIconResId(@Nullable java.lang.Integer iconResId) {
        this.mIconResId = iconResId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.mLabel;
        // Starts at 0 and is filled only when the icon resource bit or the full-refresh bit is
        // set, the same condition that later guards its only use.
        int iconResIdSafeUnboxint0 = 0;
        java.lang.Integer iconResId = this.mIconResId;
        android.graphics.drawable.Drawable icon = this.mIcon;

        if ((dirtyFlags & 0xcL) != 0) {


                // read safeUnbox(iconResId)
                iconResIdSafeUnboxint0 = androidx.databinding.ViewDataBinding.safeUnbox(iconResId);
        }
        // 0x9 is label or full refresh; 0xa below is icon or full refresh. A snapshot of 0x4 from
        // setIconResId alone skips both and reaches only the tint call.
        if ((dirtyFlags & 0x9L) != 0) {
            com.lanlemex.view.components.adapters.ViewBindingAdapters.bindBackgroundTintHex(this.rootLayout, label);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                com.lanlemex.view.components.adapters.ImageBindingAdapters.setTintFromColorRes(this.iconView, iconResIdSafeUnboxint0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): icon
        flag 2 (0x4L): iconResId
        flag 3 (0x8L): null
    flag mapping end*/
}
