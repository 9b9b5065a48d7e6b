/*
 * Binds the fragment_offers_pager_item layout, giving typed references to its image and text views
 * and holding four bindable variables: an OfferListItem, primary and secondary Drawables and a
 * Template. A caller inflates or binds the layout, then sets those variables through abstract
 * setters that a concrete subclass implements. Each getter just returns the protected field its
 * setter wrote. The view fields are final and assigned once in the constructor, so they point at
 * the same views for the binding's lifetime. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it.
 */
package com.lanlemex.databinding;

import android.graphics.drawable.Drawable;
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
import com.lanlemex.view.offers.model.OfferListItem;

public abstract class FragmentOffersPagerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final GkTextView detailText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final GkTextView priceText;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final GkTextView subtitleText;

  @NonNull
  public final GkTextView titleText;

  @Bindable
  protected OfferListItem offerListItem;

  /**
   * The Drawables are separate variables from offerListItem, so a caller can change either image
   * without replacing the item.
   */
  @Bindable
  protected Drawable primaryDrawable;

  @Bindable
  protected Drawable secondaryDrawable;

  @Bindable
  protected Template template;

  /**
   * Seven views arrive by position; swapping two arguments of the same type, such as titleText and
   * subtitleText, would still compile but store each view in the wrong field.
   */
  protected FragmentOffersPagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView badgeImage, GkTextView detailText, ImageView iconImage,
      GkTextView priceText, ImageView thumbImage, GkTextView subtitleText, GkTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImage = badgeImage;
    this.detailText = detailText;
    this.iconImage = iconImage;
    this.priceText = priceText;
    this.thumbImage = thumbImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Null is accepted; getOfferListItem returns whatever was last passed here.
   */
  public abstract void setOfferListItem(@Nullable OfferListItem offerListItem);

  @Nullable
  public OfferListItem getOfferListItem() {
    return offerListItem;
  }

  public abstract void setSecondaryDrawable(@Nullable Drawable secondaryDrawable);

  @Nullable
  public Drawable getSecondaryDrawable() {
    return secondaryDrawable;
  }

  public abstract void setPrimaryDrawable(@Nullable Drawable primaryDrawable);

  @Nullable
  public Drawable getPrimaryDrawable() {
    return primaryDrawable;
  }

  /**
   * Accepts null like the other setters, replacing the value getTemplate returns.
   */
  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  @NonNull
  public static FragmentOffersPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOffersPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only to resolve layout
    // parameters.
    return ViewDataBinding.<FragmentOffersPagerItemBinding>inflateInternal(inflater, R.layout.fragment_offers_pager_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffersPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOffersPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentOffersPagerItemBinding>inflateInternal(inflater, R.layout.fragment_offers_pager_item, null, false, component);
  }

  public static FragmentOffersPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOffersPagerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_offers_pager_item; the result is cast to this
    // type.
    return (FragmentOffersPagerItemBinding)bind(component, view, R.layout.fragment_offers_pager_item);
  }
}
