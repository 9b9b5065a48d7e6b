/*
 * Binds a loyalty campaign detail screen: a label, an image and three included layouts (a detail
 * view, a progress layout and a content menu) inside a FrameLayout root. Each of the six variable
 * setters stores its value, sets one dirty bit, notifies the property id and requests a rebind.
 * executeBindings then snapshots those bits and pushes only the affected values into the views and
 * includes, ending by running each include's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to the three includes, so the parent and
 * its includes refresh, report and observe together.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlemex.view.components.adapters.TemplateBindings;
import com.lanlemex.view.components.adapters.TextViewBindingAdapters;

public class LoyaltyCampaignDetailBindingImpl extends LoyaltyCampaignDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, label and image at 1 and 2, and includes at 3 to 5.
        // sViewsWithIds is null because no view is found by id alone.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The includes are children of slot 0, the root; the three arrays are read by position, so
        // each layout name, its slot (3, 4, 5) and its layout id must stay in the same order.
        sIncludes.setIncludes(0, 
            new String[] {"loyalty_detail_view", "layout_progress", "view_single_layer_content_menu"},
            new int[] {3, 4, 5},
            new int[] {com.lanlemex.R.layout.loyalty_detail_view, com.lanlemex.R.layout.layout_progress, com.lanlemex.R.layout.view_single_layer_content_menu});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.lanlemex.databinding.ProgressLayoutBinding includedBinding_1;


    /**
     * mapBindings walks the inflated root and fills a six-entry array by slot; the private
     * constructor then casts each entry to the type expected at that slot.
     */
    public LoyaltyCampaignDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoyaltyCampaignDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 is the menu include and slot 1 the detail view include,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.lanlemex.databinding.SingleLayerContentMenuBinding) bindings[5]
            , (com.lanlemex.databinding.LoyaltyDetailViewBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.lanlemex.view.components.GkTextView) bindings[1]
            );
        // mapBindings has already found these views by their tags, so the tags are cleared here.
        this.container.setTag(null);
        // The progress include at slot 4 is not passed to super, so this constructor keeps it and
        // registers it as a contained binding itself.
        this.includedBinding_1 = (com.lanlemex.databinding.ProgressLayoutBinding) bindings[4];
        setContainedBinding(this.includedBinding_1);
        this.image.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // This must run after includedBinding_1 is assigned, because invalidateAll dereferences
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x100 remains, and every mask below includes it.
                mDirtyFlags = 0x100L;
        }
        // Each include is invalidated as well, so its own views are redrawn in the next pass and
        // not only the values this binding hands to it.
        includedHeader.invalidateAll();
        includedBinding_1.invalidateAll();
        includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work anywhere counts: this binding's flags are checked first, then each include
        // in turn, and the first one that is pending returns true.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedBinding_1.hasPendingBindings()) {
            return true;
        }
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id equals the one its setter passes to notifyPropertyChanged; ids not listed return
        // false.
        if (47 == variableId) {
            // The casts let a null through, but a value of another type throws ClassCastException
            // instead of returning false.
            setEnabled((Boolean) variable);
        }
        else if (15 == variableId) {
            setLoyaltyItem((com.lanlemex.view.loyalty.model.LoyaltyItem) variable);
        }
        else if (45 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (16 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else if (27 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner as this binding, so the includes observe with the same
        // lifecycle as the parent.
        includedHeader.setLifecycleOwner(lifecycleOwner);
        includedBinding_1.setLifecycleOwner(lifecycleOwner);
        includedContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field id 0 on the menu include sets 0x1. The same id on the detail include sets 0x2.
     */
    private boolean onMenuChanged(com.lanlemex.databinding.SingleLayerContentMenuBinding includedBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any field id other than 0 leaves the flags unchanged and reports no change.
        return false;
    }
    /**
     * Field id 0 on the detail include marks bit 0x2; any other id returns false.
     */
    private boolean onDetailChanged(com.lanlemex.databinding.LoyaltyDetailViewBinding includedBinding, int fieldId) {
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

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLoyaltyItem(@Nullable com.lanlemex.view.loyalty.model.LoyaltyItem loyaltyItem) {
        this.mLoyaltyItem = loyaltyItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable Boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable icon) {
        this.mIcon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template template) {
        this.mTemplate = template;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the constructor's order: 0 is the menu include and 1 the detail
        // include. No mask in executeBindings tests bit 0x1 or 0x2, so such a change reaches the
        // screen only through the executeBindingsOn calls at the end.
        switch (localFieldId) {
            case 0 :
                return onMenuChanged((com.lanlemex.databinding.SingleLayerContentMenuBinding) object, fieldId);
            case 1 :
                return onDetailChanged((com.lanlemex.databinding.LoyaltyDetailViewBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are snapshotted and cleared under the lock, so a setter called mid-pass dirties
        // its bit again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = mEnabled;
        com.lanlemex.view.loyalty.model.LoyaltyItem loyaltyItem = mLoyaltyItem;
        java.lang.Boolean expanded = mExpanded;
        android.graphics.drawable.Drawable icon = mIcon;
        com.lanlemex.model.local.db.room.entities.Template template = mTemplate;
        java.lang.Boolean selected = mSelected;
        // These defaults stand when their masks miss; each is read only inside the same mask that
        // computes it, so a stale default never reaches a view.
        int loyaltyItemTitleRes = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxEnabled = false;

        // 0x144 combines enabled (0x4), template (0x40) and full rebind (0x100), because the image
        // tint below depends on both variables.
        if ((dirtyFlags & 0x144L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
                androidXDatabindingViewDataBindingSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
        }
        // A null item gives a title resource of 0 here.
        if ((dirtyFlags & 0x108L) != 0) {
                // read loyaltyItem.getTitleRes()
                loyaltyItemTitleRes = ((loyaltyItem == null) ? (0) : (loyaltyItem.getTitleRes()));
        }
        // Example: after only setTemplate, dirtyFlags is 0x40, so this block and the 0x144 tint
        // block run while the item, expanded, selected and icon blocks are skipped.
        if ((dirtyFlags & 0x140L) != 0) {
            this.includedContent.setTemplate(template);
            this.includedHeader.setTemplate(template);
            TextViewBindingAdapters.setPrimaryTextColor(this.label, template);
        }
        // The item goes to the header include, and its title resource sets the label text; with a
        // null item the label receives resource id 0.
        if ((dirtyFlags & 0x108L) != 0) {
            this.includedHeader.setLoyaltyItem(loyaltyItem);
            TextViewBindingAdapters.setTextFromResId(this.label, loyaltyItemTitleRes);
        }
        // The header include's loading state follows the expanded variable (0x10).
        if ((dirtyFlags & 0x110L) != 0) {
            this.includedHeader.setLoading(expanded);
        }
        // The progress include's loading state follows the selected variable (0x80), not enabled.
        if ((dirtyFlags & 0x180L) != 0) {
            this.includedBinding_1.setLoading(selected);
        }
        // The icon is applied even when it is null.
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, icon);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // safeUnbox turns a null enabled into false before it reaches the tint adapter.
            TemplateBindings.setSingleLayeredCircleTintClickableSelectedFromTemplate(this.image, template, androidXDatabindingViewDataBindingSafeUnboxEnabled);
        }
        // Includes execute after the template, item and expanded state are handed to them.
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedBinding_1);
        executeBindingsOn(includedContent);
    }
    // dirty flag: 0x1 menu, 0x2 detail view, 0x4-0x80 variables, 0x100 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
