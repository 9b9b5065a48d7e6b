/*
 * Binds the fragment_flyer_page layout, whose single referenced view is a TouchImageView, and
 * carries one bindable FlyerItem. A caller inflates or binds the layout and then calls
 * setFlyerItem; that setter is abstract and implemented by a subclass, and getFlyerItem reads the
 * stored field. Default-component overloads delegate to the deprecated overloads, which pass
 * R.layout.fragment_flyer_page to the data binding library.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.view.flyers.model.FlyerItem;
import com.ortiz.touch.TouchImageView;

public abstract class FragmentFlyerPageBinding extends ViewDataBinding {
  /**
   * Typed as TouchImageView rather than a plain ImageView, so callers reach that library class's
   * own methods without a cast.
   */
  @NonNull
  public final TouchImageView image;

  @Bindable
  protected FlyerItem flyerItem;

  protected FragmentFlyerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Null is accepted; getFlyerItem then returns null too.
   */
  public abstract void setFlyerItem(@Nullable FlyerItem flyerItem);

  @Nullable
  public FlyerItem getFlyerItem() {
    return flyerItem;
  }

  @NonNull
  public static FragmentFlyerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentFlyerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentFlyerPageBinding>inflateInternal(inflater, R.layout.fragment_flyer_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlyerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentFlyerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view comes back unattached.
    return ViewDataBinding.<FragmentFlyerPageBinding>inflateInternal(inflater, R.layout.fragment_flyer_page, null, false, component);
  }

  public static FragmentFlyerPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFlyerPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_flyer_page, or the binding cannot be built for it.
    return (FragmentFlyerPageBinding)bind(component, view, R.layout.fragment_flyer_page);
  }
}
