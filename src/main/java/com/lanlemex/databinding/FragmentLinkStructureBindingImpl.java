/*
 * Keeps a screen's header and footer sub-layouts, progress overlay and list in step with three
 * variables: template, title and highlighted. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies observers and asks for a rebind. executeBindings then takes and clears
 * those bits under the object lock and pushes only the changed values into the included bindings
 * before binding them. invalidateAll sets a single bit that every mask in executeBindings
 * includes, so a full refresh rebinds every value.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlemex.R;

public class FragmentLinkStructureBindingImpl extends FragmentLinkStructureBinding  {

    /**
     * Describes the three layouts included directly under the root (binding index 0) and the
     * binding slots they fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total: the root at 0, the includes at 1 to 3 and the list view at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Order matters: the layout names, slot indexes and layout resources are matched by
        // position, so slot 1 gets layout_title, 2 the content menu and 3 the progress layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title", "view_single_layer_content_menu", "layout_progress"},
            new int[] {1, 2, 3},
            new int[] {com.lanlemex.R.layout.layout_title,
                com.lanlemex.R.layout.view_single_layer_content_menu,
                com.lanlemex.R.layout.layout_progress});
        // The list has no binding expression of its own, so it is found by its id and stored in
        // slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.link_structure_list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The progress layout binding in slot 3 is held only here rather than in the superclass, so
     * this class forwards invalidation, lifecycle and execution to it itself.
     */
    @Nullable
    private final com.lanlemex.databinding.ProgressLayoutBinding mboundView3;

    /**
     * mapBindings walks the inflated root once and fills a five-element array, which the private
     * constructor then casts into typed fields.
     */
    public FragmentLinkStructureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLinkStructureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields; slot 0 of that set is the content menu binding
        // that onFieldChange listens to.
        super(bindingComponent, root, 1
            , (com.lanlemex.databinding.SingleLayerContentMenuBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lanlemex.databinding.LayoutTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.lanlemex.databinding.ProgressLayoutBinding) bindings[3];
        // Registers the progress binding as a child so the base class treats it as part of this
        // binding.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // Marks everything dirty so the first frame binds all values, including the defaults still
        // null.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, then invalidates each included binding so they also redo all their own
     * bindings on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        footerLayout.invalidateAll();
        headerLayout.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any included binding still has dirty bits; the own
     * flags are read under the lock that the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to every included binding so their LiveData-backed values follow the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a variable id to its typed setter; returns false for any other id so the caller knows
     * the variable does not belong to this layout. A value of the wrong type fails with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32: template, 42: title, 27: highlighted
        if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else if (42 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Same pattern in all three setters: store the value, set its bit under the lock, notify, then
     * request a rebind that runs later rather than at once.
     */
    @Override
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
        this.template = Template;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(@Nullable java.lang.Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Only local field 0 (the content menu) is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentMenu((com.lanlemex.databinding.SingleLayerContentMenuBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed, so bit 0x1 is set and true tells the base class
     * to schedule a rebind.
     */
    private boolean onChangeContentMenu(com.lanlemex.databinding.SingleLayerContentMenuBinding ContentMenu, int fieldId) {
        // field id 0 stands for all properties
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
        // Copies then zeroes the flags under the lock, so a setter called while binding runs sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = this.template;
        java.lang.String title = this.title;
        java.lang.Boolean highlighted = this.highlighted;
        // Mask 0x12 covers template (0x2) and full refresh (0x10); for example setTitle alone
        // leaves 0x4, which fails this and the next test and passes only the title test below.
        if ((dirtyFlags & 0x12L) != 0) {
            this.headerLayout.setTemplate(template);
            this.footerLayout.setTemplate(template);
        }
        // highlighted (0x8) drives the loading state of the progress layout.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView3.setLoading(highlighted);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.footerLayout.setTitle(title);
        }
        // Children are executed after their variables were set above, so they bind the new values
        // in this same pass.
        executeBindingsOn(footerLayout);
        executeBindingsOn(headerLayout);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentMenu
        flag 1 (0x2L): template
        flag 2 (0x4L): title
        flag 3 (0x8L): highlighted
        flag 4 (0x10L): null
    flag mapping end*/
}
