/*
 * Drives the self-scan screen's primary frame background from a template and a presenter item.
 * Setters store the value, set bit 0x1 or 0x2 in a lock-guarded flag word and request a rebind,
 * while invalidateAll sets 0x4. executeBindings reads and clears the word, then calls the
 * crop-centre background adapter with both values whenever any bit was pending.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.callbacks.ItemModel;

public class ActivitySelfScanBindingImpl extends ActivitySelfScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id container becomes slot 1 and is exposed as primaryFrame; slot 0 is the
        // root FrameLayout.
        sViewsWithIds.put(R.id.container, 1);
    }

    /**
     * Starts with every bit set, which the constructor's invalidateAll narrows to 0x4.
     */
    private long dirtyFlags = -1L;
    public ActivitySelfScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

	private ActivitySelfScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.FrameLayout) bindings[0]
			, (android.widget.FrameLayout) bindings[1]
			);
		this.primaryFrame.setTag(null);
        setRootTag(root);
        // Runs last, after the tags are cleared, so the scheduled first pass binds against a fully
        // set-up view tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 takes a template and id 10 a presenter; other ids return false.
        if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else if (10 == variableId) {
            setPresenter((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplate(@Nullable Template Template) {
        this.mTemplate = Template;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Setting the presenter twice before a pass leaves one bit set, so the background is
            // applied once with the latest value.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local dirtyFlags shadows the field, so the field is reached through this; the
            // copy-and-clear under the lock keeps concurrent setter bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = this.mTemplate;
        com.lanlemex.view.common.callbacks.ItemModel presenter = this.mPresenter;
        // Any of template 0x1, presenter 0x2 or full rebind 0x4 triggers one adapter call with
        // both current values.
        if ((dirtyFlags & 0x7L) != 0) {
            com.lanlemex.view.components.adapters.ImageBindingAdapters.setBackgroundCropCenter(this.primaryFrame, template, presenter);
        }
    }
}
