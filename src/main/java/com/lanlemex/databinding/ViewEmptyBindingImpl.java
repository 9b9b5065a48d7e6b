/*
 * Binds an empty-state message view inside a ConstraintLayout. The template gives the message its
 * secondary text colour and a rounded panel, and the message string supplies its text. Setters
 * store a value, set a bit and request a rebind. executeBindings clears the bits under the lock
 * and runs only the blocks whose mask matches.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewEmptyBindingImpl extends com.lanlemex.databinding.ViewEmptyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root ConstraintLayout at 0 and the message view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanlemex.view.components.GkTextView) bindings[1]
            );
        this.messageView.setTag(null);
        // The root is held by this class, because the parent constructor receives only the message
        // view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so the first pass applies the styling and
                // the text.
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
        // 32 and 62 match the ids that setTemplate and setMessage pass to notifyPropertyChanged;
        // any other id returns false.
        if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else if (62 == variableId) {
            setMessage((java.lang.String) variable);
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
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so change reports never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = this.mTemplate;
        java.lang.String message = this.mMessage;

        // The colour and then the panel are applied to the same view under one mask. Example:
        // setTemplate gives 0x1, and 0x1 & 0x5 = 0x1 runs both, while 0x1 & 0x6 = 0 leaves the
        // text alone.
        if ((dirtyFlags & 0x5L) != 0) {
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setSecondaryTextColor(this.messageView, template);
            // CornerType.ROUNDED is fixed here, so only the template varies between passes.
            com.lanlemex.view.components.adapters.TemplateBindings.setPanelFromTemplate(this.messageView, template, com.lanlemex.view.common.model.CornerType.ROUNDED);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for the message bit or the full-rebind bit, so a new template never resets the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): template
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}
