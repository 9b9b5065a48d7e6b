/*
 * Gives typed access to the activity_receipts layout: two FrameLayout containers held as final
 * view fields, and an ItemModel and a Template held in @Bindable fields that the layout's binding
 * expressions can read. An instance comes either from inflating the layout through an inflate
 * overload or from wrapping an already inflated view with bind. Each route ends in ViewDataBinding
 * with the layout id, and the overloads without a component argument pass DataBindingUtil's
 * default component.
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

public abstract class ActivityReceiptsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout primaryContainer;

  @NonNull
  public final FrameLayout secondaryContainer;

  @Bindable
  protected ItemModel viewModel;

  @Bindable
  protected Template template;

  /**
   * The base constructor records the root view and how many observable fields the binding tracks.
   * The two containers have already been looked up in the inflated tree and are only stored here.
   */
  protected ActivityReceiptsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout primaryContainer, FrameLayout secondaryContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryContainer = primaryContainer;
    this.secondaryContainer = secondaryContainer;
  }

  /**
   * Abstract, so storing viewModel and refreshing the views depend on the concrete subclass.
   * getViewModel below only returns the protected field, which is null until something writes it.
   */
  public abstract void setViewModel(@Nullable ItemModel viewModel);

  @Nullable
  public ItemModel getViewModel() {
    return viewModel;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  @NonNull
  public static ActivityReceiptsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called, and
    // that value is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityReceiptsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // With attachToRoot true the inflated tree is added to root. With root null and attachToRoot
    // false, the layout parameters of the XML root are not resolved against any parent.
    return ViewDataBinding.<ActivityReceiptsBinding>inflateInternal(inflater, R.layout.activity_receipts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityReceiptsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityReceiptsBinding>inflateInternal(inflater, R.layout.activity_receipts, null, false, component);
  }

  public static ActivityReceiptsBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityReceiptsBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The cast relies on view having been inflated from activity_receipts, because the layout id
    // passed here decides which binding type comes back.
    return (ActivityReceiptsBinding)bind(component, view, R.layout.activity_receipts);
  }
}
