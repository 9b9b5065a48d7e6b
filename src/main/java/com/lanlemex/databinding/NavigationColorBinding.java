/*
 * Binds a layered round navigation button: a Template supplies the tints of two stacked views and
 * of the centre image, and a Drawable supplies that image. Setters store the value, set a dirty
 * bit (0x1 background, 0x2 template, 0x4 full refresh) and request a rebind. executeBindings then
 * applies only the groups whose mask, 0x6 for tints or 0x5 for the image, matches the pending
 * bits.
 */
package com.lanlemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.adapters.ImageBindingAdapters;
import com.lanlemex.view.components.adapters.TemplateBindings;

public class NavigationColorBinding extends LayoutDoubleLayerCircleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two RelativeLayouts have ids but no bound expressions; they are mapped to slots 4
        // and 5 and handed to the parent constructor.
        sViewsWithIds.put(R.id.navigation_circle_color, 4);
        sViewsWithIds.put(R.id.navigation_background_color, 5);
    }
    /**
     * A value of -1 marks everything pending until the constructor's invalidateAll replaces it
     * with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1, tinted from the template's circle colour.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Slot 2, tinted from the template's background colour.
     */
    @NonNull
    private final android.view.View mboundView2;

    public NavigationColorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, are mapped from the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NavigationColorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.circleImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both masks in executeBindings, so a full refresh redraws the tints
                // and the image.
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
        // Id 14 is the background drawable and 32 the template; any other id returns false.
        if (14 == variableId) {
            setBackground((Drawable) variable);
        }
        else if (32 == variableId) {
            setTemplate((Template) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackground(@Nullable Drawable Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTemplate(@Nullable Template Template) {
        this.mTemplate = Template;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        android.graphics.drawable.Drawable background = mBackground;
        java.lang.String templateNavigationButtonCircleColor = null;
        com.lanlemex.model.local.db.room.entities.Template template = mTemplate;
        java.lang.String templateNavigationButtonBackgroundColor = null;

        // With a null template both colour strings stay null and are still passed on, so the
        // adapters decide how a missing colour looks.
        if ((dirtyFlags & 0x6L) != 0) {
                if (template != null) {
                    // read template.navigationButtonBackgroundColor
                    templateNavigationButtonBackgroundColor = template.getNavigationButtonBackgroundColor();
                    // read template.navigationButtonCircleColor
                    templateNavigationButtonCircleColor = template.getNavigationButtonCircleColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The circle colour goes to mboundView1 and the background colour to mboundView2;
            // swapping these two lines swaps which layer gets which colour.
            TemplateBindings.setLayeredSingleCircleTint(this.mboundView1, templateNavigationButtonCircleColor);
            TemplateBindings.setLayeredSingleCircleTint(this.mboundView2, templateNavigationButtonBackgroundColor);
            ImageBindingAdapters.setPrimaryImageTint(this.circleImage, template);
        }
        // The drawable is applied apart from the tinting, so setting only a new background does
        // not re-run the template adapters.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.circleImage, background);
        }
    }
}
