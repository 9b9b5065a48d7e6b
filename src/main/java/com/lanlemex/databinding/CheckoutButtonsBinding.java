/*
 * Binds a layout that has no variables onto the FragmentCancelCheckoutBinding base. The
 * constructor maps the inflated views into a four-slot array and hands the three text views and
 * the root layout to the base. It then tags the root and schedules one rebind. executeBindings
 * only clears the dirty flag, so hasPendingBindings reports true from construction or
 * invalidateAll until the next execution.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.view.components.GkTextView;

@SuppressWarnings("SpellCheckingInspection")
public class CheckoutButtonsBinding extends FragmentCancelCheckoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array given to the private constructor. Slot 0 is
        // the root, so these ids take slots 1 to 3.
        sViewsWithIds.put(R.id.sure, 1);
        sViewsWithIds.put(R.id.resume_checkout, 2);
        sViewsWithIds.put(R.id.cancel_checkout, 3);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public CheckoutButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 is the root plus the three id-mapped views, matching the highest index
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CheckoutButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GkTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (GkTextView) bindings[2]
            , (GkTextView) bindings[1]
        );
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, since it has no variables whose bits
                // could be set.
                mDirtyFlags = 0x1L;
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
            // Nothing is stored, and every id, known or not, returns true.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, because no view value is written here.
            mDirtyFlags = 0;
        }
    }
}
