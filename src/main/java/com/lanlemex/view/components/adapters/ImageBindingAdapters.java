/*
 * Data binding adapters that style image views and plain views from a Template or load images into
 * them. Colour adapters parse a hex string from the template with Color.parseColor and tint the
 * view's mutated drawable, some directly and some through setDrawableTint, which logs instead of
 * tinting when the drawable or colour is missing. Background adapters share applyBackground, which
 * picks a template URI by ItemModel and hands it to ViewImageUtils. The id-based loaders wait for
 * layout when the view has no size yet. Then loadImageWithSize builds an ImageRequestBuilder sized
 * to the view and passes it to the ImageLoader singleton.
 */
package com.lanlemex.view.components.adapters;

import com.bumptech.glide.Priority;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;

import com.lanlemex.R;
import com.lanlemex.image.loader.ImageLoader;
import com.lanlemex.image.loader.ImageRequestBuilder;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.components.ViewImageUtils;
import com.dratarel.wsmodule.models.ImagePoolType;

import java.util.Vector;

import timber.log.Timber;

public class ImageBindingAdapters {

    /**
     * Both this and the int overload are bound to bindTintColor, and data binding picks the one
     * whose parameter type matches the bound expression, so a String comes here. An empty or null
     * string, or a view with no drawable, leaves the image untouched; otherwise the string is
     * parsed and the int overload does the tinting.
     */
    @BindingAdapter("bindTintColor")
    public static void setTintFromColorString(ImageView imageView, String tintColor) {
        if (!TextUtils.isEmpty(tintColor)){
           if (imageView.getDrawable() != null) {
               setTintFromColorRes(imageView, Color.parseColor(tintColor));
           }
        }
    }

    /**
     * mutate() gives this view's drawable its own state before tinting, so other views loaded from
     * the same resource keep their colour. The drawable must be non-null here; the String overload
     * checks that before calling.
     */
    @BindingAdapter("bindTintColor")
    public static void setTintFromColorRes(ImageView imageView, @ColorInt int tintColor) {
        DrawableCompat.setTint(imageView.getDrawable().mutate(), tintColor);
    }

    @BindingAdapter("negativeImageViewFromTemplate")
    public static void setNegativeImageTint(ImageView imageView, Template template) {
        if (imageView != null && template != null)
            DrawableCompat.setTint(imageView.getDrawable().mutate(), Color.parseColor(template.getButtonNegativeColor()));
    }

    @BindingAdapter("positiveImageViewFromTemplate")
    public static void setPositiveImageTint(ImageView imageView, Template template) {
        if (imageView != null && template != null) {
            DrawableCompat.setTint(imageView.getDrawable().mutate(), Color.parseColor(template.getButtonPositiveColor()));
        }
    }

    /**
     * Unlike the negative and positive adapters, the primary, secondary and navigation adapters go
     * through setDrawableTint, which tolerates a missing drawable or colour.
     */
    @BindingAdapter("primaryImageViewFromTemplate")
    public static void setPrimaryImageTint(ImageView imageView, Template template) {
        if (imageView != null && template != null) {
            setDrawableTint(imageView.getDrawable(), template.getPrimaryIconColor());
        }
    }

    @BindingAdapter("secondaryImageViewFromTemplate")
    public static void setSecondaryImageTint(ImageView imageView, Template template) {
        if (imageView != null && template != null)
            setDrawableTint(imageView.getDrawable(), template.getSecondaryIconColor());
    }

    @BindingAdapter("navigationAresImageViewFromTemplate")
    public static void setNavigationAresTint(ImageView imageView, Template template) {
        if (imageView != null && template != null)
            setDrawableTint(imageView.getDrawable(), template.getNavigationAreaTextColor());
    }

    /**
     * Tints only when both the drawable and the colour string are present. When the colour is null
     * the log names the colour even if the drawable is also null; otherwise it names the drawable.
     */
    private static void setDrawableTint(Drawable drawable, String hexColor){
        if (drawable != null && hexColor != null)
            DrawableCompat.setTint(drawable.mutate(), Color.parseColor(hexColor));
        else
            Timber.e("setDrawableTint: " + (hexColor == null ? "primarycolor was null" : "drawable was null"));
    }

    /**
     * The logo goes through the loader's blurred path at normal priority; a null view or template
     * starts no request.
     */
    @BindingAdapter("merchantImageViewFromTemplate")
    public static void loadMerchantImage(final ImageView imageView, Template template){
        if (imageView != null && template != null)
            ImageLoader.getInstance(imageView.getContext()).loadBlurred(template.getMerchantLogoUri(), ImageRequestBuilder.newBuilder().setTarget(imageView).setRequestManager(Priority.NORMAL).build());
    }

    /**
     * Loads the template's merchant logo into the icon as it is, unlike the blurred merchant image.
     */
    @BindingAdapter("merchantIconFromTemplate")
    public static void setMerchantIcon(final ImageView imageView, Template template) {
        if (imageView != null && template != null)
            ImageLoader.getInstance(imageView.getContext()).loadDefault(template.getMerchantLogoUri(), ImageRequestBuilder.newBuilder().setTarget(imageView).setRequestManager(com.bumptech.glide.Priority.NORMAL).build());
    }

    /**
     * Tints the frame drawn behind the image (its background) in the template's line colour. A view
     * without a background is left as it is. The background is mutated first: a colour resource's
     * drawable shares its state with every view that uses it (the settings toolbar among them).
     */
    @BindingAdapter("frameBackgroundTintFromTemplate")
    public static void setFrameBackgroundTint(ImageView imageView, Template template) {
        if (imageView != null && template != null && imageView.getBackground() != null)
            DrawableCompat.setTint(imageView.getBackground().mutate(), Color.parseColor(template.getLineColor()));
    }

    /**
     * The three background adapters differ only in the ImagePosition they pass. Each needs both
     * the template attribute and the state attribute, since the state picks which template image
     * is used.
     */
    @BindingAdapter({"backgroundImageCombinedTopFromTemplate", "state"})
    public static void setBackgroundCombinedTop(View view, Template template, ItemModel itemModel){
        applyBackground(view, template, itemModel, ViewImageUtils.ImagePosition.TOP);
    }

    @BindingAdapter({"backgroundImageCombinedBottomFromTemplate", "state"})
    public static void setBackgroundCombinedBottom(View view, Template template, ItemModel itemModel){
        applyBackground(view, template, itemModel, ViewImageUtils.ImagePosition.BOTTOM);
    }

    @BindingAdapter({"backgroundImageCropCenterFromTemplate", "state"})
    public static void setBackgroundCropCenter(View view, Template template, ItemModel itemModel){
        applyBackground(view, template, itemModel, ViewImageUtils.ImagePosition.FULL);
    }

    private static void applyBackground(final View view, final Template template, ItemModel itemModel, ViewImageUtils.ImagePosition position){
        if (view != null && template != null && itemModel != null) {
            String bg = null;
            // HOME and CONTENT share the main-screen image. Any other ItemModel value leaves bg
            // null, and a template URI may itself be null; in either case the view's background is
            // not changed.
            switch (itemModel) {

                case HOME:
                case CONTENT:
                    bg = template.getMainScreenUri();
                    break;

                case SAVINGS:
                    bg = template.getSavingsUri();
                    break;

                case TOOLS:
                    bg = template.getToolsUri();
                    break;

                case SERVICES:
                    bg = template.getServicesUri();
                    break;

                case MORE_SAVINGS:
                    bg = template.getMoreSavingsUri();
                    break;

                case STORE:
                    bg = template.getStoreUri();
                    break;
            }

            // ViewImageUtils receives the URI together with the primary panel colour and the
            // position chosen by the calling adapter.
            if (bg != null)
                ViewImageUtils.setBackgroundImage(view, bg, template.getPrimaryPanelColor(), position);
        }
    }

    @BindingAdapter("loadStoreImage")
    public static void loadStoreImage(final ImageView imageView, RetailerShopEntity retailerShopEntity) {
        // A null entity leaves the view as it is. Only the first entry of the image list is used:
        // for images [42, 7] the request is built for id 42. A missing or empty list, or a first
        // id that is zero or negative, shows the bundled store placeholder instead.
        if (retailerShopEntity != null) {
            int resId = -1;
            Vector<Integer> imageResourceIds = retailerShopEntity.getImages();
            if (imageResourceIds != null && !imageResourceIds.isEmpty()) {
                resId = imageResourceIds.get(0);
            }
            if (resId > 0) {
                // The id is passed as the placeholder id with the RETAILER_SHOP pool, and the view
                // itself is the target.
                ImageRequestBuilder imageRequest = ImageRequestBuilder.newBuilder().setTarget(imageView).setRequestManager(Priority.NORMAL).setPlaceholderId(resId).setPoolType(ImagePoolType.RETAILER_SHOP).build();
                ImageLoader.getInstance(imageView.getContext()).load(imageRequest);
            } else {
                Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_placeholder_store);
                imageView.setImageDrawable(drawable);
            }
        }
    }

    @BindingAdapter({"srcBitmap"})
    public static void setBitmap(ImageView imageView, Bitmap bitmap) {
        // A null bitmap keeps the current image rather than clearing it.
        if (imageView != null && bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    @BindingAdapter(value = {"loadImageById", "imagePoolType"}, requireAll = true)
    public static void loadImageById(final ImageView imageView, final Integer imageId, final ImagePoolType poolType) {
        // Same as the options variant with setImageCustom false, so the loader sets the image on
        // its target.
        loadImageByIdWithOptions(imageView, imageId, poolType, false);
    }

    @BindingAdapter(value = {"loadImageById", "imagePoolType", "setImageCustom"}, requireAll = true)
    public static void loadImageByIdWithOptions(final ImageView imageView, final Integer imageId, final ImagePoolType poolType, final boolean setImageCustom) {
        // Both the id and the pool type are needed to build a request; if either is null nothing
        // is loaded and the current image stays.
        if (imageId == null || poolType == null)
            return;

        // Width and height become the request's override size, so both must be positive before
        // loading.
        if (imageView.getWidth() <= 0 || imageView.getHeight() <= 0) {
            // Not laid out yet: wait until the view has been measured
            final ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();
            ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int measuredHeight = imageView.getMeasuredHeight(), measuredWidth = imageView.getMeasuredWidth();
                    // Layout passes can fire before the view is measured. The listener stays
                    // registered until both measured sizes are positive, then removes itself so
                    // the load runs once.
                    if (measuredHeight > 0 && measuredWidth > 0) {
                        imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        loadImageWithSize(imageView, imageView.getWidth(), imageView.getHeight(), imageId, poolType, setImageCustom);
                    }
                }
            };

            viewTreeObserver.addOnGlobalLayoutListener(listener);
        } else {
            loadImageWithSize(imageView, imageView.getWidth(), imageView.getHeight(), imageId, poolType, setImageCustom);
        }
    }

    @BindingAdapter(value = {"loadImageByIdForViewWidth", "imagePoolType"}, requireAll = true)
    public static void loadImageByIdForViewWidth(final ImageView imageView, final Integer imageId, final ImagePoolType poolType) {
        // Width-only variant with setImageCustom false, so the loader sets the image itself.
        loadImageByIdForViewWidthWithOptions(imageView, imageId, poolType, false);
    }

    @BindingAdapter(value = {"loadImageByIdForViewWidth", "imagePoolType", "setImageCustom"}, requireAll = true)
    public static void loadImageByIdForViewWidthWithOptions(final ImageView imageView, final Integer imageId, final ImagePoolType poolType, final boolean setImageCustom) {
        if (imageId == null || poolType == null)
            return;

        // Only the width matters here, because it is used for both override dimensions: a view 300
        // px wide requests a 300×300 image whatever its height.
        if (imageView.getWidth() <= 0) {
            // Not laid out yet: wait until the view has a width
            final ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();
            ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int measuredWidth = imageView.getWidth();
                    if (measuredWidth > 0) {
                        // Once a width appears the listener removes itself, so later layout passes
                        // do not reload.
                        imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        loadImageWithSize(imageView, imageView.getWidth(), imageView.getWidth(), imageId, poolType, setImageCustom);
                    }
                }
            };

            viewTreeObserver.addOnGlobalLayoutListener(listener);
        } else {
            loadImageWithSize(imageView, imageView.getWidth(), imageView.getWidth(), imageId, poolType, setImageCustom);
        }
    }

    /**
     * Builds the request for a known size. The view's scale type is mirrored into the request:
     * CENTER_CROP and CENTER_INSIDE map to their namesakes, and every other scale type, such as
     * FIT_CENTER, falls back to DEFAULT.
     */
    private static void loadImageWithSize (ImageView imageView, Integer width, Integer height, Integer imageId, ImagePoolType poolType, boolean setImageCustom) {
        ImageRequestBuilder.Scale scaleType = ImageRequestBuilder.Scale.DEFAULT;
        switch (imageView.getScaleType()) {
            case CENTER_CROP:
                scaleType = ImageRequestBuilder.Scale.CENTER_CROP;
                break;

            case CENTER_INSIDE:
                scaleType = ImageRequestBuilder.Scale.CENTER_INSIDE;
                break;

        }

        // The image id is passed as the placeholder id with the given pool, and the placeholder
        // drawable is set to null.
        ImageRequestBuilder imageRequest = ImageRequestBuilder.newBuilder().setTarget(imageView).setOverrideWidth(width)
                .setOverrideHeight(height).setPlaceholderId(imageId).setPoolType(poolType).setScaleType(scaleType)
                .setRequestManager(Priority.NORMAL)
                .setPlaceholder(null).build();

        // With setImageCustom the bitmap is delivered to the callback, which sets it on the view.
        // On failure only a debug line is logged, so the view keeps what it showed before. Without
        // the flag the loader handles the target directly.
        if (setImageCustom)
            ImageLoader.getInstance(imageView.getContext()).loadWithCallback(imageRequest, new ImageLoader.ImageCallback() {
                @Override
                public void onLoaded(final Bitmap bitmap) {
                    imageView.setImageBitmap(bitmap);
                }

                @Override
                public void onFailed() {
                    Timber.d("Failed ");
                }
            });
        else
            ImageLoader.getInstance(imageView.getContext()).load(imageRequest);

    }
}
