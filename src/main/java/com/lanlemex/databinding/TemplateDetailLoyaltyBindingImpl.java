/*
 * Shows the detail of one loyalty item under a title bar, and the title reads coupon or gift
 * certificate depending on the item's type. Three setters store the item, the template and a
 * label, each setting one dirty bit under the object lock and requesting a rebind. executeBindings
 * snapshots and clears the bits, forwards each changed value to the included title and
 * loyalty-detail bindings, and colours the divider. onFieldChange maps whole-object changes of
 * local fields 0 and 1 to bits 0x1 and 0x2. invalidateAll, called by the constructor, sets the
 * full bit 0x20 so the first pass sets everything.
 */
package com.lanlemex.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.BaseListItem;
import com.lanlemex.view.components.adapters.TemplateBindings;
import com.lanlemex.view.loyalty.model.LoyaltyItem;

public class TemplateDetailLoyaltyBindingImpl extends TemplateDetailLoyaltyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Root layout 0 includes layout_title into slot 3, and layout 2, the scroll view, includes
    // layout_loyalty_detail into slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {3}, new int[] {R.layout.layout_title});
    sIncludes.setIncludes(2, new String[] {"layout_loyalty_detail"}, new int[] {4}, new int[] {R.layout.layout_loyalty_detail});
   sViewsWithIds = null;
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with the full bit 0x20.
   */
  private long dirtyFlags = -1;

  public TemplateDetailLoyaltyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TemplateDetailLoyaltyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 reserves two observable local fields, matched as ids 0 and 1 in onFieldChange; the slots
    // map as 4 loyalty detail, 2 scroll view, 0 root, 3 title and 1 divider.
    super(bindingComponent, root, 2
        , (com.lanlemex.databinding.LoyaltyDetailBinding) bindings[4]
        , (android.widget.ScrollView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (LayoutTitleBinding) bindings[3]
        , (android.view.View) bindings[1]
    );
    this.scrollView.setTag(null);
    this.content.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 lies in every mask executeBindings tests (0x24, 0x28, 0x30), so assigning it replaces
      // any pending bits.
      dirtyFlags = 0x20L;
    }
    // Both included bindings keep their own flags and are invalidated separately.
    title.invalidateAll();
    loyaltyDetail.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (title.hasPendingBindings()) {
      return true;
    }
    if (loyaltyDetail.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids: 15 is the loyalty item, 32 the template and 20 the label; other ids return false.
    if (15 == variableId) {
      setLoyaltyItem((com.lanlemex.view.loyalty.model.LoyaltyItem) variable);
    }
    else if (32 == variableId) {
      setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
    }
    else if (20 == variableId) {
      setLabel((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoyaltyItem(@Nullable com.lanlemex.view.loyalty.model.LoyaltyItem LoyaltyItem) {
    this.loyaltyItem = LoyaltyItem;
    synchronized (this) {
      // Bit 0x4, read through mask 0x24, drives both the title text and the item passed to the
      // detail binding.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
    this.template = Template;
    synchronized (this) {
      // Bit 0x8 is read through mask 0x28, which colours the detail, the title and the divider.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setLabel(@Nullable java.lang.String Label) {
    this.label = Label;
    synchronized (this) {
      // Bit 0x10 is read through mask 0x30 and reaches only the detail binding.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
    loyaltyDetail.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is cast to the detail binding and field 1 to the title binding; other ids
    // report no change.
    switch (localFieldId) {
      case 0 :
        return onLoyaltyItemChanged((com.lanlemex.databinding.LoyaltyDetailBinding) object, fieldId);
      case 1 :
        return onDetailChanged((LayoutTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onLoyaltyItemChanged(com.lanlemex.databinding.LoyaltyDetailBinding LoyaltyItem, int fieldId) {
    // Only fieldId 0 counts; any other property id returns false and leaves the flags as they are.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onDetailChanged(LayoutTitleBinding Detail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear under the lock, so later setter calls start a fresh pass instead of
      // being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LoyaltyItem loyaltyItem = this.loyaltyItem;
    Template template = this.template;
    String title3 = this.label;
    String titleText = null;

    if ((dirtyFlags & 0x24L) != 0) {
      BaseListItem.ListItemType itemType = null;
      // A null item leaves itemType null, which is not COUPON, so it gets the gift-certificate
      // title.
      if (loyaltyItem != null) {
        itemType = loyaltyItem.getType();
      }
      boolean isCoupon = itemType == BaseListItem.ListItemType.COUPON;

      if((dirtyFlags & 0x24L) != 0) {
        dirtyFlags |= isCoupon ? 0x80L : 0x40L;
      }
      Resources resources;
      int titleRes;
      // COUPON selects Coupons_gift_certificates_title_coupon; every other type, or none, selects
      // the gift-certificate string.
      if (isCoupon) {
        resources = getRoot().getResources();
        titleRes = R.string.Coupons_gift_certificates_title_coupon;
      } else {
        resources = getRoot().getResources();
        titleRes = R.string.Coupons_gift_certificates_title_gift_certificate;
      }
      titleText = resources.getString(titleRes);
    }

    // Mask 0x30 is label (0x10) or full; the label goes only to the detail binding.
    if ((dirtyFlags & 0x30L) != 0) {
      this.loyaltyDetail.setLabel(title3);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      this.loyaltyDetail.setLoyaltyItem(loyaltyItem);
      this.title.setTitle(titleText);
    }
    // On a template change or a full pass, the same template colours the detail, the title and the
    // divider.
    if ((dirtyFlags & 0x28L) != 0) {
      this.loyaltyDetail.setTemplate(template);
      this.title.setTemplate(template);
      TemplateBindings.setLineColorFromTemplate(this.divider, template);
    }
    // Children run after their inputs are set, so their views update in this same pass.
    ViewDataBinding.executeBindingsOn(title);
    ViewDataBinding.executeBindingsOn(loyaltyDetail);
  }
}
