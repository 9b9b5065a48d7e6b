/*
 * Binds the shopping-list content frame's background to a template and a view-model item. The
 * template and viewModel setters record their change as a dirty bit under the object lock and
 * request a rebind, and invalidateAll marks a full rebind. executeBindings atomically takes the
 * bits and, if any is set, calls the crop-centre background adapter with both values.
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

public class ActivityShoppingListBindingImpl extends ActivityShoppingListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the view with id container to slot 1 of the two-slot bindings array, held by the
    // superclass as contentFrame.
    sViewsWithIds.put(R.id.container, 1);
  }

  public ActivityShoppingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityShoppingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (FrameLayout) bindings[1]
        );
    this.contentFrame.setTag(null);
    setRootTag(root);
    // Marks a full rebind so the background is drawn once even if neither setter is ever called.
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
    // Other ids return false so the caller can tell this layout lacks that variable.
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
    // No fields are observed, so the switch has no cases and every change reports false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags in one locked step means a bit set by a concurrent setter
      // waits for the next pass rather than vanishing.
      mDirtyFlags = 0;
    }
    Template template = this.template;
    ItemModel viewModel = this.viewModel;
    if ((dirtyFlags & 0x7L) != 0) {
      // After setViewModel alone the flags are 0x2, and 0x2 & 0x7 is non-zero, so the adapter runs
      // with the unchanged template and the new view model.
      ImageBindingAdapters.setBackgroundCropCenter(this.contentFrame, template, viewModel);
    }
  }

  // flags: 0x1 template, 0x2 viewModel, 0x4 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
