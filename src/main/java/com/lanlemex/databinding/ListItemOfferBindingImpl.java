/*
 * Binds one offer row in a list: an OfferListItem fills the row's text, image, price and
 * visibility, and a Template colours the panel and text and is passed on to an included save-offer
 * binding. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes a snapshot of those bits and reapplies only the groups of views
 * whose inputs changed. A row whose type is HEADER shows only titleView. Every other row shows the
 * constraint-layout panel. Invalidation, pending-state checks, lifecycle owner and template are
 * all forwarded to the included binding, so the pair updates together.
 */
package com.lanlemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemOfferBindingImpl extends ListItemOfferBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 11 binding slots. The include inside the view in slot 2 is the
        // view_save_list_offer layout, whose binding is stored in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"view_save_list_offer"},
            new int[] {8},
            new int[] {com.lanlemex.R.layout.view_save_list_offer});
        // guideline_left and divider have ids but no expressions. They are mapped to slots 9 and
        // 10 so the superclass constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanlemex.R.id.guideline_left, 9);
        sViewsWithIds.put(com.lanlemex.R.id.divider, 10);
    }
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    /**
     * The included save-offer binding. It is registered as a contained binding, and this class
     * forwards invalidation, pending checks, the lifecycle owner, the template and execution to
     * it.
     */
    @Nullable
    private final com.lanlemex.databinding.ViewSaveListOfferBinding saveOfferBinding;

    public ListItemOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an 11-entry array using sIncludes and
        // sViewsWithIds. The private constructor then reads views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.lanlemex.view.components.GkTextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.lanlemex.view.components.GkTextView) bindings[5]
            , (com.lanlemex.view.components.GkTextView) bindings[6]
            , (com.lanlemex.view.components.GkTextView) bindings[3]
            , (com.lanlemex.view.components.GkTextView) bindings[4]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is cleared once the view has been picked into the bindings array.
        this.frameLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.constraintLayout.setTag(null);
        this.saveOfferBinding = (com.lanlemex.databinding.ViewSaveListOfferBinding) bindings[8];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.saveOfferBinding);
        this.titleView.setTag(null);
        this.badgeView.setTag(null);
        this.dateView.setTag(null);
        this.priceView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // The mDirtyFlags field initializer has already run by this point, so this call replaces
        // the all-ones value with the single full-rebind bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and each of the masks 0x5, 0x6 and 0x4 in
                // executeBindings matches it. After this call, every group of views is rebound on
                // the next pass.
                mDirtyFlags = 0x4L;
        }
        // The included binding is also marked fully dirty, so its views are refreshed on the same
        // pass.
        saveOfferBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding has no dirty bits, a pending change in the included binding still
        // counts as pending work.
        if (saveOfferBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so both bindings follow one lifecycle.
        saveOfferBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 goes to the offer item and id 32 goes to the template; any other id returns false.
        // An object of the wrong type makes the cast throw ClassCastException.
        if (15 == variableId) {
            setOfferItem((com.lanlemex.view.offers.model.OfferListItem) variable);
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
    public void setOfferItem(@Nullable com.lanlemex.view.offers.model.OfferListItem OfferItem) {
        // The field is stored before its bit is set, so an executeBindings pass that sees bit 0x1
        // also sees the new item.
        this.mOfferItem = OfferItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * This works like setOfferItem but uses bit 0x2 and property id 32.
     */
    @Override
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
        this.mTemplate = Template;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // The flags are read and cleared under the lock as one step. A setter that runs while
        // bindings execute leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.view.offers.model.OfferListItem offerItem = this.mOfferItem;
        java.lang.String offerItemUnit = null;
        java.lang.String offerItemTitle = null;
        java.lang.String offerItemValue = null;
        com.lanlemex.model.local.db.room.entities.Template template = this.mTemplate;
        com.lanlemex.view.common.BaseListItem.ListItemType offerItemType = null;
        java.lang.String offerItemListPrice = null;
        com.dratarel.wsmodule.models.ImagePoolType offerItemImagePoolType = null;
        java.lang.Integer offerItemPoints = null;
        boolean offerItemEnabled = false;
        java.lang.String offerItemSubtitle = null;
        int offerItemUnitEmptyStringVisibleInvisible = 0;
        int offerItemTitleEmptyStringVisibleInvisible = 0;
        java.lang.String offerItemCode = null;
        int offerItemTypeEqualsHEADEROffersOfferItemTypeHEADEROfferItemTypeCompareToGoneVisible = 0;
        int offerItemTypeEqualsHEADEROffersOfferItemTypeHEADEROfferItemTypeCompareToAndroidVisibleAndroidGone = 0;
        int offerItemListPriceEmptyStringVisibleInvisible = 0;

        // 0x5 matches when the offer item changed (0x1) or on a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves every value at its default: null strings, enabled false and type
            // null. Because null is not HEADER, that case shows the panel and hides titleView.
            if(offerItem != null) {
                // read offerItem.unit
                offerItemUnit = offerItem.getUnit();
                // read offerItem.title
                offerItemTitle = offerItem.getTitle();
                // read offerItem.enabled
                offerItemEnabled = offerItem.isEnabled();
                // read offerItem.imagePoolType
                offerItemImagePoolType = offerItem.getImagePoolType();
                // read offerItem.value
                offerItemValue = offerItem.getValue();
                // read offerItem.type
                offerItemType = offerItem.getType();
                // read offerItem.listPrice
                offerItemListPrice = offerItem.getListPrice();
                // read offerItem.code
                offerItemCode = offerItem.getCode();
                // read offerItem.points
                offerItemPoints = offerItem.getPoints();
                // read offerItem.subtitle
                offerItemSubtitle = offerItem.getSubtitle();
            }
            // read offerItem.unit == null
            boolean offerItemUnitEmptyString = (offerItemUnit) == (null);
            // read offerItem.title == null
            boolean offerItemTitleEmptyString = (offerItemTitle) == (null);
            // read offerItem.type != com.lanlemex.view.common.BaseListItem.ListItemType.HEADER
            boolean offerItemTypeEqualsHEADEROffersOfferItemTypeHEADEROfferItemTypeCompareTo = (offerItemType) != (com.lanlemex.view.common.BaseListItem.ListItemType.HEADER);
            // read offerItem.type == com.lanlemex.view.common.BaseListItem.ListItemType.HEADER
            boolean offerItemTypeEqualsHEADEROffersOfferItemTypeHEADEROfferItemTypeCompareTo1 = (offerItemType) == (com.lanlemex.view.common.BaseListItem.ListItemType.HEADER);
            // read offerItem.listPrice == null
            boolean offerItemListPriceEqualsNull = (offerItemListPrice) == (null);

            // The bits from 0x8 to 0x1000 record which side each null check or HEADER check took.
            // They are ORed only into the local copy, and the checks below test only bits 0x1 to
            // 0x4.
            if((dirtyFlags & 0x5L) != 0) {
                if(offerItemUnitEmptyString) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(offerItemTitleEmptyString) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(offerItemTypeEqualsHEADEROffersOfferItemTypeHEADEROfferItemTypeCompareTo) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(offerItemTypeEqualsHEADEROffersOfferItemTypeHEADEROfferItemTypeCompareTo1) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(offerItemListPriceEqualsNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }


            // read offerItem.unit == null ? View.INVISIBLE : View.VISIBLE
            offerItemUnitEmptyStringVisibleInvisible = ((offerItemUnitEmptyString) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read offerItem.title == null ? View.INVISIBLE : View.VISIBLE
            offerItemTitleEmptyStringVisibleInvisible = ((offerItemTitleEmptyString) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read offerItem.type != com.lanlemex.view.common.BaseListItem.ListItemType.HEADER ? View.VISIBLE : View.GONE
            offerItemTypeEqualsHEADEROffersOfferItemTypeHEADEROfferItemTypeCompareToGoneVisible = ((offerItemTypeEqualsHEADEROffersOfferItemTypeHEADEROfferItemTypeCompareTo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read offerItem.type == com.lanlemex.view.common.BaseListItem.ListItemType.HEADER ? View.VISIBLE : View.GONE
            offerItemTypeEqualsHEADEROffersOfferItemTypeHEADEROfferItemTypeCompareToAndroidVisibleAndroidGone = ((offerItemTypeEqualsHEADEROffersOfferItemTypeHEADEROfferItemTypeCompareTo1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read offerItem.listPrice == null ? View.INVISIBLE : View.VISIBLE
            offerItemListPriceEmptyStringVisibleInvisible = ((offerItemListPriceEqualsNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Traced example: for an item of type HEADER with a null unit, constraintLayout becomes
        // GONE, titleView becomes VISIBLE and footerView becomes INVISIBLE with null text.
        if ((dirtyFlags & 0x5L) != 0) {
            // Only one of these two views shows at a time: the panel for non-header rows,
            // titleView for HEADER rows.
            this.constraintLayout.setVisibility(offerItemTypeEqualsHEADEROffersOfferItemTypeHEADEROfferItemTypeCompareToGoneVisible);
            // titleView is given the item's subtitle. At the line further down, subtitleView is
            // given the item's title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, offerItemSubtitle);
            this.titleView.setVisibility(offerItemTypeEqualsHEADEROffersOfferItemTypeHEADEROfferItemTypeCompareToAndroidVisibleAndroidGone);
            com.lanlemex.view.components.adapters.ImageBindingAdapters.loadImageByIdWithOptions(this.badgeView, offerItemPoints, offerItemImagePoolType, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, offerItemListPrice);
            // A null list price makes dateView INVISIBLE rather than GONE, so the view still takes
            // up its space in the layout.
            this.dateView.setVisibility(offerItemListPriceEmptyStringVisibleInvisible);
            // The price text is built from value, code and enabled together, so a change to any
            // one of them rewrites the whole price.
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setFormattedPrice(this.priceView, offerItemValue, offerItemCode, offerItemEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, offerItemTitle);
            this.subtitleView.setVisibility(offerItemTitleEmptyStringVisibleInvisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, offerItemUnit);
            this.footerView.setVisibility(offerItemUnitEmptyStringVisibleInvisible);
        }
        // 0x6 matches on a template change (0x2) or a full rebind. For example, mDirtyFlags 0x3
        // runs this block and the 0x5 block but skips the strike block below.
        if ((dirtyFlags & 0x6L) != 0) {
            com.lanlemex.view.components.adapters.TemplateBindings.setPanelFromTemplate(this.constraintLayout, template, com.lanlemex.view.common.model.CornerType.ROUNDED);
            // The included binding receives the template here. It is executed at the end of this
            // method.
            this.saveOfferBinding.setTemplate(template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setHeaderTextColor(this.titleView, template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setSecondaryTextColor(this.dateView, template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPriceTextColor(this.priceView, template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.footerView, template);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // No variable feeds the strike-through, so it is applied only on a full rebind (bit
            // 0x4), which the constructor triggers.
            com.lanlemex.view.components.adapters.ViewBindingAdapters.bindStrike(this.dateView, true);
        }
        // Runs the included binding's pending work now, so its template change shows in the same
        // pass as this row's.
        executeBindingsOn(saveOfferBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offerItem
        flag 1 (0x2L): template
        flag 2 (0x4L): null
    flag mapping end*/
}
