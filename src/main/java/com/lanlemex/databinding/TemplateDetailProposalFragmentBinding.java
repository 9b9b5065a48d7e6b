/*
 * Declares the typed binding for template_detail_proposal_fragment. It has two FrameLayouts,
 * container and content, and two bindable values: a Template and an ItemModel held as proposal.
 * The setters are abstract and the getters return the stored fields. The four inflate overloads
 * reduce to two inflateInternal calls that differ only in parent and attachToRoot, and both
 * bindView overloads end in bind with the same layout id. The forms taking a component are
 * deprecated, and the others supply DataBindingUtil.getDefaultComponent().
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.callbacks.ItemModel;

public abstract class TemplateDetailProposalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout content;

  @Bindable
  protected Template template;

  /**
   * The proposal is an ItemModel. Like template, it is null until its setter runs.
   */
  @Bindable
  protected ItemModel proposal;

  protected TemplateDetailProposalFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, FrameLayout content) {
    // _localFieldCount is forwarded to ViewDataBinding to size its table of observed fields.
    // container and content are kept exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.content = content;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  /**
   * Abstract so the concrete class can mark its dirty bit and request a rebind. getProposal below
   * only reads the field.
   */
  public abstract void setProposal(@Nullable ItemModel proposal);

  @Nullable
  public ItemModel getProposal() {
    return proposal;
  }

  @NonNull
  public static TemplateDetailProposalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateDetailProposalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateDetailProposalFragmentBinding>inflateInternal(inflater, R.layout.template_detail_proposal_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateDetailProposalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateDetailProposalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<TemplateDetailProposalFragmentBinding>inflateInternal(inflater, R.layout.template_detail_proposal_fragment, null, false, component);
  }

  public static TemplateDetailProposalFragmentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateDetailProposalFragmentBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return bind(component, view, R.layout.template_detail_proposal_fragment);
  }
}
