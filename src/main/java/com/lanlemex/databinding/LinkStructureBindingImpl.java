/*
 * Draws a background on the root FrameLayout, linkContainer, from two variables: a Template and an
 * ItemModel held as viewStyle. Each setter stores its value, sets its own dirty bit under the lock
 * and requests a rebind. executeBindings then snapshots and clears the bits and hands both values
 * with linkContainer to ImageBindingAdapters.setBackgroundCropCenter. setVariable rejects any
 * variable id other than 32 and 10.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public class LinkStructureBindingImpl extends LinkStructureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the view with id container to slot 1 of the bindings array, and slot 0 is the root.
        sViewsWithIds.put(R.id.container, 1);
    }

    public LinkStructureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LinkStructureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.linkContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh with no variable behind it, so the first
                // executeBindings calls the adapter even if neither setter has run.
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
        if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else if (10 == variableId) {
            setViewStyle((com.lanlemex.view.common.callbacks.ItemModel) variable);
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
    public void setViewStyle(@Nullable com.lanlemex.view.common.callbacks.ItemModel ViewStyle) {
        this.mViewStyle = ViewStyle;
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
            // Copying and then zeroing under the lock means a setter that runs during binding sets
            // its bit again and triggers a later pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = this.mTemplate;
        com.lanlemex.view.common.callbacks.ItemModel viewStyle = this.mViewStyle;
        // 0x7 covers all three bits. For example, after only setViewStyle the flags are 0x2, and
        // 0x2 & 0x7 = 0x2, so the adapter runs and is also given the current template.
        if ((dirtyFlags & 0x7L) != 0) {
                com.lanlemex.view.components.adapters.ImageBindingAdapters.setBackgroundCropCenter(this.linkContainer, template, viewStyle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): template
        flag 1 (0x2L): viewStyle
        flag 2 (0x4L): null
    flag mapping end*/
}
