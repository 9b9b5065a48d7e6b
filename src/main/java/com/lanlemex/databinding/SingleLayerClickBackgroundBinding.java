/*
 * Declares the view holder for a single-layer clickable background made of one ImageView, with a
 * bindable Drawable and Template for a subclass to apply. Subclasses implement setBackground and
 * setTemplate, and the getters return whatever is in the protected fields. Every factory method
 * resolves to layout view_single_layer_click_background, and the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.lanlemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;

public abstract class SingleLayerClickBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Holds the last drawable stored by the subclass setter and stays null until one is set.
   */
  @Bindable
  protected Drawable background;

  @Bindable
  protected Template template;

  protected SingleLayerClickBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The ImageView is the only view this holder exposes.
    this.imageView = imageView;
  }

  public abstract void setBackground(@Nullable Drawable background);

  @Nullable
  public Drawable getBackground() {
    return background;
  }

  /**
   * Abstract, so how the template reaches the ImageView depends on the subclass.
   */
  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  @NonNull
  public static SingleLayerClickBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleLayerClickBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root at once or only given its
    // layout params.
    return ViewDataBinding.<SingleLayerClickBackgroundBinding>inflateInternal(inflater, R.layout.view_single_layer_click_background, root, attachToRoot, component);
  }

  @NonNull
  public static SingleLayerClickBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleLayerClickBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with a null parent and no attachment.
    return ViewDataBinding.<SingleLayerClickBackgroundBinding>inflateInternal(inflater, R.layout.view_single_layer_click_background, null, false, component);
  }

  public static SingleLayerClickBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleLayerClickBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, so the view must come from this layout.
    return (SingleLayerClickBackgroundBinding)bind(component, view, R.layout.view_single_layer_click_background);
  }
}
