/*
 * Ties the flyers list screen layout to a RecyclerView, its ConstraintLayout root, an empty-state
 * view and an included title binding. It also holds three bindable values: a Template, a title
 * String and a Boolean for the empty state. Callers get an instance from inflate or bind, which
 * both hand R.layout.fragment_flyers_list to the library, and then push values through the
 * abstract setters. The getters only read the fields back, so the subclass behind the setters
 * decides how the values change the views.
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

public abstract class FlyersListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView flyersList;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LayoutTitleBinding includedBinding;

  @NonNull
  public final View emptyView;

  @Bindable
  protected Template mTemplate;

  @Bindable
  protected String mTitle;

  /**
   * Boxed rather than primitive, so it has three states: true, false, and null before any value is
   * set.
   */
  @Bindable
  protected Boolean mShowEmptyState;

  protected FlyersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView flyersList, ConstraintLayout rootLayout, LayoutTitleBinding includedBinding,
      View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flyersList = flyersList;
    this.rootLayout = rootLayout;
    this.includedBinding = includedBinding;
    // Registers the included title binding as contained by this one, so it is not left as a
    // separate binding. This must come after the assignment above because it reads the field.
    setContainedBinding(this.includedBinding);
    this.emptyView = emptyView;
  }

  @Nullable
  public Boolean getShowEmptyState() {
    return mShowEmptyState;
  }

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FlyersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlyersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // For example, inflate(inflater, parent, false) reaches here with the default component and
    // returns a binding whose root has not yet been added to parent.
    return ViewDataBinding.<FlyersListBinding>inflateInternal(inflater, R.layout.fragment_flyers_list, root, attachToRoot, component);
  }

  @NonNull
  public static FlyersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlyersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FlyersListBinding>inflateInternal(inflater, R.layout.fragment_flyers_list, null, false, component);
  }

  public static FlyersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlyersListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlyersListBinding)bind(component, view, R.layout.fragment_flyers_list);
  }

  public abstract void setTemplate(@Nullable Template template);

  public abstract void setShowEmptyState(@Nullable Boolean showEmptyState);

  public abstract void setTitle(@Nullable String title);
}
