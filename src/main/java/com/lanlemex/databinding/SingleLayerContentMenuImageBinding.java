/*
 * Declares the typed holder for view_single_layer_content_menu_image: an icon, a content
 * LinearLayout, @Bindable Drawable and Template fields, and abstract setters that a concrete
 * subclass implements. The short inflate and bind overloads supply DataBindingUtil's default
 * component to the deprecated forms. Those forms call ViewDataBinding.inflateInternal or bind with
 * this layout id and cast the result. The getters return the protected fields as last written by a
 * subclass setter.
 */
package com.lanlemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;

@SuppressWarnings("SpellCheckingInspection")
public abstract class SingleLayerContentMenuImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The getters return these fields directly, so they stay null until the subclass setter runs.
   */
  @Bindable
  protected Drawable mDrawable;

  @Bindable
  protected Template mTemplate;

  /**
   * Both views are fixed at construction from the subclass's mapped bindings, and _localFieldCount
   * sizes the base's observed-field slots.
   */
  protected SingleLayerContentMenuImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.contentLayout = contentLayout;
  }

  public abstract void setDrawable(@Nullable Drawable drawable);

  @Nullable
  public Drawable getDrawable() {
    return mDrawable;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  @NonNull
  public static SingleLayerContentMenuImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass straight through, and only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleLayerContentMenuImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleLayerContentMenuImageBinding>inflateInternal(inflater, R.layout.view_single_layer_content_menu_image, root, attachToRoot, component);
  }

  @NonNull
  public static SingleLayerContentMenuImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleLayerContentMenuImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag give a detached view, with no parent layout params
    // applied.
    return ViewDataBinding.<SingleLayerContentMenuImageBinding>inflateInternal(inflater, R.layout.view_single_layer_content_menu_image, null, false, component);
  }

  public static SingleLayerContentMenuImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleLayerContentMenuImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This looks up the binding for a view already inflated from this layout and narrows the
    // generic result with a cast.
    return (SingleLayerContentMenuImageBinding)bind(component, view, R.layout.view_single_layer_content_menu_image);
  }
}
