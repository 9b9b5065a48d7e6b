/*
 * Fills a store card from a RetailerShopEntity and colours it from a Template. setStore and
 * setTemplate each store their value, set their own dirty bit and request a rebind.
 * executeBindings works out which outputs depend on the changed bits: store fields produce texts
 * and visibilities; capabilities together with the template drive the capability views; the
 * template alone sets text colours and the button style. invalidateAll sets bit 4, which passes
 * every mask, and the constructor calls it so the first pass runs everything.
 */
package com.lanlemex.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.model.local.db.room.entities.retailerShop.Capabilities;
import com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity;
import com.lanlemex.view.components.GkButton;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.components.adapters.ButtonBindingAdapters;
import com.lanlemex.view.components.adapters.ImageBindingAdapters;
import com.lanlemex.view.components.adapters.TextViewBindingAdapters;
import com.lanlemex.view.components.adapters.ViewBindingAdapters;

public class ShopDetailsBinding extends StoreDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final FrameLayout rootLayout;
    // dirty flags: 1 = template, 2 = store, 4 = full invalidation
    private long mDirtyFlags = -1L;

    public ShopDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 9 bound views: index 0 is the FrameLayout kept here, and indexes 1 to
        // 8 go to the superclass fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    @Override
    public void setTemplate(@Nullable Template template) {
        this.mTemplate = template;
        synchronized (this) {
            // Template is bit 1 and property id 32, the same id setVariable accepts.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Template template = this.mTemplate;
        RetailerShopEntity store = this.mStore;
        String shopAddressCountry = null;
        String shopDescription = null;
        String shopName = null;
        String shopPhoneText = null;
        String shopAddressText = null;
        Capabilities shopCapabilities = null;
        int shopAddressCountryVisibility = 0;
        int shopDescriptionVisibility = 0;
        int shopAddressLocalityVisibility = 0;
        int shopNameVisibility = 0;
        int shopPhoneVisibility = 0;

        // Mask 7 covers template (1), store (2) and full invalidation (4), so any change enters
        // this block.
        if ((dirtyFlags & 7) != 0) {
            // Texts and visibilities depend only on the store, so mask 6 skips this work when only
            // the template changed.
            if ((dirtyFlags & 6) != 0) {
                String shopAddressAddress = null;
                String shopAddressLocality = null;
                String shopPhone = null;
                String shopPostalCode = null;
                // With a null store every string stays null, so every emptiness check below is
                // true and all five text views become GONE.
                if (store != null) {
                    shopAddressAddress = store.getAddress();
                    shopAddressCountry = store.getCountry();
                    shopDescription = store.getDescription();
                    shopAddressLocality = store.getCity();
                    shopName = store.getName();
                    shopPhone = store.getPhone();
                    shopPostalCode = store.getPostalCode();
                }
                boolean shopAddressCountryEmpty = TextUtils.isEmpty(shopAddressCountry);
                boolean shopDescriptionEmpty = TextUtils.isEmpty(shopDescription);
                boolean shopAddressLocalityEmpty = TextUtils.isEmpty(shopAddressLocality);
                boolean shopNameEmpty = TextUtils.isEmpty(shopName);
                boolean shopPhoneEmpty = TextUtils.isEmpty(shopPhone);
                // The phone label resource and the number are joined with a single space.
                shopPhoneText = phoneView.getResources().getString(R.string.Shop_phone) + " " + shopPhone;
                // The shop_address format string gets three arguments: address, city and postal
                // code, in that order.
                shopAddressText = addressView.getResources().getString(R.string.shop_address, shopAddressAddress, shopAddressLocality, shopPostalCode);
                if ((dirtyFlags & 6) != 0) {
                    // The bits set in this and the next four checks go only into the local copy of
                    // the flags.
                    if (shopAddressCountryEmpty) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
                if ((dirtyFlags & 6) != 0) {
                    if (shopDescriptionEmpty) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }
                if ((dirtyFlags & 6) != 0) {
                    if (shopAddressLocalityEmpty) {
                        dirtyFlags |= 16L;
                    } else {
                        dirtyFlags |= 8L;
                    }
                }
                if ((dirtyFlags & 6) != 0) {
                    if (shopNameEmpty) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }
                if ((dirtyFlags & 6) != 0) {
                    if (shopPhoneEmpty) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                // Each view hides when its text is null or empty. Example: description "" makes
                // the description view GONE, and a non-empty name makes its view VISIBLE.
                shopAddressCountryVisibility = shopAddressCountryEmpty ? View.GONE : View.VISIBLE;
                shopDescriptionVisibility = shopDescriptionEmpty ? View.GONE : View.VISIBLE;
                shopAddressLocalityVisibility = shopAddressLocalityEmpty ? View.GONE : View.VISIBLE;
                shopNameVisibility = shopNameEmpty ? View.GONE : View.VISIBLE;
                shopPhoneVisibility = shopPhoneEmpty ? View.GONE : View.VISIBLE;
            }
            // Capabilities are read on every pass, including template-only ones, because
            // bindCapabilitiesView below also runs when only the template changed.
            if (store != null) {
                shopCapabilities = store.getCapabilities();
            }
        }

        if ((dirtyFlags & 6) != 0) {
            // Visibility by capability is applied to the inner LinearLayout root, not to the outer
            // FrameLayout, and only when the store changes.
            ViewBindingAdapters.bindVisibilityByCapability(this.root, shopCapabilities);
            // nameView shows the description, hoursView the country and statusView the shop name.
            TextViewBindingAdapter.setText(this.nameView, shopDescription);
            this.nameView.setVisibility(shopDescriptionVisibility);
            // The store itself is passed to the image loader, so a null store reaches it as null.
            ImageBindingAdapters.loadStoreImage(this.logoView, store);
            TextViewBindingAdapter.setText(this.phoneView, shopPhoneText);
            this.phoneView.setVisibility(shopPhoneVisibility);
            TextViewBindingAdapter.setText(this.addressView, shopAddressText);
            // The address view's visibility follows whether the city is empty, not the street or
            // postal code.
            this.addressView.setVisibility(shopAddressLocalityVisibility);
            TextViewBindingAdapter.setText(this.hoursView, shopAddressCountry);
            this.hoursView.setVisibility(shopAddressCountryVisibility);
            TextViewBindingAdapter.setText(this.statusView, shopName);
            this.statusView.setVisibility(shopNameVisibility);
        }
        if ((dirtyFlags & 7) != 0) {
            // This runs on mask 7 because it needs both the store's capabilities and the template.
            ViewBindingAdapters.bindCapabilitiesView(this.root, shopCapabilities, template);
        }
        if ((dirtyFlags & 5) != 0) {
            // Colours and button styling depend only on the template, so mask 5 skips them when
            // only the store changed.
            TextViewBindingAdapters.setPrimaryTextColor(this.nameView, template);
            TextViewBindingAdapters.setPrimaryTextColor(this.phoneView, template);
            TextViewBindingAdapters.setPrimaryTextColor(this.addressView, template);
            TextViewBindingAdapters.setPrimaryTextColor(this.hoursView, template);
            ButtonBindingAdapters.bindFilledButton(this.actionButton, template);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 32 (template) and 34 (store) are accepted; other ids return false, and a value
        // of the wrong type throws ClassCastException.
        if (32 == variableId) {
            setTemplate((Template) variable);
        }
        else if (34 == variableId) {
            setStore((RetailerShopEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable RetailerShopEntity store) {
        // Store is bit 2 and property id 34, matching setVariable.
        this.mStore = store;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ShopDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order, not the index order, tells the superclass which view is which: index
        // 7, the inner LinearLayout, becomes root and index 8 becomes actionButton.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (GkTextView) bindings[6]
            , (ImageView) bindings[1]
            , (GkTextView) bindings[4]
            , (GkTextView) bindings[3]
            , (GkTextView) bindings[5]
            , (GkButton) bindings[8]
            , (GkTextView) bindings[2]
            );
        // Two root-like views exist: rootLayout is the outer FrameLayout at index 0, while
        // this.root is the LinearLayout at index 7.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.root.setTag(null);
        this.nameView.setTag(null);
        this.logoView.setTag(null);
        this.phoneView.setTag(null);
        this.addressView.setTag(null);
        this.hoursView.setTag(null);
        this.actionButton.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
