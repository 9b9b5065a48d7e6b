/*
 * Binds a FlyerItem to a single TouchImageView that is the layout root, loading the item's image
 * by id and pool type through ImageBindingAdapters. setFlyerItem stores the item, sets dirty bit
 * 0x1 under the lock and asks for a rebind. executeBindings later snapshots and clears the flags
 * and reloads the image when the item bit or the full-rebind bit is set. setVariable sends
 * variable id 26 to setFlyerItem and returns false for every other id.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.view.components.adapters.ImageBindingAdapters;
import com.lanlemex.view.flyers.model.FlyerItem;
import com.ortiz.touch.TouchImageView;
import com.dratarel.wsmodule.models.ImagePoolType;

public class FlyerItemBinding extends FragmentFlyerPageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No view is looked up by id alone; the only bound view is the root, in slot 0 of the one-slot
    // array.
    sViewsWithIds = null;
  }

  public FlyerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FlyerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TouchImageView) bindings[0]
        );
    this.image.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (26 == variableId) {
      setFlyerItem((FlyerItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFlyerItem(@Nullable FlyerItem FlyerItem) {
    this.flyerItem = FlyerItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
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
      // Copying and zeroing the flags inside the lock means that a setter running during the
      // binding sets fresh bits, which cause another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FlyerItem flyerItem = this.flyerItem;
    int flyerItemImageId2 = 0;
    ImagePoolType flyerItemImagePoolType = null;

    // With mask 0x3, either a new item (0x1) or invalidateAll (0x2) triggers the load; a null item
    // still reaches the adapter, with id 0 and a null pool type.
    if ((dirtyFlags & 0x3L) != 0) {
        if (flyerItem != null) {
            flyerItemImageId2 = flyerItem.getImageId2();
            flyerItemImagePoolType = flyerItem.getImagePoolType();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageBindingAdapters.loadImageById(this.image, flyerItemImageId2, flyerItemImagePoolType);
    }
  }

  // flags: 0x1 flyerItem, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
