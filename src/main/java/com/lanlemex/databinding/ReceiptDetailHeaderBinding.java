/*
 * Abstract binding for the receipt detail header layout, exposing its title, value and subtitle
 * text views plus two bindable values, a template and a detail item. The setters are abstract and
 * left to a concrete subclass. The getters return the protected fields that subclass stores into.
 * Static inflate and bind methods create an instance for view_receipt_detail_header and use
 * DataBindingUtil's default component when none is given.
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

public abstract class ReceiptDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final GkTextView titleView;

  @NonNull
  public final GkTextView valueView;

  @NonNull
  public final GkTextView subtitleView;

  @Bindable
  protected Template template;

  @Bindable
  protected ReceiptDetailItem detailItem;

  protected ReceiptDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkTextView titleView, GkTextView valueView, GkTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.valueView = valueView;
    this.subtitleView = subtitleView;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  public abstract void setDetailItem(@Nullable ReceiptDetailItem detailItem);

  @Nullable
  public ReceiptDetailItem getDetailItem() {
    // Returns the field as last assigned, which is null until something stores a detail item.
    return detailItem;
  }

  @NonNull
  public static ReceiptDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent supplying layout params; attachToRoot decides whether the
    // view is also added to that parent.
    return ViewDataBinding.<ReceiptDetailHeaderBinding>inflateInternal(inflater, R.layout.view_receipt_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReceiptDetailHeaderBinding>inflateInternal(inflater, R.layout.view_receipt_detail_header, null, false, component);
  }

  public static ReceiptDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from view_receipt_detail_header
    // and casts it to this type.
    return (ReceiptDetailHeaderBinding)bind(component, view, R.layout.view_receipt_detail_header);
  }
}
