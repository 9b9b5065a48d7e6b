/*
 * Binds the fragment_store_details layout. It holds final references to a LinearLayout, name,
 * address, phone, hours and status text views, a logo image and an action button. Two nullable
 * values feed it, a RetailerShopEntity store and a template. Both are set through abstract setters
 * implemented by the concrete subclass and read back unchanged through getters. Static inflate and
 * bind overloads resolve R.layout.fragment_store_details and return that subclass.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity;
import com.lanlemex.view.components.GkButton;
import com.lanlemex.view.components.GkTextView;

public abstract class StoreDetailsBinding extends ViewDataBinding {
  /**
   * This field is named root but is separate from the inherited getRoot(). getRoot() returns the
   * view passed to the constructor as _root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final GkTextView nameView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final GkTextView addressView;

  @NonNull
  public final GkTextView phoneView;

  @NonNull
  public final GkTextView hoursView;

  @NonNull
  public final GkButton actionButton;

  @NonNull
  public final GkTextView statusView;

  /**
   * Nothing in this class assigns the store or the template, so both are null here until the
   * subclass writes them. getStore() may return null.
   */
  @Bindable
  protected RetailerShopEntity mStore;

  @Bindable
  protected Template mTemplate;

  protected StoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, GkTextView nameView, ImageView logoView, GkTextView addressView,
      GkTextView phoneView, GkTextView hoursView, GkButton actionButton, GkTextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.nameView = nameView;
    this.logoView = logoView;
    this.addressView = addressView;
    this.phoneView = phoneView;
    this.hoursView = hoursView;
    this.actionButton = actionButton;
    this.statusView = statusView;
  }

  /**
   * The setters accept null per their annotations. The subclass decides how a null store affects
   * the text views and the action button.
   */
  public abstract void setStore(@Nullable RetailerShopEntity store);

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public RetailerShopEntity getStore() {
    return mStore;
  }

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  /**
   * In these static methods root is the parent ViewGroup argument, not the LinearLayout field,
   * which static code cannot reach. attachToRoot true adds the inflated view to that parent.
   */
  @NonNull
  public static StoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreDetailsBinding>inflateInternal(inflater, R.layout.fragment_store_details, root, attachToRoot, component);
  }

  @NonNull
  public static StoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view without parent layout
    // parameters.
    return ViewDataBinding.<StoreDetailsBinding>inflateInternal(inflater, R.layout.fragment_store_details, null, false, component);
  }

  public static StoreDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already associated with view or creates one. The cast assumes view is
    // the root of fragment_store_details.
    return (StoreDetailsBinding)bind(component, view, R.layout.fragment_store_details);
  }
}
