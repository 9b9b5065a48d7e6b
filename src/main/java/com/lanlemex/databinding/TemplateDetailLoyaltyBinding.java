/*
 * Declares the typed binding for layout_template_detail_loyalty. It nests two included bindings, a
 * LoyaltyDetailBinding and a LayoutTitleBinding, alongside a ScrollView, a content LinearLayout
 * and a divider view. It carries the same three bindable values as LoyaltyDetailBinding: a
 * Template, a LoyaltyItem and a label. The setters are left to the concrete class, and the getters
 * read the stored fields. Every inflate overload ends in inflateInternal and bindView ends in
 * bind, each with this layout id.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.loyalty.model.LoyaltyItem;

public abstract class TemplateDetailLoyaltyBinding extends ViewDataBinding {
  @NonNull
  public final LoyaltyDetailBinding loyaltyDetail;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final View divider;

  @Bindable
  protected Template template;

  @Bindable
  protected LoyaltyItem loyaltyItem;

  @Bindable
  protected String label;

  protected TemplateDetailLoyaltyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoyaltyDetailBinding loyaltyDetail, ScrollView scrollView, LinearLayout content,
      LayoutTitleBinding title, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loyaltyDetail = loyaltyDetail;
    // Registering the included binding as contained makes this binding its parent, so a rebind the
    // included binding requests is routed through this outer binding.
    setContainedBinding(this.loyaltyDetail);
    this.scrollView = scrollView;
    this.content = content;
    this.title = title;
    // The title include is registered the same way. Both includes must be assigned before
    // registration, which is why each call follows its field assignment.
    setContainedBinding(this.title);
    this.divider = divider;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  public abstract void setLoyaltyItem(@Nullable LoyaltyItem loyaltyItem);

  @Nullable
  public LoyaltyItem getLoyaltyItem() {
    return loyaltyItem;
  }

  /**
   * The label is a plain String, so nothing inside it can signal a change. Showing a new label
   * means calling setLabel again.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return label;
  }

  @NonNull
  public static TemplateDetailLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateDetailLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, lends layout parameters, and attachToRoot decides whether the
    // inflated view is also added to it.
    return ViewDataBinding.<TemplateDetailLoyaltyBinding>inflateInternal(inflater, R.layout.layout_template_detail_loyalty, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateDetailLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateDetailLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false yields a detached tree with no parent layout parameters.
    return ViewDataBinding.<TemplateDetailLoyaltyBinding>inflateInternal(inflater, R.layout.layout_template_detail_loyalty, null, false, component);
  }

  public static TemplateDetailLoyaltyBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateDetailLoyaltyBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return bind(component, view, R.layout.layout_template_detail_loyalty);
  }
}
