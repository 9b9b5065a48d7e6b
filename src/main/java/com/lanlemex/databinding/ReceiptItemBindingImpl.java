/*
 * Binds one receipt list row: a date shown as a short month and a day of month, the store address
 * and the formatted sum, on a rounded panel coloured from a template. Each setter stores the item
 * or the template, sets bit 0x1 or 0x2 under the lock, notifies listeners and requests a rebind.
 * invalidateAll sets 0x4, which both groups in executeBindings accept. executeBindings copies and
 * clears the bits, then applies the template styling when 0x2 or 0x4 is set and the item texts
 * when 0x1 or 0x4 is set.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public class ReceiptItemBindingImpl extends ReceiptItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline and the dotted line are reached only by id, taking slots 5 and 6 of the
        // seven-entry array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_left, 5);
        sViewsWithIds.put(R.id.dotted_line, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReceiptItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root, slots 1 to 4 the four bound text views, and slots 5 and 6 the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReceiptItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.lanlemex.view.components.GkTextView) bindings[4]
            , (com.lanlemex.view.components.GkTextView) bindings[1]
            , (com.lanlemex.view.components.GkTextView) bindings[2]
            , (com.lanlemex.view.components.GkTextView) bindings[3]
            );
        // Tags are reset on the root and the four text views only; the guideline and the dotted
        // line are left untouched.
        this.detailText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The pending bits are replaced by 0x4, which both the 0x5 and 0x6 masks include,
                // so every group is refreshed.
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
        // Id 15 sets the receipt item and 32 the template; other ids return false, and a
        // wrong-typed value fails at the cast.
        if (15 == variableId) {
            setReceiptItem((com.lanlemex.view.receipts.model.ReceiptListItem) variable);
        }
        else if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReceiptItem(@Nullable com.lanlemex.view.receipts.model.ReceiptListItem ReceiptItem) {
        // Only the dirty bit is written under the lock; the field is assigned outside it.
        this.receiptItem = ReceiptItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
        this.template = Template;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change callback is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared atomically, so a setter that runs mid-pass sets
            // fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.view.receipts.model.ReceiptListItem receiptItem = this.receiptItem;
        boolean receiptItemIsCurrencyPositionLeft = false;
        java.lang.String receiptItemShortMonth = null;
        java.lang.String receiptItemDayOfMonth = null;
        java.lang.String receiptItemSum = null;
        java.lang.String receiptItemCurrencySymbol = null;
        java.lang.String receiptItemShopCity = null;
        java.lang.String receiptItemShopStreet = null;
        java.lang.String receiptItemStoreText = null;
        com.lanlemex.model.local.db.room.entities.Template template = this.template;
        java.lang.String receiptItemShopZipCode = null;

        // For example, setting only the item gives 0x1: this block and the text block run, while
        // the colour block, with mask 0x6, is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item every string stays null and the position flag stays false, so
                // the views are cleared and the store line is formatted with null arguments.
                if (receiptItem != null) {
                    // read receiptItem.shopStreet
                    receiptItemShopStreet = receiptItem.getShopStreet();
                    // read receiptItem.currencySymbol
                    receiptItemCurrencySymbol = receiptItem.getCurrencySymbol();
                    // read receiptItem.sum
                    receiptItemSum = receiptItem.getSum();
                    // read receiptItem.isCurrencyPositionLeft
                    receiptItemIsCurrencyPositionLeft = receiptItem.isCurrencyPositionLeft();
                    // read receiptItem.shopZipCode
                    receiptItemShopZipCode = receiptItem.getShopZipCode();
                    // read receiptItem.shortMonth
                    receiptItemShortMonth = receiptItem.getShortMonth();
                    // read receiptItem.shopCity
                    receiptItemShopCity = receiptItem.getShopCity();
                    // read receiptItem.dayOfMonth
                    receiptItemDayOfMonth = receiptItem.getDayOfMonth();
                }
                // read titleText.getResources().getString(R.string.receipts_item_item_store, receiptItemShopStreet, receiptItemShopCity, receiptItemShopZipCode)
                receiptItemStoreText = this.titleText.getResources().getString(R.string.receipts_item_item_store, receiptItemShopStreet, receiptItemShopCity, receiptItemShopZipCode);
        }
        // The root gets a ROUNDED panel from the template; priceText, subtitleText and titleText
        // take the primary colour and detailText the price colour. A null template is passed on as
        // it is.
        if ((dirtyFlags & 0x6L) != 0) {
            com.lanlemex.view.components.adapters.TemplateBindings.setPanelFromTemplate(this.mboundView0, template, com.lanlemex.view.common.model.CornerType.ROUNDED);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.priceText, template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.subtitleText, template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.titleText, template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPriceTextColor(this.detailText, template);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // detailText shows the sum formatted with the currency symbol and the left-position
            // flag; priceText shows the short month and subtitleText the day of month.
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setFormattedPrice(this.detailText, receiptItemSum, receiptItemCurrencySymbol, receiptItemIsCurrencyPositionLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, receiptItemShortMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, receiptItemDayOfMonth);
            // titleText shows the store line built above from titleText's resources, with street,
            // city and zip code in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, receiptItemStoreText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiptItem
        flag 1 (0x2L): template
        flag 2 (0x4L): null
    flag mapping end*/
}
