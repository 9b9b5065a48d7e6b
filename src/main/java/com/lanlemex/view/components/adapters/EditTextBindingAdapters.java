/*
 * Data binding adapters that color EditText text, hints and underlines, and TextInputLayout
 * labels, from a Template's hex strings or from a raw hex value. The template adapters do nothing
 * when the template is null. Every color goes through Color.parseColor, which throws on a string
 * it cannot read. Background tints go onto a mutated copy of the edit text's background, and both
 * TextInputLayout adapters go through applyTextInputColor, which writes the layout's private color
 * fields by reflection.
 */
package com.lanlemex.view.components.adapters;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;

import com.lanlemex.model.local.db.room.entities.Template;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class EditTextBindingAdapters {

    @BindingAdapter("headerEditTextWithHintAndBackgroundFromTemplate")
    public static void bindHeaderEditText(EditText editText, Template template) {
        if (editText != null && template != null) {
            int color = Color.parseColor(template.getHeaderTextColor());
            editText.setTextColor(color);
            editText.setHintTextColor(color);
            // The underline takes the same header text color as the text and the hint.
            DrawableCompat.setTint(editText.getBackground().mutate(),
                    Color.parseColor(template.getHeaderTextColor()));
        }
    }

    @BindingAdapter("primaryEditTextFromTemplate")
    public static void bindPrimaryEditText(EditText editText, Template template) {
        if (editText != null && template != null) {
            editText.setTextColor(Color.parseColor(template.getPrimaryTextColor()));
        }
    }

    @BindingAdapter("primaryEditTextWithHintFromTemplate")
    public static void bindPrimaryEditTextWithHint(EditText editText, Template template) {
        if (editText != null && template != null) {
            int color = Color.parseColor(template.getPrimaryTextColor());
            editText.setTextColor(color);
            editText.setHintTextColor(color);
        }
    }

    @BindingAdapter("primaryEditTextWithHintAndBackgroundFromTemplate")
    public static void bindPrimaryEditTextWithHintAndBackground(EditText editText, Template template) {
        if (editText != null && template != null) {
            int color = Color.parseColor(template.getPrimaryTextColor());
            // The hint keeps the text's RGB but gets alpha CC: "#336699" becomes "#CC336699",
            // about 80% opaque. This only yields a valid color when the template color is a
            // six-digit #RRGGBB string.
            int colorHint = Color.parseColor("#CC" + template.getPrimaryTextColor().substring(1));
            editText.setTextColor(color);
            editText.setHintTextColor(colorHint);
            // The underline uses the template's line color, not the text color.
            DrawableCompat.setTint(editText.getBackground().mutate(),
                    Color.parseColor(template.getLineColor()));
        }
    }

    @BindingAdapter("secondaryEditTextFromTemplate")
    public static void bindSecondaryEditText(EditText editText, Template template) {
        if (editText != null && template != null) {
            editText.setTextColor(Color.parseColor(template.getSecondaryTextColor()));
        }
    }

    @BindingAdapter("secondaryEditTextWithHintFromTemplate")
    public static void bindSecondaryEditTextWithHint(EditText editText, Template template) {
        if (editText != null && template != null) {
            int color = Color.parseColor(template.getSecondaryTextColor());
            editText.setTextColor(color);
            editText.setHintTextColor(color);
        }
    }

    @BindingAdapter("secondaryEditTextWithHintAndBackgroundFromTemplate")
    public static void bindSecondaryEditTextWithHintAndBackground(EditText editText, Template template) {
        if (editText != null && template != null) {
            int color = Color.parseColor(template.getSecondaryTextColor());
            // The hint is derived the same way as in the primary variant, from the secondary text
            // color.
            int colorHint = Color.parseColor("#CC" + template.getSecondaryTextColor().substring(1));
            editText.setTextColor(color);
            editText.setHintTextColor(colorHint);
            DrawableCompat.setTint(editText.getBackground().mutate(),
                    Color.parseColor(template.getLineColor()));
        }
    }

    @BindingAdapter("primaryTextInputLayoutFromTemplate")
    public static void bindPrimaryTextInputLayout(TextInputLayout textInputLayout, Template template) {
        if (template != null) {
            // Unlike the EditText adapters, these two do not check the layout for null.
            applyTextInputColor(textInputLayout, Color.parseColor(template.getPrimaryTextColor()));
        }
    }

    @BindingAdapter("headerTextInputLayoutFromTemplate")
    public static void bindHeaderTextInputLayout(TextInputLayout textInputLayout, Template template) {
        if (template != null) {
            applyTextInputColor(textInputLayout, Color.parseColor(template.getHeaderTextColor()));
        }
    }

    @SuppressLint("RestrictedApi")
    private static void applyTextInputColor(TextInputLayout textInputLayout, int color) {
        try {
            Field focusedTextColor = textInputLayout.getClass().getDeclaredField("focusedTextColor");
            focusedTextColor.setAccessible(true);
            // A single empty state set matches every state, so the color applies whether or not
            // the field has focus.
            int[][] states = { new int[] {} };
            int[] colors = { color };
            ColorStateList textColorState = new ColorStateList(states, colors);
            focusedTextColor.set(textInputLayout, textColorState);
            // This field is looked up on TextInputLayout itself, while focusedTextColor and
            // updateLabelState are looked up on the runtime class of the layout that was passed
            // in.
            final Field defaultHintTextColor = TextInputLayout.class.getDeclaredField("defaultHintTextColor");
            defaultHintTextColor.setAccessible(true);
            defaultHintTextColor.set(textInputLayout, textColorState);
            // The fields are written directly, which bypasses the layout's setters, and
            // updateLabelState(true) is called afterwards so it runs with the new values in place.
            Method method = textInputLayout.getClass().getDeclaredMethod("updateLabelState", boolean.class);
            method.setAccessible(true);
            method.invoke(textInputLayout, true);
            // The cast expects the layout's edit text to be an AppCompatEditText, which provides
            // setSupportBackgroundTintList for the underline tint.
            AppCompatEditText editText = (AppCompatEditText) textInputLayout.getEditText();
            if (editText != null) {
                editText.setSupportBackgroundTintList(ColorStateList.valueOf(color));
                editText.setTextColor(color);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("editTextWithHintAndBackground")
    public static void bindEditTextWithHintAndBackground(EditText editText, String hex) {
        // A null or empty hex leaves the field unchanged; otherwise the text, hint and underline
        // all take the same color.
        if (!TextUtils.isEmpty(hex)) {
            int color = Color.parseColor(hex);
            editText.setTextColor(color);
            editText.setHintTextColor(color);
            DrawableCompat.setTint(editText.getBackground().mutate(), color);
        }
    }
}
