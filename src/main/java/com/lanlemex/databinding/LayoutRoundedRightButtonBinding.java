/*
 * Holds the views of R.layout.layout_rounded_right_button, a RelativeLayout container and an
 * ImageView, with three bindable values: a label string, a count and an icon drawable. The setters
 * are abstract and left to a concrete subclass, while the getters return the protected fields
 * directly. inflate builds a new view tree from the layout, and bind wraps an existing one. The
 * variants without a component argument forward to the ones that take one, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanlemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public abstract class LayoutRoundedRightButtonBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView image;

  @Bindable
  protected String label;

  /**
   * Boxed Integer, so it is null before any setCount call or after setCount(null); unboxing
   * getCount() into an int then throws NullPointerException.
   */
  @Bindable
  protected Integer count;

  @Bindable
  protected Drawable icon;

  protected LayoutRoundedRightButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
  }

  public abstract void setLabel(@Nullable String label);

  public abstract void setCount(@Nullable Integer count);

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public String getLabel() {
    return label;
  }

  @Nullable
  public Integer getCount() {
    return count;
  }

  @Nullable
  public Drawable getIcon() {
    return icon;
  }

  @NonNull
  public static LayoutRoundedRightButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoundedRightButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters. The cast throws ClassCastException if the layout's binding is
    // not this type.
    return (LayoutRoundedRightButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_rounded_right_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoundedRightButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoundedRightButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutRoundedRightButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_rounded_right_button, null, false, component);
  }

  public static LayoutRoundedRightButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoundedRightButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this expects a view already inflated from layout_rounded_right_button; the
    // layout id tells the library which binding to build for it.
    return (LayoutRoundedRightButtonBinding)bind(component, view, R.layout.layout_rounded_right_button);
  }
}
