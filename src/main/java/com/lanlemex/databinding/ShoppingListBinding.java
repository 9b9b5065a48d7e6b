/*
 * Binds a shopping list screen layout to three variables, refreshing, loading and template, and
 * drives four included bindings. Setters record a bit in dirtyFlags and schedule a rebind.
 * executeBindings snapshots and clears the mask, then updates only what changed: titleText
 * visibility from refreshing, template tinting on titleText and three includes, and loading on the
 * progress include. The toolbar drawable and the bottom bar title string are fixed resources, set
 * only on full passes marked by bit 0x40. Each pass ends by flushing all four includes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.components.adapters.TemplateBindings;

public class ShoppingListBinding extends FragmentShoppingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The root in slot 0 includes four layouts into slots 2 to 5. titleText is
        // slot 1, and the RecyclerView found by id is slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"layout_title", "view_single_layer_content_menu", "view_single_layer_click_background", "layout_progress"},
                new int[] {2, 3, 4, 5},
                new int[] {R.layout.layout_title, R.layout.view_single_layer_content_menu, R.layout.view_single_layer_click_background, R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shopping_list_list, 6);
    }
    /**
     * The layout_progress include at slot 5 is not passed to the superclass constructor, so this
     * class keeps it in its own field.
     */
    @Nullable
    private final ProgressLayoutBinding progressBinding;

    // Bitmask of variables and included bindings whose bindings are pending
    private long dirtyFlags = -1L;

    public ShoppingListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShoppingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the three cases in onFieldChange;
        // the progress include is not among them.
        super(bindingComponent, root, 3
                , (com.lanlemex.databinding.SingleLayerClickBackgroundBinding) bindings[4]
                , (com.lanlemex.databinding.SingleLayerContentMenuBinding) bindings[3]
                , (GkTextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[6]
                , (com.lanlemex.databinding.LayoutTitleBinding) bindings[2]
                );
        this.titleText.setTag(null);
        this.progressBinding = (com.lanlemex.databinding.ProgressLayoutBinding) bindings[5];
        // Registers this binding as the progress include's container, so the include's rebind
        // requests go through this binding.
        setContainedBinding(this.progressBinding);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every mask tested in executeBindings, so a full pass
                // recomputes all views. The assignment also replaces the -1 from the field
                // initializer.
                dirtyFlags = 0x40L;
        }
        bottomBarInclude.invalidateAll();
        emptyStateInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        // progressBinding is invalidated as well, even though it is not one of the observed local
        // fields.
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBarInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyStateInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. Ids 5, 32 and 27 must carry a Boolean, a Template and a
        // Boolean, or the cast throws ClassCastException.
        boolean variableSet = true;
            if (5 == variableId) {
                setRefreshing((Boolean) variable);
            }
            else if (32 == variableId) {
                setTemplate((Template) variable);
            }
            else if (27 == variableId) {
                setLoading((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRefreshing(@Nullable Boolean Refreshing) {
        // Bit 0x8 feeds only titleText's visibility.
        this.mRefreshing = Refreshing;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // Bit 0x20 is only forwarded to progressBinding.
        this.mLoading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setTemplate(@Nullable Template Template) {
        // Bit 0x10 retints titleText and the three observed includes.
        this.mTemplate = Template;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner goes to all four includes, progressBinding included.
        bottomBarInclude.setLifecycleOwner(lifecycleOwner);
        emptyStateInclude.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    // Marks the changed included binding as dirty
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the three observed includes. Their bits 0x1 to 0x4 are checked by no view
        // update and only keep this binding pending until the next pass flushes the includes.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateInclude((SingleLayerContentMenuBinding) object, fieldId);
            case 1 :
                return onChangeToolbarInclude((SingleLayerClickBackgroundBinding) object, fieldId);
            case 2 :
                return onChangeBottomBarInclude((LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateInclude(SingleLayerContentMenuBinding EmptyStateInclude, int fieldId) {
        // Only fieldId 0, a change of the whole include, counts. Other ids return false and
        // schedule no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarInclude(SingleLayerClickBackgroundBinding ToolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBarInclude(LayoutTitleBinding BottomBarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reset happens under the lock, so a setter running during the pass sets a fresh bit
            // and causes another pass.
            this.dirtyFlags = 0;
        }
        // Final values
        java.lang.Boolean refreshing = this.mRefreshing;
        Template template = this.mTemplate;
        java.lang.Boolean loading = this.mLoading;
        int refreshingViewGONEViewVISIBLE = 0;

        // safeUnbox turns a null Boolean into false. Example: setRefreshing(null) sets 0x8 and
        // this block yields GONE, while setRefreshing(true) yields VISIBLE.
        if ( (dirtyFlags & 0x48L) != 0) {

                // read safeUnbox(refreshing)
                boolean safeUnbox_refreshing = ViewDataBinding.safeUnbox(refreshing);
            if((dirtyFlags & 0x48L) != 0) {
                if(safeUnbox_refreshing) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read refreshing ? View.VISIBLE : View.GONE
                refreshingViewGONEViewVISIBLE = ((safeUnbox_refreshing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // dirty flag
        if ((dirtyFlags & 0x40L) != 0) {
            // Fixed resources, applied only on full passes such as the first one requested by the
            // constructor.
            this.toolbarInclude.setBackground(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_add));
            this.bottomBarInclude.setTitle(getRoot().getResources().getString(R.string.Shopping_list_title));
        }
        // Mask 0x50 means setTemplate was called or a full pass is running.
        if ((dirtyFlags & 0x50L) != 0) {
            this.toolbarInclude.setTemplate(template);
            this.emptyStateInclude.setTemplate(template);
            TemplateBindings.setDoubleLayerInnerCircleTint(this.titleText, template);
            this.bottomBarInclude.setTemplate(template);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.titleText.setVisibility(refreshingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The Boolean is passed as is, null included, without unboxing.
            this.progressBinding.setLoading(loading);
        }
        // Flushes each include after its inputs were set above, so its views update in this same
        // pass.
        executeBindingsOn(bottomBarInclude);
        executeBindingsOn(emptyStateInclude);
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(progressBinding);
    }
}
