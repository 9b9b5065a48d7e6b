/*
 * Typed view holder for the list_item_loyalty layout. It keeps final references to a guideline, an
 * image and four text views, plus a loyalty item and a template that the abstract setters receive
 * and the getters read back. Every inflate overload funnels into ViewDataBinding.inflateInternal
 * with this layout id, and both bind overloads reach ViewDataBinding.bind, so callers get a typed
 * binding without naming the concrete class.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.loyalty.model.LoyaltyItem;

public abstract class ListItemLoyaltyBinding extends ViewDataBinding {
  /**
   * Read by getLoyaltyItem. It stays null unless the setLoyaltyItem implementation stores a value
   * here.
   */
  @Bindable
  protected LoyaltyItem mLoyaltyItem;

  @Bindable
  protected Template mTemplate;

  @NonNull
  public final Guideline detailGdl;

  @NonNull
  public final GkTextView detailView;

  @NonNull
  public final GkTextView subTitleView;

  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final GkTextView titleView;

  @NonNull
  public final GkTextView valueView;

  protected ListItemLoyaltyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline detailGdl, GkTextView detailView, GkTextView subTitleView, ImageView thumbView,
      GkTextView titleView, GkTextView valueView) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailGdl = detailGdl;
    this.detailView = detailView;
    this.subTitleView = subTitleView;
    this.thumbView = thumbView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Nullable
  public LoyaltyItem getLoyaltyItem() {
    return mLoyaltyItem;
  }

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  @NonNull
  public static ListItemLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemLoyaltyBinding)ViewDataBinding.<ListItemLoyaltyBinding>inflateInternal(inflater, R.layout.list_item_loyalty, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the view detached, and the layout_ attributes on the
    // layout's root are not turned into layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemLoyaltyBinding)ViewDataBinding.<ListItemLoyaltyBinding>inflateInternal(inflater, R.layout.list_item_loyalty, null, false, component);
  }

  public static ListItemLoyaltyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLoyaltyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose tree was inflated from list_item_loyalty; the result is cast to this
    // abstract type.
    return (ListItemLoyaltyBinding)bind(component, view, R.layout.list_item_loyalty);
  }

  public abstract void setLoyaltyItem(@Nullable LoyaltyItem loyaltyItem);

  public abstract void setTemplate(@Nullable Template template);
}
