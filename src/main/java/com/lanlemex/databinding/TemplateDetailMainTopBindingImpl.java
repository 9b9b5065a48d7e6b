/*
 * Binds a ConstraintLayout that holds three included child layouts, and forwards four variables
 * into those children: template, count, shop and label. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * lock, pushes only the values whose bits are set into the child bindings, and finally runs each
 * child's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also fan
 * out to the three children, so the parent and its includes stay in step.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class TemplateDetailMainTopBindingImpl extends TemplateDetailMainTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 4 matches the four mapped views: the root at index 0 plus the three
        // includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The includes attach to the root at index 0, and their bindings land in slots 1, 2 and 3
        // in the order the layout names are listed. The private constructor relies on that order
        // when it casts each slot.
        sIncludes.setIncludes(0, 
            new String[] {"layout_shop", "layout_shop_opening_times", "layout_mca"},
            new int[] {1, 2, 3},
            new int[] {com.lanlemex.R.layout.layout_shop, com.lanlemex.R.layout.layout_shop_opening_times,
                com.lanlemex.R.layout.layout_mca});
        sViewsWithIds = null;
    }

    public TemplateDetailMainTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns a 4-entry array indexed as set up
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplateDetailMainTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 3, is the number of local field slots, one per include. It matches
        // local field ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lanlemex.databinding.LayoutMcaBinding) bindings[3]
            , (com.lanlemex.databinding.LayoutShopOpeningTimesBinding) bindings[2]
            , (com.lanlemex.databinding.LayoutShopBinding) bindings[1]
            );
        // Clearing the tag removes the marker that mapping used on this view. setRootTag then ties
        // the binding to its root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes every variable, null included, into the
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit, and every mask in executeBindings contains it. As a
                // result, each child setter runs on the next pass.
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated as well, so their own views are refreshed when
        // executeBindingsOn reaches them.
        bodyBinding.invalidateAll();
        priceBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first. Pending work in any child also counts, so
            // the answer covers the whole tree.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        if (priceBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children receive the same owner, so observation inside the includes follows the same
        // lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        bodyBinding.setLifecycleOwner(lifecycleOwner);
        priceBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same number its setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type fails its cast.
        if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else if (7 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (49 == variableId) {
            setShop((com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity) variable);
        }
        else if (12 == variableId) {
            setLabel((android.text.SpannableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
        this.template = Template;
        synchronized(this) {
            // Bit 0x8 selects the template block in executeBindings, which feeds all three
            // includes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.count = Count;
        synchronized(this) {
            // Bit 0x10 reaches only the progress value on priceBinding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setShop(@Nullable com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity Shop) {
        this.shop = Shop;
        synchronized(this) {
            // Bit 0x20 reaches only setShop on bodyBinding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable android.text.SpannableString Label) {
        this.label = Label;
        synchronized(this) {
            // Bit 0x40 reaches only the spannable text on priceBinding.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot under which a child was registered, and any other slot returns
        // false. Within a child, only field id 0 marks the parent dirty, and returning true
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onLayoutShopChanged((com.lanlemex.databinding.LayoutShopBinding) object, fieldId);
            case 1 :
                return onLayoutShopOpeningTimesChanged((com.lanlemex.databinding.LayoutShopOpeningTimesBinding) object, fieldId);
            case 2 :
                return onLayoutMcaChanged((com.lanlemex.databinding.LayoutMcaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutShopChanged(com.lanlemex.databinding.LayoutShopBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // No mask in executeBindings tests 0x1. This bit therefore only makes
                    // hasPendingBindings true and schedules a pass, on which the children still
                    // run through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLayoutShopOpeningTimesChanged(com.lanlemex.databinding.LayoutShopOpeningTimesBinding object, int fieldId) {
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
    private boolean onLayoutMcaChanged(com.lanlemex.databinding.LayoutMcaBinding object, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A setter called during this pass
            // therefore sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = this.template;
        java.lang.Integer count = this.count;
        com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity shop = this.shop;
        android.text.SpannableString label = this.label;
        // Example: after only setTemplate, dirtyFlags is 0x8. Since 0x8 & 0x88 is non-zero, this
        // block runs, while 0x8 masked by 0xc0, 0x90 or 0xa0 is zero, so the other blocks are
        // skipped.
        if ((dirtyFlags & 0x88L) != 0) {
            this.headerBinding.setTemplate(template);
            this.priceBinding.setTemplate(template);
            this.bodyBinding.setTemplate(template);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.priceBinding.setSpannableText(label);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.priceBinding.setProgressValue(count);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.bodyBinding.setShop(shop);
        }
        // The children run after receiving their new values, so their views show this pass's data.
        executeBindingsOn(bodyBinding);
        executeBindingsOn(priceBinding);
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout_shop
        flag 1 (0x2L): layout_shop_opening_times
        flag 2 (0x4L): layout_mca
        flag 3 (0x8L): template
        flag 4 (0x10L): count
        flag 5 (0x20L): shop
        flag 6 (0x40L): label
        flag 7 (0x80L): null
    flag mapping end*/
}
