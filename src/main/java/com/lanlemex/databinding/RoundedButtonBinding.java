/*
 * Describes R.layout.layout_rounded_button as a RelativeLayout root with an ImageView and three
 * bindable inputs: an icon resource id, a label and an icon drawable. Subclasses implement the
 * abstract setters to store into mIconResId, mLabel and mIcon, and the getters read those fields
 * back. Instances come from inflate, which builds the tree, or from bind, which wraps an existing
 * view; the overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class RoundedButtonBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  /**
   * Boxed, so it is null until setIconResId runs, and unboxing it before then throws.
   */
  @Bindable
  protected Integer mIconResId;

  @Bindable
  protected String mLabel;

  @Bindable
  protected Drawable mIcon;

  protected RoundedButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView iconView) {
    // No contained bindings are registered, since the constructor receives only plain views.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
  }

  public abstract void setIconResId(@Nullable Integer iconResId);

  @Nullable
  public Integer getIconResId() {
    return mIconResId;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @NonNull
  public static RoundedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the button's root element; when attachToRoot is true the
    // button is also added to root.
    return ViewDataBinding.<RoundedButtonBinding>inflateInternal(inflater, R.layout.layout_rounded_button, root, attachToRoot, component);
  }

  @NonNull
  public static RoundedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoundedButtonBinding>inflateInternal(inflater, R.layout.layout_rounded_button, null, false, component);
  }

  public static RoundedButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoundedButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoundedButtonBinding)bind(component, view, R.layout.layout_rounded_button);
  }
}
