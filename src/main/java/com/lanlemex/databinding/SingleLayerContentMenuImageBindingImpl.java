/*
 * Implements the image menu header binding: a drawable goes onto the icon, and a template tints
 * both the icon and its LinearLayout container with a circle color. Setters store the value, OR a
 * bit into dirtyFlags, notify observers and request a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only what changed. Bit 0x1 marks the template, 0x2
 * the drawable and 0x4 a full invalidation. The constructor maps three views from the root, clears
 * their tags and invalidates everything so the first pass sets all of them.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SingleLayerContentMenuImageBindingImpl extends SingleLayerContentMenuImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Having all bits set at the start keeps hasPendingBindings true until the constructor's
     * invalidateAll sets exactly 0x4.
     */
    private  long dirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public SingleLayerContentMenuImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root FrameLayout, slot 1 the content layout and slot 2 the
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SingleLayerContentMenuImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.icon.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // template
        if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        // drawable
        else if (39 == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            // Ids other than 32 and 39 are rejected by returning false rather than by throwing.
            return variableSet;
    }

    @Override
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
        this.mTemplate = Template;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setDrawable(@Nullable android.graphics.drawable.Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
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
        com.lanlemex.model.local.db.room.entities.Template template = this.mTemplate;
        android.graphics.drawable.Drawable drawable = this.mDrawable;
        java.lang.String templateNavigationButtonCircleColor = null;

        // Example: setTemplate alone leaves 0x1; 0x1 & 0x5 is 1, so the color is read and both
        // tints are applied, while 0x1 & 0x6 is 0 and the drawable is not reapplied.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null template leaves the color null; both tint calls below still run, with the
                // null template and the null color.
                if (template != null) {
                    // read template.navigationButtonCircleColor
                    templateNavigationButtonCircleColor = template.getNavigationButtonCircleColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, drawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                com.lanlemex.view.components.adapters.TemplateBindings.setSingleLayeredCircleTintClickableFromTemplate(this.icon, template);
                com.lanlemex.view.components.adapters.TemplateBindings.setSingleLayeredCircleTint(this.contentLayout, templateNavigationButtonCircleColor);
        }
    }
}
