/*
 * Gives typed access to the fragment_shopping_list layout: three included layouts held as their
 * own binding types, a GkTextView, a ConstraintLayout and a RecyclerView. It also holds three
 * nullable bindable variables, a Template and two Boolean flags. The constructor registers each
 * included binding as contained, so pending bindings and rebind requests flow between parent and
 * children. The setters are abstract, so a concrete subclass decides how each variable updates the
 * views, while the getters return the protected fields it writes. Every static factory ends in a
 * ViewDataBinding helper with this layout's id.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;

public abstract class FragmentShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final SingleLayerClickBackgroundBinding toolbarInclude;

  @NonNull
  public final SingleLayerContentMenuBinding emptyStateInclude;

  @NonNull
  public final GkTextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView itemList;

  @Bindable
  protected Template mTemplate;

  @NonNull
  public final LayoutTitleBinding bottomBarInclude;

  /**
   * This is a boxed Boolean, so it has three states: null before the first set call, true and
   * false. Anyone reading it must check for null before unboxing.
   */
  @Bindable
  protected Boolean mRefreshing;

  @Bindable
  protected Boolean mLoading;

  protected FragmentShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleLayerClickBackgroundBinding toolbarInclude,
      SingleLayerContentMenuBinding emptyStateInclude, GkTextView titleText,
      ConstraintLayout contentLayout, RecyclerView itemList, LayoutTitleBinding bottomBarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    // All three includes are linked as contained bindings, so executePendingBindings on this
    // object also runs theirs. The plain views and the list need no such step.
    setContainedBinding(this.toolbarInclude);
    this.emptyStateInclude = emptyStateInclude;
    setContainedBinding(this.emptyStateInclude);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.bottomBarInclude = bottomBarInclude;
    setContainedBinding(this.bottomBarInclude);
  }

  @Nullable
  public Boolean getRefreshing() {
    // Null until setRefreshing has been called and the implementation has stored the value.
    return mRefreshing;
  }

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  public abstract void setTemplate(@Nullable Template template);

  /**
   * Accepts null as well as true and false, matching the nullable field that getRefreshing
   * returns.
   */
  public abstract void setRefreshing(@Nullable Boolean refreshing);

  public abstract void setLoading(@Nullable Boolean loading);

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_shopping_list through the given component; when root is non-null and
    // attachToRoot is false, the root only supplies layout parameters.
    return ViewDataBinding.<FragmentShoppingListBinding>inflateInternal(inflater, R.layout.fragment_shopping_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentShoppingListBinding>inflateInternal(inflater, R.layout.fragment_shopping_list, null, false, component);
  }

  public static FragmentShoppingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentShoppingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShoppingListBinding)bind(component, view, R.layout.fragment_shopping_list);
  }
}
