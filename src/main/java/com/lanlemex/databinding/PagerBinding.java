/*
 * Binds one template onto a pager screen by tinting the image through ImageBindingAdapters and the
 * container through TemplateBindings. mapBindings yields four views: the root ConstraintLayout in
 * slot 0, kept in this class, and slots 1 to 3, handed to the superclass. setTemplate sets bit 0x1
 * and requests a rebind. executeBindings clears the flags under the lock and reruns both tint
 * calls when either bit is set.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public class PagerBinding extends FragmentPermissionsPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id pager goes in slot 3, which is why mapBindings below allocates four
        // slots, numbered 0 to 3.
        sViewsWithIds.put(R.id.pager, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags: 0x1 template, 0x2 rebind all
    private long mDirtyFlags = -1L;

    public PagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 2 as an ImageView, slot 1 as a RelativeLayout and slot 3 as
        // the custom pager. localFieldCount is 0 because nothing observable is watched.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.lanlemex.view.components.ViewPagerCustomDuration) bindings[3]
        );
        this.image.setTag(null);
        this.container.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root ConstraintLayout is referenced only by this class. Its tag is cleared once
        // mapBindings has located it, like the other views.
        mboundView0.setTag(null);
        setRootTag(root);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = mTemplate;
        // Example: setTemplate leaves 0x1, and 0x1 & 0x3 is nonzero, so both tints rerun. A null
        // template is passed to the adapters unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanlemex.view.components.adapters.ImageBindingAdapters.setPrimaryImageTint(this.image, template);
            com.lanlemex.view.components.adapters.TemplateBindings.setSingleLayeredCircleTintFromTemplate(this.container, template);
        }
    }
}
