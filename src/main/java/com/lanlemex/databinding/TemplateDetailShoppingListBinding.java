/*
 * Binds the layout_template_detail_shopping_list layout. It holds a LinearLayout, a divider view
 * and two nested bindings, a shopping-list toolbar and an empty-state title, both registered as
 * contained. Four nullable values are written through abstract setters of the concrete subclass: a
 * template, a price, a quantity and a WalletItem measure. The getters return those values
 * unchanged. Static inflate and bind overloads resolve
 * R.layout.layout_template_detail_shopping_list and return that subclass.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.model.local.db.room.entities.WalletItem;

public abstract class TemplateDetailShoppingListBinding extends ViewDataBinding {
  /**
   * This field is named root but is separate from the inherited getRoot(), which returns the _root
   * constructor argument.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ListItemShoppingListBinding toolbar;

  @NonNull
  public final LayoutTitleBinding emptyState;

  @NonNull
  public final View divider;

  @Bindable
  protected Template mTemplate;

  /**
   * Price and quantity are boxed Floats, so null is distinct from 0f. Unboxing a null getPrice()
   * or getQuantity() result throws NullPointerException.
   */
  @Bindable
  protected Float mPrice;

  @Bindable
  protected Float mQuantity;

  @Bindable
  protected WalletItem mMeasure;

  protected TemplateDetailShoppingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout root, ListItemShoppingListBinding toolbar,
      LayoutTitleBinding emptyState, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.toolbar = toolbar;
    // The toolbar and empty state are included layouts with their own bindings. Registering them
    // as contained ties their pending work to this binding's execution. The divider is a plain
    // view and needs no registration.
    setContainedBinding(this.toolbar);
    this.emptyState = emptyState;
    setContainedBinding(this.emptyState);
    this.divider = divider;
  }

  public abstract void setTemplate(@Nullable Template template);

  /**
   * Every setter accepts null per its annotation. The subclass defines how a null measure, price
   * or quantity is shown.
   */
  public abstract void setMeasure(@Nullable WalletItem measure);

  public abstract void setPrice(@Nullable Float price);

  public abstract void setQuantity(@Nullable Float quantity);

  @Nullable
  public Float getPrice() {
    return mPrice;
  }

  @Nullable
  public WalletItem getMeasure() {
    return mMeasure;
  }

  @Nullable
  public Float getQuantity() {
    return mQuantity;
  }

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  @NonNull
  public static TemplateDetailShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateDetailShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False with a non-null root uses root only
    // for layout parameters.
    return ViewDataBinding.<TemplateDetailShoppingListBinding>inflateInternal(inflater, R.layout.layout_template_detail_shopping_list, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateDetailShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateDetailShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and the caller must
    // add it.
    return ViewDataBinding.<TemplateDetailShoppingListBinding>inflateInternal(inflater, R.layout.layout_template_detail_shopping_list, null, false, component);
  }

  public static TemplateDetailShoppingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateDetailShoppingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the existing binding for view or creates one. The cast assumes view was inflated
    // from layout_template_detail_shopping_list.
    return (TemplateDetailShoppingListBinding)bind(component, view, R.layout.layout_template_detail_shopping_list);
  }
}
