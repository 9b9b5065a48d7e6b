/*
 * Binds a flyers list screen that embeds a title layout and a progress layout as included
 * bindings. Template and empty-state setters mark dirty bits under the object lock and request a
 * rebind; executeBindings passes the template to the title binding and the empty view, the
 * empty-state flag to the progress binding, and the resource title string on a full rebind.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach into both included bindings,
 * and executeBindings ends by running their own pending bindings.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlemex.R;

public class FlyersListBindingImpl extends FlyersListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Five slots: root 0, empty view 1, title layout 2, progress layout 3 and the list with id
        // flyers_list 4; both includes sit under the root.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, 
            new String[] {"layout_title", "layout_progress"},
            new int[] {2, 3},
            new int[] {com.lanlemex.R.layout.layout_title, com.lanlemex.R.layout.layout_progress});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.flyers_list, 4);
    }
    @Nullable
    private final ProgressLayoutBinding mboundView3;
    private long mDirtyFlags = -1;

    public FlyersListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                includes, viewsWithIds));
    }

    private FlyersListBindingImpl(DataBindingComponent bindingComponent, View pRoot, Object [] bindings) {
        // The 1 reserves one observed local field, which onFieldChange maps to the title layout.
        super(bindingComponent, pRoot, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (LayoutTitleBinding) bindings[2]
                , (android.view.View) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.mboundView3 = (ProgressLayoutBinding) bindings[3];
        // Registering the progress binding as contained ties it to this binding's lifecycle owner
        // and rebinding.
        setContainedBinding(this.mboundView3);
        this.emptyView.setTag(null);
        setRootTag(pRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is 0x10, the full-rebind bit, which all three masks in executeBindings include.
            mDirtyFlags = 16;
        }
        // Both included bindings are invalidated too, so a full rebind refreshes their views as
        // well as this one's.
        includedBinding.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, so this returns true even when this
        // binding's own flags are zero.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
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
        else if (42 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setShowEmptyState((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template template) {
        this.mTemplate = template;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        // Only stored: no bit, notification or rebind follows, and executeBindings never reads
        // mTitle.
        this.mTitle = title;
    }

    @Override
    public void setShowEmptyState(@Nullable java.lang.Boolean showEmptyState) {
        this.mShowEmptyState = showEmptyState;
        synchronized(this) {
            // Id 27 routes here; showEmptyState is passed to the progress binding's setLoading.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleLayoutChanged((LayoutTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleLayoutChanged(LayoutTitleBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner, so any LiveData they observe follows this
        // screen's lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = this.mTemplate;
        java.lang.Boolean showEmptyState = this.mShowEmptyState;
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full rebind, so the title comes from the string resource, not from
            // setTitle.
            this.includedBinding.setTitle(getRoot().getResources().getString(R.string.Flyers_list_title));
        }
        // 0x12 is template 0x2 or full rebind 0x10; a null template is passed unchanged to both
        // calls.
        if ((dirtyFlags & 0x12L) != 0) {
            this.includedBinding.setTemplate(template);
            com.lanlemex.view.components.adapters.TemplateBindings.setLineColorFromTemplate(this.emptyView, template);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 is showEmptyState 0x8 or full rebind; after setShowEmptyState alone the flags
            // are 0x8, so only this call runs.
            this.mboundView3.setLoading(showEmptyState);
        }
        // Runs the included bindings' pending work now, so values set above show in the same pass.
        executeBindingsOn(includedBinding);
        executeBindingsOn(mboundView3);
    }
}
