/*
 * Binds a layout of two FrameLayouts by drawing a cropped background on the container from a
 * Template and an ItemModel. Each setter stores its value, sets its dirty bit under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits and passes both
 * current values to ImageBindingAdapters.setBackgroundCropCenter.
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

public class ActivityFlyersBindingImpl extends ActivityFlyersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the container at binding slot 1, so mapBindings with a count of 2 fills slots 0 and
        // 1, and the constructor casts both of them to FrameLayout.
        sViewsWithIds.put(R.id.container, 1);
    }

    // Bit 0: template, bit 1: proposal, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityFlyersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityFlyersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, which the mask in executeBindings still catches, so the first
        // pass draws even while both variables are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 32 goes to setTemplate and id 10 goes to setProposal; any other id returns false and
        // changes nothing.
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
        this.mTemplate = Template;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setProposal(@Nullable ItemModel Proposal) {
        this.mProposal = Proposal;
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
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Template template = mTemplate;
        ItemModel proposal = mProposal;

        // Mask 0x7 covers all three bits, so the adapter gets both current values whichever one
        // changed; for example, flags of 0x2 after setProposal still pass the stored template.
        if ((dirtyFlags & 0x7L) != 0) {
                ImageBindingAdapters.setBackgroundCropCenter(this.container, template, proposal);
        }
    }
}
