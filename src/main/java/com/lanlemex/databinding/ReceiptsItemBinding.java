/*
 * Binds one row of the list_item_receipts_item layout, exposing a label and a nested title-bar
 * binding. The row receives a template and a ReceiptListItem through abstract setters implemented
 * by the concrete subclass. The getters return the protected fields unchanged; this class never
 * writes them, so they start as null. The constructor registers the title bar as contained, so it
 * updates together with the row.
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
import com.lanlemex.view.receipts.model.ReceiptListItem;

public abstract class ReceiptsItemBinding extends ViewDataBinding {
  @NonNull
  public final ReceiptItemBinding titleBar;

  @NonNull
  public final GkTextView label;

  @Bindable
  protected Template mTemplate;

  @Bindable
  protected ReceiptListItem mItem;

  protected ReceiptsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReceiptItemBinding titleBar, GkTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // titleBar is an included layout with its own binding. Marking it contained lets this binding
    // run the title bar's pending work when it executes. label is a plain view and needs no
    // registration.
    setContainedBinding(this.titleBar);
    this.label = label;
  }

  public abstract void setTemplate(@Nullable Template template);

  /**
   * Both setters accept null per their annotations. How the row reacts to a null item is defined
   * by the subclass.
   */
  public abstract void setItem(@Nullable ReceiptListItem item);

  @Nullable
  public ReceiptListItem getItem() {
    return mItem;
  }

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  @NonNull
  public static ReceiptsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. False with a non-null root only borrows its layout
    // parameters.
    return ViewDataBinding.<ReceiptsItemBinding>inflateInternal(inflater, R.layout.list_item_receipts_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row without parent layout
    // parameters.
    return ViewDataBinding.<ReceiptsItemBinding>inflateInternal(inflater, R.layout.list_item_receipts_item, null, false, component);
  }

  public static ReceiptsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing binding for view or creates one. The cast assumes view was inflated
    // from list_item_receipts_item.
    return (ReceiptsItemBinding)bind(component, view, R.layout.list_item_receipts_item);
  }
}
