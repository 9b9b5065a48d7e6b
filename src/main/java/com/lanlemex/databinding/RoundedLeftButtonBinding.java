/*
 * Exposes the layout_rounded_left_button layout: a RelativeLayout and an ImageView captured at
 * construction, plus bindable label, badge count and icon values. The getters return stored fields
 * that stay null until their setters run, and the setters are abstract and left to a subclass.
 * Every inflate and bind overload resolves to ViewDataBinding with
 * R.layout.layout_rounded_left_button, filling in DataBindingUtil's default component when none is
 * passed.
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

public abstract class RoundedLeftButtonBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final ImageView buttonImage;

  @Bindable
  protected String label;

  /**
   * A boxed Integer, so null stays distinct from 0; unboxing a null value read from here throws
   * NullPointerException.
   */
  @Bindable
  protected Integer badgeCount;

  @Bindable
  protected Drawable icon;

  /**
   * Both views are located before this runs; _localFieldCount passes straight to the superclass.
   */
  protected RoundedLeftButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout buttonLayout, ImageView buttonImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.buttonImage = buttonImage;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return label;
  }

  public abstract void setBadgeCount(@Nullable Integer badgeCount);

  @Nullable
  public Integer getBadgeCount() {
    return badgeCount;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return icon;
  }

  @NonNull
  public static RoundedLeftButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundedLeftButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoundedLeftButtonBinding>inflateInternal(inflater, R.layout.layout_rounded_left_button, root, attachToRoot, component);
  }

  @NonNull
  public static RoundedLeftButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundedLeftButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the inflated button is returned unattached.
    return ViewDataBinding.<RoundedLeftButtonBinding>inflateInternal(inflater, R.layout.layout_rounded_left_button, null, false, component);
  }

  public static RoundedLeftButtonBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoundedLeftButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<RoundedLeftButtonBinding>bind(component, view, R.layout.layout_rounded_left_button);
  }
}
