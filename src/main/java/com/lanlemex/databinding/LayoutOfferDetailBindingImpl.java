/*
 * Binds an offer detail layout to three variables: an offer list item, a template and a favorite
 * flag. Each setter stores its value, sets one bit in a dirty mask and requests a rebind.
 * executeBindings later reads and clears that mask under a lock and refreshes only the views whose
 * bits are set. Offer data fills text, visibility, image and price; the template drives colors and
 * the filled button; favorite and template are pushed into an included add-to-shopping-list
 * binding, whose pending work runs at the end of each pass. Invalidation, pending checks and the
 * lifecycle owner are forwarded to that included binding too.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkButton;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.offers.model.OfferListItem;
import com.dratarel.wsmodule.models.ImagePoolType;

public class LayoutOfferDetailBindingImpl extends LayoutOfferDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen view slots are mapped; slot 1, the inner ConstraintLayout, contains the
        // included add-to-shopping-list layout, which lands in slot 11.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
                new String[]{"view_offer_detail_add_to_shopping_list"},
                new int[]{11},
                new int[]{R.layout.view_offer_detail_add_to_shopping_list});
        // The divider has an id but no bound expression, so it is mapped by id into slot 12 and
        // handed to the base class as an ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offer_detail_divider, 12);
    }

    @NonNull
    private final ConstraintLayout rootLayout3;
    /**
     * Bits of pending work: 0x1 included binding changed, 0x2 offer, 0x4 template, 0x8 favorite,
     * 0x10 full refresh. Starting at -1 keeps every bit set until the constructor's invalidateAll
     * replaces the value.
     */
    private long dirtyFlags = -1;

    public LayoutOfferDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LayoutOfferDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included binding at slot 11 is local
        // field 0, which is why onFieldChange handles only case 0. Slot 0, the outer root, is kept
        // privately below.
        super(bindingComponent, root, 1, (GkTextView) bindings[8],
                (ImageView) bindings[12], (GkTextView) bindings[10], (ImageView) bindings[2],
                (GkTextView) bindings[5], (ConstraintLayout) bindings[1],
                (GkTextView) bindings[6], (GkTextView) bindings[7], (GkTextView) bindings[3],
                (GkTextView) bindings[4], (GkButton) bindings[9],
                (OfferDetailAddToShoppingListBinding) bindings[11]);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        // mapBindings finds views through their tags; once every view is held in a field, the tags
        // are reset to null and setRootTag ties the root to this binding.
        this.rootLayout3.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.thumbnailView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout.setTag(null);
        this.expiryView.setTag(null);
        this.detailView.setTag(null);
        this.statusView.setTag(null);
        this.actionView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 rather than OR-ing is enough, because every block in executeBindings
            // tests a mask that contains 0x10.
            dirtyFlags = 16;
        }
        // The included binding keeps its own dirty flags, so a full refresh only reaches its views
        // if it is invalidated separately.
        bodyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work queued in the included binding counts as pending here, because this binding runs it
        // through executeBindingsOn.
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 15, 32 and 47 select offer, template and favorite; any other id returns false so the
        // caller knows the variable is not part of this layout. A value of the wrong type fails
        // the cast with ClassCastException.
        if (15 == variableId) {
            setOffer((OfferListItem) variable);
        } else if (32 == variableId) {
            setTemplate((Template) variable);
        } else if (47 == variableId) {
            setFavorite((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOffer(@Nullable OfferListItem offer) {
        this.offer = offer;
        // The bit is set under the same lock that executeBindings uses to read and clear the mask,
        // so a change racing with a bind pass is carried into the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setTemplate(@Nullable Template template) {
        this.template = template;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setFavorite(@Nullable Boolean favorite) {
        this.favorite = favorite;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Works from a local snapshot; bits OR-ed into the local copy below never reach the field.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each variable is read once into a local so all views see the same values during this
        // pass.
        com.lanlemex.view.offers.model.OfferListItem offer = this.offer;
        com.lanlemex.model.local.db.room.entities.Template template = this.template;
        java.lang.Boolean favorite = this.favorite;
        java.lang.String offerDescription = null;
        java.lang.String offerFooter = null;
        java.lang.String offerListPrice = null;
        java.lang.String offerSaveText = null;
        java.lang.Integer offerGetPoints = null;
        ImagePoolType offerGetImagePoolType = null;
        java.lang.String offerValue = null;
        java.lang.String offerGetCode = null;
        java.lang.String offerTitle = null;
        java.lang.String offerUnit = null;
        boolean offerEnabled = false;
        int listPriceVisibility = 0;
        int saveVisibility = 0;
        int unitVisibility = 0;
        int actionButtonVisibility = 0;

        // Offer-derived values are computed only when the offer changed (0x2) or a full refresh is
        // pending (0x10). With a null offer every text stays null and enabled stays false.
        if ((dirtyFlags & 0x12L) != 0) {
            java.lang.String offerOfferLink = null;
            java.lang.String offerPercentageReduction = null;

            if (offer != null) {
                offerDescription = offer.getDescription();
                offerOfferLink = offer.getOfferLink();
                offerPercentageReduction = offer.getPercentageReduction();
                offerGetImagePoolType = offer.getImagePoolType();
                offerValue = offer.getValue();
                offerListPrice = offer.getListPrice();
                offerGetPoints = offer.getPoints();
                offerGetCode = offer.getCode();
                offerFooter = offer.getFooter();
                offerUnit = offer.getUnit();
                offerTitle = offer.getTitle();
                offerEnabled = offer.isEnabled();
            }

            // For a reduction of "20" the text below ends in " 20%". With a null reduction the
            // concatenation yields "null%", and saveVisibility hides that view.
            boolean offerOfferLinkNotNull = offerOfferLink != null;
            // "<save label> <reduction>%"
            offerSaveText = expiryView.getResources().getString(R.string.Offers_save) + " " + offerPercentageReduction + "%";
            boolean offerPercentageReductionNotNull = offerPercentageReduction != null;
            boolean offerListPriceNotNull = offerListPrice != null;
            boolean offerUnitNotNull = offerUnit != null;
            // These blocks record in the local mask which side of each null check was taken; the
            // enclosing condition already guarantees they run.
            if((dirtyFlags & 0x12L) != 0) {
                if(offerOfferLinkNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(offerPercentageReductionNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(offerListPriceNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(offerUnitNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Each optional field hides its view with GONE when null: no link hides actionButton,
            // no reduction hides expiryView, no list price hides subtitleView and no unit hides
            // actionView.
            actionButtonVisibility = offerOfferLinkNotNull ? View.VISIBLE : View.GONE;
            saveVisibility = offerPercentageReductionNotNull ? View.VISIBLE : View.GONE;
            listPriceVisibility = offerListPriceNotNull ? View.VISIBLE : View.GONE;
            unitVisibility = offerUnitNotNull ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x12L) != 0) {

                // Views and offer fields pair up as: description to titleView, footer to
                // priceView, list price to subtitleView, save text to expiryView, title to
                // statusView and unit to actionView.
                TextViewBindingAdapter.setText(this.titleView, offerDescription);
                TextViewBindingAdapter.setText(this.priceView, offerFooter);
                // The thumbnail is loaded from the offer's points value and image pool type; both
                // are null when the offer is null.
                com.lanlemex.view.components.adapters.ImageBindingAdapters.loadImageByIdForViewWidth(thumbnailView, offerGetPoints, offerGetImagePoolType);
                TextViewBindingAdapter.setText(this.subtitleView, offerListPrice);
                this.subtitleView.setVisibility(listPriceVisibility);
                TextViewBindingAdapter.setText(this.expiryView, offerSaveText);
                this.expiryView.setVisibility(saveVisibility);
                // detailView is formatted from the offer value, code and enabled flag together.
                com.lanlemex.view.components.adapters.TextViewBindingAdapters.setFormattedPrice(detailView, offerValue, offerGetCode, offerEnabled);
                TextViewBindingAdapter.setText(this.statusView, offerTitle);
                TextViewBindingAdapter.setText(this.actionView, offerUnit);
                this.actionView.setVisibility(unitVisibility);
                this.actionButton.setVisibility(actionButtonVisibility);
        }
        // A template change (0x4) or a full refresh restyles the text colors, panel background and
        // filled button, and passes the template on to the included binding.
        if ((dirtyFlags & 0x14L) != 0) {

                com.lanlemex.view.components.adapters.TextViewBindingAdapters.setSecondaryTextColor(this.titleView, template);
                com.lanlemex.view.components.adapters.TextViewBindingAdapters.setSecondaryTextColor(this.priceView, template);
                com.lanlemex.view.components.adapters.TextViewBindingAdapters.setSecondaryTextColor(this.subtitleView, template);
                com.lanlemex.view.components.adapters.TemplateBindings.setPanelBackgroundColorFromTemplate(rootLayout, template);
                com.lanlemex.view.components.adapters.TextViewBindingAdapters.setDiscountTextColor(this.expiryView, template);
                com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPriceTextColor(this.detailView, template);
                com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.actionView, template);
                com.lanlemex.view.components.adapters.ButtonBindingAdapters.bindFilledButton(actionButton, template);
                this.bodyBinding.setTemplate(template);
        }
        // The strike-through on subtitleView depends on no variable, so it is applied only on a
        // full refresh: at construction or after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

                com.lanlemex.view.components.adapters.ViewBindingAdapters.bindStrike(subtitleView, true);
        }
        // A favorite change alone (mask 0x8) skips every block above and only updates the included
        // binding's added state.
        if ((dirtyFlags & 0x18L) != 0) {

                this.bodyBinding.setAdded(favorite);
        }
        // Runs the included binding after its template and added values were set above, so it
        // binds those new values in this same pass.
        executeBindingsOn(bodyBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        bodyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included add-to-shopping-list binding registered through
                // the constructor.
                return onShoppingListChange((OfferDetailAddToShoppingListBinding) variable, fieldId);
        }
        return false;
    }

    private boolean onShoppingListChange(OfferDetailAddToShoppingListBinding shoppingList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Sets bit 0x1 and returns true so the base class requests a rebind; any other
                    // field id returns false and queues nothing.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
