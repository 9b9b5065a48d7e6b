/*
 * Binds a Template to a layout made of a ConstraintLayout root and one GkTextView title. The
 * setters and invalidateAll only set bits in mDirtyFlags and request a rebind, under
 * synchronized(this), and executeBindings later applies the views for whichever bits are set. Bit
 * 0x1 marks a new template, and bit 0x2, set only by invalidateAll, marks the fixed background
 * tint.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.components.adapters.TextViewBindingAdapters;
import com.lanlemex.view.components.adapters.ViewBindingAdapters;

public class ViewSaveMainOfferBindingImpl extends ViewSaveMainOfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ViewSaveMainOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array with the root at index 0 and the title at index 1,
        // which is the order the private constructor casts them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSaveMainOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GkTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough for a full rebind, because the 0x3 mask in
                // executeBindings also catches it and reapplies the template's text colour.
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
        // Only this id, the one setTemplate notifies, is accepted; any other id returns false so
        // the caller knows the variable is not part of this layout.
        if (32 == variableId) {
            setTemplate((Template) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplate(@Nullable Template Template) {
        this.template = Template;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Flags are read and cleared in one locked step, so a setTemplate arriving during the
            // bind sets a fresh bit and is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Template template = this.template;

        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.bindBackgroundTintColor(this.title, getColorFromResource(this.title, R.color.saveBackgroundColor));
        }
        // Example: after setTemplate alone the flags are 0x1, so the tint is skipped and only the
        // header colour is reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapters.setHeaderTextColor(this.title, template);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): template
        flag 1 (0x2L): null
    flag mapping end*/
}
