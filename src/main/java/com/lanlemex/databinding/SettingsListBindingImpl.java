/*
 * Binds a settings list layout that declares no variables, so it only tracks whether a rebind is
 * pending. mapBindings fills a two-slot array. Slot 0 is the root RelativeLayout, kept in this
 * class. Slot 1 is the RecyclerView, handed to the superclass. The constructor then tags the root
 * and marks everything dirty. invalidateAll sets a flag and schedules a rebind, and
 * executeBindings clears it, both under the instance lock.
 */
package com.lanlemex.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlemex.R;

public class SettingsListBindingImpl extends FragmentListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Routes the view with this id into slot 1, which the constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.settings_list, 1);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * All bits set at creation, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public SettingsListBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Two slots: the root and the one id registered in the static block.
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private SettingsListBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Slot 0 is the root, so this layout's root must be a RelativeLayout or the cast fails.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing outside
        // invalidateAll marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
