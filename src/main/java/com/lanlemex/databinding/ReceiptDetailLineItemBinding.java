/*
 * Exposes the view_receipt_detail_line_item layout: two GkTextView fields and three bindable
 * values, a Template plus a primary and a secondary string. The getters return stored fields,
 * which stay null until set, and the setters are abstract and left to a subclass that refreshes
 * the views. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.view_receipt_detail_line_item, using DataBindingUtil's default component when the
 * caller supplies none.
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

public abstract class ReceiptDetailLineItemBinding extends ViewDataBinding {
  @NonNull
  public final GkTextView primaryView;

  @NonNull
  public final GkTextView secondaryView;

  @Bindable
  protected Template template;

  @Bindable
  protected String primaryText;

  @Bindable
  protected String secondaryText;

  /**
   * Both text views arrive already located in the inflated layout; _localFieldCount passes to the
   * superclass unchanged.
   */
  protected ReceiptDetailLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkTextView primaryView, GkTextView secondaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }

  public abstract void setPrimaryText(@Nullable String primaryText);

  @Nullable
  public String getPrimaryText() {
    return primaryText;
  }

  public abstract void setSecondaryText(@Nullable String secondaryText);

  @Nullable
  public String getSecondaryText() {
    return secondaryText;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  @NonNull
  public static ReceiptDetailLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptDetailLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceiptDetailLineItemBinding>inflateInternal(inflater, R.layout.view_receipt_detail_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptDetailLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptDetailLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the result is not attached to any view group.
    return ViewDataBinding.<ReceiptDetailLineItemBinding>inflateInternal(inflater, R.layout.view_receipt_detail_line_item, null, false, component);
  }

  public static ReceiptDetailLineItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptDetailLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ReceiptDetailLineItemBinding>bind(component, view, R.layout.view_receipt_detail_line_item);
  }
}
