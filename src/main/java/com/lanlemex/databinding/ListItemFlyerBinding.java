/*
 * Binds list_item_flyer, a layout with one referenced ImageView, and holds a single bindable
 * FlyerItem, the same model type FragmentFlyerPageBinding carries. A caller inflates or binds the
 * view, then calls setFlyerItem. The setter is abstract and implemented by a subclass, and
 * getFlyerItem returns the stored field. Overloads without a component forward the default
 * component to the deprecated ones.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.view.flyers.model.FlyerItem;

public abstract class ListItemFlyerBinding extends ViewDataBinding {
  /**
   * A plain ImageView, unlike the TouchImageView held by FragmentFlyerPageBinding for the same
   * model type.
   */
  @NonNull
  public final ImageView image;

  @Bindable
  protected FlyerItem flyerItem;

  protected ListItemFlyerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Null is accepted; getFlyerItem returns whatever was last passed, or null before any call.
   */
  public abstract void setFlyerItem(@Nullable FlyerItem flyerItem);

  @Nullable
  public FlyerItem getFlyerItem() {
    return flyerItem;
  }

  @NonNull
  public static ListItemFlyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemFlyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ListItemFlyerBinding>inflateInternal(inflater, R.layout.list_item_flyer, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFlyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemFlyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ListItemFlyerBinding>inflateInternal(inflater, R.layout.list_item_flyer, null, false, component);
  }

  public static ListItemFlyerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemFlyerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from list_item_flyer; the result is cast to this type.
    return (ListItemFlyerBinding)bind(component, view, R.layout.list_item_flyer);
  }
}
