/*
 * Drives the stamp-card screen: a title bar, an empty-state view and a progress view, all included
 * layouts, plus a RecyclerView found by id. The visibility, template and expansion setters store a
 * value, set a dirty bit under the object lock and request a rebind. executeBindings snapshots and
 * clears the bits, then updates only the children whose inputs changed. Bit 0x10 is the
 * full-invalidation bit set by invalidateAll, which the constructor calls, and only that bit loads
 * the fixed title and empty-state strings. Each pass ends by running the pending bindings of all
 * three included children.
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

public class StampCardsBindingImpl extends StampCardsBinding {

    /**
     * Root layout 0 includes layout_title, view_empty and layout_progress into slots 1, 2 and 3 of
     * the five-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes =
                new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"layout_title", "view_empty", "layout_progress"},
                new int[]{1, 2, 3},
                new int[]{R.layout.layout_title, R.layout.view_empty, R.layout.layout_progress});
        // The RecyclerView is located by its id and stored in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stamp_card_list, 4);
    }

    // views
    @Nullable
    private final ViewEmptyBinding emptyStateBinding;
    @Nullable
    private final ProgressLayoutBinding progressBinding;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces this with the full bit.
     */
    private long dirtyFlags = -1;

    public StampCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StampCardsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 0 observable fields; the RecyclerView (slot 4), root (slot 0) and title binding (slot 1)
        // go to the superclass, while slots 2 and 3 are kept here.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (ConstraintLayout) bindings[0],
                (LayoutTitleBinding) bindings[1]);
        this.emptyStateBinding = (ViewEmptyBinding) bindings[2];
        // Registers each included binding with this one as its container.
        setContainedBinding(this.emptyStateBinding);
        this.progressBinding = (ProgressLayoutBinding) bindings[3];
        setContainedBinding(this.progressBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 (0x10) is the full bit and lies in every mask executeBindings tests (0x11, 0x10,
            // 0x12, 0x18), so a plain assignment is enough.
            dirtyFlags = 16;
        }
        // Each included binding has its own flags, so each one is invalidated separately.
        footerBinding.invalidateAll();
        emptyStateBinding.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any bit of its own is set or any of the three children still has work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids: 5 is visible, 32 template, 42 title and 27 expanded; unknown ids return false.
        if (5 == variableId) {
            setVisible((Boolean) variable);
        } else if (32 == variableId) {
            setTemplate((Template) variable);
        } else if (42 == variableId) {
            setTitle((String) variable);
        } else if (27 == variableId) {
            setExpanded((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            // Bit 0x1 is read only through mask 0x11, for the empty-state visibility.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setTemplate(@Nullable Template template) {
        this.template = template;
        synchronized (this) {
            // Bit 0x2 is read through mask 0x12 and sends the template to the empty-state and
            // title children.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Override
    public void setExpanded(@Nullable Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            // Bit 0x8 is read through mask 0x18 and drives the progress view's loading state.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; setters that run during the pass set new bits for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        com.lanlemex.model.local.db.room.entities.Template template = this.template;
        java.lang.Boolean expanded = this.expanded;
        int emptyStateVisibility = 0;

        if ((dirtyFlags & 0x11L) != 0) {

                // safeUnbox turns a null Boolean into false: null or false gives GONE and true
                // gives VISIBLE.
                boolean safeUnboxVisible = ViewDataBinding.safeUnbox(visible);
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= safeUnboxVisible ? 0x40L : 0x20L;
                }
                emptyStateVisibility = safeUnboxVisible ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x11L) != 0) {

            this.emptyStateBinding.getRoot().setVisibility(emptyStateVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Resource strings are set only on full invalidation, since they do not depend on any
            // variable.
            this.emptyStateBinding.setMessage(getRoot().getResources().getString(R.string.Stamp_cards_no_items));
            this.footerBinding.setTitle(getRoot().getResources().getString(R.string.Stamp_cards_title));
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // Both children receive the same template, null included.
                emptyStateBinding.setTemplate(template);
                footerBinding.setTemplate(template);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // The expanded value is passed on as the loading flag, still boxed and possibly
                // null.
                this.progressBinding.setLoading(expanded);
        }
        // Children run after their inputs are set, so the new values appear in this same pass.
        executeBindingsOn(footerBinding);
        executeBindingsOn(emptyStateBinding);
        executeBindingsOn(progressBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding receives the same lifecycle owner.
        footerBinding.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
