package com.lanlemex.view.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewTreeObserver;

import com.lanlemex.image.loader.ImageLoader;

/**
 * Helpers that scale background images to a view and swap a view's background with a fade.
 */
public final class ViewImageUtils {

    private static final int FADE_DURATION = 300;

    /**
     * Which part of the image stays visible when it is scaled to the view's width: its top, its
     * bottom, or (FULL) the centre of an image scaled to cover the whole view.
     */
    public enum ImagePosition {
        TOP, BOTTOM, FULL
    }

    private ViewImageUtils() {
    }

    /**
     * Cross-fades from the view's current background to the given one. A view without a background
     * fades in from transparent.
     */
    public static void applyBackgroundWithFade(View view, Drawable background) {
        Drawable current = view.getBackground();
        // A background still fading keeps its target, so repeated calls do not nest transitions.
        if (current instanceof TransitionDrawable) {
            current = ((TransitionDrawable) current).getDrawable(1);
        }
        if (current == null) {
            current = new ColorDrawable(Color.TRANSPARENT);
        }
        final TransitionDrawable transition = new TransitionDrawable(new Drawable[]{current, background});
        transition.setCrossFadeEnabled(true);
        view.setBackground(transition);
        transition.startTransition(FADE_DURATION);
    }

    /**
     * Scales the drawable to cover the view at its current size, see the five-argument form.
     */
    public static Drawable fitFullView(Context context, Drawable drawable, View view) {
        return fitFullView(context, drawable, view, view.getWidth(), view.getHeight());
    }

    /**
     * Returns a width by height bitmap of the drawable scaled to cover it, centred and cropped. A
     * missing drawable, or a size of 0 (a view not laid out yet), returns the drawable unchanged.
     */
    public static Drawable fitFullView(Context context, Drawable drawable, View view, int width, int height) {
        if (drawable == null || width <= 0 || height <= 0) {
            return drawable;
        }
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        final int intrinsicWidth = drawable.getIntrinsicWidth();
        final int intrinsicHeight = drawable.getIntrinsicHeight();
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
            // A drawable without its own size (a colour) simply fills the area.
            drawable.setBounds(0, 0, width, height);
        } else {
            final float scale = Math.max((float) width / intrinsicWidth, (float) height / intrinsicHeight);
            final int scaledWidth = Math.round(intrinsicWidth * scale);
            final int scaledHeight = Math.round(intrinsicHeight * scale);
            final int left = (width - scaledWidth) / 2;
            final int top = (height - scaledHeight) / 2;
            drawable.setBounds(left, top, left + scaledWidth, top + scaledHeight);
        }
        drawable.draw(canvas);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * Loads the image at imageUri and fades it in as the view's background, placed by position
     * over the panel colour (a colour string, may be null). The view keeps its background when the
     * image cannot be loaded.
     */
    public static void setBackgroundImage(final View view, String imageUri, final String panelColor,
                                          final ImagePosition position) {
        ImageLoader.getInstance(view.getContext()).loadBitmap(imageUri, new ImageLoader.ImageCallback() {
            @Override
            public void onLoaded(final Bitmap bitmap) {
                if (view.getWidth() > 0 && view.getHeight() > 0) {
                    applyBackgroundWithFade(view, placeImage(view, bitmap, panelColor, position));
                } else {
                    // Not laid out yet: place the image once the view has its size.
                    view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            view.getViewTreeObserver().removeOnPreDrawListener(this);
                            applyBackgroundWithFade(view, placeImage(view, bitmap, panelColor, position));
                            return true;
                        }
                    });
                }
            }

            @Override
            public void onFailed() {
            }
        });
    }

    private static Drawable placeImage(View view, Bitmap image, String panelColor, ImagePosition position) {
        final int width = Math.max(1, view.getWidth());
        final int height = Math.max(1, view.getHeight());
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        if (panelColor != null) {
            canvas.drawColor(Color.parseColor(panelColor));
        }
        float scale = (float) width / image.getWidth();
        if (position == ImagePosition.FULL) {
            scale = Math.max(scale, (float) height / image.getHeight());
        }
        final float scaledWidth = image.getWidth() * scale;
        final float scaledHeight = image.getHeight() * scale;
        final float left = (width - scaledWidth) / 2f;
        final float top;
        switch (position) {
            case TOP:
                top = 0f;
                break;
            case BOTTOM:
                top = height - scaledHeight;
                break;
            default:
                top = (height - scaledHeight) / 2f;
                break;
        }
        canvas.drawBitmap(image, null, new RectF(left, top, left + scaledWidth, top + scaledHeight),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        return new BitmapDrawable(view.getResources(), bitmap);
    }
}
