/*
 * Draws a background from two variables, a Template and an ItemModel held as itemType, onto the
 * FrameLayout field container. The layout's root and the view with id container fill the two
 * FrameLayout slots passed to the superclass. Each setter stores its value, sets its own dirty bit
 * under the lock, notifies its property id and asks for a rebind. executeBindings takes and clears
 * the bits and, if any of the three is set, calls ImageBindingAdapters.setBackgroundCropCenter on
 * container. Construction ends with invalidateAll, so the first pass always runs the adapter.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public class TemplateDetailProposalBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
    }

    public TemplateDetailProposalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: slot 0 is the root and slot 1 is the view mapped from R.id.container in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TemplateDetailProposalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x4 alone. The next executeBindings then sees 0x4
                // & 0x7 = 0x4 and redraws the background.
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
        // 32: template, 10: itemType
        if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else if (10 == variableId) {
            setItemType((com.lanlemex.view.common.callbacks.ItemModel) variable);
        }
        else {
            // An unknown id returns false, so a caller setting variables generically can tell this
            // layout does not use that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
        // The field is assigned before flagging, so executeBindings, which reads the field after
        // taking the bits, sees the new value.
        this.template = Template;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setItemType(@Nullable com.lanlemex.view.common.callbacks.ItemModel ItemType) {
        this.itemType = ItemType;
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
            dirtyFlags = mDirtyFlags;
            // Bits are cleared before the adapter call, so a setter that fires during the call
            // leaves a fresh bit and a new pass.
            mDirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = this.template;
        com.lanlemex.view.common.callbacks.ItemModel itemType = this.itemType;
        // Example: setTemplate alone leaves 0x1, and 0x1 & 0x7 is nonzero, so the adapter is
        // called with both current values, not only the changed one.
        if ((dirtyFlags & 0x7L) != 0) {
            com.lanlemex.view.components.adapters.ImageBindingAdapters.setBackgroundCropCenter(this.container, template, itemType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): template
        flag 1 (0x2L): itemType
        flag 2 (0x4L): null
    flag mapping end*/
}
