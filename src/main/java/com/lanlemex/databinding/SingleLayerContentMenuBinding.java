/*
 * Binds the view_single_layer_content_menu layout: a menu button image and a LinearLayout content
 * area, with a template as the only bindable value. The loyalty campaign detail and receipts list
 * bindings receive an instance in their constructors and register it as contained. Their
 * executions therefore also run its pending work. It can also be inflated or bound on its own
 * through the static overloads.
 */
package com.lanlemex.databinding;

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

public abstract class SingleLayerContentMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final LinearLayout content;

  /**
   * Nothing in this class assigns the template. It stays null here unless the concrete subclass
   * writes it, and getTemplate returns it unchanged.
   */
  @Bindable
  protected Template mTemplate;

  protected SingleLayerContentMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    // The ImageView arrives as the icon parameter and is stored as menuButton, so callers reach it
    // only under that name.
    this.menuButton = icon;
    this.content = content;
  }

  /**
   * The only bindable value; it accepts null per its annotation. The subclass defines how the
   * template affects the menu.
   */
  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  @NonNull
  public static SingleLayerContentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleLayerContentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the menu to root. False with a non-null root only supplies layout
    // parameters.
    return ViewDataBinding.<SingleLayerContentMenuBinding>inflateInternal(inflater, R.layout.view_single_layer_content_menu, root, attachToRoot, component);
  }

  @NonNull
  public static SingleLayerContentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleLayerContentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the menu view comes back detached with no parent
    // layout parameters.
    return ViewDataBinding.<SingleLayerContentMenuBinding>inflateInternal(inflater, R.layout.view_single_layer_content_menu, null, false, component);
  }

  public static SingleLayerContentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleLayerContentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tied to view, or creates one. The cast assumes view was inflated
    // from view_single_layer_content_menu.
    return (SingleLayerContentMenuBinding)bind(component, view, R.layout.view_single_layer_content_menu);
  }
}
