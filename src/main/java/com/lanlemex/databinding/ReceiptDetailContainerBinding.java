/*
 * Binds the receipt container layout, feeding a Template and an ItemModel into a single background
 * adapter on the root frame. Each setter stores its value, sets its own dirty bit (0x1 for
 * template, 0x2 for view model), notifies observers under the variable id and asks for a rebind;
 * invalidateAll sets 0x4 instead. executeBindings takes and clears the flags under the lock. It
 * then calls ImageBindingAdapters.setBackgroundCropCenter with both current values whenever any of
 * the three bits is set.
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
import com.lanlemex.view.components.adapters.*;

@SuppressWarnings("SpellCheckingInspection")
public class ReceiptDetailContainerBinding extends ActivityReceiptsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The container takes slot 1 because slot 0 holds the root, which is why mapBindings is
        // asked for two slots.
        sViewsWithIds.put(R.id.container, 1);
    }
    // one bit per variable that still has to be bound
    private long mDirtyFlags = -1L;

    public ReceiptDetailContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReceiptDetailContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[1]
        );
        // primaryContainer is bindings[0], the root frame, so this clears the root's tag before
        // setRootTag stores this binding on it.
        this.primaryContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is separate from the two variable bits, and the 0x7 mask in executeBindings
                // still covers it, so a full invalidation reapplies the background.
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
        // These ids are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller knows it was not consumed.
        if (32 == variableId) {
            setTemplate((Template) variable);
        }
        else if (10 == variableId) {
            setViewModel((ItemModel) variable);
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
            // The bit is OR-ed in, so a pending view-model change (0x2) survives: the flags become
            // 0x3 and both are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ItemModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during the
            // bind sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Template template = this.template;
        ItemModel viewModel = this.viewModel;
        // 0x7 is 0x1 | 0x2 | 0x4. After setViewModel alone the flags are 0x2, and 0x2 & 0x7 is
        // non-zero, so the adapter runs with the unchanged template as well.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapters.setBackgroundCropCenter(this.primaryContainer, template, viewModel);
        }
    }
}
