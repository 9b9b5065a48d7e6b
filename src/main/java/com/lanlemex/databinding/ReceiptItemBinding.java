/*
 * Holds typed references to six views of the view_receipt_item_item layout and two bindable
 * inputs, a ReceiptListItem and a Template, with abstract setters that a concrete subclass
 * implements to write them into the views. The static inflate overloads create a binding by
 * inflating that layout, with or without a parent, and bindView wraps a view already inflated from
 * it. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that accept one.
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
import com.lanlemex.view.receipts.model.ReceiptListItem;

public abstract class ReceiptItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final GkTextView titleText;

  @NonNull
  public final GkTextView subtitleText;

  @NonNull
  public final GkTextView priceText;

  @NonNull
  public final GkTextView detailText;

  @Bindable
  protected ReceiptListItem receiptItem;

  @Bindable
  protected Template template;

  /**
   * The view references arrive already cast by the subclass from its binding array and are final,
   * so a binding instance keeps pointing at the same views.
   */
  protected ReceiptItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, Guideline guideline, GkTextView titleText, GkTextView subtitleText,
      GkTextView priceText, GkTextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.guideline = guideline;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.detailText = detailText;
  }

  public abstract void setTemplate(@Nullable Template template);

  public abstract void setReceiptItem(@Nullable ReceiptListItem receiptItem);

  @Nullable
  public ReceiptListItem getReceiptItem() {
    return receiptItem;
  }

  @Nullable
  public Template getTemplate() {
    return template;
  }

  @NonNull
  public static ReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the parent only supplies layout parameters and the caller must
    // add the returned root view itself; when it is true the inflater adds it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ReceiptItemBinding>inflateInternal(inflater, R.layout.view_receipt_item_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the layout's root gets no parent-derived layout parameters, which matters
    // when the caller attaches it later.
    return ViewDataBinding.<ReceiptItemBinding>inflateInternal(inflater, R.layout.view_receipt_item_item, null, false, bindingComponent);
  }

  public static ReceiptItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptItemBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ReceiptItemBinding>bind(bindingComponent, view, R.layout.view_receipt_item_item);
  }
}
