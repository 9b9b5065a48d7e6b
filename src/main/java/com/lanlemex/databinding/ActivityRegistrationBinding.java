/*
 * Holds typed references to the two FrameLayout containers of the registration activity layout and
 * to its two bindable variables, a handler and a template. Callers get an instance from inflate,
 * which builds the view tree from R.layout.activity_registration, or from bind, which wraps a view
 * already inflated from it. The setters are abstract, so a subclass stores each value into
 * mHandler or mTemplate and schedules the rebind; the getters only read those fields back. Each
 * overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout formContainer;

  @NonNull
  public final FrameLayout submitContainer;

  @Bindable
  protected ItemModel mHandler;

  @Bindable
  protected Template mTemplate;

  /**
   * Receives the views already located in the inflated tree and keeps them in final fields;
   * _localFieldCount goes straight to ViewDataBinding for its observed-field bookkeeping.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout formContainer, FrameLayout submitContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formContainer = formContainer;
    this.submitContainer = submitContainer;
  }

  public abstract void setHandler(@Nullable ItemModel handler);

  @Nullable
  public ItemModel getHandler() {
    // Returns null until setHandler has stored a value, because only the subclass setter assigns
    // mHandler.
    return mHandler;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params for the inflated root unless attachToRoot is true, in which
    // case the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  public static ActivityRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
