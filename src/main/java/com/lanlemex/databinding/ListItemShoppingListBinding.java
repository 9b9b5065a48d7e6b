/*
 * Binds R.layout.list_item_shopping_list, exposing an ImageView, a GkEditText, a RelativeLayout
 * panel and a nested ShoppingListEditContentBinding for an included layout. There are four
 * bindable values: a Template, a WalletItem, and Float quantity and price. Their setters are
 * abstract for a concrete subclass, and their getters here are plain. The constructor registers
 * the nested binding as contained so the two act as one unit. inflate and bind produce an instance
 * for the layout id by casting the library's result.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.model.local.db.room.entities.WalletItem;
import com.lanlemex.view.components.GkEditText;

public abstract class ListItemShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * A binding for an included layout rather than a view; the views inside that layout are reached
   * through it.
   */
  @NonNull
  public final ShoppingListEditContentBinding contentBinding;

  @NonNull
  public final GkEditText editText;

  @NonNull
  public final RelativeLayout panel;

  @Bindable
  protected Template template;

  /**
   * Boxed Float values, so they can be null until set or after a null is passed; unboxing
   * getQuantity() or getPrice() into a float then throws NullPointerException.
   */
  @Bindable
  protected Float quantity;

  @Bindable
  protected Float price;

  @Bindable
  protected WalletItem item;

  protected ListItemShoppingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, ShoppingListEditContentBinding editContent,
      GkEditText editText, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = image;
    this.contentBinding = editContent;
    // Makes this binding the container of the nested one, so rebind requests from the nested
    // binding are routed through this binding instead of being scheduled on their own.
    setContainedBinding(this.contentBinding);
    this.editText = editText;
    this.panel = container;
  }

  public abstract void setTemplate(@Nullable Template template);

  public abstract void setItem(@Nullable WalletItem item);

  public abstract void setQuantity(@Nullable Float quantity);

  public abstract void setPrice(@Nullable Float price);

  @Nullable
  public Float getQuantity() {
    return quantity;
  }

  @Nullable
  public WalletItem getItem() {
    return item;
  }

  @Nullable
  public Float getPrice() {
    return price;
  }

  @Nullable
  public Template getTemplate() {
    return template;
  }

  @NonNull
  public static ListItemShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemShoppingListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_shopping_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemShoppingListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_shopping_list, null, false, component);
  }

  public static ListItemShoppingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemShoppingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemShoppingListBinding)bind(component, view, R.layout.list_item_shopping_list);
  }
}
