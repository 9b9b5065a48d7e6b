/*
 * Applies a template and an item callback to the card container by passing both to
 * ImageBindingAdapters.setBackgroundCropCenter. setTemplate and setCallback store the value in an
 * inherited field, set one dirty bit under the object lock, notify listeners and request a rebind.
 * executeBindings then takes the bits, clears them and calls the adapter once if any of 0x1
 * (template), 0x2 (callback) or 0x4 (invalidateAll) is set. The constructor maps the root and the
 * container, then calls invalidateAll so the first pass always applies the adapter.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;

public class FrameContainerLayoutBinding extends ActivityStampCardsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set; the private constructor's invalidateAll overwrites this with 0x4
   * before any pass can run.
   */
  private long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // The container lands at index 1 of the array mapBindings fills; index 0 holds the root.
    sViewsWithIds.put(R.id.container, 1);
  }

  public FrameContainerLayoutBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the length of that array: the root plus the one view listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public void setTemplate(@Nullable Template template) {
    this.mTemplate = template;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and zero the bits in one locked step, so a setter that runs during the pass leaves
    // fresh bits and schedules another pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.lanlemex.model.local.db.room.entities.Template template = this.mTemplate;
    com.lanlemex.view.common.callbacks.ItemModel callback = this.mCallback;
    // All three bits fall in 0x7, so a change to either variable reapplies the adapter with both
    // current values; for example setCallback alone leaves 0x2, and 0x2 & 0x7 is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {
      com.lanlemex.view.components.adapters.ImageBindingAdapters.setBackgroundCropCenter(this.cardContainer, template, callback);
    }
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
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 32 and 10 are the ids setTemplate and setCallback notify with; other ids return false, and a
    // value of the wrong type throws ClassCastException at the cast.
    if (32 == variableId) {
      setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
    }
    else if (10 == variableId) {
      setCallback((com.lanlemex.view.common.callbacks.ItemModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  private FrameContainerLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        ,(android.widget.FrameLayout) bindings[0]
        ,(android.widget.FrameLayout) bindings[1]
        );
    // Clears the tag that mapBindings used to locate this view.
    this.cardContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setCallback(@Nullable com.lanlemex.view.common.callbacks.ItemModel callback) {
    this.mCallback = callback;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
