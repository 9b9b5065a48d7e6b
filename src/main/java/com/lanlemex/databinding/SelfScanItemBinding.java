package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.model.local.db.room.entities.Template;

import java.math.BigDecimal;

/**
 * Binds one self-scan cart row from a CartItem, a price string and a Template. Input bits: 0x1
 * item, 0x2 price, 0x4 template, 0x10 full refresh. Bits from 0x20 up are set only on the local
 * copy in executeBindings, to record which branch a derived value took.
 */
public class SelfScanItemBinding extends ListItemSelfScanCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // There are no includes; all 15 slots carry expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public void setCartItem(@Nullable com.lanlemex.view.selfscan.model.CartItem item) {
        this.cartItem = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setPrice(@Nullable String price) {
        this.price = price;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    public SelfScanItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SelfScanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[14]
                , (com.lanlemex.view.components.GkTextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.lanlemex.view.components.GkTextView) bindings[5]
                , (com.lanlemex.view.components.GkTextView) bindings[2]
                , (com.lanlemex.view.components.GkTextView) bindings[8]
                , (com.lanlemex.view.components.GkTextView) bindings[3]
                , (com.lanlemex.view.components.GkTextView) bindings[4]
                , (com.lanlemex.view.components.GkTextView) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
        );
        this.root.setTag(null);
        this.image.setTag(null);
        this.removeIcon.setTag(null);
        this.quantityText.setTag(null);
        this.controls.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.unitText.setTag(null);
        this.totalText.setTag(null);
        this.discountText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailsLayout.setTag(null);
        // This holds bindings[11], not the layout root; its visibility follows removeVisibility
        // together with removeIcon.
        this.rootLayout = (android.widget.LinearLayout) bindings[11];
        this.rootLayout.setTag(null);
        this.plusIcon.setTag(null);
        this.minusIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so changes made during binding trigger
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanlemex.view.selfscan.model.CartItem item = this.cartItem;
        java.lang.String priceLong = this.price;
        com.lanlemex.model.local.db.room.entities.Template template = this.template;
        java.lang.String itemDescription = null;
        boolean itemStrikethrough;
        boolean descriptionNull;
        com.lanlemex.view.common.model.CornerType controlsCornerType;
        java.lang.String totalString;
        java.lang.String quantityString;
        int rootVisibility;
        int unitVisibility;
        java.lang.String itemName;
        java.lang.String itemSubtitle;
        java.lang.String itemPrice;

        // Mask 0x15 covers item, template or full refresh. The template is included because the
        // controls panel is rebound with a corner type that depends on the item.
        if ((dirtyFlags & 0x15L) != 0) {
            // Mask 0x11 means the item changed or a full refresh was requested; only then are the
            // item's fields read.
            if ((dirtyFlags & 0x11L) != 0) {
                boolean itemUnitVisible;
                BigDecimal itemQuantity;
                int itemTotal;
                // With no item, every text is null, the total is 0 and the flags are false.
                // itemDescription keeps its null start, so descriptionNull is true.
                if (item != null) {
                    itemName = item.getName();
                    itemDescription = item.getDescription();
                    itemStrikethrough = item.isStrikethrough();
                    itemUnitVisible = item.isUnitVisible();
                    itemSubtitle = item.getSubtitle();
                    itemTotal = item.getTotal();
                    itemQuantity = BigDecimal.valueOf(item.getQuantity());
                    itemPrice = item.getPrice();
                } else {
                    itemName = null;
                    itemSubtitle = null;
                    itemQuantity = null;
                    itemPrice = null;
                    itemTotal = 0;
                    itemStrikethrough = false;
                    itemUnitVisible = false;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (itemUnitVisible) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                descriptionNull = itemDescription == null;
                // 0 is VISIBLE and 8 is GONE.
                unitVisibility = itemUnitVisible ? 0 : 8;
                // The total is an int, so 3 becomes "3".
                totalString = "" + itemTotal;
                // BigDecimal keeps its scale here, so a quantity of 1.50 shows as "1.50".
                quantityString = java.lang.String.valueOf(itemQuantity);
                if ((dirtyFlags & 0x11L) != 0) {
                    if (descriptionNull) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                totalString = null;
                quantityString = null;
                itemName = null;
                itemSubtitle = null;
                itemPrice = null;
                itemStrikethrough = false;
                descriptionNull = false;
                unitVisibility = 0;
            }
            // This is read even when only the template changed, since the corner type below is
            // recomputed under 0x15.
            boolean itemExpanded = false;
            if (item != null) {
                itemExpanded = item.isExpanded();
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (itemExpanded) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (itemExpanded) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // This parses as (item not dirty || expanded) ? VISIBLE : GONE. It is applied only
            // under 0x11, where it means expanded gives VISIBLE and collapsed gives GONE.
            rootVisibility = (dirtyFlags & 0x11L) == 0 || itemExpanded ? 0 : 8;
            // Expanded gives ROUNDED_TOP, which pairs with the ROUNDED_BOTTOM always used for
            // root; collapsed gives ROUNDED.
            controlsCornerType = itemExpanded ? com.lanlemex.view.common.model.CornerType.ROUNDED_TOP : com.lanlemex.view.common.model.CornerType.ROUNDED;
        } else {
            itemName = null;
            itemSubtitle = null;
            quantityString = null;
            totalString = null;
            controlsCornerType = null;
            itemPrice = null;
            unitVisibility = 0;
            rootVisibility = 0;
            itemStrikethrough = false;
            descriptionNull = false;
        }
        // isEmpty is called only when 0x80 marks a non-null description. Null is folded in below,
        // so null and "" count alike, while a description of spaces counts as present.
        boolean descriptionEmpty = (dirtyFlags & 0x80L) != 0 && itemDescription != null ? itemDescription.isEmpty() : false;
        int descriptionVisibility;
        int removeVisibility;
        if ((dirtyFlags & 0x11L) != 0) {
            if (descriptionNull) {
                descriptionEmpty = true;
            }
            if (descriptionEmpty) {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800L;
            }
            // 4 = INVISIBLE: quantity and subtitle hide without a description, remove icon and layout show instead
            descriptionVisibility = descriptionEmpty ? 4 : 0;
            removeVisibility = descriptionEmpty ? 0 : 4;
        } else {
            removeVisibility = 0;
            descriptionVisibility = 0;
        }
        // All item-derived values are applied together under 0x11.
        if ((dirtyFlags & 0x11L) != 0) {
            this.root.setVisibility(rootVisibility);
            this.removeIcon.setVisibility(removeVisibility);
            this.quantityText.setVisibility(descriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, quantityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemPrice);
            this.unitText.setVisibility(unitVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, totalString);
            // discountText takes its strike from the item but its text from price under 0x12.
            com.lanlemex.view.components.adapters.ViewBindingAdapters.bindStrike(this.discountText, itemStrikethrough);
            this.subtitleText.setVisibility(descriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
            this.rootLayout.setVisibility(removeVisibility);
        }
        // Mask 0x14 means the template changed or a full refresh was requested.
        if ((dirtyFlags & 0x14L) != 0) {

            com.lanlemex.view.components.adapters.TemplateBindings.setPanelFromTemplate(this.root, template, com.lanlemex.view.common.model.CornerType.ROUNDED_BOTTOM);
            com.lanlemex.view.components.adapters.ImageBindingAdapters.setNegativeImageTint(this.image, template);
            com.lanlemex.view.components.adapters.ImageBindingAdapters.setPositiveImageTint(this.removeIcon, template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.quantityText, template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.nameText, template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.priceText, template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.unitText, template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextWithBackground(this.totalText, template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.discountText, template);
            com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.subtitleText, template);
            com.lanlemex.view.components.adapters.ImageBindingAdapters.setPrimaryImageTint(this.plusIcon, template);
            com.lanlemex.view.components.adapters.ImageBindingAdapters.setPrimaryImageTint(this.minusIcon, template);
        }
        if ((dirtyFlags & 0x15L) != 0) {


                com.lanlemex.view.components.adapters.TemplateBindings.setPanelFromTemplate(this.controls, template, controlsCornerType
                    );
        }
        // Mask 0x12 means the price changed or a full refresh was requested.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, priceLong);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in all four masks (0x11, 0x12, 0x14, 0x15), so this bit alone rebinds
            // everything.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the setters' notifyPropertyChanged calls; any other id returns false.
        if (15 == variableId) {
            setCartItem((com.lanlemex.view.selfscan.model.CartItem) variable);
        } else if (41 == variableId) {
            setPrice((java.lang.String) variable);
        } else if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        } else if (4 == variableId) {
            setName((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTemplate(@Nullable Template template) {
        this.template = template;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String name) {
        this.name = name;
    }
}
