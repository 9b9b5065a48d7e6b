/*
 * Binds the layout_shop layout, which has an ImageView, a ConstraintLayout and three GkTextViews.
 * Two variables feed its expressions: a RetailerShopEntity and a Template. A concrete subclass
 * implements setShop and setTemplate. getShop and getTemplate only return the protected fields,
 * which are null until they are set. All inflate and bind variants resolve to ViewDataBinding with
 * R.layout.layout_shop, and those without a component argument use DataBindingUtil's default
 * component.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity;
import com.lanlemex.view.components.GkTextView;

public abstract class LayoutShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  /**
   * This field is separate from getRoot(), which returns the _root view given to the constructor.
   * The two may or may not be the same object, and neither one is the inflate parameter also
   * called root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final GkTextView nameText;

  @NonNull
  public final GkTextView addressText;

  @NonNull
  public final GkTextView distanceText;

  @Bindable
  protected RetailerShopEntity mShop;

  @Bindable
  protected Template mTemplate;

  /**
   * nameText, addressText and distanceText share one type, so passing them in a different order
   * still compiles but wires the wrong view to each field.
   */
  protected LayoutShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, ConstraintLayout root, GkTextView nameText, GkTextView addressText,
      GkTextView distanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.root = root;
    this.nameText = nameText;
    this.addressText = addressText;
    this.distanceText = distanceText;
  }

  public abstract void setTemplate(@Nullable Template template);

  public abstract void setShop(@Nullable RetailerShopEntity shop);

  @Nullable
  public RetailerShopEntity getShop() {
    return mShop;
  }

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  @NonNull
  public static LayoutShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the prospective parent ViewGroup, not the field of the same name. It supplies
    // layout params, and the new view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShopBinding>inflateInternal(inflater, R.layout.layout_shop, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShopBinding>inflateInternal(inflater, R.layout.layout_shop, null, false, component);
  }

  public static LayoutShopBinding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_shop. The cast assumes the binding found for that
    // view is a LayoutShopBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShopBinding)bind(component, view, R.layout.layout_shop);
  }
}
