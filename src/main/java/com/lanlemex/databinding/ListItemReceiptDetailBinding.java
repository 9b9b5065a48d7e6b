/*
 * Declares the abstract binding for the list_item_receipt_detail layout. It holds four included
 * sub-bindings and two bindable inputs, a ReceiptDetailItem and a Template. A subclass must
 * implement the setters. Static inflate and bind factories create the binding from this layout or
 * attach it to an existing view.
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
import com.lanlemex.view.receipts.model.ReceiptDetailItem;

public abstract class ListItemReceiptDetailBinding extends ViewDataBinding {
  @NonNull
  public final ReceiptDetailFooterBinding headerBinding;

  @NonNull
  public final ReceiptDetailHeaderBinding itemBinding;

  @NonNull
  public final ViewReceiptDetailLineItemsBinding detailBinding;

  @NonNull
  public final ViewReceiptDetailPointsBinding footerBinding;

  @Bindable
  protected ReceiptDetailItem item;

  @Bindable
  protected Template template;

  /**
   * Each included binding is registered with setContainedBinding straight after it is assigned, so
   * this parent can treat the four as its children.
   */
  protected ListItemReceiptDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReceiptDetailFooterBinding headerBinding, ReceiptDetailHeaderBinding itemBinding,
      ViewReceiptDetailLineItemsBinding detailBinding, ViewReceiptDetailPointsBinding footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    setContainedBinding(this.headerBinding);
    this.itemBinding = itemBinding;
    setContainedBinding(this.itemBinding);
    this.detailBinding = detailBinding;
    setContainedBinding(this.detailBinding);
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);
  }

  /**
   * Subclasses store the item and schedule a rebind. getItem returns whatever was last stored, or
   * null.
   */
  public abstract void setItem(@Nullable ReceiptDetailItem item);

  @Nullable
  public ReceiptDetailItem getItem() {
    return item;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  /**
   * Uses the default binding component and passes the parent and attach flag straight through to
   * the four-argument overload.
   */
  @NonNull
  public static ListItemReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemReceiptDetailBinding>inflateInternal(inflater, R.layout.list_item_receipt_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result to anything.
    return ViewDataBinding.<ListItemReceiptDetailBinding>inflateInternal(inflater, R.layout.list_item_receipt_detail, null, false, component);
  }

  public static ListItemReceiptDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemReceiptDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to have been inflated from
    // list_item_receipt_detail.
    return (ListItemReceiptDetailBinding)bind(component, view, R.layout.list_item_receipt_detail);
  }
}
