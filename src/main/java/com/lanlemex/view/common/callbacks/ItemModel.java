/*
 * Enumerates the section, page, menu and "more" entries, each with an optional drawable resource
 * id. Two data-binding adapters use an entry to set a TextView's upper-cased title and an
 * ImageView's icon. fromName maps a constant name back to its entry.
 */
package com.lanlemex.view.common.callbacks;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.lanlemex.R;

public enum ItemModel {

    /**
     * The three section entries carry no icon; ContentItemsFactory uses them as keys to choose
     * page lists.
     */
    SAVINGS(null),
    SERVICES(null),
    SHOPPING(null),

    /**
     * These ten entries are the only ones with an icon, so they are the only ones for which
     * setImageFromContentType sets an image.
     */
    GO_TO_POS(R.drawable.ic_go_to_pos),
    PROMOTION(R.drawable.ic_promotions),
    OFFERS(R.drawable.ic_offers),
    RECEIPTS(R.drawable.ic_receipts),
    STAMP_CARDS(R.drawable.ic_stamp),
    CREDIT_VAS(R.drawable.ic_credit),
    CALL_US(R.drawable.ic_call_us),
    SHOP_ONLINE(R.drawable.ic_shop_online),
    CATALOGUE_LEAFLET(R.drawable.ic_catalogue_leaflet),
    SHOPPING_LIST(R.drawable.ic_shopping_list),

    // menu
    LOGIN(null),
    REGISTER(null),
    RESET_APP(null),
    TERMS_CONDITIONS(null),
    CONTENT(null),
    WEB_VIEW(null),
    HOME(null),

    // more
    STORE(null),
    MORE_SAVINGS(null),
    SELF_SCANNING(null),
    LOYALTY(null),
    SCANNER(null),
    BONUS(null),
    FLYERS(null),
    SETTINGS(null),
    IMPRINT(null),
    LINKS_STRUCTURES(null),
    USER_INFORMATION(null),
    TOOLS(null);

    /**
     * Boxed Integer so that null can mean the entry has no icon.
     */
    Integer iconResId;

    ItemModel(@Nullable Integer iconResId) {
        this.iconResId = iconResId;
    }

    /**
     * Returns null for every entry declared with null.
     */
    @Nullable
    public Integer getIconResId() {
        return iconResId;
    }

    /**
     * Linear scan with an exact, case-sensitive name comparison. Unlike valueOf, an unknown or
     * null name returns null instead of throwing, e.g. "savings" yields null while "SAVINGS"
     * yields SAVINGS.
     */
    @Nullable
    public static ItemModel fromName(String name) {
        for (ItemModel item : ItemModel.values()) {
            if (item.name().equals(name)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Data-binding adapter for the setTextByContentType attribute. Each listed entry resolves its
     * string resource through the view's context. A null item leaves the current text unchanged.
     */
    @BindingAdapter("setTextByContentType")
    public static void setTextByContentType(TextView view, ItemModel item) {
        if (item != null) {
            String text;
            switch (item) {
                case STORE:
                    text = view.getContext().getString(R.string.Content_title_store);
                    break;
                case MORE_SAVINGS:
                    text = view.getContext().getString(R.string.Content_title_more_saving);
                    break;
                case SELF_SCANNING:
                    text = view.getContext().getString(R.string.Content_self_scanning);
                    break;
                case LOYALTY:
                    text = view.getContext().getString(R.string.Content_loyalty);
                    break;
                case SCANNER:
                    text = view.getContext().getString(R.string.Content_scanner);
                    break;
                case BONUS:
                    text = view.getContext().getString(R.string.Content_bonus);
                    break;
                case TOOLS:
                    text = view.getContext().getString(R.string.Content_title_tools);
                    break;
                case FLYERS:
                    text = view.getContext().getString(R.string.Content_flyers);
                    break;
                case IMPRINT:
                    text = view.getContext().getString(R.string.More_imprint);
                    break;
                case LINKS_STRUCTURES:
                    text = view.getContext().getString(R.string.More_links_Services);
                    break;
                case SETTINGS:
                    text = view.getContext().getString(R.string.Settings);
                    break;
                case TERMS_CONDITIONS:
                    text = view.getContext().getString(R.string.More_terms);
                    break;
                case RESET_APP:
                    text = view.getContext().getString(R.string.More_reset);
                    break;
                case REGISTER:
                    text = view.getContext().getString(R.string.More_registration);
                    break;
                case LOGIN:
                    text = view.getContext().getString(R.string.More_login);
                    break;
                case SHOPPING_LIST:
                    text = view.getContext().getString(R.string.Content_shopping_list);
                    break;
                case CALL_US:
                    text = view.getContext().getString(R.string.Content_call_us);
                    break;
                case CREDIT_VAS:
                    text = view.getContext().getString(R.string.Content_credit);
                    break;
                case STAMP_CARDS:
                    text = view.getContext().getString(R.string.Content_stamp_cards);
                    break;
                case PROMOTION:
                    text = view.getContext().getString(R.string.Content_promotions);
                    break;
                case OFFERS:
                    text = view.getContext().getString(R.string.Content_offers);
                    break;
                case RECEIPTS:
                    text = view.getContext().getString(R.string.Content_receipts);
                    break;
                case SAVINGS:
                    text = view.getContext().getString(R.string.Content_title_saving);
                    break;
                case SHOP_ONLINE:
                    text = view.getContext().getString(R.string.Content_shop_online);
                    break;
                case CATALOGUE_LEAFLET:
                    text = view.getContext().getString(R.string.Content_catalogue_leaflet);
                    break;
                case SERVICES:
                    text = view.getContext().getString(R.string.Content_title_services);
                    break;
                case GO_TO_POS:
                    text = view.getContext().getString(R.string.Content_go_to_pos);
                    break;
                // An entry with no case ends up setting the view's text to an empty string.
                default:
                    text = "";
                    break;
            }
            // Upper-casing uses the device's default locale, so the displayed form can differ
            // between locales.
            view.setText(text.toUpperCase());
        }
    }

    /**
     * Data-binding adapter for the imageFromContentType attribute. A null item or an entry without
     * an icon leaves the current image unchanged.
     */
    @BindingAdapter("imageFromContentType")
    public static void setImageFromContentType(ImageView view, ItemModel item) {
        if (item != null && item.getIconResId() != null) {
            view.setImageResource(item.getIconResId());

        }
    }

}
