/*
 * Binds the activity_shopping_list layout, exposing its content and footer FrameLayouts and
 * holding two bindable variables, an ItemModel and a Template. Callers create the binding through
 * inflate or bind, then supply data through setViewModel and setTemplate. The setters are
 * abstract, so a concrete subclass stores each value and updates the views, while the getters only
 * read back the protected fields. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.callbacks.ItemModel;

public abstract class ActivityShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout footerFrame;

  /**
   * Protected so the subclass setter can write it; it stays null until setViewModel is called.
   */
  @Bindable
  protected ItemModel viewModel;

  @Bindable
  protected Template template;

  protected ActivityShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, FrameLayout footerFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.footerFrame = footerFrame;
  }

  /**
   * Null is accepted; what getViewModel returns afterwards is whatever was last passed here.
   */
  public abstract void setViewModel(@Nullable ItemModel viewModel);

  @Nullable
  public ItemModel getViewModel() {
    return viewModel;
  }

  /**
   * Like setViewModel, this accepts null and replaces the stored Template read by getTemplate.
   */
  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  @NonNull
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityShoppingListBinding>inflateInternal(inflater, R.layout.activity_shopping_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityShoppingListBinding>inflateInternal(inflater, R.layout.activity_shopping_list, null, false, component);
  }

  public static ActivityShoppingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityShoppingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_shopping_list; the generic result is cast to this
    // type.
    return (ActivityShoppingListBinding)bind(component, view, R.layout.activity_shopping_list);
  }
}
