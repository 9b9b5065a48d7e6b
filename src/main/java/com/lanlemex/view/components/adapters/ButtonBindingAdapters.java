/*
 * Data binding adapters that style buttons and other views from a Template's hex color strings.
 * Filled and outline backgrounds are built from layer-list drawables whose layer_1 shape is
 * recolored. When the normal and pressed colors differ, both backgrounds go into a
 * StateListDrawable that fades out of the pressed look over 400 ms. The outline button adapters
 * set the text color and then pass the background work to bindOutlineSelectedView, while the
 * primary adapters tint the button's existing background instead.
 */
package com.lanlemex.view.components.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;

public class ButtonBindingAdapters {

    @BindingAdapter("filledButtonFromTemplate")
    public static void bindFilledButton(Button button, Template template) {
        // The text color comes from the template, but both background colors come from app
        // resources; a null template leaves the button unchanged.
        if (template != null) {
            button.setTextColor(Color.parseColor(template.getHeaderTextColor()));
            Context context = button.getContext();
            int colorNormal = ContextCompat.getColor(context, R.color.filledButtonBackgroundColor);
            int colorPressed = ContextCompat.getColor(context, R.color.filledButtonBackgroundPressedColor);
            // Equal normal and pressed colors would look the same in both states, so one plain
            // drawable is used.
            if (colorNormal == colorPressed) {
                button.setBackground(createFilledBackground(context, colorNormal));
            } else {
                StateListDrawable states = new StateListDrawable();
                states.setExitFadeDuration(400);
                states.setAlpha(255);
                // The pressed entry has to be added before the empty state set, because a
                // StateListDrawable picks the first matching entry and an empty set matches every
                // state.
                states.addState(new int[]{android.R.attr.state_pressed}, createFilledBackground(context, colorPressed));
                states.addState(new int[]{}, createFilledBackground(context, colorNormal));
                button.setBackground(states);
            }
        }
    }

    @BindingAdapter("outlineButtonFromTemplate")
    public static void bindOutlineButton(Button button, Template template) {
        bindOutlineSelectedButton(button, template, false);
    }

    @BindingAdapter("primaryButtonFromTemplate")
    public static void bindPrimaryButton(Button buttonAddToList, Template data) {
        if (buttonAddToList != null && data != null) {
            buttonAddToList.setTextColor(Color.parseColor(data.getPrimaryTextColor()));
            // mutate() gives this button its own copy of the background, so the tint does not
            // reach other views that share the same drawable.
            DrawableCompat.setTint(buttonAddToList.getBackground().mutate(), Color.parseColor(data.getPrimaryPanelColor()));
        }
    }

    @BindingAdapter("primaryButtonRevertFromTemplate")
    public static void bindPrimaryRevertButton(Button buttonAddToList, Template data) {
        if (buttonAddToList != null && data != null) {
            // Works like bindPrimaryButton with the colors swapped: the text takes the panel color
            // and the background takes the text color.
            buttonAddToList.setTextColor(Color.parseColor(data.getPrimaryPanelColor()));
            DrawableCompat.setTint(buttonAddToList.getBackground().mutate(), Color.parseColor(data.getPrimaryTextColor()));
        }
    }

    @BindingAdapter({"outlineButtonSelectedFromTemplate", "isSelected"})
    public static void bindOutlineSelectedButton(Button button, Template template, boolean isSelected) {
        if (template != null) {
            Context context = button.getContext();
            // Selection only switches the text to a fixed resource color; unselected text uses the
            // template's primary text color.
            button.setTextColor(isSelected ?
                    ContextCompat.getColor(context, R.color.strokeOutlineSelectedColor) :
                    Color.parseColor(template.getPrimaryTextColor()));
            bindOutlineSelectedView(button, template, isSelected);
        }
    }

    @BindingAdapter({"outlineSelectedFromTemplate", "isSelected"})
    public static void bindOutlineSelectedView(View view, Template template, boolean isSelected) {
        if (template != null) {
            Context context = view.getContext();
            // Here the normal fill comes from the template's panel color, while the pressed fill
            // and both stroke colors come from resources; the stroke reflects isSelected in both
            // states.
            int colorNormal = Color.parseColor(template.getPrimaryPanelColor());
            int colorPressed = ContextCompat.getColor(context, R.color.outlineButtonBackgroundPressedColor);
            if (colorNormal == colorPressed) {
                view.setBackground(createOutlineBackground(context, colorNormal, isSelected ?
                        ContextCompat.getColor(context, R.color.strokeOutlineSelectedColor) :
                        ContextCompat.getColor(context, R.color.strokeOutlineColor)));
            } else {
                StateListDrawable states = new StateListDrawable();
                states.setExitFadeDuration(400);
                states.setAlpha(255);

                states.addState(new int[]{android.R.attr.state_pressed}, createOutlineBackground(context, colorPressed, isSelected ?
                        ContextCompat.getColor(context, R.color.strokeOutlineSelectedColor) :
                        ContextCompat.getColor(context, R.color.strokeOutlineColor)));
                states.addState(new int[]{}, createOutlineBackground(context, colorNormal, isSelected ?
                        ContextCompat.getColor(context, R.color.strokeOutlineSelectedColor) :
                        ContextCompat.getColor(context, R.color.strokeOutlineColor)));

                view.setBackground(states);
            }
        }
    }

    private static Drawable createFilledBackground(Context context, int color) {
        // mutate() makes the returned drawable independent of the shared resource, so each call's
        // color stays off other buttons. The resource must be a layer list whose layer_1 is a
        // GradientDrawable for the casts to succeed.
        LayerDrawable layerDrawable = (LayerDrawable) ContextCompat.getDrawable(context, R.drawable.button_background).mutate();
        GradientDrawable shape = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.layer_1);
        shape.setColor(color);
        // A stroke width of 0 removes any stroke the resource defines, leaving a borderless fill.
        shape.setStroke(0, 0);
        return layerDrawable;
    }

    private static Drawable createOutlineBackground(Context context, int color, int strokeColor) {
        LayerDrawable layerDrawable = (LayerDrawable) ContextCompat.getDrawable(context, R.drawable.button_outline_background).mutate();
        GradientDrawable shape = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.layer_1);
        shape.setColor(color);
        // The stroke width is read from an integer resource and passed to setStroke as pixels.
        shape.setStroke(context.getResources().getInteger(R.integer.panel_stroke_width), strokeColor);
        return layerDrawable;
    }
}
