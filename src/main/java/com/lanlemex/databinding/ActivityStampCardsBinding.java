/*
 * Binds R.layout.activity_stamp_cards to a typed object that exposes two FrameLayout containers
 * (cardContainer and frameContainer) and holds a bindable callback and template. A concrete
 * subclass implements the abstract setters, and the getters return whatever that subclass last
 * stored. All inflate overloads reach ViewDataBinding.inflateInternal with the same layout id. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public abstract class ActivityStampCardsBinding extends ViewDataBinding {
    @NonNull
  public final FrameLayout cardContainer;
    @NonNull
  public final FrameLayout frameContainer;
  @Bindable
  protected com.lanlemex.view.common.callbacks.ItemModel mCallback;
  @Bindable
  protected com.lanlemex.model.local.db.room.entities.Template mTemplate;
  protected ActivityStampCardsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , FrameLayout cardContainer
    , FrameLayout frameContainer
  ) {
    // Calls the super constructor first so the base binding is set up before the two containers
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.frameContainer = frameContainer;
  }
  /**
   * The subclass stores the value and schedules the rebind; getCallback stays null until this has
   * been called.
   */
  public abstract void setCallback(@Nullable com.lanlemex.view.common.callbacks.ItemModel Callback);
  @Nullable
  public com.lanlemex.view.common.callbacks.ItemModel getCallback() {
    return mCallback;
  }
  /**
   * Abstract like setCallback; getTemplate returns null until a subclass setter has filled
   * mTemplate.
   */
  public abstract void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template);
  @Nullable
  public com.lanlemex.model.local.db.room.entities.Template getTemplate() {
    return mTemplate;
  }
  @NonNull
  public static ActivityStampCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityStampCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned view is detached and the caller
    // has to attach it.
    return inflate(inflater, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityStampCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityStampCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
      , boolean attachToRoot, @Nullable Object bindingComponent) {
    // The returned object is the subclass that the layout id maps to, cast to this base type.
    return (ActivityStampCardsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_stamp_cards, root, attachToRoot, bindingComponent);
  }
  public static ActivityStampCardsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityStampCardsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Reuses a view inflated elsewhere; it must come from R.layout.activity_stamp_cards for the
    // cast to succeed.
    return (ActivityStampCardsBinding)bind(bindingComponent, view, R.layout.activity_stamp_cards);
  }
}
