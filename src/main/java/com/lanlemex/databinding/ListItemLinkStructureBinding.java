/*
 * Declares the binding for the list_item_link_structure layout: two icon views and two text views
 * held as final fields, plus template and linkStructureItem variables whose setters a concrete
 * subclass supplies. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. The overloads
 * without a component pass DataBindingUtil's default one. The getters return the protected fields
 * as they stand, so they give null until something assigns them.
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
import com.lanlemex.view.linkstructure.model.LinkStructureItem;

public abstract class ListItemLinkStructureBinding extends ViewDataBinding {
  @Bindable
  protected Template template;

  @Bindable
  protected LinkStructureItem linkStructureItem;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final GkTextView titleView;

  @NonNull
  public final GkTextView subtitleView;

  /**
   * The views arrive from the subclass constructor; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ListItemLinkStructureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconFirst, ImageView iconSecond, GkTextView titleView, GkTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * Abstract: storing the value and scheduling a rebind are left to the subclass.
   */
  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  public abstract void setLinkStructureItem(@Nullable LinkStructureItem linkStructureItem);

  @Nullable
  public LinkStructureItem getLinkStructureItem() {
    return linkStructureItem;
  }

  @NonNull
  public static ListItemLinkStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only lends layout parameters and
    // the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLinkStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemLinkStructureBinding>inflateInternal(inflater, R.layout.list_item_link_structure, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemLinkStructureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLinkStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and attachToRoot false: the view is inflated unattached, with no layout
    // parameters from a parent.
    return ViewDataBinding.<ListItemLinkStructureBinding>inflateInternal(inflater, R.layout.list_item_link_structure, null, false, bindingComponent);
  }

  public static ListItemLinkStructureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLinkStructureBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from list_item_link_structure.
    return (ListItemLinkStructureBinding)bind(bindingComponent, view, R.layout.list_item_link_structure);
  }
}
