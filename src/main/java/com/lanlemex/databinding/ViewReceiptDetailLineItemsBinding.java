/*
 * Wraps R.layout.view_receipt_detail_line_items: a GkButton and three LinearLayouts for header,
 * items and footer. It also holds a bindable Template and ReceiptDetailItem whose setters a
 * concrete subclass provides. Besides the four view fields it keeps three more that point at the
 * same objects under other names, all set once in the constructor. inflate creates the views from
 * the layout and bind wraps an existing tree. Each casts the library's result for the layout id to
 * this type, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkButton;
import com.lanlemex.view.receipts.model.ReceiptDetailItem;

public abstract class ViewReceiptDetailLineItemsBinding extends ViewDataBinding {
  @NonNull
  public final GkButton button;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * The only one of the four containers that is given no second name in the constructor.
   */
  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final LinearLayout footerContainer;

  /**
   * ReceiptDetailAdapter's names: recyclerView is footerContainer (@id/items_inner_container, which
   * takes one view_receipt_detail_line_item per line), bodyBinding is headerContainer
   * (@id/detail_items, tapped to check the item) and headerBinding is the button (add to shopping
   * list).
   */
  @NonNull
  public final LinearLayout recyclerView;

  @NonNull
  public final LinearLayout bodyBinding;

  @NonNull
  public final GkButton headerBinding;

  @Bindable
  protected Template template;

  @Bindable
  protected ReceiptDetailItem item;

  protected ViewReceiptDetailLineItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GkButton button, LinearLayout headerContainer,
      LinearLayout itemsContainer, LinearLayout footerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.headerContainer = headerContainer;
    this.itemsContainer = itemsContainer;
    this.footerContainer = footerContainer;
    // The aliases are assigned the same references, not copies, so recyclerView ==
    // footerContainer, bodyBinding == headerContainer and headerBinding == button always hold; a
    // change made through either name shows under both.
    this.recyclerView = footerContainer;
    this.bodyBinding = headerContainer;
    this.headerBinding = button;
  }

  public abstract void setTemplate(@Nullable Template template);

  /**
   * Abstract; getItem only returns the protected field this class declares.
   */
  public abstract void setItem(@Nullable ReceiptDetailItem item);

  @Nullable
  public ReceiptDetailItem getItem() {
    return item;
  }

  @Nullable
  public Template getTemplate() {
    return template;
  }

  @NonNull
  public static ViewReceiptDetailLineItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReceiptDetailLineItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewReceiptDetailLineItemsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_receipt_detail_line_items, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReceiptDetailLineItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReceiptDetailLineItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewReceiptDetailLineItemsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_receipt_detail_line_items, null, false, component);
  }

  public static ViewReceiptDetailLineItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReceiptDetailLineItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from view_receipt_detail_line_items; the layout id selects
    // the binding, and a mismatch fails the cast with ClassCastException.
    return (ViewReceiptDetailLineItemsBinding)bind(component, view, R.layout.view_receipt_detail_line_items);
  }
}
