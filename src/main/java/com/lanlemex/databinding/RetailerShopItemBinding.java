/*
 * Binds one retailer shop row: a shop entity supplies the name, address, postal code and city, and
 * a template entity supplies the panel, text and tint colours. setShop and setTemplate store their
 * value, set a dirty bit under the object lock and request a rebind. executeBindings later takes
 * and clears those bits, expands them into derived bits for the name-present or name-missing case,
 * and writes only to the views whose inputs changed. A shop with no name turns the row into a
 * store-locator prompt: the name shows the locator text, the distance text reads click-here, and
 * the address view is gone.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity;
import com.lanlemex.view.common.model.CornerType;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.components.adapters.ImageBindingAdapters;
import com.lanlemex.view.components.adapters.TemplateBindings;
import com.lanlemex.view.components.adapters.TextViewBindingAdapters;

public class RetailerShopItemBinding extends LayoutShopBinding {

    /**
     * No included layouts and no views mapped by id, so every view is found through its binding
     * tag in mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // Pending change bits: 1 = template, 2 = shop, 4 = full rebind.
    private long dirtyFlags = -1L;
    /**
     * Slot 0 of the mapped array; it is not passed to the parent constructor, so this class keeps
     * it itself.
     */
    @NonNull
    private final FrameLayout rootLayout;

    public RetailerShopItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, 0 to 5, from the view tree; the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RetailerShopItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange never has work.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[1], (GkTextView) bindings[3], (GkTextView) bindings[4], (GkTextView) bindings[5]);
        // The binding tags have served their purpose in mapBindings; clearing them leaves each
        // view's tag free.
        this.logo.setTag(null);
        this.root.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.distanceText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        RetailerShopItemBinding.this.setRootTag(root);
        // Schedules the first full bind, so the row is filled even before any setter runs.
        this.invalidateAll();
    }

    /**
     * Replaces rather than ORs the pending bits with bit 4, which lies inside every mask
     * executeBindings tests (7, 6 and 5), so every view group is refreshed.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    /**
     * True whenever any bit is set, including right after construction.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Derives every view value from one snapshot of mTemplate and mShop, then applies only the
     * groups whose masks match. Example: setTemplate alone leaves bits = 1; the name is still read
     * so the tints can be chosen, but the mask-6 text block is skipped and the texts keep their
     * previous values.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter running meanwhile leaves its bit for the
        // next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Template template = this.mTemplate;
        RetailerShopEntity shop = this.mShop;
        String title_shop;
        boolean nameMissing;
        int addressVisibility;
        boolean hasName;
        // The name is read even on a template-only change because the tint choice below depends on
        // whether it exists.
        if ((dirtyFlags & 7L) != 0L) {
            if (shop != null) {
                title_shop = shop.getName();
            } else {
                title_shop = null;
            }
            long dirtyFlagsShop = dirtyFlags & 6L;
            // Shop or full pass: a null name sets 64, 1024, 4096 and 16384, a name sets 32, 512,
            // 2048 and 8192; bit 32 later enables the location string and 512 the address lookup.
            if (dirtyFlagsShop != 0L) {
                nameMissing = title_shop == null;
                if (nameMissing) {
                    dirtyFlags |= 64L | 1024L | 4096L;
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 32L | 512L | 2048L;
                    dirtyFlags |= 8192L;
                }
                // View.GONE (8) hides the address for an unnamed shop; VISIBLE (0) otherwise.
                addressVisibility = nameMissing ? 8 : 0;
            } else {
                // Template-only pass: these defaults are never applied, because every text and
                // visibility write is gated on mask 6.
                addressVisibility = 0;
                nameMissing = false;
            }

            hasName = title_shop != null;
            // Either pair, 16|256 or 8|128, falls inside mask 408 and meets both 144 and 264, so
            // whenever this block runs both template colours are fetched below.
            dirtyFlags |= hasName ? 16L | 256L : 8L | 128L;
        } else {
            title_shop = null;
            addressVisibility = 0;
            nameMissing = false;
            hasName = false;
        }

        // Bit 512 means a named shop on a shop or full pass; for an unnamed shop the click-here
        // text replaces this further down.
        String stringShopAddress = (dirtyFlags & 512L) != 0L && shop != null ? shop.getAddress() : null;

        String template_primaryPanelColor = null;
        String template_secondaryPanelColor = null;
        if ((dirtyFlags & 408L) != 0L) {
            if ((dirtyFlags & 144L) != 0L && template != null) {
                template_primaryPanelColor = template.getPrimaryPanelColor();
            }

            if ((dirtyFlags & 264L) != 0L && template != null) {
                // The second colour is the template's icon background colour.
                template_secondaryPanelColor = template.getIconBackgroundColor();
            }
        }

        String stringShopLocation = null;
        if ((dirtyFlags & 32L) != 0L) {
            String city = null;
            String zipCode = null;
            if (shop != null) {
                city = shop.getCity();
                zipCode = shop.getPostalCode();
            }

            // Formats R.string.shop_location with the postal code first and the city second; bit
            // 32 implies a non-null name, so shop is non-null here.
            stringShopLocation = this.distanceText.getResources().getString(R.string.shop_location, zipCode, city);
        }

        long dirtyFlagsText = dirtyFlags & 6L;
        String nameTextValue = dirtyFlagsText != 0L
                ? nameMissing ? this.nameText.getResources().getString(R.string.Shop_store_locator) : title_shop
                : null;

        long dirtyFlagsPanelBackgroundColor = dirtyFlags & 7L;
        String circleTint = null;
        String logoTint = null;
        if (dirtyFlagsPanelBackgroundColor != 0L) {
            // The colours swap with the name: a named shop gets the primary panel colour on the
            // circle and the icon background colour on the logo, an unnamed one the reverse.
            circleTint = hasName ? template_primaryPanelColor : template_secondaryPanelColor;
            logoTint = hasName ? template_secondaryPanelColor : template_primaryPanelColor;
        }

        String distanceTextValue;
        if (dirtyFlagsText != 0L) {
            // An unnamed shop shows the click-here string in both the distance and the address
            // text, though the address view is set to GONE in that case.
            distanceTextValue = nameMissing ? this.distanceText.getResources().getString(R.string.Shop_click_here) : stringShopLocation;
            if (nameMissing) {
                stringShopAddress = this.addressText.getResources().getString(R.string.Shop_click_here);
            }
        } else {
            distanceTextValue = null;
            stringShopAddress = null;
        }

        if (dirtyFlagsPanelBackgroundColor != 0L) {
            ImageBindingAdapters.setTintFromColorString(this.logo, logoTint);
            TemplateBindings.setSingleLayeredCircleTint(this.logo, circleTint);
        }

        // Template or full pass: rounded panel background and the secondary text colour on all
        // three texts; a shop change alone leaves these untouched.
        if ((dirtyFlags & 5L) != 0L) {
            TemplateBindings.setPanelFromTemplate(this.root, template, CornerType.ROUNDED);
            TextViewBindingAdapters.setSecondaryTextColor(this.nameText, template);
            TextViewBindingAdapters.setSecondaryTextColor(this.addressText, template);
            TextViewBindingAdapters.setSecondaryTextColor(this.distanceText, template);
        }

        if (dirtyFlagsText != 0L) {
            TextViewBindingAdapter.setText(this.nameText, nameTextValue);
            TextViewBindingAdapter.setText(this.addressText, stringShopAddress);
            // Visibility is written with the texts, so a reused row showing a named shop after an
            // unnamed one gets its address view back.
            this.addressText.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.distanceText, distanceTextValue);
        }

    }

    /**
     * Routes variable id 32 to setTemplate and 49 to setShop; any other id returns false so the
     * caller knows nothing was set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            this.setTemplate((Template) variable);
        } else {
            if (49 != variableId) {
                variableSet = false;
            } else {
                this.setShop((RetailerShopEntity) variable);
            }
        }

        return variableSet;
    }

    /**
     * The field is stored before bit 1 is set, so a pass that sees the bit also sees the new
     * template; notifyPropertyChanged(32) informs observers and requestRebind schedules
     * executeBindings.
     */
    @Override
    public void setTemplate(@Nullable Template template) {
        this.mTemplate = template;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Same pattern as setTemplate, with bit 2 and id 49.
     */
    @Override
    public void setShop(@Nullable RetailerShopEntity shop) {
        this.mShop = shop;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no change is ever reported from here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
