/*
 * Binds a template and a handler onto a frame layout by passing both to
 * ImageBindingAdapters.setBackgroundCropCenter whenever either one changes. Each setter stores its
 * value, sets one dirty bit under the instance lock and requests a rebind. executeBindings later
 * copies the bits and clears them under the same lock, then makes at most one adapter call per
 * pass. mDirtyFlags starts with every bit set, so the first pass always applies both values.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public class FrameContainerBinding extends ActivityRegistrationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps the container view id to slot 1 of the bindings array; slot 0 holds the root.
    sViewsWithIds.put(R.id.container, 1);
  }

  public FrameContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[1]
        );
    this.formContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, leaving only bit 0x4, which on its own passes the 0x7 check in
        // executeBindings.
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
    // Any id other than the two handled here returns false, so the caller can tell this layout
    // declares no such variable.
    if (32 == variableId) {
      setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
    }
    else if (10 == variableId) {
      setHandler((com.lanlemex.view.common.callbacks.ItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
    mTemplate = Template;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setHandler(@Nullable com.lanlemex.view.common.callbacks.ItemModel Handler) {
    mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the superclass is 0, so there is no observed field that
    // could mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the bits under the lock means a setter that runs during the pass sets
      // a fresh bit and triggers its own rebind, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lanlemex.model.local.db.room.entities.Template Template = mTemplate;
    com.lanlemex.view.common.callbacks.ItemModel Handler = mHandler;
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
            // Example: calling setTemplate and then setHandler before the pass leaves 0x1|0x2 =
            // 0x3. Since 0x3 & 0x7 is non-zero, a single call receives both current values.
            com.lanlemex.view.components.adapters.ImageBindingAdapters.setBackgroundCropCenter(this.formContainer, Template, Handler);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): template
      flag 1 (0x2L): handler
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
