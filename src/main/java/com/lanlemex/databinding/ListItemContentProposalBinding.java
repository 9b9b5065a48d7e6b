/*
 * Binds the list_item_content_proposal layout: an ImageView, a GkTextView, and two RelativeLayouts
 * named left and right panel. Its expressions read two variables, an ItemModel selection and a
 * Template. A concrete subclass implements both setters, and the getters return the protected
 * fields, which are null until set. The inflate overloads build a new tree from
 * R.layout.list_item_content_proposal, and bind wraps an existing one. Both go through
 * ViewDataBinding, with DataBindingUtil's default component when none is passed.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.components.GkTextView;

public abstract class ListItemContentProposalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final GkTextView text;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  @Bindable
  protected ItemModel mSelection;

  @Bindable
  protected Template mTemplate;

  /**
   * leftPanel and rightPanel are both RelativeLayout, so swapping them at the call site compiles
   * but mixes up the two panels.
   */
  protected ListItemContentProposalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, GkTextView text, RelativeLayout leftPanel,
      RelativeLayout rightPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
  }

  public abstract void setTemplate(@Nullable Template template);

  public abstract void setSelection(@Nullable ItemModel selection);

  @Nullable
  public ItemModel getSelection() {
    return mSelection;
  }

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  @NonNull
  public static ListItemContentProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a row inside a list, passing the parent with attachToRoot false gives the row layout
    // params from that parent while leaving it to the list to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemContentProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemContentProposalBinding>inflateInternal(inflater, R.layout.list_item_content_proposal, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemContentProposalBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching is used, so layout params for the root come only from the
    // layout itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemContentProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemContentProposalBinding>inflateInternal(inflater, R.layout.list_item_content_proposal, null, false, component);
  }

  public static ListItemContentProposalBinding bind(@NonNull View view) {
    // The cast holds only when the view was inflated from list_item_content_proposal.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemContentProposalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemContentProposalBinding)bind(component, view, R.layout.list_item_content_proposal);
  }
}
