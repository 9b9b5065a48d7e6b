/*
 * Shows or hides a LinearLayout and its ProgressBar together from one nullable loading flag.
 * setLoading stores the value, marks bit 1 and requests a rebind; invalidateAll, called from the
 * constructor, marks bit 2. Either bit makes executeBindings compute a single visibility and apply
 * it to both views.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoadingIndicatorBinding extends ProgressLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags: 1 = loading, 2 = full invalidation
    private long mDirtyFlags = -1L;

    public LoadingIndicatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 2 bound views: index 0 is the root LinearLayout, which this class
        // keeps, and index 1 is the ProgressBar, which it passes up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            // Property id 27 matches the id that setVariable maps to loading.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared atomically, so a setLoading that races with this pass
            // sets bit 1 again and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loading = this.mLoading;
        int loadingViewVISIBLEViewGONE = 0;

        // Mask 3 covers loading (1) and full invalidation (2); a null loading unboxes to false.
        if ((dirtyFlags & 3) != 0) {


                // read safeUnbox(loading)
                boolean loadingCast = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 3) != 0) {
                if(loadingCast) {
                        // Bits 8 and 4 are set only on the local copy and are never written back.
                        dirtyFlags |= 8L;
                } else {
                        dirtyFlags |= 4L;
                }
            }


                // read safeUnbox(loading) ? View.VISIBLE : View.GONE
                loadingViewVISIBLEViewGONE = loadingCast ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3) != 0) {
            // Both views get the same value, and GONE frees the layout's space. Example: loading
            // null gives false and then GONE, while true gives VISIBLE for both.
            this.rootLayout.setVisibility(loadingViewVISIBLEViewGONE);
            this.progressBar.setVisibility(loadingViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 by itself passes mask 3, so one full pass is scheduled.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 is accepted; any other id returns false, and a non-Boolean value throws
        // ClassCastException.
        if (27 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing triggers a rebind here.
        return false;
    }

    private LoadingIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            );
        // The root layout is kept in this class, not passed up, because executeBindings must hide
        // it together with the progress bar.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
