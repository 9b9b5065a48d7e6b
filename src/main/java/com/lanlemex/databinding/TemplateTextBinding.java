/*
 * Drives a LinearLayout holding two GkTextView views from a Template and two strings. Each setter
 * stores its value and sets its own dirty bit: template 0x1, secondaryText 0x2, primaryText 0x4.
 * It then notifies its property id and requests a rebind. executeBindings masks the collected bits
 * so each update runs only when its input or the full-refresh bit 0x8 changed: text for
 * primaryView, colors for both views from the template, and text for secondaryView.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TemplateTextBinding extends ReceiptDetailLineItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TemplateTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TemplateTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1, so the view in slot 2 fills the superclass's first view
        // parameter.
        super(bindingComponent, root, 0
            , (com.lanlemex.view.components.GkTextView) bindings[2]
            , (com.lanlemex.view.components.GkTextView) bindings[1]
            );
        // The root LinearLayout sits in slot 0 and is kept only here, since the superclass
        // receives just the two text views.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryView.setTag(null);
        this.secondaryView.setTag(null);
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
        // Ids 32, 60 and 29 are the ones that setTemplate, setSecondaryText and setPrimaryText
        // notify. A mismatched value type throws ClassCastException at the cast, and an unknown id
        // returns false.
        if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else if (60 == variableId) {
            setSecondaryText((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setPrimaryText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
        this.template = Template;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(@Nullable java.lang.String SecondaryText) {
        this.secondaryText = SecondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setPrimaryText(@Nullable java.lang.String PrimaryText) {
        this.primaryText = PrimaryText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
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
        com.lanlemex.model.local.db.room.entities.Template template = this.template;
        java.lang.String secondaryText = this.secondaryText;
        java.lang.String primaryText = this.primaryText;

        // Mask 0xc is primaryText plus full refresh. For example, if only setPrimaryText was
        // called, the bits are 0x4: 0x4 & 0xc is nonzero while 0x4 & 0x9 and 0x4 & 0xa are zero,
        // so only this block runs.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryView, primaryText);
        }
        // Mask 0x9 is template plus full refresh; both colors are reapplied together because here
        // they depend only on the template.
        if ((dirtyFlags & 0x9L) != 0) {

            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.primaryView, template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPriceTextColor(this.secondaryView, template);
        }
        // Mask 0xa is secondaryText plus full refresh; after invalidateAll leaves only bit 0x8,
        // all three blocks run.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryView, secondaryText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): template
        flag 1 (0x2L): secondaryText
        flag 2 (0x4L): primaryText
        flag 3 (0x8L): null
    flag mapping end*/
}
