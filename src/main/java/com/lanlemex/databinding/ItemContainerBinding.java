/*
 * Drives two FrameLayout views, one of them carrying R.id.container, from two variables: a
 * Template and an ItemModel. Each setter stores its value, sets a dirty bit under the object lock,
 * fires a property-change event and requests a rebind. executeBindings later takes and clears the
 * bits, and if any is set it applies ImageBindingAdapters.setBackgroundCropCenter to leftContainer
 * with both current values.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlemex.R;

public class ItemContainerBinding extends BonusActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps R.id.container to slot 1 of the array that mapBindings fills, which is why
        // bindings[1] is cast to a FrameLayout below.
        sViewsWithIds.put(R.id.container, 1);
    }

    public ItemContainerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the lookup tag left on leftContainer now that the view is held in a field;
        // setRootTag then associates the root with this binding.
        this.leftContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full refresh. executeBindings tests 0x7, so this bit alone
                // re-runs the background adapter even when template and item are unchanged.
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
        // Ids match the values the setters report to notifyPropertyChanged (32 for template, 10
        // for item). A value of the wrong type fails at the cast with ClassCastException, and an
        // unknown id returns false without changing anything.
        if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else if (10 == variableId) {
            setItem((com.lanlemex.view.common.callbacks.ItemModel) variable);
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
    public void setItem(@Nullable com.lanlemex.view.common.callbacks.ItemModel Item) {
        this.item = Item;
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
        // Copies and clears the flags under the lock, so a setter that runs during binding sets a
        // fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = this.template;
        com.lanlemex.view.common.callbacks.ItemModel item = this.item;

        if ((dirtyFlags & 0x7L) != 0) {

            com.lanlemex.view.components.adapters.ImageBindingAdapters.setBackgroundCropCenter(this.leftContainer, template, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): template
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
