/*
 * Holds a frame root with a logo image, plus template and view-style variables. The setters only
 * store their values, without setting flags or requesting a rebind. executeBindings only clears
 * the flags, so no view property is changed by this binding.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public class TemplateLogoBinding extends SplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The logo is found by id and put in slot 1 of the two-slot array; slot 0 is the frame
        // root.
        viewsWithIds.put(R.id.logo, 1);
    }

    @NonNull
    private final FrameLayout container;
    private long dirtyFlags = -1;

    public TemplateLogoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                includes, viewsWithIds));
    }

    private TemplateLogoBinding(DataBindingComponent bindingComponent, View pRoot, Object[] bindings) {
        super(bindingComponent, pRoot, 0
                , (ImageView) bindings[1]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(pRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting bit 4 makes hasPendingBindings true until the next executeBindings pass
            // clears it.
            dirtyFlags = 4;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 32 sets the template and id 10 sets the view style; any other id returns false.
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
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template template) {
        // Only stores the field; it does not mark anything dirty or notify listeners.
        this.mTemplate = template;
    }

    @Override
    public void setViewStyle(@Nullable com.lanlemex.view.common.callbacks.ItemModel viewStyle) {
        this.mViewStyle = viewStyle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
