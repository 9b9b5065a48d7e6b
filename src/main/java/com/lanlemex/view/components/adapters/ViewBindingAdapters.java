/*
 * Data binding adapters for general views. They cover visibility, background colors and tints,
 * text styling, formatted text with one bold part, the password strength display, and the list of
 * a shop's active links. Hex colors are parsed with Color.parseColor, so most color adapters skip
 * null or empty strings first. Both capabilities adapters show only ShopLink entries whose
 * getActive() is true.
 */
package com.lanlemex.view.components.adapters;

import static android.content.Context.LAYOUT_INFLATER_SERVICE;
import static com.lanlemex.view.utils.FontLoader.FontStyle.UNI_NEUE_BOLD;
import static com.lanlemex.view.utils.FontLoader.loadFont;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.lanlemex.R;
import com.lanlemex.databinding.CapabilityLineItemBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.model.local.db.room.entities.retailerShop.Capabilities;
import com.lanlemex.model.local.db.room.entities.retailerShop.ShopLink;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.components.CustomTypefaceSpan;
import com.lanlemex.view.registration.validation.PasswordStrengthLiveData.PasswordStrength;
import com.lanlemex.view.utils.TextViewUtils;

public class ViewBindingAdapters {

    @BindingAdapter("visibleGone")
    public static void bindVisibleGone(View view, boolean visible) {
        // GONE also takes the view out of the layout, unlike INVISIBLE.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("backgroundTint")
    public static void bindBackgroundTintHex(View view, String color) {
        // Two adapters share the backgroundTint attribute, one for hex strings and one for int
        // colors, and data binding picks one by the bound value's type. This one skips empty
        // strings and views without a background, because the int variant dereferences the
        // background.
        if (!TextUtils.isEmpty(color) && view.getBackground() != null) {
            bindBackgroundTintColor(view, Color.parseColor(color));
        }
    }

    @BindingAdapter("textViewTextColor")
    public static void bindTextViewTextColor(TextView view, String hex) {
        if (!TextUtils.isEmpty(hex)) {
            view.setTextColor(Color.parseColor(hex));
        }
    }
    @BindingAdapter("setBold")
    public static void bindBold(TextView view, boolean bold) {
        // When bold is false, the current typeface is left as it is rather than reset.
        if (bold) {
            view.setTypeface(loadFont(view.getContext(), UNI_NEUE_BOLD));

        }
    }

    @BindingAdapter("bindBackgroundColor")
    public static void bindBackgroundColor(View view, String hex) {
        // Besides empty values, any string containing the text null is skipped instead of being
        // parsed.
        if (!TextUtils.isEmpty(hex) && !hex.contains("null")) {
            view.setBackgroundColor(Color.parseColor(hex));
        }
    }

    @BindingAdapter("backgroundTint")
    public static void bindBackgroundTintColor(View view, int color) {
        DrawableCompat.setTint(view.getBackground().mutate(), color);
    }

    @BindingAdapter("visibilityForState")
    public static void bindVisibilityForState(View view, ItemModel state) {
        // HOME and CONTENT hide the view; every other state shows it, and so does a null state.
        if (state != null) {
            switch (state) {
                case HOME:
                case CONTENT:
                    view.setVisibility(View.GONE);
                    break;
                default:
                    view.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("strike")
    public static void bindStrike(TextView textView, boolean strike) {
        if (strike) {
            // OR sets the strike-through bit and AND with its complement clears it, so the other
            // paint flags are kept.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @BindingAdapter({"formattedDoubleStringWithBoldValue", "boldValue", "removeWhitespace"})
    public static void bindFormattedDoubleWithBoldValue(TextView tv, String formattedValue, String valueToSetBold, boolean removeWhitespace) {
        // A percent sign or removeWhitespace deletes every whitespace run; otherwise each run
        // collapses to one space. So "12 , 5 %" becomes "12,5%", and "2   kg" with
        // removeWhitespace false becomes "2 kg".
        String removeWhitespaceReplace = formattedValue.contains("%") || removeWhitespace ? "" : " ";
        formattedValue = formattedValue.replaceAll("\\s+", removeWhitespaceReplace).trim();
        if (valueToSetBold != null && !valueToSetBold.equals("")) {
            // The bold value is normalised the same way and searched in the normalised text, so it
            // must appear there; only its first occurrence is bolded.
            valueToSetBold = valueToSetBold.replaceAll("\\s+", removeWhitespaceReplace).trim();
            int i = formattedValue.indexOf(valueToSetBold);
            int iE = formattedValue.indexOf(valueToSetBold) + valueToSetBold.length();

            Spannable spannable = new SpannableString(formattedValue);
            // The span covers the first match of the bold value; EXCLUSIVE_EXCLUSIVE keeps text
            // inserted later at its edges from turning bold.
            spannable.setSpan(new CustomTypefaceSpan(loadFont(tv.getContext(), UNI_NEUE_BOLD)), i, iE, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spannable);
        } else {
            tv.setText(formattedValue);
        }
    }

    @BindingAdapter({"setShoppingListName", "setAmount","setName"})
    public static void bindShoppingListName(TextView view, String pattern, String amount, String name) {
        // An amount of exactly "1" shows the name alone. Any other amount is formatted into the
        // pattern together with the name and whitespace is collapsed, so pattern "%s  %s" with "3"
        // and "Milk" gives "3 Milk". The amount must be non-null, because equals is called on it.
        if (!amount.equals("1")) {
            view.setText(String.format(pattern, amount, name)
                    .replaceAll("\\s+", " ").trim());
        } else {
            view.setText(name);
        }
    }

    @BindingAdapter("setPasswordStrength")
    public static void bindPasswordStrength(TextView view, PasswordStrength passwordStrength) {

        // A null strength is shown as EMPTY.
        PasswordStrength strength = passwordStrength == null
                ? PasswordStrength.EMPTY : passwordStrength;

        // Each case sets the background, text color and label from its own resources; a strength
        // with no case here leaves the view as it was.
        switch (strength) {
            case EMPTY:
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.password_empty_bg));
                view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.password_empty));
                view.setText(view.getContext().getString(R.string.Registration_password_strength_empty));
                break;
            case SHORT:
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.password_short_bg));
                view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.password_short));
                view.setText(view.getContext().getString(R.string.Registration_password_strength_short));
                break;
            case INVALID:
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.password_invalid_bg));
                view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.password_invalid));
                view.setText(view.getContext().getString(R.string.Registration_password_strength_invalid));
                break;
            case WEAK:
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.password_weak_bg));
                view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.password_weak));
                view.setText(view.getContext().getString(R.string.Registration_password_strength_weak));
                break;
            case MODERATE:
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.password_moderate_bg));
                view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.password_moderate));
                view.setText(view.getContext().getString(R.string.Registration_password_strength_moderat));
                break;
            case GOOD:
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.password_good_bg));
                view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.password_good));
                view.setText(view.getContext().getString(R.string.Registration_password_strength_good));
                break;
        }
    }
    //Inflates one line item per active capability into the layout.
    @BindingAdapter({"setupCapabilitiesView", "template"})
    public static void bindCapabilitiesView(LinearLayout view, Capabilities capabilities, Template template) {
        // With null or empty capabilities, or with no template, the layout keeps whatever rows it
        // already had.
        if (capabilities != null && !capabilities.isEmpty() && template != null) {
            LayoutInflater inflater = (LayoutInflater) view.getContext().getSystemService(LAYOUT_INFLATER_SERVICE);

            // Old rows are cleared so that rebinding replaces the list instead of appending to it.
            view.removeAllViews();
            for (ShopLink shopLink : capabilities) {
                if (shopLink.getActive()) {
                    // Each row is inflated without a parent and attached with addView at the end
                    // of its iteration.
                    CapabilityLineItemBinding binding = DataBindingUtil.inflate(inflater,
                            R.layout.layout_capability_line_item, null, false);
                    binding.setTemplate(template);

                    String value= shopLink.getUrl();
                    // The URL goes into the value view, which is hidden when the URL is null or
                    // empty.
                    if (TextUtils.isEmpty(value)){
                        binding.valueView.setVisibility(View.GONE);
                    }else {
                        binding.valueView.setVisibility(View.VISIBLE);
                        binding.valueView.setText(value);
                    }

                    // A non-empty label gets link detection for every Linkify type, clickable
                    // links through LinkMovementMethod, and the template's primary text color for
                    // its links.
                    if (TextUtils.isEmpty(shopLink.getLabel())) {
                        binding.labelView.setVisibility(View.GONE);
                    } else {
                        binding.labelView.setText(shopLink.getLabel());
                        binding.labelView.setLinkTextColor(Color.parseColor(template.getPrimaryTextColor()));
                        binding.labelView.setMovementMethod(LinkMovementMethod.getInstance());
                        Linkify.addLinks(binding.labelView, Linkify.ALL);
                        TextViewUtils.removeUnderlines(binding.labelView);
                    }
                    view.addView(binding.getRoot());
                }
            }
        }
    }

    @BindingAdapter("visibilityByCapability")
    public static void bindVisibilityByCapability(View view, Capabilities capabilities) {
        // The view is visible only when at least one link is active, by the same getActive test
        // bindCapabilitiesView uses to add rows; null, empty or all-inactive capabilities hide it.
        if (capabilities == null || capabilities.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            for (ShopLink shopLink : capabilities) {
                if (shopLink.getActive()) {
                    view.setVisibility(View.VISIBLE);
                    return;
                }
            }
            view.setVisibility(View.GONE);
        }
    }
}
