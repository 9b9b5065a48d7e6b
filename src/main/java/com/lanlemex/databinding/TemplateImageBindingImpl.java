/*
 * Implements RegistrationStatusIconBinding over a single ImageView that is itself the root
 * (statusIcon). It tints that ImageView from the bindable template. setTemplate stores the value,
 * marks it dirty and requests a rebind. executeBindings then reads the template's primary icon
 * color and passes the template and that color to two tint binding adapters. mDirtyFlags is the
 * shared state: bit 0x1 marks a template change and bit 0x2 marks a full invalidation.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TemplateImageBindingImpl extends RegistrationStatusIconBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings only fills tagged views, here just the root at index 0.
        sViewsWithIds = null;
    }
    // pending rebind bits; all set until the first executeBindings
    private long mDirtyFlags = -1L;

    public TemplateImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses a one-slot array whose index 0 is the root ImageView, which the base class keeps as
        // statusIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TemplateImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // Clears the tag on statusIcon, which is also the root.
        this.statusIcon.setTag(null);
        setRootTag(root);
        // Construction leaves mDirtyFlags at 0x2, so the first executeBindings applies both tints
        // even before any template is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 32 is accepted and routed to setTemplate; any other id returns false,
        // and the value is ignored.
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
            // Bit 0x1 marks the template as changed; OR-ing keeps a pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 32, the same id that setVariable maps to the template.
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
            // Copies and clears the flags under the lock, so a change made during binding sets new
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String templateTintColor = null;
        com.lanlemex.model.local.db.room.entities.Template template = mTemplate;

        // The mask 0x3 covers both the setter bit and the invalidate bit. For example, after
        // construction and one setTemplate call the flags are 0x3, and 0x3 & 0x3 != 0, so the
        // color is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the template is null, templateTintColor stays null, but the adapters below
                // still run with null values.
                if (template != null) {
                    // read template.getPrimaryIconColor
                    templateTintColor = template.getPrimaryIconColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The template goes to the secondary-image adapter before the color string is applied
            // as the circle tint, both on statusIcon.
            com.lanlemex.view.components.adapters.ImageBindingAdapters.setSecondaryImageTint(this.statusIcon, template);
            com.lanlemex.view.components.adapters.TemplateBindings.setSingleLayeredCircleTint(this.statusIcon, templateTintColor);
        }
    }
}
