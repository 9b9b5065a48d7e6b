/*
 * Gives typed access to the fragment_permissions_welcome layout: a divider view, five image views,
 * three GkTextView fields, one included layout held as a LayoutMcaBinding, and a nullable bindable
 * Template. The constructor registers the included binding as contained, so binding passes on this
 * object also reach the child. The Template setter is abstract and left to a concrete subclass.
 * Each static inflate or bind overload funnels into a ViewDataBinding helper with this layout's
 * id, and uses DataBindingUtil.getDefaultComponent() when no component is passed.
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

public abstract class FragmentPermissionsWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final ImageView iconFifth;

  @NonNull
  public final GkTextView titleText;

  @Bindable
  protected Template mTemplate;

  /**
   * This field holds the binding object of an included layout, not a view; reach its views through
   * that binding's own fields, for example mcaInclude.icon.
   */
  @NonNull
  public final LayoutMcaBinding mcaInclude;

  @NonNull
  public final GkTextView subtitleText;

  @NonNull
  public final GkTextView footerText;

  protected FragmentPermissionsWelcomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView iconFirst, ImageView iconSecond,
      ImageView iconThird, ImageView iconFourth, ImageView iconFifth, GkTextView titleText,
      LayoutMcaBinding mcaInclude, GkTextView subtitleText, GkTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.titleText = titleText;
    this.mcaInclude = mcaInclude;
    // Links the included binding to this one, so executing this binding's pending bindings also
    // executes the child's, and the child's rebind requests go through this binding.
    setContainedBinding(this.mcaInclude);
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Nullable
  public Template getTemplate() {
    // Null until setTemplate has been called and the implementation has stored the value.
    return mTemplate;
  }

  /**
   * The signature accepts null, matching the nullable field that getTemplate returns.
   */
  public abstract void setTemplate(@Nullable Template template);

  @NonNull
  public static FragmentPermissionsWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentPermissionsWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPermissionsWelcomeBinding>inflateInternal(inflater, R.layout.fragment_permissions_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPermissionsWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentPermissionsWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPermissionsWelcomeBinding>inflateInternal(inflater, R.layout.fragment_permissions_welcome, null, false, component);
  }

  public static FragmentPermissionsWelcomeBinding bind(@NonNull View view) {
    // Attaches to an existing view inflated from fragment_permissions_welcome, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentPermissionsWelcomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPermissionsWelcomeBinding)bind(component, view, R.layout.fragment_permissions_welcome);
  }
}
