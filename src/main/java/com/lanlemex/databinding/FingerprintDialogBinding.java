/*
 * Maps the seven views of a fingerprint dialog into the fields of DialogFingerprintBinding without
 * binding any data to them: container, description, icon, status text, button panel, spacer and
 * cancel button. Construction tags the root, clears the container's tag and marks the binding
 * dirty. After that the only work is clearing the dirty flag, so hasPendingBindings is true only
 * until the first executeBindings.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.view.components.GkButton;
import com.lanlemex.view.components.GkTextView;

public class FingerprintDialogBinding extends DialogFingerprintBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The ids take indexes 1 through 6 of the array that mapBindings fills, and index 0 holds the
    // root, which gives the size of 7 passed below.
    sViewsWithIds.put(R.id.fingerprint_description, 1);
    sViewsWithIds.put(R.id.fingerprint_icon, 2);
    sViewsWithIds.put(R.id.fingerprint_status, 3);
    sViewsWithIds.put(R.id.buttonPanel, 4);
    sViewsWithIds.put(R.id.spacer, 5);
    sViewsWithIds.put(R.id.cancel_button, 6);
  }

  private long mDirtyFlags = -1L;
  public FingerprintDialogBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FingerprintDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass constructor's order, not index order: the panel at index 4
    // comes first and the root LinearLayout at index 0 comes third.
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[4]
      , (GkButton) bindings[6]
      , (LinearLayout) bindings[0]
      , (GkTextView) bindings[1]
      , (ImageView) bindings[2]
      , (GkTextView) bindings[3]
      , (Space) bindings[5]
      );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough, since there are no variables to track separately.
        mDirtyFlags = 1L;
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
    // Reports every id as set without storing the value; executeBindings reads no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound; only the dirty state is cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change is handled.
    return false;
  }
}
