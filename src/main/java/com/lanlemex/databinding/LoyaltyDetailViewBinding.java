/*
 * Typed handle for the loyalty_detail_view layout. It holds thirteen final view references, among
 * them text views, images, a ConstraintLayout, and a progress bar with its frame. It also holds
 * three bindable values: a loading flag, a loyalty item and a template. Values go in through the
 * abstract setters and come back out through the plain getters. The inflate and bind overloads all
 * resolve to ViewDataBinding calls with this single layout id.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.loyalty.model.LoyaltyItem;

public abstract class LoyaltyDetailViewBinding extends ViewDataBinding {
  /**
   * Boxed, so it can be null as well as true or false. getLoading returns that null as is, so
   * callers must check before unboxing.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected LoyaltyItem mLoyaltyItem;

  @Bindable
  protected Template mTemplate;

  @NonNull
  public final GkTextView amountView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final GkTextView cardNumberView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final GkTextView pointsView;

  @NonNull
  public final GkTextView subtitleView;

  @NonNull
  public final GkTextView termsView;

  @NonNull
  public final GkTextView titleView;

  @NonNull
  public final GkTextView valueView;

  protected LoyaltyDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkTextView amountView, ImageView badgeView, GkTextView cardNumberView, ImageView iconView,
      ConstraintLayout rootLayout, ImageView imageView, FrameLayout progressContainer,
      ProgressBar progressBar, GkTextView pointsView, GkTextView subtitleView,
      GkTextView termsView, GkTextView titleView, GkTextView valueView) {
    // Nothing is looked up here: each view is stored exactly as passed, so callers must pass the
    // views in the declared parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.badgeView = badgeView;
    this.cardNumberView = cardNumberView;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.progressContainer = progressContainer;
    this.progressBar = progressBar;
    this.pointsView = pointsView;
    this.subtitleView = subtitleView;
    this.termsView = termsView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Nullable
  public Boolean getLoading() {
    return mLoading;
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
  public static LoyaltyDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoyaltyDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LoyaltyDetailViewBinding)ViewDataBinding.<LoyaltyDetailViewBinding>inflateInternal(inflater, R.layout.loyalty_detail_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoyaltyDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoyaltyDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and the
    // caller must add binding.getRoot() to a container itself.
    return (LoyaltyDetailViewBinding)ViewDataBinding.<LoyaltyDetailViewBinding>inflateInternal(inflater, R.layout.loyalty_detail_view, null, false, component);
  }

  public static LoyaltyDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoyaltyDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view tree built from loyalty_detail_view; the binding found is cast to this
    // abstract type.
    return (LoyaltyDetailViewBinding)bind(component, view, R.layout.loyalty_detail_view);
  }

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setLoyaltyItem(@Nullable LoyaltyItem loyaltyItem);

  public abstract void setTemplate(@Nullable Template template);
}
