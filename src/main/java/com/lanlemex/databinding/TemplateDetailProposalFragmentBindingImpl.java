/*
 * Binds a screen whose FrameLayout container background is drawn from a template and a proposal
 * item. Setting either value marks its bit and requests a rebind. executeBindings then passes both
 * current values together to ImageBindingAdapters.setBackgroundCropCenter when either bit or the
 * full-rebind bit is set.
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
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.components.adapters.ImageBindingAdapters;

public class TemplateDetailProposalFragmentBindingImpl extends TemplateDetailProposalFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.container is mapped to slot 1 so the constructor can cast bindings[1]; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.container, 1);
    }

    public TemplateDetailProposalFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root FrameLayout and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TemplateDetailProposalFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots are registered, which is consistent with onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and is covered by the 0x7 mask. The first pass
                // therefore sets the background even if no variable has been set.
                mDirtyFlags = 0x4L;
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
        // 32 and 10 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (32 == variableId) {
            setTemplate((Template) variable);
        }
        else if (10 == variableId) {
            setProposal((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplate(@Nullable Template Template) {
        this.template = Template;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setProposal(@Nullable ItemModel Proposal) {
        this.proposal = Proposal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Template template = this.template;
        ItemModel proposal = this.proposal;

        // 0x7 covers template, proposal and full rebind, so one adapter call handles any change.
        // Example: setProposal alone gives 0x2 & 0x7 = 0x2, and the adapter still receives the
        // current template, which may be null.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapters.setBackgroundCropCenter(this.container, template, proposal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): template
        flag 1 (0x2L): proposal
        flag 2 (0x4L): null
    flag mapping end*/
}
