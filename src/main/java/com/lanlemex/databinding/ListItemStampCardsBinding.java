/*
 * Gives typed access to the seventeen views of the list_item_stamp_cards layout: text views,
 * images, a TableLayout, a ProgressBar, a Guideline, layouts and a plain separator View. It also
 * holds the layout's single variable, a StampCardItem. The subclass supplies setStampCardItem, and
 * getStampCardItem returns the protected field, which is null until it is set. No Template
 * variable is declared for this layout. Every inflate or bind call resolves to ViewDataBinding
 * with R.layout.list_item_stamp_cards, using DataBindingUtil's default component unless one is
 * given.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.stampcards.model.StampCardItem;

public abstract class ListItemStampCardsBinding extends ViewDataBinding {
  @NonNull
  public final GkTextView title;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final GkTextView subtitle;

  @NonNull
  public final GkTextView count;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TableLayout stampsTable;

  @NonNull
  public final GkTextView reward;

  @NonNull
  public final GkTextView description;

  @NonNull
  public final View separator;

  /**
   * A ConstraintLayout Guideline only anchors constraints for other views. It takes part in layout
   * but draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final GkTextView label;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final GkTextView footerText;

  @NonNull
  public final GkTextView footerValue;

  @NonNull
  public final LinearLayout footer;

  /**
   * This is the only variable the layout binds, so every expression in it reads from this item.
   */
  @Bindable
  protected StampCardItem mStampCardItem;

  /**
   * Eight parameters are GkTextView and two are ConstraintLayout. Passing them in a different
   * order still compiles but assigns the wrong view to each field, so the subclass's argument
   * order must match this list exactly.
   */
  protected ListItemStampCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkTextView title, ConstraintLayout root, GkTextView subtitle, GkTextView count, ImageView icon,
      TableLayout stampsTable, GkTextView reward, GkTextView description, View separator,
      Guideline guideline, ConstraintLayout content, ProgressBar progress, GkTextView label,
      ImageView badge, GkTextView footerText, GkTextView footerValue, LinearLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.root = root;
    this.subtitle = subtitle;
    this.count = count;
    this.icon = icon;
    this.stampsTable = stampsTable;
    this.reward = reward;
    this.description = description;
    this.separator = separator;
    this.guideline = guideline;
    this.content = content;
    this.progress = progress;
    this.label = label;
    this.badge = badge;
    this.footerText = footerText;
    this.footerValue = footerValue;
    this.footer = footer;
  }

  @Nullable
  public StampCardItem getStampCardItem() {
    return mStampCardItem;
  }

  /**
   * Abstract, so the concrete subclass decides how a new item is stored and applied to the views.
   * A null item is accepted.
   */
  public abstract void setStampCardItem(@Nullable StampCardItem stampCardItem);

  @NonNull
  public static ListItemStampCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the row, and attachToRoot decides whether the row is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStampCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemStampCardsBinding>inflateInternal(inflater, R.layout.list_item_stamp_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStampCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStampCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemStampCardsBinding>inflateInternal(inflater, R.layout.list_item_stamp_cards, null, false, component);
  }

  public static ListItemStampCardsBinding bind(@NonNull View view) {
    // Expects a view inflated from list_item_stamp_cards, which the cast to this type relies on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStampCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemStampCardsBinding)bind(component, view, R.layout.list_item_stamp_cards);
  }
}
