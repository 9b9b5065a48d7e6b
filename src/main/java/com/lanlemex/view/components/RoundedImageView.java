/*
 * Draws its image as an anti-aliased circle with an optional circular border, by painting a
 * BitmapShader into a circle instead of letting ImageView draw the drawable. Each image setter
 * turns the drawable into sourceBitmap and calls setupShader. setupShader rebuilds the paints,
 * sizes the border and image circles from the view size, and has updateShaderMatrix compute a
 * centre-crop matrix. Size, border-width and overlay changes rerun setupShader; colour and
 * colour-filter changes only update a Paint and redraw. Setup requested while the superclass
 * constructor runs is deferred through pendingSetup until init.
 */
package com.lanlemex.view.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class RoundedImageView extends ImageView {

    /**
     * Fixed scale type: setScaleType rejects any other value and getScaleType always reports this
     * one. The centre-crop is actually done by the shader matrix.
     */
    private static final ScaleType SCALE_TYPE = ScaleType.CENTER_CROP;

    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    /**
     * Side length in pixels of the bitmap used for drawables that have no intrinsic size.
     */
    private static final int COLORDRAWABLE_DIMENSION = 2;
    private static final boolean DEFAULT_BORDER_OVERLAY = false;
    private static final int DEFAULT_BORDER_COLOR = 0;
    /**
     * Border stroke width in pixels when none is set.
     */
    private static final int DEFAULT_BORDER_WIDTH = 3;
    private final RectF drawableRect = new RectF();
    private final RectF borderRect = new RectF();
    private final Matrix shaderMatrix = new Matrix();
    private final Paint imagePaint = new Paint();
    private final Paint borderPaint = new Paint();
    private int borderColor = DEFAULT_BORDER_COLOR;
    private int borderWidth = DEFAULT_BORDER_WIDTH;
    private Bitmap sourceBitmap;
    private BitmapShader bitmapShader;
    private int bitmapWidth;
    private int bitmapHeight;
    private float imageRadius;
    private float borderRadius;
    private ColorFilter colorFilter;
    private boolean isReady;
    /**
     * Set when setupShader is called before init; init then runs the setup once and clears the
     * flag.
     */
    private boolean pendingSetup;
    /**
     * When false the image circle sits inside the border; when true it fills the whole view and
     * the border is drawn over its edge.
     */
    private boolean borderOverlay;

    public RoundedImageView(Context context) {
        super(context);
        init();
    }

    private void init() {
        super.setScaleType(SCALE_TYPE);
        // isReady only becomes true here, after the superclass constructor and the field
        // initializers have run.
        isReady = true;

        if (pendingSetup) {
            setupShader();
            pendingSetup = false;
        }
    }

    private void setupShader() {
        // During the superclass constructor this class's field initializers have not run yet, so
        // the Paints and Rects are still null. Returning here before touching them is what keeps
        // an image set by ImageView's constructor from crashing.
        if (!isReady) {
            pendingSetup = true;
            return;
        }

        if (sourceBitmap == null) {
            return;
        }

        bitmapShader = new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        imagePaint.setAntiAlias(true);
        imagePaint.setShader(bitmapShader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        bitmapHeight = sourceBitmap.getHeight();
        bitmapWidth = sourceBitmap.getWidth();

        borderRect.set(0, 0, getWidth(), getHeight());
        // The stroke is centred on the circle, so half a stroke width is taken off each side. For
        // a 100x80 view with width 3: min(77/2, 97/2) = 38.5, and the stroke's outer edge lands at
        // 38.5 + 1.5 = 40, the view's half height.
        borderRadius = Math.min((borderRect.height() - borderWidth) / 2.0f, (borderRect.width() - borderWidth) / 2.0f);

        drawableRect.set(borderRect);
        if (!borderOverlay) {
            // For that 100x80 view with width 3, the image rect becomes 94x74 starting at (3,3),
            // so imageRadius is 37.
            drawableRect.inset(borderWidth, borderWidth);
        }

        imageRadius = Math.min(drawableRect.height() / 2.0f, drawableRect.width() / 2.0f);

        updateShaderMatrix();
        invalidate();
    }

    private void updateShaderMatrix() {
        float scale;
        float dx = 0;
        float dy = 0;

        shaderMatrix.set(null);

        // Compares aspect ratios without dividing. A wider bitmap is scaled to the rect's height
        // and centred horizontally. Example: bitmap 200x100 into 94x74: 14800 > 9400, so scale is
        // 0.74 and dx is (94 - 148) / 2 = -27.
        if (bitmapWidth * drawableRect.height() > drawableRect.width() * bitmapHeight) {
            scale = drawableRect.height() / bitmapHeight;
            dx = (drawableRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = drawableRect.width() / bitmapWidth;
            dy = (drawableRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // The offsets are cast to int after adding 0.5, then moved by the rect's origin. For dx =
        // -27 the cast gives -26, and with left 3 the bitmap starts at x = -23.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + drawableRect.left, (int) (dy + 0.5f) + drawableRect.top);

        bitmapShader.setLocalMatrix(shaderMatrix);
    }

    public boolean isBorderOverlay() {
        return borderOverlay;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    @Override
    public ScaleType getScaleType() {
        return SCALE_TYPE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // ImageView's own drawing is never called, so only the two circles appear, and nothing at
        // all without a drawable.
        if (getDrawable() == null) {
            return;
        }

        // Integer division places the centre at 50 for a 101-pixel-wide view.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, imageRadius, imagePaint);
        // A border width of 0 draws the image circle alone.
        if (borderWidth != 0) {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setupShader();
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        // Passing false is accepted but not forwarded to ImageView.
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds not supported.");
        }
    }

    public void setBorderColor(int borderColor) {
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    public void setBorderColorResource(@ColorRes int borderColorRes) {
        setBorderColor(ContextCompat.getColor(getContext(), borderColorRes));
    }

    public void setBorderOverlay(boolean borderOverlay) {
        if (borderOverlay == this.borderOverlay) {
            return;
        }

        this.borderOverlay = borderOverlay;
        setupShader();
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        setupShader();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // Compared by reference, so an equal but different filter object still replaces the
        // current one.
        if (cf == this.colorFilter) {
            return;
        }

        this.colorFilter = cf;
        imagePaint.setColorFilter(colorFilter);
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        sourceBitmap = bm;
        setupShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Every image setter funnels into sourceBitmap plus setupShader; without this step the
        // previous image would keep being drawn.
        sourceBitmap = getBitmapFromDrawable(drawable);
        setupShader();
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        super.setImageResource(resId);
        sourceBitmap = getBitmapFromDrawable(getDrawable());
        setupShader();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        sourceBitmap = getBitmapFromDrawable(getDrawable());
        setupShader();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    /**
     * Returns a BitmapDrawable's own bitmap. Other drawables are rasterized at their intrinsic
     * size, or at the ColorDrawable size when they have none. Running out of memory yields null,
     * and setupShader then changes nothing.
     */
    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;
            // These drawables are rasterised into a 2x2 bitmap, which the shader matrix then
            // stretches over the circle.
            if (drawable instanceof ColorDrawable || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                bitmap = Bitmap.createBitmap(COLORDRAWABLE_DIMENSION, COLORDRAWABLE_DIMENSION, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // These repeat the field initializers. init runs afterwards, so any setup deferred during
        // the superclass constructor runs with these border values.
        borderWidth = DEFAULT_BORDER_WIDTH;
        borderColor = DEFAULT_BORDER_COLOR;
        borderOverlay = DEFAULT_BORDER_OVERLAY;

        init();
    }
}
