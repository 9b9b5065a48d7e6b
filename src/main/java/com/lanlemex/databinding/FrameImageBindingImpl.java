/*
 * Binds an optional Template and Drawable onto an ImageView inside a FrameLayout root. Each setter
 * stores its value in the superclass field, ORs its own bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes a snapshot of the bits and runs only the adapters whose
 * inputs changed. The 0x4 bit marks a full refresh, set by invalidateAll from the constructor, so
 * the first pass applies both the drawable and the template tints.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FrameImageBindingImpl extends SingleLayerSmallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FrameImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FrameImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Slot 1 is the image view and slot 0 the root, as mapBindings laid them out; each view's
        // tag is cleared once the view is held in a field.
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids other than 32 and 39 leave every field untouched and return false, telling the
        // caller this binding has no such variable.
        if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else if (39 == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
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
    public void setDrawable(@Nullable android.graphics.drawable.Drawable drawable) {
        this.drawable = drawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit that is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = this.template;
        android.graphics.drawable.Drawable drawable = this.drawable;

        // 0x6 is drawable or full refresh. For example, after only setDrawable the snapshot is
        // 0x2: 0x2 & 0x6 is nonzero, so the image changes, while 0x2 & 0x5 is zero, so the tints
        // are not reapplied.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, drawable);
        }
        // When both bits are set, this block runs after setImageDrawable, so the two tint adapters
        // act on the image view once its new drawable is in place.
        if ((dirtyFlags & 0x5L) != 0) {

                com.lanlemex.view.components.adapters.TemplateBindings.setSingleLayeredCircleTintFromTemplate(this.imageView, template);
                com.lanlemex.view.components.adapters.ImageBindingAdapters.setPrimaryImageTint(this.imageView, template);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): template
        flag 1 (0x2L): drawable
        flag 2 (0x4L): null
    flag mapping end*/
}
