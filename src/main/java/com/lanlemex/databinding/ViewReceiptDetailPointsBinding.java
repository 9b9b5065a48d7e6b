/*
 * Gives typed access to the two GkTextViews of the view_receipt_detail_points layout and holds its
 * two variables, a Template and a ReceiptDetailItem. The concrete subclass implements the setters.
 * The getters return the protected fields, which are null until a value is set. inflate builds a
 * new view tree from R.layout.view_receipt_detail_points and bind wraps an existing one. Both go
 * through ViewDataBinding, with DataBindingUtil's default component when none is passed.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.receipts.model.ReceiptDetailItem;

public abstract class ViewReceiptDetailPointsBinding extends ViewDataBinding {
  @NonNull
  public final GkTextView title;

  @NonNull
  public final GkTextView value;

  @Bindable
  protected Template mTemplate;

  @Bindable
  protected ReceiptDetailItem mReceiptDetailItem;

  /**
   * title and value share a type, so swapping them at the call site compiles but shows each text
   * in the other view.
   */
  protected ViewReceiptDetailPointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GkTextView title, GkTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
  }

  public abstract void setTemplate(@Nullable Template template);

  /**
   * Accepts null, which is also what getReceiptDetailItem returns before any item is set.
   */
  public abstract void setReceiptDetailItem(@Nullable ReceiptDetailItem receiptDetailItem);

  @Nullable
  public ReceiptDetailItem getReceiptDetailItem() {
    return mReceiptDetailItem;
  }

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  @NonNull
  public static ViewReceiptDetailPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root. With false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReceiptDetailPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewReceiptDetailPointsBinding>inflateInternal(inflater, R.layout.view_receipt_detail_points, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReceiptDetailPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReceiptDetailPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewReceiptDetailPointsBinding>inflateInternal(inflater, R.layout.view_receipt_detail_points, null, false, component);
  }

  public static ViewReceiptDetailPointsBinding bind(@NonNull View view) {
    // The view must have been inflated from view_receipt_detail_points, because the cast assumes
    // the binding found for it is of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReceiptDetailPointsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewReceiptDetailPointsBinding)bind(component, view, R.layout.view_receipt_detail_points);
  }
}
