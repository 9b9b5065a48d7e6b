/*
 * Binds a Template and a visibility flag onto a ConstraintLayout root that includes three child
 * layouts: a content-menu binding, a click-background binding and a progress binding. Template
 * changes go to the first two children, the Boolean goes to the progress binding as its loading
 * state, and the click-background child gets a fixed drawable on the first pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner fan out to all three children, and executeBindings ends
 * by running each child's own bindings so they apply the values just handed to them in the same
 * pass.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public class TemplateMenuBindingImpl extends StoresMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slots 1 to 3 hold the included layouts' bindings in the order of the names; slot 0 is
        // the root, and no view in the four-slot array is mapped by id.
        sIncludes.setIncludes(0, 
            new String[] {"view_single_layer_content_menu", "view_single_layer_click_background", "layout_progress"},
            new int[] {1, 2, 3},
            new int[] {R.layout.view_single_layer_content_menu, R.layout.view_single_layer_click_background, R.layout.layout_progress});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.lanlemex.databinding.ProgressLayoutBinding progressBinding;

    public TemplateMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplateMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching ids 0 and 1 that onFieldChange
        // handles; the progress binding is attached through setContainedBinding instead.
        super(bindingComponent, root, 2
            , (com.lanlemex.databinding.SingleLayerContentMenuBinding) bindings[1]
            , (com.lanlemex.databinding.SingleLayerClickBackgroundBinding) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBinding = (com.lanlemex.databinding.ProgressLayoutBinding) bindings[3];
        setContainedBinding(this.progressBinding);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated too, so a full refresh here rebinds every included layout, not
        // only this binding's own views.
        toolbar.invalidateAll();
        mapBinding.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mapBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else if (27 == variableId) {
            setVisible((java.lang.Boolean) variable);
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mapBinding.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the click-background child and 1 the content-menu child; any other id
        // reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeClickBackground((com.lanlemex.databinding.SingleLayerClickBackgroundBinding) object, fieldId);
        case 1 :
            return onChangeContentMenu((com.lanlemex.databinding.SingleLayerContentMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentMenu(com.lanlemex.databinding.SingleLayerContentMenuBinding ContentMenu, int fieldId) {
        // Only fieldId 0 sets a bit. executeBindings tests neither 0x1 nor 0x2, so their effect is
        // to leave this binding pending so the next pass reaches executeBindingsOn for the
        // children.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClickBackground(com.lanlemex.databinding.SingleLayerClickBackgroundBinding ClickBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = this.mTemplate;
        java.lang.Boolean visible = this.mVisible;

        // 0x14 is template or full refresh, and 0x10 alone is the full refresh, so the shop-list
        // background is set only on the first pass or after invalidateAll. For instance,
        // setVisible alone leaves 0x8, which misses both masks and meets only 0x18.
        if ((dirtyFlags & 0x14L) != 0) {
            toolbar.setTemplate(template);
            mapBinding.setTemplate(template);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            mapBinding.setBackground(getDrawableFromResource(getRoot(), R.drawable.ic_shop_list));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            progressBinding.setLoading(visible);
        }
        // Runs after the variables above are set, so each child binds the new template and loading
        // state in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(mapBinding);
        executeBindingsOn(progressBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickBackground
        flag 1 (0x2L): contentMenu
        flag 2 (0x4L): template
        flag 3 (0x8L): visible
        flag 4 (0x10L): null
    flag mapping end*/
}
