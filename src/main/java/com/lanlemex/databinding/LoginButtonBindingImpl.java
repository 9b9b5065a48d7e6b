/*
 * Binds a three-text-view button layout to a Template. Two colour strings read from the template
 * become background tints and a background colour. The template itself is also passed to the
 * text-colour adapters. There is one input, so any change rebinds every view.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginButtonBindingImpl extends LoginButtonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LoginButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has four binding slots: slot 0 is the root ConstraintLayout, and slots 1 to 3
        // are labelView, valueView and hintView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoginButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanlemex.view.components.GkTextView) bindings[1]
            , (com.lanlemex.view.components.GkTextView) bindings[2]
            , (com.lanlemex.view.components.GkTextView) bindings[3]
            );
        this.labelView.setTag(null);
        // The root layout has no expressions in executeBindings. Its tag is still cleared like the
        // others.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit. It matches the single 0x3 mask, as a template
                // change (0x1) does.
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
        // Id 32 is the only id handled, and it goes to the template; every other id returns false.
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
        // The template is stored before bit 0x1 is set, so the next pass reads the new value.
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
            // The bits are taken and cleared under the lock, so a template set during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = this.template;
        java.lang.String templatePrimaryPanelColor = null;
        java.lang.String templateButtonNegativeColor = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null template, both colour strings stay null and are passed to the
                // adapters as null.
                if (template != null) {
                    // read template.buttonNegativeColor
                    templateButtonNegativeColor = template.getButtonNegativeColor();
                    // read template.primaryPanelColor
                    templatePrimaryPanelColor = template.getPrimaryPanelColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanlemex.view.components.adapters.ViewBindingAdapters.bindBackgroundTintHex(this.labelView, templatePrimaryPanelColor);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setNavigationAreaTextColor(this.labelView, template);
            // valueView receives two colour settings: a background tint from buttonNegativeColor,
            // then a background colour from primaryPanelColor.
            com.lanlemex.view.components.adapters.ViewBindingAdapters.bindBackgroundTintHex(this.valueView, templateButtonNegativeColor);
            com.lanlemex.view.components.adapters.ViewBindingAdapters.bindBackgroundColor(this.valueView, templatePrimaryPanelColor);
            // hintView receives only a text colour, taken from the header colour adapter.
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setHeaderTextColor(this.hintView, template);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): template
        flag 1 (0x2L): null
    flag mapping end*/
}
