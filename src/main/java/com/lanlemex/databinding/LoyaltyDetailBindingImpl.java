/*
 * Concrete binding that pushes a LoyaltyItem and a Template into the loyalty detail views.
 * setLoyaltyItem and setTemplate store the value, set a bit in dirtyFlags, notify observers and
 * request a rebind. executeBindings later takes a snapshot of the flags, clears them, and updates
 * only the views whose inputs changed. Bit 0x1 marks the item, 0x2 the template and 0x8 a full
 * invalidation, so mask 0x9 means the item or a full pass and mask 0xa means the template or a
 * full pass.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.adapters.ImageBindingAdapters;
import com.lanlemex.view.components.adapters.TemplateBindings;
import com.lanlemex.view.components.adapters.TextViewBindingAdapters;
import com.lanlemex.view.loyalty.model.LoyaltyItem;
import com.dratarel.wsmodule.models.ImagePoolType;

public class LoyaltyDetailBindingImpl extends LoyaltyDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only these two views are located by id; the others are located by tag during mapBindings.
    // Each number is the view's slot in the bindings array.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.loyalty_detail_image_proposal, 9);
    sViewsWithIds.put(R.id.loyalty_detail_divider, 10);
  }

  /**
   * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x8. All
   * reads and writes happen under this object's lock because setters and executeBindings may run
   * on different threads.
   */
  private long dirtyFlags = -1;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public LoyaltyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the size of the bindings array: slot 0 holds the root layout, slots 1 to 8 hold tagged
    // views, and slots 9 and 10 hold the id views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LoyaltyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order must match the parameter order of the LoyaltyDetailBinding constructor; for
    // example, slot 8 is passed first and slot 10 second.
    super(bindingComponent, root, 0
        , (com.lanlemex.view.components.GkTextView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (com.lanlemex.view.components.GkTextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (com.lanlemex.view.components.RoundedImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.lanlemex.view.components.GkTextView) bindings[5]
        , (com.lanlemex.view.components.GkTextView) bindings[4]
        , (com.lanlemex.view.components.GkTextView) bindings[7]
        , (com.lanlemex.view.components.GkTextView) bindings[6]
    );
    // Clears the marker tags that mapBindings used to find these views, after the views are
    // already captured in fields.
    this.title.setTag(null);
    this.subtitle.setTag(null);
    this.badge.setTag(null);
    this.container.setTag(null);
    this.balance.setTag(null);
    this.value.setTag(null);
    this.description.setTag(null);
    this.action.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Ensures the first pass runs every branch, including the balance text that depends only on
    // bit 0x8.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, which drops any pending 0x1 or 0x2 bits. That loses nothing,
      // since 0x8 alone matches both mask 0x9 and mask 0xa.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 15, 32 and 20 select loyaltyItem, template and label. Any other id returns false so the
    // caller knows this binding has no such variable.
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
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
    this.template = Template;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setLabel(@Nullable java.lang.String Label) {
    // Only stores the value: it sets no dirty bit, sends no notification and requests no rebind,
    // and executeBindings does not read label.
    this.label = Label;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and zeroing under the lock means a setter that runs during this pass sets a fresh
      // bit, which the next pass picks up.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LoyaltyItem loyaltyItem = this.loyaltyItem;
    Template template = this.template;
    int titleVisibility = View.VISIBLE;
    String loyaltyItemTitle = null;
    String loyaltyItemDescription = null;
    boolean loyaltyItemPercentage = false;
    ImagePoolType loyaltyItemImagePoolType = null;
    String loyaltyItemHeadline = null;
    String loyaltyItemValue = null;
    Integer loyaltyItemImageId = null;
    String loyaltyItemCurrency = null;
    String validTillText = null;

    // Runs when the item changed or on a full pass. With a null item every local stays null or
    // false, so the text views receive null and value is hidden.
    if ((dirtyFlags & 0x9L) != 0) {
      String loyaltyItemValidTill = null;
      if (loyaltyItem != null) {
        loyaltyItemTitle = loyaltyItem.getTitle();
        loyaltyItemDescription = loyaltyItem.getDescription();
        loyaltyItemPercentage = loyaltyItem.isEnabled();
        loyaltyItemImagePoolType = loyaltyItem.getImagePoolType();
        loyaltyItemHeadline = loyaltyItem.getHeadline();
        loyaltyItemValue = loyaltyItem.getValue();
        loyaltyItemImageId = loyaltyItem.getPoints();
        loyaltyItemCurrency = loyaltyItem.getCode();
        loyaltyItemValidTill = loyaltyItem.getValidTill();
      }
      boolean titleNotNull = loyaltyItemTitle != null;

      // The valid-till string is formatted even when loyaltyItem is null, and in that case null is
      // passed as the format argument.
      validTillText = this.description.getResources().getString(R.string.Coupons_gift_certificates_detail_valid,
       loyaltyItemValidTill);
      if((dirtyFlags & 0x9L) != 0) {
        if(titleNotNull) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }

      // Only a null title hides value: getTitle() returning null gives GONE, while an empty string
      // keeps it VISIBLE with empty text.
      if (!titleNotNull) {
        titleVisibility = View.GONE;
      }
    }

    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.title, loyaltyItemDescription);
      TextViewBindingAdapter.setText(this.subtitle, loyaltyItemHeadline);
      // The image id passed here comes from getPoints() and is paired with the item's image pool
      // type.
      ImageBindingAdapters.loadImageById(this.badge, loyaltyItemImageId, loyaltyItemImagePoolType);
      TextViewBindingAdapter.setText(this.value, loyaltyItemTitle);
      this.value.setVisibility(titleVisibility);
      TextViewBindingAdapter.setText(this.description, validTillText);
      // The price text is built from the item's value, its code and the isEnabled flag, all read
      // in the block above.
      TextViewBindingAdapters.setFormattedPrice(this.action, loyaltyItemValue, loyaltyItemCurrency, loyaltyItemPercentage);
    }
    // Template colours are reapplied when the template changed or on a full pass. A null template
    // is passed through to the adapters unchanged.
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapters.setPrimaryTextColor(this.title, template);
      TextViewBindingAdapters.setSecondaryTextColor(this.subtitle, template);
      TemplateBindings.setPanelBackgroundColorFromTemplate(this.container, template);
      TextViewBindingAdapters.setSecondaryTextColor(this.balance, template);
      TextViewBindingAdapters.setPrimaryTextColor(this.value, template);
      TextViewBindingAdapters.setPrimaryTextColor(this.description, template);
      TextViewBindingAdapters.setSecondaryTextColor(this.action, template);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The balance text uses no variable, so it runs only on a full pass. The Offers_save string
      // gets one trailing space appended.
      TextViewBindingAdapter.setText(this.balance, this.balance.getResources().getString(R.string.Offers_save) + " ");
    }
  }
}
