/*
 * Serves as the typed binding base for R.layout.fragment_home and carries four bindable values: a
 * retailer shop, a template, a title and a flag. The constructor stores each view and links both
 * included bindings to this one through setContainedBinding. Values go in through abstract setters
 * that a subclass implements and come back through getters that read the protected fields. Every
 * static inflate and bind overload resolves to the same layout id, and the forms without a
 * component argument pass DataBindingUtil's default component.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanlemex.R;
import com.lanlemex.view.components.ClickablePagerTitleStrip;
import com.lanlemex.view.components.ViewPagerCustomDuration;

/**
 * Typed binding for R.layout.fragment_home. It holds two included bindings (toolbarInclude,
 * footerInclude), two pagers, title strip, guidelines and logo.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final SingleLayerContentMenuBinding toolbarInclude;
    @NonNull
  public final ViewPagerCustomDuration pager;
    @NonNull
  public final ClickablePagerTitleStrip pagerTitles;
    @NonNull
  public final Guideline startGuide;
    @NonNull
  public final Guideline endGuide;
    @NonNull
  public final ImageView logo;
    @NonNull
  public final ViewPager viewPager;
  @NonNull
  public final LayoutShopBinding footerInclude;
  @Bindable
  protected com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity mShop;
  @Bindable
  protected com.lanlemex.model.local.db.room.entities.Template mTemplate;
  @Bindable
  protected String mTitle;
  @Bindable
  protected Boolean mFlag;
  /**
   * The constructor parameters toolbarContainer and footerContainer are stored in the fields
   * toolbarInclude and footerInclude.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
    , SingleLayerContentMenuBinding toolbarContainer
    , ViewPagerCustomDuration pager
    , ClickablePagerTitleStrip pagerTitles
    , Guideline startGuide
    , Guideline endGuide
    , ImageView logo
    , ViewPager viewPager
    , LayoutShopBinding footerContainer
  ) {
    // Builds the base binding first, because setContainedBinding below needs it to exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarContainer;
    // Registers the toolbar binding as contained by this one, so its rebind requests are routed
    // through this parent binding.
    setContainedBinding(this.toolbarInclude);
    this.pager = pager;
    this.pagerTitles = pagerTitles;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.logo = logo;
    this.viewPager = viewPager;
    this.footerInclude = footerContainer;
    // Links the footer binding the same way as the toolbar, and only after its field is assigned,
    // because the call reads that field.
    setContainedBinding(this.footerInclude);
  }
  /**
   * Abstract: the subclass stores the shop in mShop and rebinds, and getShop returns null until
   * then.
   */
  public abstract void setShop(@Nullable com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity Shop);
  @Nullable
  public com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity getShop() {
    return mShop;
  }
  public abstract void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template);
  @Nullable
  public com.lanlemex.model.local.db.room.entities.Template getTemplate() {
    return mTemplate;
  }
  /**
   * A title that was never set reads back as null from getTitle.
   */
  public abstract void setTitle(@Nullable String Title);
  @Nullable
  public String getTitle() {
    return mTitle;
  }
  /**
   * Flag is a boxed Boolean, so getFlag returns null until it is set, and callers that unbox it
   * must handle that case.
   */
  public abstract void setFlag(@Nullable Boolean Flag);
  @Nullable
  public Boolean getFlag() {
    return mFlag;
  }
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller attaches the
    // root itself.
    return inflate(inflater, null, false, bindingComponent);
  }
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
      , boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal picks the implementation from R.layout.fragment_home, and the cast narrows
    // it to this base type.
    return (FragmentHomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view passed in must come from R.layout.fragment_home, otherwise the cast to
    // FragmentHomeBinding does not hold.
    return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
  }
}
