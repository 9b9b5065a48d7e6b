/*
 * Gives typed access to the view_offer_detail_add_to_shopping_list layout, whose only direct view
 * reference is its button. Callers get an instance through inflate or bind, then supply an added
 * flag and a template through the abstract setters. The getters return the protected fields, which
 * this class never assigns. Each overload without a component forwards to the deprecated one,
 * passing DataBindingUtil's default component.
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
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkButton;

public abstract class OfferDetailAddToShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final GkButton button;

  /**
   * Boxed, so it can be null as well as true or false. Code that treats getAdded() as a primitive
   * must check for null first.
   */
  @Bindable
  protected Boolean mAdded;

  @Bindable
  protected Template mTemplate;

  protected OfferDetailAddToShoppingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GkButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * Both setters accept null per their annotations. The concrete subclass defines how null affects
   * the button.
   */
  public abstract void setAdded(@Nullable Boolean added);

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Boolean getAdded() {
    return mAdded;
  }

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  @NonNull
  public static OfferDetailAddToShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferDetailAddToShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False with a non-null root uses root only
    // for layout parameters.
    return ViewDataBinding.<OfferDetailAddToShoppingListBinding>inflateInternal(inflater, R.layout.view_offer_detail_add_to_shopping_list, root, attachToRoot, component);
  }

  @NonNull
  public static OfferDetailAddToShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferDetailAddToShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<OfferDetailAddToShoppingListBinding>inflateInternal(inflater, R.layout.view_offer_detail_add_to_shopping_list, null, false, component);
  }

  public static OfferDetailAddToShoppingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferDetailAddToShoppingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already tied to view, or creates one. The cast assumes view was inflated
    // from this layout.
    return (OfferDetailAddToShoppingListBinding)bind(component, view, R.layout.view_offer_detail_add_to_shopping_list);
  }
}
