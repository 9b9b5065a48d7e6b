/*
 * Binds the fragment_self_scan_checkout layout, referencing its root RelativeLayout, two
 * ConstraintLayouts, images, a name text and a divider, plus the bindings of two included
 * sub-layouts. It holds three bindable variables, a Boolean checkoutEnabled, a Template and a
 * title String, written through abstract setters and read back through plain getters. The
 * constructor registers both included bindings with this one, so they are handled together with
 * the parent. Creation follows the usual pattern, with default-component overloads forwarding to
 * deprecated overloads that name the layout id.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;

public abstract class FragmentSelfScanCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Typed as another binding class rather than a View, so the header's own views and variables are
   * reached through this object.
   */
  @NonNull
  public final LayoutDoubleLayerCircleBinding includedHeader;

  @NonNull
  public final LayoutTitleBinding includedFooter;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final GkTextView nameText;

  /**
   * Separate from the constructor's _root parameter, which goes to the base class; this field is
   * the RelativeLayout callers use directly.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Boxed Boolean, so null is a third state besides true and false; code reading
   * getCheckoutEnabled must check for null before unboxing.
   */
  @Bindable
  protected Boolean checkoutEnabled;

  @Bindable
  protected Template template;

  @Bindable
  protected String title;

  /**
   * Views arrive by position in an order unlike the field declarations, so a subclass must follow
   * this signature; two ImageView or ConstraintLayout arguments swapped would compile but mix up
   * fields.
   */
  protected FragmentSelfScanCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout root, LayoutDoubleLayerCircleBinding includedHeader,
      ConstraintLayout contentLayout, GkTextView nameText, ImageView logoImage,
      ConstraintLayout footerLayout, ImageView arrowImage, LayoutTitleBinding includedFooter,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.includedHeader = includedHeader;
    // Registering the included binding ties it to this one, so pending bindings and a lifecycle
    // owner set on the parent also reach the header.
    setContainedBinding(this.includedHeader);
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.logoImage = logoImage;
    this.footerLayout = footerLayout;
    this.arrowImage = arrowImage;
    this.includedFooter = includedFooter;
    // The footer gets the same registration, and it must come after the field assignment because
    // it reads this.includedFooter.
    setContainedBinding(this.includedFooter);
    this.divider = divider;
  }

  public abstract void setCheckoutEnabled(@Nullable Boolean checkoutEnabled);

  @Nullable
  public Boolean getCheckoutEnabled() {
    return checkoutEnabled;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  /**
   * Null is accepted; getTitle returns whatever was last passed.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static FragmentSelfScanCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSelfScanCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentSelfScanCheckoutBinding>inflateInternal(inflater, R.layout.fragment_self_scan_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelfScanCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSelfScanCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<FragmentSelfScanCheckoutBinding>inflateInternal(inflater, R.layout.fragment_self_scan_checkout, null, false, component);
  }

  public static FragmentSelfScanCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSelfScanCheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_self_scan_checkout; the result is cast to this type.
    return (FragmentSelfScanCheckoutBinding)bind(component, view, R.layout.fragment_self_scan_checkout);
  }
}
