/*
 * Binds one Template and one ItemModel onto a FrameLayout, recomputing its cropped background
 * whenever either changes. Each setter stores its value, sets a dirty bit under the object lock
 * and requests a rebind. executeBindings later swaps the flags out to zero and, if any of the
 * three bits was set, passes both values to ImageBindingAdapters.setBackgroundCropCenter. Two
 * FrameLayouts are taken from the mapped binding array and handed to the superclass.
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

public class ContainerLayoutBinding extends ActivityPaymentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Index 1 in the mapped array goes to the view with id container, leaving index 0 for the
    // root, which is why mapBindings is asked for 2 slots.
    sViewsWithIds.put(R.id.container, 1);
  }

  // bit 0: template, bit 1: model, bit 2: full rebind
  private long mDirtyFlags = -1L;
  public ContainerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ContainerLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[0]
      , (FrameLayout) bindings[1]
      );
    this.topFrame.setTag(null);
    setRootTag(root);
    // Forces a first full bind: the initial -1L flags are replaced by 4L, which the 0x7 mask in
    // executeBindings still catches.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping any single variable bits, because bit 2 alone already
        // passes the 0x7 check.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the initial -1L.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 32 and 10 are the same ids this class passes to notifyPropertyChanged for template and
    // model; any other id leaves variableSet false.
    if (32 == variableId) {
      setTemplate((Template) variable);
    }
    else if (10 == variableId) {
      setModel((ItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTemplate(@Nullable Template Template) {
    // The value is stored before the dirty bit is set under the lock, and executeBindings reads
    // the fields after taking that lock, so the new template is seen there.
    this.mTemplate = Template;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setModel(@Nullable ItemModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step means a setter that runs during binding sets a
      // fresh bit and requests another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemModel model = this.mModel;
    Template template = this.mTemplate;

    // Example: after setModel alone the flags are 0x2, and 0x2 & 0x7 is nonzero, so the background
    // is recomputed from the current template and model, either of which may be null.
    if ((dirtyFlags & 0x7L) != 0) {
        ImageBindingAdapters.setBackgroundCropCenter(this.topFrame, template, model);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so no field change is handled.
    return false;
  }
}
