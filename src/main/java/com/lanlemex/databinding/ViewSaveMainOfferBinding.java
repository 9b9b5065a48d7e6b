/*
 * Declares the typed binding for view_save_main_offer. It exposes one GkTextView, title, and one
 * bindable Template whose setter is left to the concrete binding. All inflate overloads end in
 * inflateInternal with this layout id, and bindView ends in bind. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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

public abstract class ViewSaveMainOfferBinding extends ViewDataBinding {
  @NonNull
  public final GkTextView title;

  @Bindable
  protected Template template;

  /**
   * _localFieldCount is forwarded to ViewDataBinding. title is final, so the view reference set
   * here cannot be swapped later.
   */
  protected ViewSaveMainOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Until a concrete setter assigns the field, getTemplate returns null.
   */
  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  @NonNull
  public static ViewSaveMainOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent, when given, lends layout parameters, and attachToRoot decides whether the view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSaveMainOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSaveMainOfferBinding>inflateInternal(inflater, R.layout.view_save_main_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSaveMainOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSaveMainOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSaveMainOfferBinding>inflateInternal(inflater, R.layout.view_save_main_offer, null, false, component);
  }

  public static ViewSaveMainOfferBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSaveMainOfferBinding bindView(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from view_save_main_offer instead of inflating a new one.
    return bind(component, view, R.layout.view_save_main_offer);
  }
}
