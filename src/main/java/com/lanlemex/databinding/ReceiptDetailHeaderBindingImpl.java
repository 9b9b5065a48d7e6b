/*
 * Binds a receipt detail item and a colour template onto a four-slot header: a saved-amount line,
 * the store address and the formatted sum. Each setter stores its value, sets bit 0x1 for the item
 * or 0x2 for the template under the lock, notifies listeners and requests a rebind. invalidateAll
 * sets only 0x4, which both groups in executeBindings also accept. executeBindings takes and
 * clears the bits. It rebuilds all the texts when 0x1 or 0x4 is set and reapplies the colours when
 * 0x2 or 0x4 is set.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReceiptDetailHeaderBindingImpl extends ReceiptDetailHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so mapBindings fills all four slots with the
        // root and the three bound text views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ReceiptDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReceiptDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanlemex.view.components.GkTextView) bindings[3]
            , (com.lanlemex.view.components.GkTextView) bindings[1]
            , (com.lanlemex.view.components.GkTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.subtitleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The pending bits are replaced rather than ORed, since 0x4 alone already selects
                // both groups in executeBindings.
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
        // Id 15 sets the detail item and 32 the template; any other id returns false, and a value
        // of the wrong type fails at the cast.
        if (15 == variableId) {
            setDetailItem((com.lanlemex.view.receipts.model.ReceiptDetailItem) variable);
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
    public void setDetailItem(@Nullable com.lanlemex.view.receipts.model.ReceiptDetailItem detailItem) {
        // The field is assigned outside the lock; only the dirty bit is guarded.
        this.detailItem = detailItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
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
        // The switch has no cases because no observable fields are registered, so every callback
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during the pass marks a new rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.view.receipts.model.ReceiptDetailItem detailItem = this.detailItem;
        java.lang.String titleViewViewModelStore = null;
        java.lang.String detailItemShopCity = null;
        java.lang.String subtitleViewVar = null;
        java.lang.String valueViewViewModelAddressString = null;
        java.lang.String detailItemShopZipCode = null;
        java.lang.String detailItemShopStreet = null;
        int titleViewVisibility = 0;
        android.content.res.Resources valueViewViewModelAddressStringGetResources = null;
        android.content.res.Resources titleViewViewModelStoreGetResources = null;
        java.lang.String detailItemSum = null;
        java.lang.String detailItemSavedAmount = null;
        java.lang.String detailItemCurrency = null;
        com.lanlemex.model.local.db.room.entities.Template template = this.template;
        boolean detailItemCurrencyPositionLeft = false;

        // For example, setting only the template leaves the flags at 0x2, so this block and the
        // text block are skipped and the texts keep their last values while the colour block runs.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null item every string stays null and the position flag stays false. The
                // address and saved-amount strings are still formatted with null arguments, and
                // titleView hides.
                if (detailItem != null) {
                        // read detailItem.shopStreet
                        detailItemShopStreet = detailItem.getShopStreet();
                        // read detailItem.currency
                        detailItemCurrency = detailItem.getCurrency();
                        // read detailItem.sum
                        detailItemSum = detailItem.getSum();
                        // read detailItem.currencyPositionLeft
                        detailItemCurrencyPositionLeft = detailItem.isCurrencyPositionLeft();
                        // read detailItem.shopZipCode
                        detailItemShopZipCode = detailItem.getShopZipCode();
                        // read detailItem.shopCity
                        detailItemShopCity = detailItem.getShopCity();
                        // read detailItem.savedAmount
                        detailItemSavedAmount = detailItem.getSavedAmount();
                }
                // read valueView.getResources()
                valueViewViewModelAddressStringGetResources = valueView.getResources();


                // Street, city and zip code are passed in that order as the format arguments of
                // the store string.
                valueViewViewModelAddressString = valueViewViewModelAddressStringGetResources.getString(com.lanlemex.R.string.receipts_item_item_store, detailItemShopStreet, detailItemShopCity, detailItemShopZipCode);
                // read titleView.getResources()
                titleViewViewModelStoreGetResources = titleView.getResources();
                // The saved label is looked up first and becomes the first argument of the
                // placeholder string, with the saved amount as the second.
                titleViewViewModelStore = titleViewViewModelStoreGetResources.getString(com.lanlemex.R.string.placeholder_double_string, titleView.getResources().getString(com.lanlemex.R.string.Receipts_detail_saved), detailItemSavedAmount);
            subtitleViewVar = titleViewViewModelStore;
                // titleView is hidden only when the saved amount is null; an empty string leaves
                // it VISIBLE.
                titleViewVisibility = (detailItemSavedAmount)==(null) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subtitleViewVar);
            this.titleView.setVisibility(titleViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueViewViewModelAddressString);
                // subtitleView shows the sum, formatted with the currency and the left-position
                // flag.
                com.lanlemex.view.components.adapters.TextViewBindingAdapters.setFormattedPrice(this.subtitleView, detailItemSum, detailItemCurrency, detailItemCurrencyPositionLeft);
        }
        // The 0x6 mask matches the template bit or a full rebind. titleView takes the discount
        // colour and subtitleView the price colour, while valueView and the root get no template
        // colour.
        if ((dirtyFlags & 0x6L) != 0) {

                com.lanlemex.view.components.adapters.TextViewBindingAdapters.setDiscountTextColor(this.titleView, template);
                com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPriceTextColor(this.subtitleView, template);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailItem
        flag 1 (0x2L): template
        flag 2 (0x4L): null
    flag mapping end*/
}
