/*
 * Exposes four views of the fragment_cancel_checkout layout: a ConstraintLayout and three
 * GkTextViews. There are no @Bindable variables, so anything shown in those views is set directly
 * through these fields by whoever obtains the binding from inflate or bind. Every factory hands
 * the fragment_cancel_checkout layout id to ViewDataBinding.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.view.components.GkTextView;

public abstract class FragmentCancelCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final GkTextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final GkTextView messageText;

  @NonNull
  public final GkTextView actionText;

  /**
   * None of the four fields is an included binding, so setContainedBinding is never called. The
   * views are stored after the base class has recorded the root.
   */
  protected FragmentCancelCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GkTextView titleText, ConstraintLayout contentLayout,
      GkTextView messageText, GkTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.actionText = actionText;
  }

  @NonNull
  public static FragmentCancelCheckoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCancelCheckoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<FragmentCancelCheckoutBinding>inflateInternal(inflater, R.layout.fragment_cancel_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCancelCheckoutBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup. The caller has to attach it itself, for instance by returning it from a
    // fragment's onCreateView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCancelCheckoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<FragmentCancelCheckoutBinding>inflateInternal(inflater, R.layout.fragment_cancel_checkout, null, false, component);
  }

  public static FragmentCancelCheckoutBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentCancelCheckoutBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Casts the base result. A view inflated from a different layout does not map to this type.
    return (FragmentCancelCheckoutBinding)bind(component, view, R.layout.fragment_cancel_checkout);
  }
}
