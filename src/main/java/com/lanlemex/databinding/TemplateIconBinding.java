/*
 * Binds a layout holding an icon and a label to a single Template variable. setTemplate stores the
 * value and sets bit 0x1, and invalidateAll sets bit 0x2. Either bit makes executeBindings apply
 * the merchant icon to the ImageView and the primary text color to the label through binding
 * adapters. There are no includes or observed fields, so this one mask is the only pending state.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.components.adapters.ImageBindingAdapters;
import com.lanlemex.view.components.adapters.TextViewBindingAdapters;

public class TemplateIconBinding extends LayoutMcaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings finds the three views only by their binding tags: the
        // root at slot 0, the label at slot 1 and the icon at slot 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    // Bitmask of variables whose bindings are pending
    private long dirtyFlags = -1L;

    public TemplateIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TemplateIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (GkTextView) bindings[1]
                );
        this.icon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the initial -1. Bit 0x2 is part of the 0x3 mask, so a full pass
                // reapplies the template to both views.
                dirtyFlags = 0x2L;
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
            // Only id 32 is accepted. Other ids return false, and a non-Template value throws
            // ClassCastException at the cast.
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
        this.mTemplate = Template;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Final values
        Template template = this.mTemplate;

        // dirty flag
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setTemplate(null) still sets 0x1, so both adapters run and receive a null
            // template.
            ImageBindingAdapters.setMerchantIcon(this.icon, template);
            TextViewBindingAdapters.setPrimaryTextColor(this.label, template);
        }
    }
}
