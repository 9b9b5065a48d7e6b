/*
 * Binds the fragment_loyalty_detail layout: two included layouts with their own bindings (a
 * SingleLayerContentMenuBinding and a LoyaltyDetailViewBinding), a FrameLayout, an ImageView and a
 * GkTextView. Six @Bindable variables are written through abstract setters and read back through
 * getters that return the protected fields: a Template, a LoyaltyItem, a label string, an icon
 * Drawable and two Boolean flags. The constructor attaches both included bindings to this one, so
 * their pending updates are routed through this parent.
 */
package com.lanlemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.loyalty.model.LoyaltyItem;

public abstract class FragmentLoyaltyDetailBinding extends ViewDataBinding {
  @NonNull
  public final SingleLayerContentMenuBinding includedHeader;

  @NonNull
  public final LoyaltyDetailViewBinding includedFooter;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final GkTextView labelText;

  @Bindable
  protected Template template;

  @Bindable
  protected LoyaltyItem loyaltyItem;

  @Bindable
  protected String label;

  /**
   * A boxed Boolean, so null is a value in its own right, distinct from false.
   */
  @Bindable
  protected Boolean selected;

  @Bindable
  protected Drawable icon;

  /**
   * Also boxed. Null here is not the same as false, so any reader that unboxes it has to allow for
   * null.
   */
  @Bindable
  protected Boolean visible;

  protected FragmentLoyaltyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SingleLayerContentMenuBinding includedHeader,
      LoyaltyDetailViewBinding includedFooter, FrameLayout container, ImageView iconView,
      GkTextView labelText) {
    // Each included binding is passed to setContainedBinding right after its field is assigned,
    // which records this binding as its container. A call to executePendingBindings on the header
    // or footer binding is then handed up to this parent.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    setContainedBinding(this.includedHeader);
    this.includedFooter = includedFooter;
    setContainedBinding(this.includedFooter);
    this.container = container;
    this.iconView = iconView;
    this.labelText = labelText;
  }

  /**
   * Abstract like the other five setters here. getLabel only reads the protected field, which is
   * null until written.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return label;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return visible;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  public abstract void setLoyaltyItem(@Nullable LoyaltyItem loyaltyItem);

  @Nullable
  public LoyaltyItem getLoyaltyItem() {
    return loyaltyItem;
  }

  /**
   * The Drawable goes into a bindable variable rather than straight onto iconView. Setting
   * iconView directly leaves the icon field and getIcon unchanged.
   */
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

  @NonNull
  public static FragmentLoyaltyDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLoyaltyDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // One inflate call yields the whole tree, including the two includes, whose bindings arrive in
    // the constructor as includedHeader and includedFooter.
    return ViewDataBinding.<FragmentLoyaltyDetailBinding>inflateInternal(inflater, R.layout.fragment_loyalty_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyDetailBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLoyaltyDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<FragmentLoyaltyDetailBinding>inflateInternal(inflater, R.layout.fragment_loyalty_detail, null, false, component);
  }

  public static FragmentLoyaltyDetailBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentLoyaltyDetailBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes view is the root of a fragment_loyalty_detail tree.
    return (FragmentLoyaltyDetailBinding)bind(component, view, R.layout.fragment_loyalty_detail);
  }
}
