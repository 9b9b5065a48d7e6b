/*
 * Gives typed access to the layout_mca layout, made of an ImageView and a GkTextView, and to one
 * nullable bindable Template whose setter a concrete subclass supplies. The
 * fragment_permissions_welcome binding holds an instance of this type as a contained include. It
 * can also be inflated or bound on its own through the static factories, which use the layout_mca
 * id and fall back to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.lanlemex.databinding;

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
import com.lanlemex.view.components.GkTextView;

public abstract class LayoutMcaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final GkTextView label;

  @Bindable
  protected Template mTemplate;

  protected LayoutMcaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, GkTextView label) {
    // The two view references stay fixed for the life of the binding; only mTemplate changes
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  @Nullable
  public Template getTemplate() {
    // Returns the last stored Template, or null before setTemplate runs.
    return mTemplate;
  }

  public abstract void setTemplate(@Nullable Template template);

  @NonNull
  public static LayoutMcaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutMcaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMcaBinding>inflateInternal(inflater, R.layout.layout_mca, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMcaBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent, so the root carries no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutMcaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMcaBinding>inflateInternal(inflater, R.layout.layout_mca, null, false, component);
  }

  public static LayoutMcaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutMcaBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_mca, such as the root of an include, and casts the
    // binding it finds to this type.
    return (LayoutMcaBinding)bind(component, view, R.layout.layout_mca);
  }
}
