/*
 * Exposes the view_text_bottom_sheet_dialog layout: one RecyclerView captured at construction and
 * one bindable Template. getTemplate returns the stored field, which is null until set, and
 * setTemplate is abstract and left to a subclass. All inflate and bind overloads end in
 * ViewDataBinding with R.layout.view_text_bottom_sheet_dialog, with DataBindingUtil's default
 * component filled in when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;

public abstract class TextBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @Bindable
  protected Template template;

  /**
   * Receives the list already located in the inflated layout; no adapter or layout manager is
   * assigned here.
   */
  protected TextBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  @NonNull
  public static TextBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextBottomSheetDialogBinding>inflateInternal(inflater, R.layout.view_text_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TextBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the inflated layout is returned unattached.
    return ViewDataBinding.<TextBottomSheetDialogBinding>inflateInternal(inflater, R.layout.view_text_bottom_sheet_dialog, null, false, component);
  }

  public static TextBottomSheetDialogBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<TextBottomSheetDialogBinding>bind(component, view, R.layout.view_text_bottom_sheet_dialog);
  }
}
