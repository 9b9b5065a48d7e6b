/*
 * Wraps the registration status icon layout as a single ImageView plus one bindable Template. The
 * inflate and bind overloads resolve to R.layout.view_registration_status_icon. The abstract
 * setTemplate is where a concrete subclass turns a Template into what statusIcon shows.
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

public abstract class RegistrationStatusIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView statusIcon;

  @Bindable
  protected Template mTemplate;

  /**
   * Only one view is passed in, so statusIcon is the single view this binding exposes besides the
   * root.
   */
  protected RegistrationStatusIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
  }

  @Nullable
  public Template getTemplate() {
    // Returns the field as it stands, which is null until a Template has been assigned.
    return mTemplate;
  }

  @NonNull
  public static RegistrationStatusIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers with no custom component need only the
    // inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationStatusIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegistrationStatusIconBinding>inflateInternal(inflater, R.layout.view_registration_status_icon, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationStatusIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationStatusIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegistrationStatusIconBinding>inflateInternal(inflater, R.layout.view_registration_status_icon, null, false, component);
  }

  public static RegistrationStatusIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationStatusIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general binding for this view and layout id down to this type.
    return (RegistrationStatusIconBinding)bind(component, view, R.layout.view_registration_status_icon);
  }

  public abstract void setTemplate(@Nullable Template template);
}
