/*
 * Data-binding adapters that colour Android views from a Template's hex colour strings, or from a
 * plain colour string. Each adapter parses colours with Color.parseColor, usually loads a shape or
 * layer drawable from resources, mutates it, recolours one layer and sets it as the view's
 * background. Several Template adapters pass their work to the string-based ones
 * (setRoundedCornerBackgroundTint, setSingleLayeredCircleTint) or to setPressableBackground. Both
 * a pressable background and a plain circle are built by getSingleLayeredCircle, and every panel
 * shape comes from getPanelDrawable. Most adapters do nothing when the template is null or the
 * colour string is null or empty.
 */
package com.lanlemex.view.components.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.model.CornerType;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.viewpagerindicator.CirclePageIndicator;

public class TemplateBindings {

    /**
     * Prefixes that replace the leading "#AA" of an eight-digit colour once substring(3) has cut
     * it off: "#00" makes the colour fully transparent and "#FF" makes it fully opaque.
     */
    public static final String NO_ALPHA = "#00";
    public static final String FULL_ALPHA = "#FF";

    /**
     * Takes two attributes, and data binding's default requireAll means it is only called when
     * both are set on the view.
     */
    @BindingAdapter(value = {"panelBackgroundColorFromTemplate", "withAlpha"})
    public static void setPanelBackgroundColorWithAlpha(View view, Template template, boolean withAlpha) {
        if(template != null) {
            String alpha = withAlpha ? "#80" : FULL_ALPHA;
            // substring(3) drops "#AA", so the panel colour must be eight-digit "#AARRGGBB" for the
            // result to parse. For example, "#FF123456" becomes "#80123456" (alpha 0x80 = 128, about
            // half opaque) or "#FF123456".
            view.setBackgroundColor(Color.parseColor(alpha + template.getPrimaryPanelColor().substring(3)));
        }
    }

    @BindingAdapter(value = "lineColorFromTemplate")
    public static void setLineColorFromTemplate(View view, Template template) {
        // The line colour goes to parseColor whole, so both "#RRGGBB" and "#AARRGGBB" are accepted
        // here, unlike the panel colour above.
        if(template != null)
            view.setBackgroundColor(Color.parseColor(template.getLineColor()));

    }

    @BindingAdapter(value = "panelBackgroundColorFromTemplate")
    public static void setPanelBackgroundColorFromTemplate(View view, Template template) {
        if(template != null) {
            // Passes withAlpha false, so the panel is always fully opaque, whatever alpha the
            // template's panel colour carries.
            setPanelBackgroundColorWithAlpha(view, template, false);
        }
    }

    @BindingAdapter(value = "roundedCornerBackgroundTintViewFromTemplate")
    public static void setRoundedCornerBackgroundTintViewFromTemplate(View view, Template template) {
        if(template != null) {
            setRoundedCornerBackgroundTint(view, template.getPrimaryPanelColor());
        }
    }

    @BindingAdapter(value = "templateRoundedCornerOutlineBackgroundTint")
    public static void setTemplateRoundedCornerOutline(View view, Template template) {
        if(template != null) {

            // mutate() gives this drawable its own state, so recolouring it does not change other
            // views that load the same resource; the layer with id layer_1 must be a
            // GradientDrawable or the cast fails.
            LayerDrawable layerDrawable = (LayerDrawable) ContextCompat.getDrawable(view.getContext(), R.drawable.rounded_corners_white_outline).mutate();

            GradientDrawable innerShape = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.layer_1);

            innerShape.setColor(Color.parseColor(template.getPrimaryPanelColor()));
            // Stroke width is 1 pixel, drawn in the template's line colour around the
            // panel-coloured fill.
            innerShape.setStroke(1, Color.parseColor(template.getLineColor()));

            view.setBackground(layerDrawable);
        }
    }
    @BindingAdapter(value = "singleLayeredCircleTintClickAbleFromTemplate")
    public static void setSingleLayeredCircleTintClickableFromTemplate(View view, Template template) {
        if(template != null) {
            // Normally shows the navigation button colour; while pressed, setPressableBackground
            // swaps in the pressed colour from resources.
            setPressableBackground(view, Color.parseColor(template.getNavigationButtonBackgroundColor()));
        }
    }

    @BindingAdapter(value = "singleLayeredCircleTintFromTemplate")
    public static void setSingleLayeredCircleTintFromTemplate(View view, Template template) {
        if(template != null) {
            setSingleLayeredCircleTint(view, template.getIconBackgroundColor());
        }
    }

    @BindingAdapter(value = "templateFabColors")
    public static void setTemplateFabColors(View view, Template template) {

        // The cast below means this attribute may only be used on a FloatingActionButton, or a
        // ClassCastException is thrown.
        if(template == null) return;

        FloatingActionButton fab = (FloatingActionButton) view;

        String iconBackgroundColor = template.getIconBackgroundColor();
        String lineColor = template.getLineColor();

        // Forces the icon background to full opacity, which needs an eight-digit colour:
        // "#4D00FF00" becomes "#FF00FF00".
        fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(FULL_ALPHA + iconBackgroundColor.substring(3))));
        fab.setRippleColor(Color.parseColor(lineColor));

        Drawable drawable = DrawableCompat.wrap(fab.getDrawable().mutate());
        // SRC_IN keeps the icon's shape and alpha but replaces its colours with the primary icon
        // colour.
        DrawableCompat.setTint(drawable, Color.parseColor(template.getPrimaryIconColor()));
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);
    }

    @BindingAdapter(value = "templateViewPagerIndicator")
    public static void setTemplateViewPagerIndicator(View view, Template template) {

        if(template != null) {

            // Views of any other type are left unchanged; fill and stroke both take the primary
            // text colour, and each is skipped when that colour is null.
            if (view instanceof CirclePageIndicator) {
                if (template.getPrimaryTextColor() != null)
                    ((CirclePageIndicator) view).setFillColor(Color.parseColor(template.getPrimaryTextColor()));

                if (template.getPrimaryTextColor() != null)
                    ((CirclePageIndicator) view).setStrokeColor(Color.parseColor(template.getPrimaryTextColor()));
            }
        }
    }

    @BindingAdapter(value = {"singleLayeredCircleTintClickAbleSelectedFromTemplate", "isSelected"})
    public static void setSingleLayeredCircleTintClickableSelectedFromTemplate(View view, Template template, boolean isSelected) {
        if(template != null) {
            // Selected items use the template's navigation button colour and unselected ones a
            // fixed resource colour; in both cases the view stays pressable.
            setPressableBackground(view, isSelected ? Color.parseColor(template.getNavigationButtonBackgroundColor()) : ContextCompat.getColor(view.getContext(), R.color.singleLayerBackgroundColor));
        }
    }

    @BindingAdapter(value = "singleLayeredCircleTint")
    public static void setSingleLayeredCircleTint(View view, String tintColorHex) {
        // TextUtils.isEmpty is true for both null and "", so in either case the existing
        // background is kept.
        if(!TextUtils.isEmpty(tintColorHex)) {

            int color = Color.parseColor(tintColorHex);

            view.setBackground(getSingleLayeredCircle(view.getContext(), color));
        }
    }

    /**
     * @param view - view to set panel
     * @param template - template providing the panel color
     * @param cornerType - shape of the panel corners
     */
    @BindingAdapter(value = {"panelFromTemplate", "panelType"})
    public static void setPanelFromTemplate(View view, Template template, CornerType cornerType) {

        // The panel shape comes from cornerType; the fill is the template's panel colour and the
        // outline width and colour come from resources.
        if(template != null) {

            GradientDrawable panelDrawable = getPanelDrawable(view.getContext(), cornerType);

            if (panelDrawable != null) {
                Context context = view.getContext();
                panelDrawable.setColor(Color.parseColor(template.getPrimaryPanelColor()));
                panelDrawable.setStroke(context.getResources().getInteger(R.integer.panel_stroke_width), ContextCompat.getColor(context, R.color.panelStrokeOutlineColor));
                view.setBackground(panelDrawable);
            } else {
                // Fallback when no panel drawable could be loaded: a flat rectangle in the same
                // colour, with no shape or outline.
                view.setBackgroundColor(Color.parseColor(template.getPrimaryPanelColor()));
            }
        }
    }

    @BindingAdapter(value = "roundedCornerBackgroundTint")
    public static void setRoundedCornerBackgroundTint(View view, String tintColor) {

        if(!TextUtils.isEmpty(tintColor)) {
            LayerDrawable layerDrawable = (LayerDrawable) ContextCompat.getDrawable(view.getContext(), R.drawable.rounded_corners_white).mutate();

            GradientDrawable innerShape = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.layer_1);

            innerShape.setColor(Color.parseColor(tintColor));
            // A zero-width stroke removes any outline the resource drawable defines, leaving only
            // the tinted fill.
            innerShape.setStroke(0, 0);

            view.setBackground(layerDrawable);
        }
    }

    @BindingAdapter(value = {"panelFromColor", "panelType"})
    public static void setPanelFromColor(View view, String tintColor, CornerType cornerType) {

        if(!TextUtils.isEmpty(tintColor)) {
            GradientDrawable panelDrawable = getPanelDrawable(view.getContext(), cornerType);

            if (panelDrawable != null) {
                Context context = view.getContext();
                panelDrawable.setColor(Color.parseColor(tintColor));
                // Width 0 means panels built from a plain colour have no visible outline, unlike
                // those built by setPanelFromTemplate.
                panelDrawable.setStroke(0, ContextCompat.getColor(context, R.color.panelStrokeOutlineColor));
                view.setBackground(panelDrawable);
            } else {
                view.setBackgroundColor(Color.parseColor(tintColor));
            }
        }
    }

    private static GradientDrawable getPanelDrawable(Context context, CornerType cornerType) {

        GradientDrawable panelDrawable;

        // A null corner type is replaced by the default before the switch, since switching on a
        // null enum throws a NullPointerException.
        cornerType = cornerType == null ? CornerType.defaultValue() : cornerType;

        switch (cornerType) {
            case ROUNDED_TOP:
                panelDrawable = (GradientDrawable) ContextCompat.getDrawable(context,  R.drawable.layer_panel_top);
                break;
            case ROUNDED_BOTTOM:
                panelDrawable = (GradientDrawable) ContextCompat.getDrawable(context,  R.drawable.layer_panel_bottom);
                break;
            case ROUNDED_LEFT:
                panelDrawable = (GradientDrawable) ContextCompat.getDrawable(context,  R.drawable.layer_panel_left);
                break;
            case ROUNDED_RIGHT:
                panelDrawable = (GradientDrawable) ContextCompat.getDrawable(context,  R.drawable.layer_panel_right);
                break;
            case ROUNDED_BOTTOM_RIGHT:
                panelDrawable = (GradientDrawable) ContextCompat.getDrawable(context,  R.drawable.layer_panel_bottom_right);
                break;
            case ROUNDED_BOTTOM_LEFT:
                panelDrawable = (GradientDrawable) ContextCompat.getDrawable(context,  R.drawable.layer_panel_bottom_left);
                break;
            // Covers the default value and any other corner type with the plain panel shape. The
            // root of each panel resource must be a shape, so that the GradientDrawable cast
            // succeeds.
            default:
                panelDrawable = (GradientDrawable) ContextCompat.getDrawable(context,  R.drawable.layer_panel);
                break;
        }

        // Returns a mutated copy so that the caller's setColor and setStroke change only this
        // view's background; null lets callers fall back to a flat colour.
        return panelDrawable == null ? null : (GradientDrawable) panelDrawable.mutate();
    }

    @BindingAdapter(value = ("templateSneekBarTint"))
    public static void setTemplateSeekBarTint(SeekBar seekBar, String tintColor) {

        if(!TextUtils.isEmpty(tintColor)) {
            // SRC_ATOP paints the colour over the drawable's existing pixels while keeping their
            // alpha, so the progress track and the thumb keep their shapes.
            seekBar.getProgressDrawable().setColorFilter(Color.parseColor(tintColor), PorterDuff.Mode.SRC_ATOP);
            seekBar.getThumb().setColorFilter(Color.parseColor(tintColor), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @BindingAdapter(value = "layeredSingleCircleTint")
    public static void setLayeredSingleCircleTint(View view, String colorHex) {

        if(!TextUtils.isEmpty(colorHex)) {

            LayerDrawable layerDrawable = (LayerDrawable) ContextCompat.getDrawable(view.getContext(), R.drawable.layer_single_circle_shadow).mutate();

            GradientDrawable mainCircle = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.top);
            // Alpha 100 of 255 leaves the main circle about 39% opaque.
            mainCircle.setAlpha(100);
            mainCircle.setColor(Color.parseColor(colorHex));

            GradientDrawable shadow = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.shadow);
            // Builds a three-stop gradient that runs from the colour to the same colour with alpha
            // 00, so the shadow fades out; this needs an eight-digit colour, e.g. "#FF112233" ends
            // at "#00112233".
            shadow.setColors(new int[]{ Color.parseColor(colorHex), Color.parseColor(colorHex), Color.parseColor(NO_ALPHA + colorHex.substring(3))});

            view.setBackground(layerDrawable);
        }
    }

    @BindingAdapter(value = "doubleLayerInnerCircleTint")
    public static void setDoubleLayerInnerCircleTint(View view, Template template) {

        // The template only decides whether anything is drawn: the text colour and all three
        // circle layers come from fixed resource colours.
        if(template != null) {

            Context context = view.getContext();

            if (view instanceof TextView) {
                ((TextView) view).setTextColor(ContextCompat.getColor(context, R.color.doubleLayerTextColor));
            }

            LayerDrawable layerDrawable = (LayerDrawable) ContextCompat.getDrawable(context,  R.drawable.double_layered_circle_with_inner);

            GradientDrawable mainCircle = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.outer_layer);
            mainCircle.setColor(ContextCompat.getColor(view.getContext(), R.color.doubleLayerCircleColor));

            GradientDrawable innerCircle = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.inner_layer);
            innerCircle.setColor(ContextCompat.getColor(view.getContext(), R.color.doubleLayerBackgroundColor));

            GradientDrawable thinCircle = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.thin_circle);
            // The thin circle gets a 2-pixel outline in the resource line colour.
            thinCircle.setStroke(2, ContextCompat.getColor(view.getContext(), R.color.doubleLayerLineColor));

            view.setBackground(layerDrawable);
        }
    }

    /**
     * Loads and mutates a fresh copy on each call, so the pressed and default states in
     * setPressableBackground each get their own circle and do not share one colour.
     */
    private static Drawable getSingleLayeredCircle(Context context, int color) {

        LayerDrawable layerDrawable = (LayerDrawable) ContextCompat.getDrawable(context, R.drawable.single_layered_circle).mutate();

        GradientDrawable layeredCircle = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.layer_1);

        // Alpha 255 makes the circle fully opaque, whatever alpha the resource sets.
        layeredCircle.setAlpha(255);
        layeredCircle.setColor(color);

        return layerDrawable;
    }

    /**
     * Not a binding adapter; the two clickable circle adapters call it to give a view a circle
     * background that changes colour while pressed.
     */
    public static void setPressableBackground(View view, int originalColor) {

        // A StateListDrawable uses the first state set that matches, so the pressed state must be
        // added before the empty set, which matches every state.
        StateListDrawable res = new StateListDrawable();

        // When a state ends, its drawable fades out over 400 milliseconds.
        res.setExitFadeDuration(400);
        res.setAlpha(255);

        //pressed
        res.addState(new int[] {android.R.attr.state_pressed}, getSingleLayeredCircle(view.getContext(), ContextCompat.getColor(view.getContext(), R.color.singleLayerBackgroundPressedColor)));

        //Default
        res.addState(new int[] { }, getSingleLayeredCircle(view.getContext(), originalColor));

        view.setBackground(res);
    }


    @BindingAdapter(value = "primaryBottomNavigationViewTint")
    public static void setPrimaryBottomNavigationViewTint(BottomNavigationView bottomNavigationView, Template template) {

        if(template != null) {
            // The first row matches enabled items and the second matches items that are not
            // active, which is what the minus sign means.
            int[][] states_image = new int[][] {
                    new int[] { android.R.attr.state_enabled},
                    new int[] {-android.R.attr.state_active },
            };

            // Both rows map to the primary icon colour, so item text and icons are drawn in that
            // colour in either state.
            int[] imageColors = new int[] {
                    Color.parseColor(template.getPrimaryIconColor()),
                    Color.parseColor(template.getPrimaryIconColor())
            };

            ColorStateList image_colors = new ColorStateList(states_image, imageColors);

            bottomNavigationView.setItemTextColor(image_colors);
            bottomNavigationView.setItemIconTintList(image_colors);
        }
    }

    // -- progress bar

    @BindingAdapter(value = "primaryProgressBarFromTemplate")
    public static void setPrimaryProgressBarFromTemplate(ProgressBar progressBar, Template template) {

        if(template != null) {
            // SRC_IN keeps the progress drawable's shape but replaces its colours with the primary
            // icon colour.
            progressBar.getProgressDrawable().setColorFilter(Color.parseColor(template.getPrimaryIconColor()), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * set guideline position dynamicly
     * @param view guideline to set position
     * @param guidePercentage number between 0 to 1 that represents guideline position
     */
    @BindingAdapter(value = "constraintGuideline")
    public static void setConstraintGuideline(Guideline view, float guidePercentage) {

        // The cast requires the guideline to sit inside a ConstraintLayout. A value of 0.25 places
        // the guideline a quarter of the way across the parent, and setting the params again makes
        // the new position take effect.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.guidePercent = guidePercentage;
        view.setLayoutParams(layoutParams);
    }

    /**
     * set progressbar color
     * @param view progressbar to add color.
     * @param color HEX color to apply on progress bar
     */
    @BindingAdapter(value = "progressColor")
    public static void setProgressColor(ProgressBar view, String color) {

        // Does nothing when the view is null or the colour string is null or empty.
        if(view != null && !TextUtils.isEmpty(color)) {
            view.getProgressDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
        }
    }
}
