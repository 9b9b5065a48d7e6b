/*
 * Binds the payment ID screen layout to eight views, an included title binding and six bindable
 * values. Those values are a Template, the title, subtitle and value label Strings, and two
 * Booleans for showing the icon and for the enabled state. Callers obtain the binding through
 * inflate or bind with R.layout.fragment_payment_now_id, then set values through the abstract
 * setters that a concrete subclass implements. The getters return the stored fields unchanged, so
 * each reads null until its value has been set. The included title binding is registered during
 * construction, before any setter can run.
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
import com.lanlemex.view.components.GkTextView;

public abstract class PaymentNowIdBinding extends ViewDataBinding {
  @NonNull
  public final GkTextView primaryText;

  @NonNull
  public final GkTextView secondaryText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final GkTextView valueText;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final GkTextView labelText;

  @NonNull
  public final GkTextView footerText;

  @NonNull
  public final LayoutTitleBinding includedBinding;

  @Bindable
  protected Template mTemplate;

  /**
   * Both Boolean values are boxed, so null is a third state beside true and false, and callers
   * must check for it before unboxing.
   */
  @Bindable
  protected Boolean mShowIcon;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mValueLabel;

  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected String mTitle;

  /**
   * Arguments are matched by position. Swapping two of the same type, such as primaryText and
   * secondaryText, would still compile but attach the wrong view to each field.
   */
  protected PaymentNowIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkTextView primaryText, GkTextView secondaryText, ImageView iconImage,
      LinearLayout leftContainer, GkTextView valueText, LinearLayout rightContainer,
      GkTextView labelText, GkTextView footerText, LayoutTitleBinding includedBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.iconImage = iconImage;
    this.leftContainer = leftContainer;
    this.valueText = valueText;
    this.rightContainer = rightContainer;
    this.labelText = labelText;
    this.footerText = footerText;
    this.includedBinding = includedBinding;
    // Links the included title binding to this one. It runs last, so includedBinding is already
    // assigned when it is read.
    setContainedBinding(this.includedBinding);
  }

  @Nullable
  public Boolean getShowIcon() {
    return mShowIcon;
  }

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  @Nullable
  public String getValueLabel() {
    return mValueLabel;
  }

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static PaymentNowIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentNowIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentNowIdBinding>inflateInternal(inflater, R.layout.fragment_payment_now_id, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentNowIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentNowIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflate(inflater) comes here with DataBindingUtil's default component and yields a detached
    // screen view.
    return ViewDataBinding.<PaymentNowIdBinding>inflateInternal(inflater, R.layout.fragment_payment_now_id, null, false, component);
  }

  public static PaymentNowIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentNowIdBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentNowIdBinding)bind(component, view, R.layout.fragment_payment_now_id);
  }

  public abstract void setTemplate(@Nullable Template template);

  public abstract void setShowIcon(@Nullable Boolean showIcon);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setValueLabel(@Nullable String valueLabel);

  public abstract void setTitle(@Nullable String title);
}
