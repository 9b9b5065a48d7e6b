/*
 * Binds the layout_title layout, which has one GkTextView. It exposes a Template and a title
 * string as @Bindable variables, set through abstract setters and read back through getters of the
 * protected fields. FragmentStoresBinding carries an instance as its titleLayout include;
 * otherwise an instance comes from inflate or bind.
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
import com.lanlemex.view.components.GkTextView;

public abstract class LayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final GkTextView titleText;

  @Bindable
  protected Template template;

  /**
   * Null until written. It is held apart from whatever text titleText shows, so getTitle never
   * reads the view.
   */
  @Bindable
  protected String title;

  protected LayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  /**
   * Abstract. Writing titleText directly leaves the title field unchanged, so getTitle may then
   * differ from what the screen shows.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTitleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // returned tree is not added to it.
    return ViewDataBinding.<LayoutTitleBinding>inflateInternal(inflater, R.layout.layout_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTitleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<LayoutTitleBinding>inflateInternal(inflater, R.layout.layout_title, null, false, component);
  }

  public static LayoutTitleBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutTitleBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only for views inflated from layout_title.
    return (LayoutTitleBinding)bind(component, view, R.layout.layout_title);
  }
}
