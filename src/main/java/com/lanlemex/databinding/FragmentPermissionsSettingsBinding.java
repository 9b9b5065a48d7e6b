/*
 * Abstract binding for fragment_permissions_settings. It exposes nine views: two dividers, an icon
 * ImageView, four GkTextViews, a ProgressBar and a spacer. It also holds seven bindable variables:
 * a Drawable, a Template, an Integer count and four strings. The view fields are final and
 * assigned once in the constructor. The variables are written by subclass setters and read back
 * unchanged by the getters. A caller gets an instance through inflate or bind, and each of these
 * resolves the binding for the same layout id.
 */
package com.lanlemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;

public abstract class FragmentPermissionsSettingsBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final GkTextView badge;

  @NonNull
  public final GkTextView detailText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final GkTextView subtitleView;

  @NonNull
  public final GkTextView valueView;

  @NonNull
  public final View spacer;

  /**
   * Each bindable field below starts as null and changes only when the matching abstract setter
   * stores a new value.
   */
  @Bindable
  protected Drawable icon;

  @Bindable
  protected Template template;

  /**
   * A boxed Integer, so null stands for no count. A caller that unboxes getCount() without a null
   * check gets a NullPointerException.
   */
  @Bindable
  protected Integer count;

  @Bindable
  protected String label;

  @Bindable
  protected String subtitle;

  @Bindable
  protected String caption;

  @Bindable
  protected String title;

  /**
   * Views arrive in this fixed order from the subclass. Arguments of the same type, such as
   * topDivider and bottomDivider or the four GkTextViews, would compile if swapped but would bind
   * the wrong views.
   */
  protected FragmentPermissionsSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View topDivider, View bottomDivider, ImageView iconView,
      GkTextView badge, GkTextView detailText, ProgressBar progress, GkTextView subtitleView,
      GkTextView valueView, View spacer) {
    // No nested bindings appear here, so unlike layouts with included bindings, nothing is
    // registered with setContainedBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.iconView = iconView;
    this.badge = badge;
    this.detailText = detailText;
    this.progress = progress;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.spacer = spacer;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return icon;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return count;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return label;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setCaption(@Nullable String caption);

  @Nullable
  public String getCaption() {
    return caption;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static FragmentPermissionsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentPermissionsSettingsBinding>inflateInternal(inflater, R.layout.fragment_permissions_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPermissionsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's own root layout params are not applied until the
    // caller adds the view to a parent.
    return ViewDataBinding.<FragmentPermissionsSettingsBinding>inflateInternal(inflater, R.layout.fragment_permissions_settings, null, false, component);
  }

  public static FragmentPermissionsSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermissionsSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to come from fragment_permissions_settings.
    return (FragmentPermissionsSettingsBinding)bind(component, view, R.layout.fragment_permissions_settings);
  }
}
