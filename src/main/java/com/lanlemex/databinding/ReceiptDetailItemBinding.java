/*
 * Binds one receipt detail row. A ReceiptDetailItem and a Template are set through setters that
 * record a dirty bit and request a rebind, and executeBindings then updates a button and the items
 * container from the bits that are set. The item's enabled state decides whether the button shows.
 * That state is also passed, inverted and together with the template, to the container's
 * background colouring, while the template alone styles the button outline. No observable fields
 * are registered, so only the setters and invalidateAll mark work to do.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlemex.R;

public class ReceiptDetailItemBinding extends ViewReceiptDetailLineItemsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four slots: detail_items and items_inner_container are found by id into slots 2 and 3.
        // The root (slot 0) and the button (slot 1) are located from their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_items, 2);
        sViewsWithIds.put(R.id.items_inner_container, 3);
    }
    
    // Properties
    // flags: 0x1 receiptItem, 0x2 template, 0x4 invalidate all
    private long dirtyFlags = -1;

    public ReceiptDetailItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReceiptDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange, which ignores every change.
        super(bindingComponent, root, 0
            , (com.lanlemex.view.components.GkButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.button.setTag(null);
        this.itemsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which every mask in executeBindings includes, so the
                // next pass rebinds the button and the container in full.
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
        boolean variableSet = true;
            if (15 == variableId) {
                setItem((com.lanlemex.view.receipts.model.ReceiptDetailItem) variable);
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
    public void setItem(@Nullable com.lanlemex.view.receipts.model.ReceiptDetailItem ReceiptItem) {
        // Both setters store the field, set their bit under the lock shared with executeBindings,
        // notify with the matching id and then request a rebind.
        this.item = ReceiptItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
        this.template = Template;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanlemex.view.receipts.model.ReceiptDetailItem receiptItem = this.item;
        com.lanlemex.model.local.db.room.entities.Template template = this.template;
        boolean receiptItemIsPurchaseItem = false;
        int buttonVisibility = 0;
        boolean receiptItemIsNotPurchaseItem = false;

        // Any change (mask 0x7) re-reads the enabled state, because the container's background
        // needs it even when only the template changed. A null item counts as not a purchase item:
        // the button is hidden and true is passed to the container.
        if ((dirtyFlags & 0x7L) != 0) {


                if (receiptItem != null) {
                    receiptItemIsPurchaseItem = receiptItem.isEnabled();
                }
            // For example, after setTemplate alone dirtyFlags is 0x2. The visibility step (mask
            // 0x5) is skipped, but the outline (0x6) and the container background (0x7) are redone
            // using the enabled state of the item already stored.
            if((dirtyFlags & 0x5L) != 0) {
                if(receiptItemIsPurchaseItem) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                receiptItemIsNotPurchaseItem = !receiptItemIsPurchaseItem;
            if((dirtyFlags & 0x5L) != 0) {
                // the button is only shown for purchase items
                buttonVisibility = ((receiptItemIsPurchaseItem) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.button.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                com.lanlemex.view.components.adapters.ButtonBindingAdapters.bindOutlineButton(this.button, template);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The third argument is the inverted enabled state, so enabled items pass false and
            // all others pass true.
            com.lanlemex.view.components.adapters.TemplateBindings.setPanelBackgroundColorWithAlpha(this.itemsContainer, template, receiptItemIsNotPurchaseItem);
        }
    }
}
