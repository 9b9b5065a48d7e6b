/*
 * Binds the receipts list screen, a root ConstraintLayout with four included layouts and a
 * RecyclerView found by id. The template, hasItems and loading setters store their value, set one
 * dirty bit, notify and request a rebind; executeBindings later reads a snapshot of the bits and
 * pushes each value only to the includes whose mask matches, then runs each include's own
 * bindings. A change reported by the menu include arrives through onFieldChange and sets bit 0x1.
 * invalidateAll resets the bits and cascades to every include, and the constructor calls it so the
 * first pass is a full one.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReceiptsListBindingImpl extends ReceiptsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, includes at 1 to 4, and the list found by id at 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Every include sits directly under slot 0, the root; names, slot indices and layout ids
        // line up by position in the three arrays.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title", "view_empty", "view_single_layer_content_menu", "layout_progress"},
            new int[] {1, 2, 3, 4},
            new int[] {com.lanlemex.R.layout.layout_title, com.lanlemex.R.layout.view_empty, com.lanlemex.R.layout.view_single_layer_content_menu, com.lanlemex.R.layout.layout_progress});
        // The list is not an include, so it gets its slot 5 by looking up its view id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanlemex.R.id.receipts_list, 5);
    }
    // views
    @Nullable
    private final com.lanlemex.databinding.ViewEmptyBinding includedBinding;
    /**
     * The empty-view include from slot 2 and this progress include from slot 4 are kept here,
     * since the base constructor takes only slots 3, 5, 0 and 1.
     */
    @Nullable
    private final com.lanlemex.databinding.ProgressLayoutBinding includedBinding_1;


    /**
     * mapBindings walks the inflated root once and returns a six-element array indexed by slot,
     * which the private constructor casts.
     */
    public ReceiptsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReceiptsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is the menu include, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.lanlemex.databinding.SingleLayerContentMenuBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lanlemex.databinding.LayoutTitleBinding) bindings[1]
            );
        this.includedBinding = (com.lanlemex.databinding.ViewEmptyBinding) bindings[2];
        // Registering each include as a contained binding makes this binding its parent.
        setContainedBinding(this.includedBinding);
        this.includedBinding_1 = (com.lanlemex.databinding.ProgressLayoutBinding) bindings[4];
        setContainedBinding(this.includedBinding_1);
        // The tags mapBindings read are cleared and the root tag is set to this binding.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 remains. The masks 0x28, 0x22, 0x30 and 0x20 all include it, so every
                // view is refreshed.
                mDirtyFlags = 0x20L;
        }
        // The cascade marks each include for a full pass too, which executeBindingsOn at the end
        // of executeBindings then carries out.
        emptyState.invalidateAll();
        includedBinding.invalidateAll();
        menu.invalidateAll();
        includedBinding_1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; any include with pending work also makes the answer true.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        if (menu.hasPendingBindings()) {
            return true;
        }
        if (includedBinding_1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id equals the one its setter notifies; ids not listed return false.
        if (42 == variableId) {
            setTitle((String) variable);
        }
        else if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else if (59 == variableId) {
            setHasItems((Boolean) variable);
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
        menu.setLifecycleOwner(lifecycleOwner);
        includedBinding_1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only field id 0, the include's whole-object change, sets bit 0x1 and returns true; other
     * field ids return false.
     */
    private boolean onMenuChanged(com.lanlemex.databinding.SingleLayerContentMenuBinding includedBinding, int fieldId) {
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
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template template) {
        this.mTemplate = template;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
    }

    /**
     * Example: setHasItems(true) sets 0x8. In the next pass 0x8 & 0x28 is 0x8, so the empty-view
     * root becomes VISIBLE, while 0x8 & 0x22, 0x8 & 0x20 and 0x8 & 0x30 are all 0, so template,
     * strings and loading are left alone.
     */
    @Override
    public void setHasItems(@Nullable Boolean hasItems) {
        this.mHasItems = hasItems;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        // Unlike hasItems, a null loading value is not unboxed here; it is passed to the progress
        // include as is.
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a count of 1, so 0 is the only local field id this switch can
        // match; others return false.
        switch (localFieldId) {
            case 0 :
                return onMenuChanged((com.lanlemex.databinding.SingleLayerContentMenuBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes made during this pass schedule another
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = mTemplate;
        java.lang.Boolean hasItems = mHasItems;
        java.lang.Boolean loading = mLoading;
        // The default 0 is never applied, because the only block that uses it runs under the same
        // mask that reassigns it.
        int androidVisibilityHasItemsViewVISIBLEViewGONE = 0;

        // includedBinding's root is VISIBLE only when hasItems is true; safeUnbox makes null count
        // as false, giving GONE.
        if ((dirtyFlags & 0x28L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(hasItems) ? View.VISIBLE : View.GONE
                androidVisibilityHasItemsViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(hasItems)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The template goes to three includes but not to the list or the progress include.
        if ((dirtyFlags & 0x22L) != 0) {
            this.menu.setTemplate(template);
            this.includedBinding.setTemplate(template);
            this.emptyState.setTemplate(template);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.includedBinding.getRoot().setVisibility(androidVisibilityHasItemsViewVISIBLEViewGONE);
        }
        // Both texts come from string resources and are set only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            // The strings are resolved through the root's resources because the full rebind has no
            // view field of its own to read them from.
            this.includedBinding.setMessage(getRoot().getResources().getString(com.lanlemex.R.string.Receipt_no_items));
            this.emptyState.setTitle(getRoot().getResources().getString(com.lanlemex.R.string.Receipts_title));
        }
        // 0x30 is the loading bit 0x10 plus the full-rebind bit 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            this.includedBinding_1.setLoading(loading);
        }
        // Includes execute after they receive the template, visibility and strings set above.
        executeBindingsOn(emptyState);
        // includedBinding runs after its visibility, template and message were all set in this
        // pass.
        executeBindingsOn(includedBinding);
        executeBindingsOn(menu);
        executeBindingsOn(includedBinding_1);
    }
    // dirty flag: 0x1 menu, 0x2-0x10 variables, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
