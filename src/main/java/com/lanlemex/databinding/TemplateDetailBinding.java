/*
 * Tints a menu button and a content container from a Template. setTemplate stores the value, sets
 * bit 1 and requests a rebind; invalidateAll, called from the constructor, sets bit 2. On either
 * bit, executeBindings applies a clickable single-layer tint to the menu button and a plain tint
 * to the content, using the template's navigation button circle colour.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.adapters.TemplateBindings;

public class TemplateDetailBinding extends SingleLayerContentMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final FrameLayout rootLayout;
    // dirty flags: 1 = template, 2 = full invalidation
    private long mDirtyFlags = -1L;

    public TemplateDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 3 bound views: the FrameLayout at index 0, the content LinearLayout at
        // 1 and the menu ImageView at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public void setTemplate(@Nullable Template template) {
        this.mTemplate = template;
        synchronized (this) {
            // Template is bit 1 and property id 32, the only id setVariable accepts.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step keeps a concurrent setTemplate
            // from being lost.
            mDirtyFlags = 0;
        }
        Template template = this.mTemplate;
        java.lang.String shapesTemplateNavigationButtonCircleColor = null;

        if ((dirtyFlags & 3) != 0) {



                // With a null template the colour stays null, and that null is still passed to the
                // content tint below.
                if (template != null) {
                    // read template.navigationButtonCircleColor
                    shapesTemplateNavigationButtonCircleColor = template.getNavigationButtonCircleColor();
            }
        }
        if ((dirtyFlags & 3) != 0) {
                // The menu button receives the whole template, while the content receives only the
                // extracted colour string.
                TemplateBindings.setSingleLayeredCircleTintClickableFromTemplate(this.menuButton, template);
                TemplateBindings.setSingleLayeredCircleTint(this.content, shapesTemplateNavigationButtonCircleColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else {
            // Any id other than 32 returns false; a value that is not a Template throws
            // ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    private TemplateDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the menu ImageView from index 2 first and then the content
        // LinearLayout from index 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.menuButton.setTag(null);
        this.content.setTag(null);
        // The outer FrameLayout is kept here only so its tag can be cleared; no binding ever
        // changes it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
