/*
 * Declares the views of the offer detail layout and three bindable variables, template, offer and
 * favorite, whose setters are left to a subclass. The constructor takes each view already found in
 * the inflated layout and registers the included shopping-list binding as part of this one. The
 * static inflate and bind methods create a binding for R.layout.layout_offer_detail, either by
 * inflating it or from a view already inflated, with or without an explicit binding component.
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
import com.lanlemex.view.components.GkButton;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.offers.model.OfferListItem;

public abstract class LayoutOfferDetailBinding extends ViewDataBinding {
  @NonNull
  public final GkTextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final GkTextView priceView;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final GkTextView subtitleView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final GkTextView expiryView;

  @NonNull
  public final GkTextView detailView;

  @NonNull
  public final GkTextView statusView;

  @NonNull
  public final GkTextView actionView;

  @NonNull
  public final GkButton actionButton;

  /**
   * This is the binding of an included layout, not a view, and keeping it as a field lets its
   * views and variables be reached from this binding.
   */
  @NonNull
  public final OfferDetailAddToShoppingListBinding bodyBinding;

  @Bindable
  protected Template template;

  @Bindable
  protected OfferListItem offer;

  @Bindable
  protected Boolean favorite;

  protected LayoutOfferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkTextView titleView, ImageView iconView, GkTextView priceView, ImageView thumbnailView,
      GkTextView subtitleView, ConstraintLayout rootLayout, GkTextView expiryView,
      GkTextView detailView, GkTextView statusView, GkTextView actionView, GkButton actionButton,
      OfferDetailAddToShoppingListBinding bodyBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.priceView = priceView;
    this.thumbnailView = thumbnailView;
    this.subtitleView = subtitleView;
    this.rootLayout = rootLayout;
    this.expiryView = expiryView;
    this.detailView = detailView;
    this.statusView = statusView;
    this.actionView = actionView;
    this.actionButton = actionButton;
    this.bodyBinding = bodyBinding;
    // Registers the included binding as contained in this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.bodyBinding);
  }

  /**
   * A subclass implements the setter, and getTemplate just returns the field, which is null until
   * a value is set.
   */
  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  public abstract void setOffer(@Nullable OfferListItem offer);

  @Nullable
  public OfferListItem getOffer() {
    return offer;
  }

  /**
   * favorite is a boxed Boolean, so null is a third state apart from true and false, and
   * getFavorite returns null before any set.
   */
  public abstract void setFavorite(@Nullable Boolean favorite);

  @Nullable
  public Boolean getFavorite() {
    return favorite;
  }

  @NonNull
  public static LayoutOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil. With attachToRoot true the inflated
    // layout is added to root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOfferDetailBinding>inflateInternal(inflater, R.layout.layout_offer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated layout gets no layout params from a parent and is not attached,
    // so the caller must add its root view.
    return ViewDataBinding.<LayoutOfferDetailBinding>inflateInternal(inflater, R.layout.layout_offer_detail, null, false, component);
  }

  public static LayoutOfferDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOfferDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view that already exists into a binding, and the cast relies on that view having been
    // inflated from R.layout.layout_offer_detail.
    return (LayoutOfferDetailBinding)bind(component, view, R.layout.layout_offer_detail);
  }
}
