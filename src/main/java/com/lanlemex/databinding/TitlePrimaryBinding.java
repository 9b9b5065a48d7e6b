/*
 * Abstract binding for the layout_title_primary layout, with one title text view and two bindable
 * values, a template and a title string. The setters are left abstract, and the getters read the
 * protected fields a subclass stores into. Static factories inflate the layout or bind an existing
 * view, using the default component when none is supplied.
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

public abstract class TitlePrimaryBinding extends ViewDataBinding {
  @NonNull
  public final GkTextView titleView;

  @Bindable
  protected Template template;

  /**
   * A bindable title string; null and an empty string are distinct values here.
   */
  @Bindable
  protected String title;

  protected TitlePrimaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the stored title, or null when none has been set.
    return title;
  }

  @NonNull
  public static TitlePrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitlePrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_title_primary under the given parent and passes the component argument
    // straight to inflateInternal.
    return ViewDataBinding.<TitlePrimaryBinding>inflateInternal(inflater, R.layout.layout_title_primary, root, attachToRoot, component);
  }

  @NonNull
  public static TitlePrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitlePrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied until the view is added to
    // one.
    return ViewDataBinding.<TitlePrimaryBinding>inflateInternal(inflater, R.layout.layout_title_primary, null, false, component);
  }

  public static TitlePrimaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitlePrimaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_title_primary.
    return (TitlePrimaryBinding)bind(component, view, R.layout.layout_title_primary);
  }
}
