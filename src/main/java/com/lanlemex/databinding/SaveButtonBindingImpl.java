/*
 * Concrete binding over ViewSaveListOfferBinding for a layout with a root ConstraintLayout and one
 * GkTextView, offerView, whose only variable is a Template. setTemplate sets bit 0x1 and requests
 * a rebind, and invalidateAll sets bit 0x2. executeBindings applies a fixed background tint only
 * on a full pass, and applies the header text colour whenever either bit is set.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.components.adapters.TextViewBindingAdapters;
import com.lanlemex.view.components.adapters.ViewBindingAdapters;

public class SaveButtonBindingImpl extends ViewSaveListOfferBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id. mapBindings fills two tag-located slots: slot 0 for the
        // root and slot 1 for offerView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SaveButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SaveButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanlemex.view.components.GkTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.offerView.setTag(null);
        setRootTag(root);
        // mDirtyFlags begins with all bits set. This call then reduces it to 0x2, so the first
        // pass applies both the tint and the text colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and dropping a pending 0x1 loses nothing because
                // mask 0x3 also matches 0x2.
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
        // 32 is the template variable id. Any other id leaves the binding unchanged and returns
        // false.
        if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the flags under the lock keeps a concurrent
            // setTemplate from being lost; its bit is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = mTemplate;

        // The tint comes from a fixed colour resource and does not depend on the template, so it
        // is applied only on a full pass.
        if ((dirtyFlags & 0x2L) != 0) {
            GkTextView saveLabel = this.offerView;
            // getColorFromResource resolves saveBackgroundColor through the view's own context
            // before it is used as the tint.
            ViewBindingAdapters.bindBackgroundTintColor(saveLabel, ViewDataBinding.getColorFromResource(saveLabel, R.color.saveBackgroundColor));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 matches both a template change and a full pass. A null template is passed
            // to the adapter as it is.
            TextViewBindingAdapters.setHeaderTextColor(this.offerView, template);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
