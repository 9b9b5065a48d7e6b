/*
 * Declares the typed holder for view_receipt_detail_footer: five final view references, two
 * @Bindable variable fields, and abstract setters for a concrete subclass to implement. The short
 * inflate and bind overloads pass DataBindingUtil's default component to the deprecated forms.
 * Those forms call ViewDataBinding.inflateInternal or bind with the footer layout id and cast the
 * result. The getters return the protected fields directly, so they show only what a subclass
 * setter has written.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.receipts.model.ReceiptDetailItem;

@SuppressWarnings("SpellCheckingInspection")
public abstract class ReceiptDetailFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final GkTextView titleText;

  @NonNull
  public final GkTextView subtitleText;

  @NonNull
  public final GkTextView totalText;

  @NonNull
  public final GkTextView amountText;

  /**
   * These fields are protected so subclass setters can write them; the public getters below only
   * read them.
   */
  @Bindable
  protected ReceiptDetailItem mReceiptDetailItem;

  @Bindable
  protected Template mTemplate;

  /**
   * Each view is assigned once from the subclass's mapped bindings. _localFieldCount goes to the
   * base to size its observed-field slots.
   */
  protected ReceiptDetailFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, GkTextView titleText, GkTextView subtitleText, GkTextView totalText,
      GkTextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.totalText = totalText;
    this.amountText = amountText;
  }

  public abstract void setReceiptDetailItem(@Nullable ReceiptDetailItem receiptDetailItem);

  @Nullable
  public ReceiptDetailItem getReceiptDetailItem() {
    return mReceiptDetailItem;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  @NonNull
  public static ReceiptDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot are passed through unchanged, so a caller that passes false must
    // add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceiptDetailFooterBinding>inflateInternal(inflater, R.layout.view_receipt_detail_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied here, so the result is an unattached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater does not apply parent layout
    // params to the root view.
    return ViewDataBinding.<ReceiptDetailFooterBinding>inflateInternal(inflater, R.layout.view_receipt_detail_footer, null, false, component);
  }

  public static ReceiptDetailFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptDetailFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for a view inflated from this layout id, and the cast
    // narrows its generic ViewDataBinding result.
    return (ReceiptDetailFooterBinding)bind(component, view, R.layout.view_receipt_detail_footer);
  }
}
