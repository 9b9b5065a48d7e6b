/*
 * Implements ListItemHeaderBinding over a LinearLayout root that has one GkTextView child. The
 * constructor maps the views into slots, passes the text view to the base class and schedules a
 * first rebind. mDirtyFlags is the shared pending state: invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings clears it. No view values are assigned in executeBindings.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlemex.R;

public class HeaderNameBindingImpl extends ListItemHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the view with id header_name into slot 1 of the mapped array, leaving slot 0 for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_name, 1);
    }
    // pending rebind bits; all set until the first executeBindings
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    public HeaderNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: index 0 is the root and index 1 is the header_name
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeaderNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanlemex.view.components.GkTextView) bindings[1]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so no layout tag remains on it once binding is done.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind, so construction leaves a pending
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with the single bit 0x1; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag inside the lock, so a concurrent invalidateAll cannot be half seen.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only step, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
