/*
 * Gives typed access to the views and variables of the activity_offers layout: two FrameLayout
 * fields fixed at construction, and two nullable bindable variables whose setters a concrete
 * subclass must implement. Every inflate and bind overload ends in a ViewDataBinding static helper
 * with the activity_offers layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which is null unless a default was registered. Callers
 * get an instance through these static factories, since the constructor is protected.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.callbacks.ItemModel;

public abstract class ActivityOffersBinding extends ViewDataBinding {
  @Bindable
  protected ItemModel mImageSource;

  @Bindable
  protected Template mTemplate;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout containerFrame;

  protected ActivityOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, FrameLayout containerFrame) {
    // The base constructor records the root view and the count of observable local fields; the two
    // frames are then stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.containerFrame = containerFrame;
  }

  @Nullable
  public ItemModel getImageSource() {
    // Returns whatever the subclass setter last stored, or null before any call to setImageSource.
    return mImageSource;
  }

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  /**
   * The getter reads mImageSource, so an implementation has to assign that field for
   * getImageSource to return the new value.
   */
  public abstract void setImageSource(@Nullable ItemModel imageSource);

  public abstract void setTemplate(@Nullable Template template);

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot false, a non-null root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOffersBinding>inflateInternal(inflater, R.layout.activity_offers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOffersBinding>inflateInternal(inflater, R.layout.activity_offers, null, false, component);
  }

  public static ActivityOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityOffersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOffersBinding)bind(component, view, R.layout.activity_offers);
  }
}
