/*
 * Keeps the container's background in step with two bound variables, a template and a permission
 * item. Each setter stores its value, sets a dirty bit under the object lock and requests a
 * rebind. executeBindings then takes and clears all bits at once and, if any was set, passes both
 * current values to the crop-centre background adapter.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.components.adapters.ImageBindingAdapters;

public class ActivityPermissionsBindingImpl extends ActivityPermissionsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The view with id container fills slot 1 of the bindings array, and the root fills slot 0.
    sViewsWithIds.put(R.id.container, 1);
  }

  private long mDirtyFlags = -1L;

  public ActivityPermissionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityPermissionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (FrameLayout) bindings[1]
        );
    this.container.setTag(null);
    setRootTag(root);
    // Sets only the full-rebind bit 0x4, which the mask in executeBindings includes, so the first
    // pass draws the background before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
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
      // Ids 32 and 10 are the template and permission item; any other id returns false, telling
      // the caller this layout has no such variable.
      if (32 == variableId) {
        setTemplate((Template) variable);
      }
      else if (10 == variableId) {
        setPermissionItem((ItemModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPermissionItem(@Nullable ItemModel PermissionItem) {
    this.mPermissionItem = PermissionItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setter running during this pass
      // leaves its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Template template = mTemplate;
    ItemModel permissionItem = mPermissionItem;
    // 0x7 covers template 0x1, item 0x2 and full rebind 0x4; after setTemplate alone the flags are
    // 0x1, and 0x1 & 0x7 = 1, so the adapter runs with the new template and the unchanged item.
    if ((dirtyFlags & 0x7L) != 0) {
        ImageBindingAdapters.setBackgroundCropCenter(this.container, template, permissionItem);
    }
  }
}
