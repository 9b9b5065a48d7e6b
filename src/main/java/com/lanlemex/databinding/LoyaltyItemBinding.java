/*
 * Binds one loyalty list row: a LoyaltyItem supplies the texts, image and visibility, and a
 * Template supplies the text colours and the rounded panel style. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later copies and clears those
 * bits under the lock and touches only the views whose inputs changed. Bit 0x1 is the item, 0x2
 * the template and 0x4 a full refresh, so mask 0x5 means "item changed or everything" and 0x6
 * means "template changed or everything".
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.BaseListItem;
import com.lanlemex.view.common.model.CornerType;
import com.lanlemex.view.components.adapters.ImageBindingAdapters;
import com.lanlemex.view.components.adapters.TemplateBindings;
import com.lanlemex.view.components.adapters.TextViewBindingAdapters;
import com.lanlemex.view.loyalty.model.LoyaltyItem;
import com.dratarel.wsmodule.models.ImagePoolType;

public class LoyaltyItemBinding extends ListItemLoyaltyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are mapped by id; here the guideline lands
        // in slot 7 of the array handed to the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass;
     * invalidateAll in the constructor then narrows it to the full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Root FrameLayout, taken from slot 0; only its tag is cleared and no value is bound to it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView7;

    /**
     * mapBindings walks the root layout and fills an 8-slot array, indices 0 to 7, which the
     * private constructor unpacks by index.
     */
    public LoyaltyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoyaltyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot mapBindings gave that view, or the casts fail or wire the
        // wrong view; the 0 passed first means no local observed fields, which fits onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.lanlemex.view.components.GkTextView) bindings[1]
            , (com.lanlemex.view.components.GkTextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.lanlemex.view.components.GkTextView) bindings[4]
            , (com.lanlemex.view.components.GkTextView) bindings[6]
            );
        // Clearing the tags removes the binding tags that mapBindings used to find these views.
        this.detailView.setTag(null);
        this.subTitleView.setTag(null);
        this.thumbView.setTag(null);
        this.valueView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[0];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any single-variable bits, and 0x4 alone
                // already satisfies both the 0x5 and 0x6 masks, so everything is redrawn.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15 and 32 are the loyaltyItem and template variables; any other id returns false,
        // and an object of the wrong type fails on the cast.
        if (15 == variableId) {
            setLoyaltyItem((com.lanlemex.view.loyalty.model.LoyaltyItem) variable);
        }
        else if (32 == variableId) {
            setTemplate((Template) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoyaltyItem(@Nullable com.lanlemex.view.loyalty.model.LoyaltyItem LoyaltyItem) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new item.
        this.mLoyaltyItem = LoyaltyItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTemplate(@Nullable Template Template) {
        this.mTemplate = Template;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoyaltyItem loyaltyItem = mLoyaltyItem;
        com.lanlemex.model.local.db.room.entities.Template template = mTemplate;
        java.lang.String loyaltyItemTitle = null;
        java.lang.String loyaltyItemHeadline = null;
        java.lang.String loyaltyItemValue = null;
        java.lang.String loyaltyItemCode = null;
        java.lang.String loyaltyItemAdditional = null;
        java.lang.Integer loyaltyItemIconId = null;
        ImagePoolType loyaltyItemIconImagePoolType = null;
        BaseListItem.ListItemType loyaltyItemType = null;
        boolean loyaltyItemEnabled = false;
        int loyaltyItemAdditionalVisibility = 0;
        int mboundView1Visibility = 0;
        int loyaltyItemValueVisibility = 0;

        // Item fields are read only when the item or full-refresh bit is set; with a null item
        // every text stays null, the icon id stays null and enabled stays false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (loyaltyItem != null) {
                    loyaltyItemTitle = loyaltyItem.getTitle();
                    loyaltyItemEnabled = loyaltyItem.isEnabled();
                    loyaltyItemIconImagePoolType = loyaltyItem.getImagePoolType();
                    loyaltyItemHeadline = loyaltyItem.getHeadline();
                    loyaltyItemValue = loyaltyItem.getValue();
                    loyaltyItemType = loyaltyItem.getType();
                    // The image id later passed to the thumbnail comes from the item's points
                    // value.
                    loyaltyItemIconId = loyaltyItem.getPoints();
                    loyaltyItemCode = loyaltyItem.getCode();
                    loyaltyItemAdditional = loyaltyItem.getSubtitle();
                }

                boolean loyaltyItemTitleNotNull = loyaltyItemTitle != null;
                // A null item gives a null type, which counts as not a header, so such a row shows
                // the content panel.
                boolean loyaltyItemTypeHeader = loyaltyItemType == BaseListItem.ListItemType.HEADER;
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= loyaltyItemTitleNotNull ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= loyaltyItemTypeHeader ? 0x10L : 0x8L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= !loyaltyItemTypeHeader ? 0x40L : 0x20L;
                }
                // header rows show only the header text, other rows only the content panel
                loyaltyItemAdditionalVisibility = loyaltyItemTypeHeader ? View.VISIBLE : View.GONE;
                mboundView1Visibility = loyaltyItemTypeHeader ? View.GONE : View.VISIBLE;
                // A null title hides the title view with INVISIBLE rather than GONE, so the row
                // keeps its height and spacing.
                loyaltyItemValueVisibility = loyaltyItemTitleNotNull ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.detailView, loyaltyItemAdditional);
            this.detailView.setVisibility(loyaltyItemAdditionalVisibility);
            TextViewBindingAdapter.setText(this.subTitleView, loyaltyItemHeadline);
            ImageBindingAdapters.loadImageById(this.thumbView, loyaltyItemIconId, loyaltyItemIconImagePoolType);
            // The value, code and enabled flag are formatted together, so all three must come from
            // the same item read.
            TextViewBindingAdapters.setFormattedPrice(this.valueView, loyaltyItemValue, loyaltyItemCode, loyaltyItemEnabled);
            TextViewBindingAdapter.setText(this.titleView, loyaltyItemTitle);
            this.titleView.setVisibility(loyaltyItemValueVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        // Template styling runs on its own mask, so changing only the template re-colours the row
        // without re-reading item fields; a null template is passed straight to the adapters.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapters.setHeaderTextColor(this.detailView, template);
            TextViewBindingAdapters.setSecondaryTextColor(this.subTitleView, template);
            TextViewBindingAdapters.setPriceTextColor(this.valueView, template);
            TextViewBindingAdapters.setPrimaryTextColor(this.titleView, template);
            TemplateBindings.setPanelFromTemplate(this.mboundView1, template, CornerType.ROUNDED);
        }
    }
}
