/*
 * Drawable that, on each draw, snapshots another view into a small bitmap and stretches it over
 * its bounds. The Paint's bitmap filtering smooths the enlarged pixels, which produces the blur. A
 * new bitmap is allocated and recycled on every draw.
 */
package com.lanlemex.view.components;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Draws a blurred copy of a view: the view is rendered at a size reduced by the radius and drawn
 * back scaled up with filtering, so a larger radius gives a stronger blur.
 */
public class BlurDrawable extends Drawable {

    private final View blurredView;
    private final int radius;
    /**
     * FILTER_BITMAP_FLAG makes the scaled-up pixels blend together; without it the result would
     * look blocky rather than blurred.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public BlurDrawable(View blurredView, int radius) {
        this.blurredView = blurredView;
        // Clamped to at least 1 so the divisions in draw never divide by zero; a radius of 0 or
        // below draws an unblurred copy.
        this.radius = Math.max(1, radius);
    }

    @Override
    public void draw(Canvas canvas) {
        final int width = blurredView.getWidth();
        final int height = blurredView.getHeight();
        // The view has no size before layout, so nothing is drawn.
        if (width == 0 || height == 0) {
            return;
        }
        // Example: a width of 1080 with radius 8 gives 135; the floor of 1 keeps tiny views from
        // asking createBitmap for a zero size, which it rejects.
        final int smallWidth = Math.max(1, width / radius);
        final int smallHeight = Math.max(1, height / radius);
        final Bitmap small = Bitmap.createBitmap(smallWidth, smallHeight, Bitmap.Config.ARGB_8888);
        final Canvas smallCanvas = new Canvas(small);
        smallCanvas.scale((float) smallWidth / width, (float) smallHeight / height);
        blurredView.draw(smallCanvas);
        // Empty bounds fall back to the view's own size at the origin.
        canvas.drawBitmap(small, null, getBounds().isEmpty() ? new Rect(0, 0, width, height) : getBounds(), paint);
        small.recycle();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
