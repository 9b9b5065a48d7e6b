/*
 * Binds the layout_progress layout, exposing its progress bar and one nullable loading flag. The
 * flag is written only through the abstract setLoading, which the concrete subclass implements,
 * and getLoading returns it unchanged. Static inflate and bind overloads resolve
 * R.layout.layout_progress and return that subclass.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public abstract class ProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nothing in this class assigns this flag, so it can be null rather than false. Unboxing
   * getLoading() without a check throws NullPointerException.
   */
  @Bindable
  protected Boolean mLoading;

  protected ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the progress view to root. False with a non-null root uses root only
    // for layout parameters.
    return ViewDataBinding.<ProgressLayoutBinding>inflateInternal(inflater, R.layout.layout_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, without parent layout
    // parameters.
    return ViewDataBinding.<ProgressLayoutBinding>inflateInternal(inflater, R.layout.layout_progress, null, false, component);
  }

  public static ProgressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding already associated with view, or creates one. The cast assumes view is
    // the root of a layout_progress inflation.
    return (ProgressLayoutBinding)bind(component, view, R.layout.layout_progress);
  }
}
