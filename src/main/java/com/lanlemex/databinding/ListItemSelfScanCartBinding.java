/*
 * Binds one list_item_self_scan_cart row of fourteen views. They include an image, plus, minus and
 * remove icons, a quantity text, and name, price, unit, total, discount and subtitle texts,
 * together with two LinearLayouts and a RelativeLayout. Four @Bindable variables are written by
 * abstract setters and read back by getters of the protected fields: a Template, a CartItem and
 * two strings, price and name. An instance comes from inflate or from bind on an existing view,
 * and every factory passes the list_item_self_scan_cart layout id to ViewDataBinding.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.selfscan.model.CartItem;

public abstract class ListItemSelfScanCartBinding extends ViewDataBinding {
  /**
   * A LinearLayout field named root, kept in its own field. It is separate from the base class's
   * getRoot(), which returns the view the binding was created on.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView removeIcon;

  @NonNull
  public final GkTextView quantityText;

  @NonNull
  public final RelativeLayout controls;

  @NonNull
  public final GkTextView nameText;

  @NonNull
  public final GkTextView priceText;

  @NonNull
  public final GkTextView unitText;

  @NonNull
  public final GkTextView totalText;

  @NonNull
  public final GkTextView discountText;

  @NonNull
  public final GkTextView subtitleText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final ImageView minusIcon;

  @Bindable
  protected Template template;

  @Bindable
  protected CartItem cartItem;

  /**
   * Stored in its own field, independently of cartItem, so it can hold a value that differs from
   * anything inside cartItem.
   */
  @Bindable
  protected String price;

  @Bindable
  protected String name;

  protected ListItemSelfScanCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, ImageView image, ImageView removeIcon, GkTextView quantityText,
      RelativeLayout controls, GkTextView nameText, GkTextView priceText, GkTextView unitText,
      GkTextView totalText, GkTextView discountText, GkTextView subtitleText,
      LinearLayout detailsLayout, ImageView plusIcon, ImageView minusIcon) {
    // The base constructor runs first, and the fourteen views are then stored in parameter order.
    // No contained bindings are registered because none of the fields is an included layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.image = image;
    this.removeIcon = removeIcon;
    this.quantityText = quantityText;
    this.controls = controls;
    this.nameText = nameText;
    this.priceText = priceText;
    this.unitText = unitText;
    this.totalText = totalText;
    this.discountText = discountText;
    this.subtitleText = subtitleText;
    this.detailsLayout = detailsLayout;
    this.plusIcon = plusIcon;
    this.minusIcon = minusIcon;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  /**
   * Abstract. Reusing one binding for another item means calling this again, because the field
   * keeps the previous CartItem until it is overwritten.
   */
  public abstract void setCartItem(@Nullable CartItem cartItem);

  @Nullable
  public CartItem getCartItem() {
    return cartItem;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return price;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return name;
  }

  @NonNull
  public static ListItemSelfScanCartBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With a parent root and attachToRoot false, root generates the row's layout parameters but
    // the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemSelfScanCartBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ListItemSelfScanCartBinding>inflateInternal(inflater, R.layout.list_item_self_scan_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSelfScanCartBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemSelfScanCartBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent is given, so the layout_width and layout_height of the XML root are not turned
    // into layout parameters.
    return ViewDataBinding.<ListItemSelfScanCartBinding>inflateInternal(inflater, R.layout.list_item_self_scan_cart, null, false, component);
  }

  public static ListItemSelfScanCartBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ListItemSelfScanCartBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast expects view to be the root of a list_item_self_scan_cart tree.
    return (ListItemSelfScanCartBinding)bind(component, view, R.layout.list_item_self_scan_cart);
  }
}
