/*
 * Abstract binding for the view_single_layer_small layout that exposes one image view and two
 * bindable values, a template and a drawable. Concrete subclasses implement the setters and store
 * into the protected fields that the getters read. The inflate and bind factories resolve the
 * layout and fall back to DataBindingUtil's default component.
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

public abstract class SingleLayerSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected Template template;

  /**
   * A bindable drawable, so changes can be notified by property id; null until something stores
   * one.
   */
  @Bindable
  protected Drawable drawable;

  protected SingleLayerSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  /**
   * Abstract: a concrete binding supplies the body that stores the value and schedules a rebind.
   */
  public abstract void setDrawable(@Nullable Drawable drawable);

  @Nullable
  public Drawable getDrawable() {
    return drawable;
  }

  @NonNull
  public static SingleLayerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleLayerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent for layout params; attachToRoot decides whether the view is
    // also added to it.
    return ViewDataBinding.<SingleLayerSmallBinding>inflateInternal(inflater, R.layout.view_single_layer_small, root, attachToRoot, component);
  }

  @NonNull
  public static SingleLayerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleLayerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach mean the inflated view carries no layout params from a parent
    // until it is added somewhere.
    return ViewDataBinding.<SingleLayerSmallBinding>inflateInternal(inflater, R.layout.view_single_layer_small, null, false, component);
  }

  public static SingleLayerSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleLayerSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from view_single_layer_small and
    // casts it to this type.
    return (SingleLayerSmallBinding)bind(component, view, R.layout.view_single_layer_small);
  }
}
