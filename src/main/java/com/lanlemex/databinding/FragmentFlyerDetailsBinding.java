/*
 * Binds the flyer details fragment layout, exposing a view pager, its circle page indicator, a
 * separator, the root constraint layout and a nested title binding. It also holds two observable
 * values, a Template and a boxed showIndicator flag. Their setters are abstract, so a concrete
 * subclass stores them and schedules view updates, while the getters here only return the stored
 * fields. Instances come from the inflate and bind factories, which resolve to ViewDataBinding
 * with the fragment_flyer_details layout id and, in the short forms, DataBindingUtil's default
 * component.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.viewpagerindicator.CirclePageIndicator;

public abstract class FragmentFlyerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LayoutTitleBinding titleBinding;

  @NonNull
  public final CirclePageIndicator pageIndicator;

  @NonNull
  public final View separator;

  @Bindable
  protected Template template;

  /**
   * Boxed, so null is a third state distinct from true and false.
   */
  @Bindable
  protected Boolean showIndicator;

  protected FragmentFlyerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, ConstraintLayout rootLayout, LayoutTitleBinding titleBinding,
      CirclePageIndicator pageIndicator, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.rootLayout = rootLayout;
    this.titleBinding = titleBinding;
    // Registering the included title layout as contained routes its rebind requests through this
    // binding.
    setContainedBinding(this.titleBinding);
    this.pageIndicator = pageIndicator;
    this.separator = separator;
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    // Returns only what the last setTemplate call stored, or null before any call.
    return template;
  }

  public abstract void setShowIndicator(@Nullable Boolean showIndicator);

  @Nullable
  public Boolean getShowIndicator() {
    return showIndicator;
  }

  @NonNull
  public static FragmentFlyerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlyerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlyerDetailsBinding>inflateInternal(inflater, R.layout.fragment_flyer_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlyerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlyerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentFlyerDetailsBinding>inflateInternal(inflater, R.layout.fragment_flyer_details, null, false, component);
  }

  public static FragmentFlyerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlyerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_flyer_details layout for the cast to hold.
    return (FragmentFlyerDetailsBinding)bind(component, view, R.layout.fragment_flyer_details);
  }
}
