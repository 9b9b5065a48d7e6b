/*
 * Typed handle for the view_save_list_offer layout, with one text view and a bindable template.
 * The template is stored by the setTemplate implementation and read back by getTemplate. The
 * inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads attach to a view already built from it.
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

public abstract class ViewSaveListOfferBinding extends ViewDataBinding {
  @NonNull
  public final GkTextView offerView;

  /**
   * Null until the setTemplate implementation assigns a value.
   */
  @Bindable
  protected Template mTemplate;

  protected ViewSaveListOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkTextView offerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerView = offerView;
  }

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  @NonNull
  public static ViewSaveListOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSaveListOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, but the binding returned still
    // belongs to this layout's views.
    return (ViewSaveListOfferBinding)ViewDataBinding.<ViewSaveListOfferBinding>inflateInternal(inflater, R.layout.view_save_list_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSaveListOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSaveListOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewSaveListOfferBinding)ViewDataBinding.<ViewSaveListOfferBinding>inflateInternal(inflater, R.layout.view_save_list_offer, null, false, component);
  }

  public static ViewSaveListOfferBinding bind(@NonNull View view) {
    // Passes DataBindingUtil's default component, which is null unless the app set one, then casts
    // the binding found for the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSaveListOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSaveListOfferBinding)bind(component, view, R.layout.view_save_list_offer);
  }

  public abstract void setTemplate(@Nullable Template template);
}
