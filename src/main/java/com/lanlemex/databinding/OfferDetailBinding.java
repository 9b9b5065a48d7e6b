/*
 * Binds an offer-detail screen. Three variables (a Template, an OfferListItem and an enabled
 * Boolean) are stored by setters that each set one bit in mDirtyFlags and request a rebind.
 * executeBindings later pushes only the values whose bits are set into four child bindings, then
 * runs those children. Included layouts are resolved once in the constructor through sIncludes and
 * mapBindings. Bit 0x40 is set only by invalidateAll, so a full invalidation re-pushes every value
 * and the fixed footer title.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.lanlemex.R;

@SuppressWarnings("unchecked")
public class OfferDetailBinding extends FragmentOfferDetailBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root, 1 the ScrollView, and 2 to 5 the included layouts
        // registered below; mapBindings fills an Object[] of this size.
        sIncludes = new IncludedLayouts(6);
        // Layouts included directly under slot 0 go to slots 2, 4 and 5, in the same order as the
        // names and layout ids.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_secondary", "layout_progress", "view_single_layer_content_menu"},
            new int[] {2, 4, 5},
            new int[] {R.layout.layout_title_secondary,
                R.layout.layout_progress,
                R.layout.view_single_layer_content_menu});
        // The offer detail layout is included inside slot 1, so its binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_offer_detail"},
            new int[] {3},
            new int[] {R.layout.layout_offer_detail});
        // No view is looked up by id alone; every slot comes from a tag or an include.
        sViewsWithIds = null;
    }
    /**
     * Kept in this class instead of being passed to the superclass constructor, so every method
     * below that fans out to children must name it explicitly.
     */
    @Nullable
    private final ProgressLayoutBinding progressBinding;

    public OfferDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the six-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OfferDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three local field ids that onFieldChange dispatches (0 to 2). The
        // casts must follow the slot numbers set in sIncludes, or a ClassCastException is thrown.
        super(bindingComponent, root, 3
            , (com.lanlemex.databinding.SingleLayerContentMenuBinding) bindings[5]
            , (com.lanlemex.databinding.LayoutOfferDetailBinding) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lanlemex.databinding.TitleSecondaryBinding) bindings[2]
            );
        // Assigned before invalidateAll at the end of the constructor, which dereferences
        // progressBinding; reversing these steps would throw a NullPointerException.
        this.progressBinding = (com.lanlemex.databinding.ProgressLayoutBinding) bindings[4];
        setContainedBinding(this.progressBinding);
        // Clears the tags that mapBindings used to locate these views.
        this.scrollView.setTag(null);
        this.contentContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x40, so the first
        // executeBindings pushes every value once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any pending child-change bits; 0x40 alone is enough
        // because every mask in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, so their own views rebind in the same pass; then one
        // rebind is scheduled for this binding.
        footerBinding.invalidateAll();
        offerBinding.invalidateAll();
        progressBinding.invalidateAll();
        priceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the four children still has dirty bits; the lock
        // guards only the read of this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (offerBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        if (priceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are 32 for template, 15 for offer item and 27 for enabled. Any other id
        // returns false, telling the caller this layout does not use it. A value of the wrong type
        // throws ClassCastException at the cast.
        if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else if (15 == variableId) {
            setOfferItem((com.lanlemex.view.offers.model.OfferListItem) variable);
        }
        else if (27 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
        // Stores the value, marks bit 0x8, notifies observers of property 32 and schedules
        // executeBindings. The two setters below follow the same sequence with bits 0x10 and 0x20.
        this.mTemplate = Template;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setOfferItem(@Nullable com.lanlemex.view.offers.model.OfferListItem OfferItem) {
        this.mOfferItem = OfferItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which observed child changed: 0 is the offer detail, 1 the title
        // and 2 the menu. Only fieldId 0 from each sets a bit; anything else returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onLayoutOfferDetailChanged((com.lanlemex.databinding.LayoutOfferDetailBinding) object, fieldId);
            case 1 :
                return onLayoutTitleSecondaryChanged((com.lanlemex.databinding.TitleSecondaryBinding) object, fieldId);
            case 2 :
                return onSingleLayerMenuChanged((com.lanlemex.databinding.SingleLayerContentMenuBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Child field changes set bits 0x1, 0x2 or 0x4. No mask in executeBindings tests them, so
     * their effect is to keep hasPendingBindings true until the next pass clears them.
     */
    private boolean onLayoutOfferDetailChanged(LayoutOfferDetailBinding ViewBinding, int fieldId) {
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
    private boolean onLayoutTitleSecondaryChanged(TitleSecondaryBinding ViewBinding, int fieldId) {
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
    private boolean onSingleLayerMenuChanged(SingleLayerContentMenuBinding ViewBinding, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a setter called while bindings run sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.Template template = mTemplate;
        com.lanlemex.view.offers.model.OfferListItem offerItem = mOfferItem;
        java.lang.Boolean enabled = mEnabled;

        // 0x48 means template (0x8) or full invalidation (0x40). Example: after setEnabled alone
        // the flags are 0x20. Then 0x20 & 0x48 is 0, so both template pushes are skipped, while
        // 0x20 & 0x60 is nonzero, so the loading state is pushed.
        if ((dirtyFlags & 0x48L) != 0) {

                priceBinding.setTemplate(template);
                offerBinding.setTemplate(template);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                progressBinding.setLoading(enabled);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                offerBinding.setOffer(offerItem);
        }
        // Only a full invalidation sets 0x40, so the string resource is read once per
        // invalidateAll rather than on every rebind.
        if ((dirtyFlags & 0x40L) != 0) {

                footerBinding.setTitle(getRoot().getResources().getString(R.string.Offers_list_title));
        }
        // Each child runs its own pending bindings here, after receiving the values above, so it
        // applies them in this same pass.
        executeBindingsOn(footerBinding);
        executeBindingsOn(offerBinding);
        executeBindingsOn(progressBinding);
        executeBindingsOn(priceBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to each child, so all four use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        offerBinding.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
        priceBinding.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout_offer_detail
        flag 1 (0x2L): layout_title_secondary
        flag 2 (0x4L): view_single_layer_content_menu
        flag 3 (0x8L): template
        flag 4 (0x10L): offerItem
        flag 5 (0x20L): enabled
        flag 6 (0x40L): null
    flag mapping end*/
}
