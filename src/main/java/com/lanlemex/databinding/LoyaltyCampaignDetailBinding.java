/*
 * Gives typed access to the views and bindable state of the fragment_loyalty_campaign_detail
 * layout. A static inflate or bind call resolves that layout and returns a concrete subclass.
 * Callers then pass six nullable values through the abstract setters and read them back through
 * the getters: an icon, a template, three Boolean flags and a loyalty item. The header and content
 * sections are nested bindings registered as contained children. The five view references are
 * final, so they stay fixed for the life of the binding.
 */
package com.lanlemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.loyalty.model.LoyaltyItem;

public abstract class LoyaltyCampaignDetailBinding extends ViewDataBinding {
  @NonNull
  public final SingleLayerContentMenuBinding includedContent;

  @NonNull
  public final LoyaltyDetailViewBinding includedHeader;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final GkTextView label;

  /**
   * Nothing in this class assigns the bindable fields. Each stays null here unless the concrete
   * subclass writes it, and the getters return it unchanged.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected Template mTemplate;

  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected Boolean mExpanded;

  @Bindable
  protected LoyaltyItem mLoyaltyItem;

  /**
   * The view arguments come from the subclass created during inflation or binding. _root is the
   * view that the inherited getRoot() returns.
   */
  protected LoyaltyCampaignDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleLayerContentMenuBinding includedContent, LoyaltyDetailViewBinding includedHeader,
      FrameLayout container, ImageView image, GkTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedContent = includedContent;
    // Registering the included content and header as contained ties their pending binding work to
    // this binding's execution. Without it they would have to be executed separately.
    setContainedBinding(this.includedContent);
    this.includedHeader = includedHeader;
    setContainedBinding(this.includedHeader);
    this.container = container;
    this.image = image;
    this.label = label;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setTemplate(@Nullable Template template);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setExpanded(@Nullable Boolean expanded);

  public abstract void setLoyaltyItem(@Nullable LoyaltyItem loyaltyItem);

  /**
   * The flags are boxed Booleans and may be null. A caller that uses a getter result as a
   * primitive boolean gets a NullPointerException on null.
   */
  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @Nullable
  public Boolean getExpanded() {
    return mExpanded;
  }

  @Nullable
  public LoyaltyItem getLoyaltyItem() {
    return mLoyaltyItem;
  }

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @Nullable
  public Template getTemplate() {
    return mTemplate;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one has been set. With
   * attachToRoot true the inflated view is added to root. With false and a non-null root, root
   * only supplies layout parameters.
   */
  @NonNull
  public static LoyaltyCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoyaltyCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoyaltyCampaignDetailBinding>inflateInternal(inflater, R.layout.fragment_loyalty_campaign_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LoyaltyCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoyaltyCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The inflated root therefore has no parent
    // layout parameters and is not added anywhere; the caller must add it.
    return ViewDataBinding.<LoyaltyCampaignDetailBinding>inflateInternal(inflater, R.layout.fragment_loyalty_campaign_detail, null, false, component);
  }

  public static LoyaltyCampaignDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoyaltyCampaignDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns the binding already associated with view, or creates one for this
    // layout id. The cast assumes view is the root of an inflated
    // fragment_loyalty_campaign_detail.
    return (LoyaltyCampaignDetailBinding)bind(component, view, R.layout.fragment_loyalty_campaign_detail);
  }
}
