/*
 * Binds the offers list fragment layout, exposing the RecyclerView of offers, the root constraint
 * layout, and two included layouts used as header and footer, each with its own nested binding.
 * Four observable values are stored in protected fields: a Template, a title string and boxed
 * header and footer flags. Their setters are abstract, so a concrete subclass records each value
 * and schedules the view update. The getters only read the fields back, giving null until a setter
 * has run. The static inflate and bind factories resolve to ViewDataBinding with the
 * fragment_offers_list layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;

public abstract class FragmentOffersListBinding extends ViewDataBinding {
  @NonNull
  public final SingleLayerContentMenuBinding headerInclude;

  @NonNull
  public final RecyclerView offersList;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LayoutTitleBinding footerInclude;

  @Bindable
  protected Template template;

  @Bindable
  protected String title;

  /**
   * Boxed, so null is possible and is a state of its own, separate from false.
   */
  @Bindable
  protected Boolean showFooter;

  @Bindable
  protected Boolean showHeader;

  protected FragmentOffersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleLayerContentMenuBinding headerInclude, RecyclerView offersList,
      ConstraintLayout rootLayout, LayoutTitleBinding footerInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    // Each include is registered as contained right after it is assigned, so rebind requests from
    // header and footer both go through this binding.
    setContainedBinding(this.headerInclude);
    this.offersList = offersList;
    this.rootLayout = rootLayout;
    this.footerInclude = footerInclude;
    setContainedBinding(this.footerInclude);
  }

  public abstract void setTemplate(@Nullable Template template);

  @Nullable
  public Template getTemplate() {
    return template;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setShowFooter(@Nullable Boolean showFooter);

  @Nullable
  public Boolean getShowFooter() {
    return showFooter;
  }

  public abstract void setShowHeader(@Nullable Boolean showHeader);

  @Nullable
  public Boolean getShowHeader() {
    return showHeader;
  }

  @NonNull
  public static FragmentOffersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOffersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOffersListBinding>inflateInternal(inflater, R.layout.fragment_offers_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOffersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root still has to be attached by the caller.
    return ViewDataBinding.<FragmentOffersListBinding>inflateInternal(inflater, R.layout.fragment_offers_list, null, false, component);
  }

  public static FragmentOffersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_offers_list layout, or the cast fails.
    return (FragmentOffersListBinding)bind(component, view, R.layout.fragment_offers_list);
  }
}
