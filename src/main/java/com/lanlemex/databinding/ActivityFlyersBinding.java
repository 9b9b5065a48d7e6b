/*
 * Gives typed access to the two frame views of the activity_flyers layout and holds the two
 * variables its binding expressions read: an ItemModel proposal and a Template. The setters are
 * abstract and are supplied by a concrete subclass. The getters return the protected fields behind
 * them, which stay null until a value is set. Every static factory ends in ViewDataBinding:
 * inflate builds a new view tree from R.layout.activity_flyers, and bind wraps a tree already
 * inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityFlyersBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout overlay;

  @Bindable
  protected ItemModel mProposal;

  @Bindable
  protected Template mTemplate;

  /**
   * The subclass looks the views up and hands them in, so each field is final and set only once
   * here.
   */
  protected ActivityFlyersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.overlay = overlay;
  }

  public abstract void setTemplate(@Nullable Template template);

  public abstract void setProposal(@Nullable ItemModel proposal);

  @Nullable
  public ItemModel getProposal() {
    return mProposal;
  }

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  @NonNull
  public static ActivityFlyersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends its layout params to the new view unless attachToRoot is true, in which case
    // the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFlyersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFlyersBinding>inflateInternal(inflater, R.layout.activity_flyers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlyersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place getRoot() in a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFlyersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFlyersBinding>inflateInternal(inflater, R.layout.activity_flyers, null, false, component);
  }

  public static ActivityFlyersBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_flyers, because the cast assumes the binding
    // found for it is of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlyersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFlyersBinding)bind(component, view, R.layout.activity_flyers);
  }
}
