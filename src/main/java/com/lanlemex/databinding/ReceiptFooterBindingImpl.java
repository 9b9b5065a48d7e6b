/*
 * Implements the receipt footer binding: it turns a receipt detail item into an icon bitmap and
 * four formatted text lines, and colors those lines from a template. Setters store their value,
 * set a bit in dirtyFlags, notify observers and request a rebind. executeBindings later takes and
 * clears the bits under the lock and redraws only the views whose inputs changed. Bit 0x1 marks
 * the item, 0x2 the template and 0x4 a full invalidation, so both masks used in executeBindings
 * include 0x4. The constructor maps the six views from the root, stores them, and invalidates
 * everything so the first pass binds all views.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;

public class ReceiptFooterBindingImpl extends ReceiptDetailFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private  long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ReceiptFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six slots from the view tree: slot 0 is the root layout,
        // and slots 1 to 5 are the text views and the icon passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReceiptFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.lanlemex.view.components.GkTextView) bindings[3]
            , (com.lanlemex.view.components.GkTextView) bindings[2]
            , (com.lanlemex.view.components.GkTextView) bindings[4]
            , (com.lanlemex.view.components.GkTextView) bindings[1]
            );
        // Each mapped view's tag is cleared once the view has been located, and setRootTag then
        // marks root with this binding.
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing it drops any item or template bits. This does
                // no harm, because 0x4 is in both masks and forces every view to rebind.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two handled, so a caller can tell the variable
        // does not belong to this layout; an object of the wrong type fails the cast.
        boolean variableSet = true;
        // receiptDetailItem
        if (15 == variableId) {
            setReceiptDetailItem((com.lanlemex.view.receipts.model.ReceiptDetailItem) variable);
        }
        // template
        else if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiptDetailItem(@Nullable com.lanlemex.view.receipts.model.ReceiptDetailItem ReceiptDetailItem) {
        this.mReceiptDetailItem = ReceiptDetailItem;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
        this.mTemplate = Template;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
        // The snapshot is taken and cleared atomically; the rest of the method works on the local
        // copy without holding the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanlemex.view.receipts.model.ReceiptDetailItem receiptDetailItem = this.mReceiptDetailItem;
        com.lanlemex.model.local.db.room.entities.Template template = this.mTemplate;
        java.lang.String concatStringTitle = null;
        java.lang.String concatStringTotal = null;
        android.graphics.Bitmap receiptDetailItemImage = null;
        java.lang.String receiptDetailItemReference = null;
        java.lang.String concatStringSubtitle = null;
        java.lang.String receiptDetailItemDate = null;
        java.lang.String concatStringAmount = null;
        java.lang.String receiptDetailItemRegister = null;
        java.lang.String receiptDetailItemStoreCode = null;

        // Example: after only setTemplate the flags are 0x2, and 0x2 & 0x5 is 0, so this block and
        // the text updates are skipped, while 0x2 & 0x6 is nonzero and the colors are applied.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the five values stay null, and the strings below are still
                // formatted with null arguments.
                if (receiptDetailItem != null) {
                    // read receiptDetailItem.storeCode
                    receiptDetailItemStoreCode = receiptDetailItem.getStoreCode();
                    // read receiptDetailItem.date
                    receiptDetailItemDate = receiptDetailItem.getDate();
                    // read receiptDetailItem.register
                    receiptDetailItemRegister = receiptDetailItem.getRegister();
                    // read receiptDetailItem.reference
                    receiptDetailItemReference = receiptDetailItem.getReference();
                    // read receiptDetailItem.image
                    receiptDetailItemImage = receiptDetailItem.getImage();
                }


                // read @string/Receipts_footer_store($receiptDetailItem.storeCode)
                concatStringAmount = amountText.getResources().getString(R.string.Receipts_footer_store, receiptDetailItemStoreCode);
                // read @string/Receipts_footer_date($receiptDetailItem.date)
                concatStringSubtitle = subtitleText.getResources().getString(R.string.Receipts_footer_date, receiptDetailItemDate);
                // read @string/Receipts_footer_cash_register($receiptDetailItem.register)
                concatStringTitle = titleText.getResources().getString(R.string.Receipts_footer_cash_register, receiptDetailItemRegister);
                // read @string/Receipts_footer_receipt_nr($receiptDetailItem.reference)
                concatStringTotal = totalText.getResources().getString(R.string.Receipts_footer_receipt_nr, receiptDetailItemReference);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                com.lanlemex.view.components.adapters.ImageBindingAdapters.setBitmap(this.icon, receiptDetailItemImage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, concatStringTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, concatStringSubtitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, concatStringTotal);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, concatStringAmount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The template affects only color, so a template change leaves the texts and the
                // icon untouched.
                com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.titleText, template);
                com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.subtitleText, template);
                com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.totalText, template);
                com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.amountText, template);
        }
    }
}
