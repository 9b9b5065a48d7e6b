/*
 * Binds a receipt detail row holding a title and a value GkTextView inside a ConstraintLayout.
 * setTemplate and setReceiptDetailItem store their value, set bit 1 or bit 2 and request a rebind,
 * while invalidateAll sets bit 4. executeBindings takes and clears the bits under the lock. It
 * writes the item's points string into the title when bit 2 or 4 is set, and recolours both text
 * views from the template when bit 1 or 4 is set.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.components.adapters.TextViewBindingAdapters;
import com.lanlemex.view.receipts.model.ReceiptDetailItem;

public class ViewReceiptDetailPointsBindingImpl extends ViewReceiptDetailPointsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // Pending change bits: 1 = template, 2 = receipt detail item, 4 = full rebind.
    private long dirtyFlags = -1L;
    /**
     * The root is held by this class, because the parent constructor receives only the title and
     * value views.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public ViewReceiptDetailPointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root at 0, the title at 1 and the value at 2, matching the
        // casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewReceiptDetailPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (GkTextView) bindings[1], (GkTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        ViewReceiptDetailPointsBindingImpl.this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks, 5 and 6, so the first pass sets the text and the colours.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read takes the same lock the setters use, so it sees a whole flag word rather
            // than one being updated.
            return this.dirtyFlags != 0L;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Template template = this.mTemplate;
        ReceiptDetailItem receiptDetailItem = this.mReceiptDetailItem;
        // Mask 5, which is bits 1 and 4, gates the colour block below.
        long dirtyFlagsReceiptItemDetailsForTitle = dirtyFlags & 5L;
        // This stays null when the item is null, so the title text is then set from null.
        String stringChargedToSN = null;
        // Mask 6, which is bits 2 and 4, gates the text block. Example: only setReceiptDetailItem
        // gives 2, and 2 & 6 = 2 sets the text, while 2 & 5 = 0 skips the colours.
        long dirtyFlagsCAA = dirtyFlags & 6L;
        if (dirtyFlagsCAA != 0L) {
            if (receiptDetailItem != null) {
                stringChargedToSN = receiptDetailItem.getPoints();
            }

            TextViewBindingAdapter.setText(this.title, stringChargedToSN);
        }

        if (dirtyFlagsReceiptItemDetailsForTitle != 0L) {
            // Both views take the same primary colour from one template.
            TextViewBindingAdapters.setPrimaryTextColor(this.title, template);
            TextViewBindingAdapters.setPrimaryTextColor(this.value, template);
        }

    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 selects the template and 15 selects the item, matching their notifyPropertyChanged
        // ids; any other id returns false.
        if (32 == variableId) {
            this.setTemplate((Template) variable);
        } else {
            if (15 != variableId) {
                variableSet = false;
            } else {
                this.setReceiptDetailItem((ReceiptDetailItem) variable);
            }
        }

        return variableSet;
    }

    @Override
    public void setTemplate(@Nullable Template template) {
        this.mTemplate = template;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setReceiptDetailItem(@Nullable ReceiptDetailItem receiptDetailItem) {
        this.mReceiptDetailItem = receiptDetailItem;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so change reports never request a rebind.
        return false;
    }
}
