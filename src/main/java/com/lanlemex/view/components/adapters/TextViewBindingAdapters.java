/*
 * Data binding adapters that set text, text colour and drawable tint on text views, mostly from
 * hex colour strings read off a Template and parsed with Color.parseColor. Each adapter that takes
 * a Template does nothing when the view or template is null. The rest set text from a resource id
 * or format a price, a date or an underline onto the text.
 */
package com.lanlemex.view.components.adapters;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;

import com.lanlemex.model.local.db.room.entities.Template;

import java.text.DateFormat;
import java.util.Date;

public class TextViewBindingAdapters {

    @BindingAdapter({"textByResID"})
    public static void setTextFromResId(TextView textView, Integer resId) {
        // A null or zero id leaves the current text; 0 is not a valid resource id, so it stands
        // for no text resource.
        if (resId != null && resId != 0)
            textView.setText(resId);
    }

    @BindingAdapter({"discountTextViewFromTemplate"})
    public static void setDiscountTextColor(TextView textView, Template template) {
        if (textView != null && template != null)
            textView.setTextColor(Color.parseColor(template.getButtonNegativeColor()));
    }

    @BindingAdapter({"primaryTextViewFromTemplate"})
    public static void setPrimaryTextColor(TextView textView, Template template) {
        if (textView != null && template != null) {
            textView.setTextColor(Color.parseColor(template.getPrimaryTextColor()));
        }
    }

    @BindingAdapter("headerTextViewFromTemplate")
    public static void setHeaderTextColor(TextView textView, Template template) {
        if (textView != null && template != null)
            textView.setTextColor(Color.parseColor(template.getHeaderTextColor()));
    }

    @BindingAdapter({"primaryTextViewWithBackgroundFromTemplate"})
    public static void setPrimaryTextWithBackground(TextView textView, Template template) {
        // Inverted colours: the text takes the panel colour and the background is tinted with the
        // primary text colour, the reverse of the panel-background adapter below. The background
        // is mutated so the tint stays on this view, and the view needs a background drawable.
        if (textView != null && template != null) {
            textView.setTextColor(Color.parseColor(template.getPrimaryPanelColor()));
            Drawable drawable = textView.getBackground().mutate();
            DrawableCompat.setTint(drawable, Color.parseColor(template.getPrimaryTextColor()));
        }
    }

    @BindingAdapter({"primaryTextViewWithPanelBackgroundFromTemplate"})
    public static void setPrimaryTextWithPanelBackground(TextView textView, Template template) {
        if (textView != null && template != null) {
            textView.setTextColor(Color.parseColor(template.getPrimaryTextColor()));
            Drawable drawable = textView.getBackground().mutate();
            DrawableCompat.setTint(drawable, Color.parseColor(template.getPrimaryPanelColor()));
        }
    }

    @BindingAdapter({"positiveTextViewWithPanelBackgroundFromTemplate"})
    public static void setPositiveTextWithPanelBackground(TextView textView, Template template) {
        // Positive button colour for the text, on a background tinted with the primary panel
        // colour.
        if (textView != null && template != null) {
            textView.setTextColor(Color.parseColor(template.getButtonPositiveColor()));
            Drawable drawable = textView.getBackground().mutate();
            DrawableCompat.setTint(drawable, Color.parseColor(template.getPrimaryPanelColor()));
        }
    }

    @BindingAdapter({"secondaryTextViewFromTemplate"})
    public static void setSecondaryTextColor(TextView textView, Template template) {
        if (textView != null && template != null)
            textView.setTextColor(Color.parseColor(template.getSecondaryTextColor()));
    }

    @BindingAdapter({"postiveTextViewFromTemplate"})
    public static void setPositiveTextColor(TextView textView, Template template) {
        if (textView != null && template != null)
            textView.setTextColor(Color.parseColor(template.getButtonPositiveColor()));
    }

    @BindingAdapter({"negativeTextViewFromTemplate"})
    public static void setNegativeTextColor(TextView textView, Template template) {
        if (textView != null && template != null)
            textView.setTextColor(Color.parseColor(template.getButtonNegativeColor()));
    }

    @BindingAdapter({"priceTextViewFromTemplate"})
    public static void setPriceTextColor(TextView textView, Template template) {
        // A null template keeps whatever text colour the view already has.
        if (textView != null) {
            if (template != null)
                textView.setTextColor(Color.parseColor(template.getButtonPositiveColor()));
        }
    }

    @BindingAdapter({"formattedPriceValue", "priceCurrency", "priceCurrencyLeft"})
    public static void setFormattedPrice(TextView textView, String price, String currency, boolean currencyLeft) {
        // Price and currency are joined with no separator: price 9.99 and currency $ give $9.99
        // when currencyLeft is true and 9.99$ otherwise. Either string being null leaves the text
        // unchanged.
        if (price != null && currency != null)
            textView.setText((currencyLeft ? currency : price) + (!currencyLeft ? currency : price));
    }

    @BindingAdapter({"navigationAreaTextViewFromTemplate"})
    public static void setNavigationAreaTextColor(TextView textView, Template template) {
        if (textView != null && template != null)
            textView.setTextColor(Color.parseColor(template.getNavigationAreaTextColor()));
    }

    @BindingAdapter("textColorTint")
    public static void setButtonTextColor(Button button, String tintColor) {
        // An empty or null string keeps the button's current text colour.
        if (!TextUtils.isEmpty(tintColor))
            button.setTextColor(Color.parseColor(tintColor));
    }

    @BindingAdapter({"textViewDrawableTint", "drawableResId"})
    public static void setCompoundDrawableTint(TextView textview, Template template, Integer drawableResId) {
        if (textview != null && template != null) {
            Drawable[] drawables;
            // A resource id other than -1 replaces all four compound drawables with that one
            // drawable at index 0 and null for the others. A null id or -1 tints the drawables the
            // view already has.
            if (drawableResId != null && drawableResId != -1)
                drawables = new Drawable[]{textview.getContext().getDrawable(drawableResId), null, null, null};
            else
                drawables = textview.getCompoundDrawables();
            if (drawables.length > 0) {
                for (Drawable drawable :
                        drawables) {
                    // Each non-null drawable is mutated before tinting with the primary icon
                    // colour, so the tint does not reach other users of the same resource.
                    if (drawable != null)
                        DrawableCompat.setTint(drawable.mutate(), Color.parseColor(template.getPrimaryIconColor()));
                }
                // Entries are set back with intrinsic bounds: a drawable given by id at the start
                // edge, existing ones on the sides they were read from.
                if (drawableResId != null && drawableResId != -1)
                    textview.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
                else
                    textview.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
            }
        }
    }

    @BindingAdapter({"formattedDateTextView"})
    public static void setFormattedDate(TextView textView, Date date){
        if (textView != null && date!=null) {
            // LONG date style in the default locale, created on each call.
            DateFormat dateInstance = DateFormat.getDateInstance(DateFormat.LONG);
            textView.setText(dateInstance.format(date));
        }
    }

    @BindingAdapter({"underlineTextView"})
    public static void setUnderlineEnabled(TextView textView, boolean enabled){
        if (textView != null) {
            // Only the underline bit is set or cleared; other paint flags such as anti-aliasing
            // are kept.
            if (enabled)
                textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            else
                textView.setPaintFlags(textView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
    }
}
