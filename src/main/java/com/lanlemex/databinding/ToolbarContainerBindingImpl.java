/*
 * Implements ActivitySettingsBinding for a layout whose root is a CoordinatorLayout with a
 * Toolbar, a GkTextView, an ImageView and a FrameLayout beneath it. It declares no binding
 * variables or observed fields. Its whole update cycle is therefore the bookkeeping of one dirty
 * flag: the constructor marks the binding invalid and requests a rebind, hasPendingBindings
 * reports whether the flag is set, and executeBindings only clears it.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.view.components.GkTextView;

public class ToolbarContainerBindingImpl extends ActivitySettingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.add, 3);
    sViewsWithIds.put(R.id.container, 4);
  }

  public ToolbarContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ToolbarContainerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast and passed in the order the ActivitySettingsBinding constructor expects,
    // which differs from slot order: 3, 4, 0, 2, 1. The 0 is the local field count, since nothing
    // here is observed.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (FrameLayout) bindings[4]
        , (CoordinatorLayout) bindings[0]
        , (GkTextView) bindings[2]
        , (Toolbar) bindings[1]
        );
    // Clears the tag on the root coordinator after mapBindings has used it. setRootTag then stores
    // this binding on the root view, so later lookups on that view find this instance.
    this.coordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit. Any nonzero value makes hasPendingBindings report true until
        // executeBindings runs.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change that would need a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
