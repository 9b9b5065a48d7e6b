/*
 * Binds a loyalty item, a loading flag and a colour template onto a fourteen-slot detail layout
 * held in a ScrollView. Each setter stores its value, sets its own dirty bit under the object
 * lock, notifies listeners and requests a rebind. Bit 0x1 is the item, 0x2 loading, 0x4 template,
 * and 0x8 is the full-rebind bit set by invalidateAll. executeBindings later takes and clears the
 * bits and updates only the view groups they select. Values are read there rather than in the
 * setters, so several setters called before one pass are applied together in that pass.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.BaseListItem;
import com.lanlemex.view.components.adapters.ImageBindingAdapters;
import com.lanlemex.view.components.adapters.TemplateBindings;
import com.lanlemex.view.components.adapters.TextViewBindingAdapters;
import com.lanlemex.view.loyalty.model.LoyaltyItem;
import com.dratarel.wsmodule.models.ImagePoolType;

public class LoyaltyDetailViewBindingImpl extends LoyaltyDetailViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider and QR code views have ids but no bound expressions; mapBindings places them
        // in slots 12 and 13 by id so that the superclass can hold them.
        sViewsWithIds.put(R.id.loyalty_detail_divider, 12);
        sViewsWithIds.put(R.id.loyalty_detail_qr_code, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;

    public LoyaltyDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14-entry array holds the ScrollView root in slot 0, the eleven bound views in slots
        // 1 to 11 and the two id-only views in slots 12 and 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LoyaltyDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observable fields this binding tracks, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.lanlemex.view.components.GkTextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.lanlemex.view.components.GkTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (com.lanlemex.view.components.GkTextView) bindings[5]
            , (com.lanlemex.view.components.GkTextView) bindings[11]
            , (com.lanlemex.view.components.GkTextView) bindings[4]
            , (com.lanlemex.view.components.GkTextView) bindings[7]
            , (com.lanlemex.view.components.GkTextView) bindings[6]
            );
        // Each bound view's tag is reset after mapping, while the id-only divider and QR code
        // views are left as they are.
        this.termsView.setTag(null);
        this.pointsView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.progressContainer.setTag(null);
        this.progressBar.setTag(null);
        this.amountView.setTag(null);
        this.cardNumberView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value is replaced here by 0x8, so the first pass fills
        // every group, including the fixed amount label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending per-variable bits are dropped;
                // every mask used in executeBindings (0x9, 0xa, 0xc, 0x8) already includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter or invalidateAll call until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15, 45 and 32 select the item, loading and template setters, and any other id
        // returns false. A value of the wrong type fails at the cast with a ClassCastException.
        if (15 == variableId) {
            setLoyaltyItem((com.lanlemex.view.loyalty.model.LoyaltyItem) variable);
        }
        else if (45 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoyaltyItem(@Nullable com.lanlemex.view.loyalty.model.LoyaltyItem LoyaltyItem) {
        // Only the dirty bit is written under the lock; the field itself is assigned outside it.
        this.mLoyaltyItem = LoyaltyItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // Bit 0x2 selects only the progress bar's visibility.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
        // Bit 0x4 selects the colour group, and the 0xc mask reapplies it on a full rebind as
        // well.
        this.mTemplate = Template;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this reports every change callback as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoyaltyItem loyaltyItem = mLoyaltyItem;
        Boolean loading = mLoading;
        Template template = mTemplate;
        String loyaltyItemValidTill = null;
        BaseListItem.ListItemType loyaltyItemType = null;
        String loyaltyItemDescription = null;
        ImagePoolType loyaltyItemImagePoolType = null;
        String loyaltyItemValue = null;
        Integer loyaltyItemPoints = null;
        String loyaltyItemCurrency = null;
        String loyaltyItemTitle = null;
        boolean loyaltyItemEnabled = false;
        String loyaltyItemHeadline = null;
        String loyaltyItemSerialNumber = null;
        boolean loyaltyItemHasQrCode = false;
        boolean isCampaignCoupon = false;
        int secondaryLabelVisibility = 0;
        int subtitleLabelVisibility = 0;
        String validTillText = null;
        int loadingVisibility = 0;
        int progressContainerVisibility = 0;

        // The 0x9 mask matches the item bit or the full-rebind bit.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null item the getters are skipped and the defaults stand: the texts clear,
            // the card number and title hide, and the progress container goes INVISIBLE.
            if (loyaltyItem != null) {
                loyaltyItemDescription = loyaltyItem.getDescription();
                loyaltyItemHasQrCode = loyaltyItem.hasQrCode();
                loyaltyItemImagePoolType = loyaltyItem.getImagePoolType();
                loyaltyItemValue = loyaltyItem.getValue();
                loyaltyItemPoints = loyaltyItem.getPoints();
                loyaltyItemCurrency = loyaltyItem.getCode();
                loyaltyItemValidTill = loyaltyItem.getValidTill();
                loyaltyItemTitle = loyaltyItem.getTitle();
                loyaltyItemEnabled = loyaltyItem.isEnabled();
                loyaltyItemHeadline = loyaltyItem.getHeadline();
                loyaltyItemSerialNumber = loyaltyItem.getSerialNumber();
                loyaltyItemType = loyaltyItem.getType();
            }
            // Bits 0x10 through 0x2000 are set only on the local copy to record which branch ran;
            // of these, only 0x40 is read back below.
            if(loyaltyItemHasQrCode) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            secondaryLabelVisibility = ((loyaltyItemHasQrCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The valid-till value is formatted into the resource string from subtitleView's
            // resources, and a null value is still passed as the format argument.
            validTillText = subtitleView.getResources().getString(R.string.Coupons_gift_certificates_detail_valid, loyaltyItemValidTill);
            boolean hasTitle = (loyaltyItemTitle) != (null);
            // This compares references with the enum constant, so a null type simply gives false.
            isCampaignCoupon = (loyaltyItemType) == (BaseListItem.ListItemType.CAMPAIGN_COUPON);
            if(hasTitle) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            if(isCampaignCoupon) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // Only a null title hides the view; an empty string keeps it VISIBLE.
            subtitleLabelVisibility = ((hasTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset loading flag hides the
            // progress bar.
            boolean isLoading = ViewDataBinding.safeUnbox(loading);
            if(isLoading) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            loadingVisibility = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the gift certificate type is only checked when the item is not a campaign coupon
        boolean isCouponOrGiftCertificate = (dirtyFlags & 0x40L) != 0
                && (loyaltyItemType) == (BaseListItem.ListItemType.CAMPAIGN_GIFT_CERTIFICATE);
        // Tracing the types: CAMPAIGN_COUPON sets 0x80, so the expression above is false and this
        // branch makes it true. CAMPAIGN_GIFT_CERTIFICATE sets 0x40 and makes it true directly.
        // Any other type, or null, leaves it false, and the container goes INVISIBLE but keeps its
        // layout space.
        if ((dirtyFlags & 0x9L) != 0) {
            if (isCampaignCoupon) {
                isCouponOrGiftCertificate = true;
            }
            if(isCouponOrGiftCertificate) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            progressContainerVisibility = ((isCouponOrGiftCertificate) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.termsView, loyaltyItemDescription);
            TextViewBindingAdapter.setText(this.pointsView, loyaltyItemHeadline);
            // The item's points value and image pool type are passed to the image loader for
            // iconView.
            ImageBindingAdapters.loadImageByIdForViewWidth(this.iconView, loyaltyItemPoints, loyaltyItemImagePoolType);
            this.progressContainer.setVisibility(progressContainerVisibility);
            TextViewBindingAdapter.setText(this.cardNumberView, loyaltyItemSerialNumber);
            this.cardNumberView.setVisibility(secondaryLabelVisibility);
            TextViewBindingAdapter.setText(this.titleView, loyaltyItemTitle);
            this.titleView.setVisibility(subtitleLabelVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, validTillText);
            TextViewBindingAdapters.setFormattedPrice(this.valueView, loyaltyItemValue, loyaltyItemCurrency, loyaltyItemEnabled);
        }
        // The 0xc mask matches the template bit or a full rebind, and a null template is passed to
        // each adapter as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapters.setSecondaryTextColor(this.termsView, template);
            TemplateBindings.setPanelBackgroundColorFromTemplate(this.rootLayout, template);
            // amountView takes its colour here, but its text only comes from the full-rebind block
            // below.
            TextViewBindingAdapters.setPriceTextColor(this.amountView, template);
            TextViewBindingAdapters.setSecondaryTextColor(this.cardNumberView, template);
            TextViewBindingAdapters.setPrimaryTextColor(this.titleView, template);
            TextViewBindingAdapters.setSecondaryTextColor(this.subtitleView, template);
            TextViewBindingAdapters.setPriceTextColor(this.valueView, template);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
        }
        // Only the 0x8 bit sets the save label, so it is written after construction or
        // invalidateAll; a space is appended to the resource text.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, this.amountView.getResources().getString(R.string.Offers_save)+' ');
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
