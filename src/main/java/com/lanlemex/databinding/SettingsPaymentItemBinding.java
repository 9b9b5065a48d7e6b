/*
 * Exposes the list_item_settings_payment layout: a CheckBox and a GkTextView captured at
 * construction, and one bindable SettingItem payment option. getPaymentOption returns the stored
 * field, which is null until set, while setPaymentOption is abstract and left to a subclass. Each
 * inflate and bind overload resolves to ViewDataBinding with R.layout.list_item_settings_payment,
 * supplying DataBindingUtil's default component when the caller gives none.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.settings.model.SettingItem;

public abstract class SettingsPaymentItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final GkTextView labelView;

  /**
   * This is the layout's only bindable value; it stays null until setPaymentOption stores one.
   */
  @Bindable
  protected SettingItem paymentOption;

  /**
   * Both views arrive already located in the inflated row.
   */
  protected SettingsPaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, GkTextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.labelView = labelView;
  }

  public abstract void setPaymentOption(@Nullable SettingItem paymentOption);

  @Nullable
  public SettingItem getPaymentOption() {
    return paymentOption;
  }

  @NonNull
  public static SettingsPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsPaymentItemBinding>inflateInternal(inflater, R.layout.list_item_settings_payment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated row has no parent.
    return ViewDataBinding.<SettingsPaymentItemBinding>inflateInternal(inflater, R.layout.list_item_settings_payment, null, false, component);
  }

  public static SettingsPaymentItemBinding bind(@NonNull View view) {
    // Binds an existing row view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsPaymentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<SettingsPaymentItemBinding>bind(component, view, R.layout.list_item_settings_payment);
  }
}
