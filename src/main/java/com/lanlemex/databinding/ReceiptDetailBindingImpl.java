/*
 * Binds a list item whose root FrameLayout includes four sub-layouts (header, line items, points
 * and footer) and shows the ones that match the item's type. Setting item or template marks a
 * dirty bit and requests a rebind. executeBindings then derives a visibility for each included
 * layout from item.type, passes the item and template down to all four child bindings, and runs
 * their pending bindings immediately. Lifecycle owner, invalidation and pending-binding checks are
 * forwarded to the children, so the composite behaves as one binding.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ReceiptDetailBindingImpl extends ListItemReceiptDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for five bound objects: the root at index 0 and the four includes at indices 1 to
        // 4. All four includes sit inside the root view at index 0 and use the layout ids given.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_receipt_detail_header", "view_receipt_detail_line_items", "view_receipt_detail_points", "view_receipt_detail_footer"},
            new int[] {1, 2, 3, 4},
            new int[] {com.lanlemex.R.layout.view_receipt_detail_header, com.lanlemex.R.layout.view_receipt_detail_line_items,
                com.lanlemex.R.layout.view_receipt_detail_points, com.lanlemex.R.layout.view_receipt_detail_footer});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ReceiptDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves the root and the four included bindings into a five-slot array,
        // indexed as declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReceiptDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observed fields, which are the four included bindings.
        // Their changes reach onFieldChange under local ids 0 to 3.
        super(bindingComponent, root, 4
            , (com.lanlemex.databinding.ReceiptDetailFooterBinding) bindings[4]
            , (com.lanlemex.databinding.ReceiptDetailHeaderBinding) bindings[1]
            , (com.lanlemex.databinding.ViewReceiptDetailLineItemsBinding) bindings[2]
            , (com.lanlemex.databinding.ViewReceiptDetailPointsBinding) bindings[3]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x40. It also invalidates every child, so the
        // first executeBindings applies item and template to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        itemBinding.invalidateAll();
        detailBinding.invalidateAll();
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any child has dirty state. A caller waiting on
        // pending bindings therefore also waits for the included layouts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        if (detailBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so any LiveData they observe follows this item's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemBinding.setLifecycleOwner(lifecycleOwner);
        detailBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false, so a caller can try other bindings for the same
        // variable.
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
    public void setItem(@Nullable com.lanlemex.view.receipts.model.ReceiptDetailItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x10 marks the item. Together with 0x40 it forms the 0x50 mask that recomputes
            // the visibilities.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
        this.template = Template;
        synchronized(this) {
            // Bit 0x20 marks the template. Together with 0x40 it forms the 0x60 mask that pushes
            // the template down to the children.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed child binding reports a change. A local id outside 0 to 3
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onLineItemsChanged((com.lanlemex.databinding.ViewReceiptDetailLineItemsBinding) object, fieldId);
            case 1 :
                return onHeaderChanged((com.lanlemex.databinding.ReceiptDetailHeaderBinding) object, fieldId);
            case 2 :
                return onPointsChanged((com.lanlemex.databinding.ViewReceiptDetailPointsBinding) object, fieldId);
            case 3 :
                return onFooterChanged((com.lanlemex.databinding.ReceiptDetailFooterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole child changed. Only that case sets the child's bit and returns
     * true to request a rebind; any other field id is ignored.
     */
    private boolean onLineItemsChanged(com.lanlemex.databinding.ViewReceiptDetailLineItemsBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHeaderChanged(com.lanlemex.databinding.ReceiptDetailHeaderBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPointsChanged(com.lanlemex.databinding.ViewReceiptDetailPointsBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFooterChanged(com.lanlemex.databinding.ReceiptDetailFooterBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.view.receipts.model.ReceiptDetailItem item = this.item;
        // The locals default to null, false and 0. When the 0x50 block is skipped, the later block
        // that reads them is skipped too.
        com.lanlemex.view.receipts.model.ReceiptDetailItem.ItemType type = null;
        int viewLineItemsVisibility = 0;
        com.lanlemex.model.local.db.room.entities.Template template = this.template;
        int viewHeaderVisibility = 0;
        boolean viewLineItemsVisibleBoolean = false;
        boolean viewHeaderVisibleBoolean = false;
        boolean viewPointsVisibleBoolean = false;
        int viewPointsVisibility = 0;
        int viewFooterVisibility = 0;
        boolean viewFooterVisibleBoolean = false;

        // 0x50 means item changed or full invalidation. A null item leaves type null, so every
        // comparison is false and every computed visibility is GONE.
        if ((dirtyFlags & 0x50L) != 0) {


            if (item != null) {
                // read item.type
                type = item.getType();
            }


            // read item.type == ReceiptDetailItem.ItemType.LINE_ITEM
            viewLineItemsVisibleBoolean = (type) == (com.lanlemex.view.receipts.model.ReceiptDetailItem.ItemType.LINE_ITEM);
            // read item.type == ReceiptDetailItem.ItemType.HEADER
            viewHeaderVisibleBoolean = (type) == (com.lanlemex.view.receipts.model.ReceiptDetailItem.ItemType.HEADER);
            // read item.type == ReceiptDetailItem.ItemType.POINTS
            viewPointsVisibleBoolean = (type) == (com.lanlemex.view.receipts.model.ReceiptDetailItem.ItemType.POINTS);
            // read item.type == ReceiptDetailItem.ItemType.FOOTER
            viewFooterVisibleBoolean = (type) == (com.lanlemex.view.receipts.model.ReceiptDetailItem.ItemType.FOOTER);
            if((dirtyFlags & 0x50L) != 0) {
                if(viewLineItemsVisibleBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(viewHeaderVisibleBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(viewPointsVisibleBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(viewFooterVisibleBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read item.type == ReceiptDetailItem.ItemType.LINE_ITEM ? View.VISIBLE : View.GONE
                viewLineItemsVisibility = (viewLineItemsVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read item.type == ReceiptDetailItem.ItemType.HEADER ? View.VISIBLE : View.GONE
                viewHeaderVisibility = (viewHeaderVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read item.type == ReceiptDetailItem.ItemType.POINTS ? View.VISIBLE : View.GONE
                viewPointsVisibility = (viewPointsVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read item.type == ReceiptDetailItem.ItemType.FOOTER ? View.VISIBLE : View.GONE
                viewFooterVisibility = (viewFooterVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Applies the four computed visibilities and the same item to each child binding. Example:
        // for a HEADER item, viewHeaderVisibleBoolean is true, so viewHeaderVisibility is VISIBLE
        // while the other three are GONE.
        if ((dirtyFlags & 0x50L) != 0) {

            this.headerBinding.getRoot().setVisibility(viewFooterVisibility);
            this.headerBinding.setReceiptDetailItem(item);
            this.itemBinding.getRoot().setVisibility(viewHeaderVisibility);
            this.itemBinding.setDetailItem(item);
            this.detailBinding.getRoot().setVisibility(viewLineItemsVisibility);
            this.detailBinding.setItem(item);
            this.footerBinding.getRoot().setVisibility(viewPointsVisibility);
            this.footerBinding.setReceiptDetailItem(item);
        }
        // 0x60 means template changed or full invalidation. Every child gets the same template
        // whatever the item type.
        if ((dirtyFlags & 0x60L) != 0) {

            this.headerBinding.setTemplate(template);
            this.itemBinding.setTemplate(template);
            this.detailBinding.setTemplate(template);
            this.footerBinding.setTemplate(template);
        }
        // Runs each child's pending bindings now, so the children show the new item and template
        // in this pass rather than on a later frame of their own.
        executeBindingsOn(itemBinding);
        executeBindingsOn(detailBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lineItems
        flag 1 (0x2L): header
        flag 2 (0x4L): points
        flag 3 (0x8L): footer
        flag 4 (0x10L): item
        flag 5 (0x20L): template
        flag 6 (0x40L): null
        flag 7 (0x80L): viewLineItemsVisibility
        flag 8 (0x100L): viewLineItemsVisibility
        flag 9 (0x200L): viewPointsVisibility
        flag 10 (0x400L): viewPointsVisibility
        flag 11 (0x800L): viewFooterVisibility
        flag 12 (0x1000L): viewFooterVisibility
        flag 13 (0x2000L): viewHeaderVisibility
        flag 14 (0x4000L): viewHeaderVisibility
    flag mapping end*/
}
