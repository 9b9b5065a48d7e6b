/*
 * Binds a template container layout whose root frame takes its background from a Template together
 * with an ItemModel. Both values arrive through setters that set a dirty bit, notify listeners and
 * request a rebind. executeBindings then passes the current pair to a single background adapter
 * whenever either one changed. The inner container frame is only located by id and is never bound
 * to a value.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlemex.R;

public class TemplateContainerBinding extends ActivityFingerprintBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Two slots: the root frame is slot 0, found from its layout tag, and the view with id
        // container is slot 1.
        sViewsWithIds.put(R.id.container, 1);
    }
    
    // Properties
    // flags: 0x1 template, 0x2 display, 0x4 invalidate all
    private long dirtyFlags = -1;

    public TemplateContainerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TemplateContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to handle and always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of 0x7, the only mask tested, so this forces the background to be
                // set again.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only ids 32 and 10 are accepted; any other id changes nothing and returns false.
            if (32 == variableId) {
                setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
            }
            else if (10 == variableId) {
                setItemModel((com.lanlemex.view.common.callbacks.ItemModel) variable);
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
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setItemModel(@Nullable com.lanlemex.view.common.callbacks.ItemModel Display) {
        // The ItemModel is kept in the inherited field item and read back as display in
        // executeBindings.
        this.item = Display;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = this.template;
        com.lanlemex.view.common.callbacks.ItemModel display = this.item;

        // One mask covers template (0x1), item model (0x2) and full refresh (0x4). Changing either
        // value reapplies the background with both current values, and null values are passed to
        // the adapter as they are.
        if ((dirtyFlags & 0x7L) != 0) {
            com.lanlemex.view.components.adapters.ImageBindingAdapters.setBackgroundCropCenter(this.contentFrame, template, display);
        }
    }
}
