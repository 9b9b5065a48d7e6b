/*
 * Binds an OfferListItem, a Template and two Drawables to an offer row whose views come from the
 * superclass, plus a locally held included save-offer binding and two ConstraintLayouts. Each
 * setter stores its value, ORs its own bit into mDirtyFlags under the lock, notifies observers and
 * requests a rebind. executeBindings snapshots and clears the flags, runs only the update blocks
 * whose masks intersect them, and finally flushes the included binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the included binding, so it rebinds,
 * reports pending work and observes with the same owner as this one.
 */
package com.lanlemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.model.CornerType;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.components.adapters.ImageBindingAdapters;
import com.lanlemex.view.components.adapters.TemplateBindings;
import com.lanlemex.view.components.adapters.TextViewBindingAdapters;
import com.lanlemex.view.components.adapters.ViewBindingAdapters;
import com.lanlemex.view.offers.model.OfferListItem;
import com.dratarel.wsmodule.models.ImagePoolType;

public class OfferListItemBinding extends FragmentOffersPagerItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Declares that the view in slot 1 contains the included view_save_main_offer layout, whose
    // binding mapBindings stores in slot 9 of the ten-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
      new String[] {"view_save_main_offer"},
      new int[] {9},
      new int[] {R.layout.view_save_main_offer});
    sViewsWithIds = null;
  }
  @Nullable
  private final ViewSaveMainOfferBinding mboundView1;
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ConstraintLayout mboundView2;

  public OfferListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private OfferListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indices follow the layout's binding tags, not the order of the superclass parameters;
    // child views are cast here, and the container views are kept as private fields below.
    super(bindingComponent, root, 0
        , (ImageView) bindings[8]
        , (GkTextView) bindings[3]
        , (ImageView) bindings[7]
        , (GkTextView) bindings[2]
        , (ImageView) bindings[6]
        , (GkTextView) bindings[4]
        , (GkTextView) bindings[5]
        );
    this.iconImage.setTag(null);
    this.titleText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ConstraintLayout) bindings[1];
    this.mboundView2.setTag(null);
    this.mboundView1 = (ViewSaveMainOfferBinding) bindings[9];
    // Registers the included binding as a child of this one, so the child's rebind requests are
    // routed through this binding.
    setContainedBinding(this.mboundView1);
    this.badgeImage.setTag(null);
    this.subtitleText.setTag(null);
    this.thumbImage.setTag(null);
    this.priceText.setTag(null);
    this.detailText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-rebind bit 0x10 is set; every update block in executeBindings includes it
        // in its mask, so one pass refreshes all views.
        mDirtyFlags = 0x10L;
    }
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Clear own flags are not enough: a pending change in the included binding also counts as
    // pending work.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each recognised id calls its setter and returns true; an unknown id leaves the binding
    // unchanged and returns false, so the caller can detect it.
    if (15 == variableId) {
      setOfferListItem((OfferListItem) variable);
    }
    else if (16 == variableId) {
      setSecondaryDrawable((Drawable) variable);
    }
    else if (32 == variableId) {
      setTemplate((Template) variable);
    }
    else if (64 == variableId) {
      setPrimaryDrawable((Drawable) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOfferListItem(@Nullable OfferListItem OfferListItem) {
    this.offerListItem = OfferListItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setSecondaryDrawable(@Nullable Drawable SecondaryDrawable) {
    this.secondaryDrawable = SecondaryDrawable;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setTemplate(@Nullable Template Template) {
    this.template = Template;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setPrimaryDrawable(@Nullable Drawable PrimaryDrawable) {
    this.primaryDrawable = PrimaryDrawable;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OfferListItem offerListItem = this.offerListItem;
    Drawable secondaryDrawable = this.secondaryDrawable;
    Template template = this.template;
    Drawable primaryDrawable = this.primaryDrawable;
    String offerListItemValue = null;
    boolean offerListItemEnabled = false;
    ImagePoolType offerListItemImagePoolType = null;
    String offerListItemPrice = null;
    Integer offerListItemPoints = null;
    String offerListItemTitle = null;
    String offerListItemSecondaryText = null;
    String offerListItemUnit = null;

    // Mask 0x11 covers a new offer item or a full rebind. When the item is null these getters are
    // skipped, and the defaults (null strings, false, a null pool type and null points) are still
    // passed to the adapters below.
    if ((dirtyFlags & 0x11L) != 0 && offerListItem != null) {
        offerListItemUnit = offerListItem.getUnit();
        offerListItemTitle = offerListItem.getTitle();
        offerListItemEnabled = offerListItem.isEnabled();
        offerListItemImagePoolType = offerListItem.getImagePoolType();
        offerListItemValue = offerListItem.getValue();
        offerListItemPrice = offerListItem.getListPrice();
        offerListItemSecondaryText = offerListItem.getCode();
        offerListItemPoints = offerListItem.getPoints();
    }
    if ((dirtyFlags & 0x11L) != 0) {
        ImageBindingAdapters.loadImageByIdWithOptions(this.iconImage, offerListItemPoints, offerListItemImagePoolType, true);
        TextViewBindingAdapter.setText(this.titleText, offerListItemPrice);
        TextViewBindingAdapters.setFormattedPrice(this.subtitleText, offerListItemValue, offerListItemSecondaryText, offerListItemEnabled);
        TextViewBindingAdapter.setText(this.priceText, offerListItemUnit);
        TextViewBindingAdapter.setText(this.detailText, offerListItemTitle);
    }
    // Example: setTemplate sets 0x4, and 0x4 & 0x14 is nonzero, so the text colours, the rounded
    // panel and the included binding's template are updated while the offer-item block with mask
    // 0x11 is skipped.
    if ((dirtyFlags & 0x14L) != 0) {
        TextViewBindingAdapters.setSecondaryTextColor(this.titleText, template);
        TemplateBindings.setPanelFromTemplate(this.mboundView2, template, CornerType.ROUNDED);
        this.mboundView1.setTemplate(template);
        TextViewBindingAdapters.setPriceTextColor(this.subtitleText, template);
    }
    // The strike-through on titleText depends on no variable, so it is applied only on a full
    // rebind.
    if ((dirtyFlags & 0x10L) != 0) {
        ViewBindingAdapters.bindStrike(this.titleText, true);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.badgeImage, primaryDrawable);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.thumbImage, secondaryDrawable);
    }
    // Runs after the template was pushed into the included binding, so that binding's pending
    // change is applied in this same pass.
    executeBindingsOn(this.mboundView1);
  }

  // flags: 0x1 offerListItem, 0x2 secondaryDrawable, 0x4 template, 0x8 primaryDrawable, 0x10 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
