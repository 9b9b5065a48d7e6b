/*
 * Declares the typed binding for the layout_loyalty_detail layout. It holds ten non-null view
 * references, filled once by the constructor, and three bindable values: a Template, a LoyaltyItem
 * and a label string. The setters are left to the concrete binding, while the getters here return
 * the stored fields. Every inflate overload ends in inflateInternal with that layout id, and
 * bindView wraps an already inflated view through bind. The variants without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.components.RoundedImageView;
import com.lanlemex.view.loyalty.model.LoyaltyItem;

public abstract class LoyaltyDetailBinding extends ViewDataBinding {
  @NonNull
  public final GkTextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final GkTextView subtitle;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GkTextView balance;

  @NonNull
  public final GkTextView value;

  @NonNull
  public final GkTextView description;

  @NonNull
  public final GkTextView action;

  @Bindable
  protected Template template;

  @Bindable
  protected LoyaltyItem loyaltyItem;

  @Bindable
  protected String label;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
   * from it. The ten views are stored exactly as passed.
   */
  protected LoyaltyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkTextView title, ImageView icon, GkTextView subtitle, ImageView badge, RoundedImageView image,
      ConstraintLayout container, GkTextView balance, GkTextView value, GkTextView description,
      GkTextView action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    this.badge = badge;
    this.image = image;
    this.container = container;
    this.balance = balance;
    this.value = value;
    this.description = description;
    this.action = action;
  }

  /**
   * Only the setter is abstract. The getter below reads the field, which stays null until a setter
   * stores a value.
   */
  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  public abstract void setLoyaltyItem(@Nullable LoyaltyItem loyaltyItem);

  @Nullable
  public LoyaltyItem getLoyaltyItem() {
    return loyaltyItem;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return label;
  }

  @NonNull
  public static LoyaltyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters. With true the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoyaltyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoyaltyDetailBinding>inflateInternal(inflater, R.layout.layout_loyalty_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LoyaltyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoyaltyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false gives a detached view that gets no layout parameters from a
    // parent.
    return ViewDataBinding.<LoyaltyDetailBinding>inflateInternal(inflater, R.layout.layout_loyalty_detail, null, false, component);
  }

  public static LoyaltyDetailBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoyaltyDetailBinding bindView(@NonNull View view, @Nullable Object component) {
    // Creates or finds the binding for a view that was already inflated from
    // layout_loyalty_detail, instead of inflating a new one.
    return bind(component, view, R.layout.layout_loyalty_detail);
  }
}
