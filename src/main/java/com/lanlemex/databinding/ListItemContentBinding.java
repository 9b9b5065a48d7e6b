/*
 * Gives typed access to the views of R.layout.list_item_content, an ImageView and a GkTextView,
 * and to a bindable Template and ItemModel. The concrete subclass implements setTemplate and
 * setModel, and getTemplate and getModel hand back the stored fields. Instances come from inflate,
 * which creates the views from the layout, or from bind, which wraps views already inflated. Each
 * casts the library's result for the layout id to this type.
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
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.components.GkTextView;

public abstract class ListItemContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contentButton;

  @NonNull
  public final GkTextView contentText;

  @Bindable
  protected Template template;

  /**
   * Exposed as getModel and set through setModel; the field name item differs from those accessor
   * names.
   */
  @Bindable
  protected ItemModel item;

  protected ListItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, GkTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    // The image and text arguments become contentButton and contentText, so a subclass constructor
    // must pass the ImageView first, then the GkTextView.
    this.contentButton = image;
    this.contentText = text;
  }

  public abstract void setTemplate(@Nullable Template template);

  public abstract void setModel(@Nullable ItemModel item);

  @Nullable
  public ItemModel getModel() {
    return item;
  }

  @Nullable
  public Template getTemplate() {
    return template;
  }

  @NonNull
  public static ListItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_content, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: the root view comes back unattached.
    return (ListItemContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_content, null, false, component);
  }

  public static ListItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemContentBinding)bind(component, view, R.layout.list_item_content);
  }
}
