/*
 * Declares the typed binding for the list_item_newsletter row. It exposes a LinearLayout named
 * root, an image and two text views. It also holds bindable Template and NewsletterListItem values
 * whose setters are left abstract. The inflate overloads differ only in whether a parent and a
 * component are given, and all of them end in inflateInternal with the same layout id. bindView
 * attaches a binding to a row that is already inflated.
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
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.news.model.NewsletterListItem;

public abstract class NewsletterListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final GkTextView title;

  @NonNull
  public final GkTextView date;

  @Bindable
  protected Template template;

  @Bindable
  protected NewsletterListItem newsletterItem;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
   * from it. The four views are kept as passed.
   */
  protected NewsletterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, ImageView image, GkTextView title, GkTextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.image = image;
    this.title = title;
    this.date = date;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  /**
   * Left abstract so the concrete binding decides how a new item triggers a rebind.
   * getNewsletterItem returns whatever was last stored in the field.
   */
  public abstract void setNewsletterItem(@Nullable NewsletterListItem newsletterItem);

  @Nullable
  public NewsletterListItem getNewsletterItem() {
    return newsletterItem;
  }

  @NonNull
  public static NewsletterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsletterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsletterListItemBinding>inflateInternal(inflater, R.layout.list_item_newsletter, root, attachToRoot, component);
  }

  @NonNull
  public static NewsletterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row gets no layout parameters from one. The ViewGroup overload
    // supplies them and can attach the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsletterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsletterListItemBinding>inflateInternal(inflater, R.layout.list_item_newsletter, null, false, component);
  }

  public static NewsletterListItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsletterListItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // Wraps an existing list_item_newsletter view. Component-free callers go through the overload
    // above with the default component.
    return bind(component, view, R.layout.list_item_newsletter);
  }
}
