/*
 * Binds one receipt list row, which shows either a week header on the label or a receipt through
 * the included title bar, chosen by the item's type. setItem and setTemplate store a value, OR a
 * bit into mDirtyFlags under the object lock and request a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose inputs changed. The template is passed to the
 * title bar and colours the label, and every pass ends by running the title bar's own pending
 * bindings.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.components.adapters.TextViewBindingAdapters;
import com.lanlemex.view.receipts.model.ReceiptListItem;

public class ReceiptsItemBindingImpl extends ReceiptsItemBinding {

    /**
     * Layout 0, the root, includes view_receipt_item_item, and its binding goes into slot 2 of the
     * three-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, 
            new String[] {"view_receipt_item_item"},
            new int[] {2},
            new int[] { com.lanlemex.R.layout.view_receipt_item_item});
        viewsWithIds = null;
    }
    @NonNull
    private final FrameLayout rootLayout;
    // dirty flags: 1 = item, 2 = template, 4 = full invalidation
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into three slots (0 root FrameLayout, 1 label, 2 included title bar)
     * before the private constructor casts them.
     */
    public ReceiptsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public void setItem(@Nullable ReceiptListItem item) {
        this.mItem = item;
        // The lock guards mDirtyFlags against executeBindings, which reads and clears it under the
        // same lock.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 15 is the id setVariable maps to the item, so observers of this binding learn that the
        // item changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a setter running after this point sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReceiptListItem item = this.mItem;
        Template template = this.mTemplate;
        java.lang.String stringReceiptsItemHeaderWeekItemFromDateItemToDate = null;
        int titleBarVisibility = 0;
        int labelVisibility;

        // Mask 5 is item (1) or full invalidation (4), so a change to the template alone skips
        // recomputing visibility and header text.
        if ((dirtyFlags & 5) != 0) {
                java.lang.String itemToDate = null;
                java.lang.String itemFromDate = null;
                int itemItemType = 0;
                // A null item leaves type 0 and null dates, so it renders as a receipt row with
                // the title bar visible.
                if (item != null) {
                    itemToDate = item.getToDate();
                    itemItemType = item.getItemType();
                    itemFromDate = item.getFromDate();
                }

                // type 1 shows the week header label, type 0 shows the included item view
                boolean isWeekHeader = itemItemType == 1;
                boolean isReceiptItem = itemItemType == 0;

                // The header text is formatted for every row type; on receipt rows it is still set
                // but stays hidden because the label is GONE.
                stringReceiptsItemHeaderWeekItemFromDateItemToDate = label.getResources().getString(com.lanlemex.R.string.receipts_item_header_week, itemFromDate, itemToDate);
            if((dirtyFlags & 5) != 0) {
                if(isWeekHeader) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 5) != 0) {
                if(isReceiptItem) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Type 1 gives label VISIBLE and title bar GONE, type 0 the reverse, and any other
                // type, such as 2, hides both.
                labelVisibility = isWeekHeader ? View.VISIBLE : View.GONE;
                titleBarVisibility = isReceiptItem ? View.VISIBLE : View.GONE;
        } else {
            // Only reached when neither the item bit nor the full bit is set, and then the label's
            // visibility is not applied below.
            labelVisibility = 0;
        }
        if ((dirtyFlags & 5) != 0) {
            this.titleBar.getRoot().setVisibility(titleBarVisibility);
            // The title bar receives the item whatever its type, even while hidden.
            this.titleBar.setReceiptItem(item);
            TextViewBindingAdapter.setText(this.label, stringReceiptsItemHeaderWeekItemFromDateItemToDate);
            this.label.setVisibility(labelVisibility);
        }
        // Mask 6 is template (2) or full (4); the same template goes to the title bar and the
        // label's header colour.
        if ((dirtyFlags & 6) != 0) {
            this.titleBar.setTemplate(template);
            TextViewBindingAdapters.setHeaderTextColor(this.label, template);
        }
        // Runs the included binding's pending work now, so the whole row is complete after this
        // one pass.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while this binding has unprocessed bits or the included title bar still has work
        // of its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because bit 4 lies in both masks that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The included title bar keeps separate flags, so it must be invalidated as well.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15 and 32 map to item and template; any other id returns false, so the caller knows
        // the variable does not belong here.
        if (15 == variableId) {
            setItem((ReceiptListItem) variable);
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setTemplate(@Nullable Template template) {
        this.mTemplate = template;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields, so no field change ever asks for a rebind.
        return false;
    }

    private ReceiptsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields; slot 2 becomes the title bar and slot 1 the label.
        super(bindingComponent, root, 0
            , (com.lanlemex.databinding.ReceiptItemBinding) bindings[2]
            , (GkTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.label.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so it can be retrieved from that view later.
        setRootTag(root);
        // Sets the full bit so the first executeBindings fills every view.
        invalidateAll();
    }

}
