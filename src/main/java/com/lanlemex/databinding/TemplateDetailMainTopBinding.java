/*
 * Declares the view holder for the top section of a template detail screen: a root
 * ConstraintLayout with three included bindings for header, shop opening times and shop body. It
 * holds four bindable inputs that a subclass stores and the getters expose: a count, a styled
 * SpannableString label, a RetailerShopEntity and a Template. The constructor registers each
 * included binding as soon as its field is set. Every inflate and bind overload targets
 * layout_template_detail_main_top, and the short forms fill in DataBindingUtil's default
 * component.
 */
package com.lanlemex.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity;

public abstract class TemplateDetailMainTopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LayoutMcaBinding headerBinding;

  /**
   * Holds the binding for the shop opening times layout under this field name.
   */
  @NonNull
  public final LayoutShopOpeningTimesBinding priceBinding;

  @NonNull
  public final LayoutShopBinding bodyBinding;

  /**
   * Boxed, so null is a state separate from zero.
   */
  @Bindable
  protected Integer count;

  /**
   * A SpannableString keeps span styling that a plain String would lose.
   */
  @Bindable
  protected SpannableString label;

  @Bindable
  protected RetailerShopEntity shop;

  @Bindable
  protected Template template;

  protected TemplateDetailMainTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LayoutMcaBinding headerBinding,
      LayoutShopOpeningTimesBinding priceBinding, LayoutShopBinding bodyBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerBinding = headerBinding;
    // Each included binding is registered right after assignment, linking it as a child of this
    // binding; priceBinding and bodyBinding follow the same two steps.
    setContainedBinding(this.headerBinding);
    this.priceBinding = priceBinding;
    setContainedBinding(this.priceBinding);
    this.bodyBinding = bodyBinding;
    setContainedBinding(this.bodyBinding);
  }

  /**
   * Only declared here; getCount returns null until a subclass stores a value.
   */
  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return count;
  }

  public abstract void setLabel(@Nullable SpannableString label);

  @Nullable
  public SpannableString getLabel() {
    return label;
  }

  /**
   * The shop entity is passed by reference into the protected field by the implementation, and
   * getShop returns it as stored.
   */
  public abstract void setShop(@Nullable RetailerShopEntity shop);

  @Nullable
  public RetailerShopEntity getShop() {
    return shop;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  @NonNull
  public static TemplateDetailMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateDetailMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on unchanged: true adds the view to root, false only uses root for
    // layout params.
    return ViewDataBinding.<TemplateDetailMainTopBinding>inflateInternal(inflater, R.layout.layout_template_detail_main_top, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateDetailMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateDetailMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<TemplateDetailMainTopBinding>inflateInternal(inflater, R.layout.layout_template_detail_main_top, null, false, component);
  }

  public static TemplateDetailMainTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateDetailMainTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must come from layout_template_detail_main_top.
    return (TemplateDetailMainTopBinding)bind(component, view, R.layout.layout_template_detail_main_top);
  }
}
