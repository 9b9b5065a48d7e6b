/*
 * Binds a layout that declares no variables, so its only work is tracking whether a rebind is
 * pending. The constructor collects the inflated views into a two-slot array, passes both slots to
 * the superclass, tags the root and marks everything dirty. invalidateAll sets a flag and
 * schedules a rebind, hasPendingBindings reports that flag, and executeBindings just clears it;
 * each of these touches the flag under the instance lock.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public class FrameBindingImpl extends ActivityUserInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // mapBindings puts the view with this id into slot 1 of the bindings array; slot 0 always
        // holds the root.
        sViewsWithIds.put(R.id.container, 1);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll first
     * runs.
     */
    private long mDirtyFlags = -1;

    public FrameBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The count 2 sizes the array for the root plus the single id registered above.
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private FrameBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[1]
            );
        this.headerFrame.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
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
        // With a local field count of 0, no observable field is registered, so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
