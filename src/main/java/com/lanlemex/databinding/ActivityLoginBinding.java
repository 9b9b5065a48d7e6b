/*
 * Binds R.layout.activity_login to a typed object that exposes the root RelativeLayout, a
 * FrameLayout container and two bindable values, a callback and a template. Every inflate overload
 * ends in the four-argument form, which hands the layout id to ViewDataBinding.inflateInternal.
 * The one- and three-argument forms supply DataBindingUtil's default component. The setters are
 * abstract, so a concrete subclass decides how a new value is stored and rebound, and the getters
 * only read back the protected fields.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
  public final RelativeLayout rootLayout;
    @NonNull
  public final FrameLayout frameContainer;
  @Bindable
  protected com.lanlemex.view.common.callbacks.ItemModel mCallback;
  @Bindable
  protected com.lanlemex.model.local.db.room.entities.Template mTemplate;
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RelativeLayout rootLayout
    , FrameLayout frameContainer
  ) {
    // The superclass has to be built before the final view fields are assigned; _localFieldCount
    // tells it how many observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.frameContainer = frameContainer;
  }
  /**
   * Abstract, so the subclass fills mCallback; getCallback therefore returns null until this
   * setter has run.
   */
  public abstract void setCallback(@Nullable com.lanlemex.view.common.callbacks.ItemModel Callback);
  @Nullable
  public com.lanlemex.view.common.callbacks.ItemModel getCallback() {
    return mCallback;
  }
  /**
   * Same contract as setCallback: the subclass stores the value in mTemplate, which getTemplate
   * returns.
   */
  public abstract void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template);
  @Nullable
  public com.lanlemex.model.local.db.room.entities.Template getTemplate() {
    return mTemplate;
  }
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // returned root view to a hierarchy.
    return inflate(inflater, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
      , boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal chooses the binding class from the layout id, so the cast holds only when
    // that id maps to an ActivityLoginBinding implementation.
    return (ActivityLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated; the view must come from R.layout.activity_login for
    // the cast to hold.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
