// Stand-in for TouchImageView (com.ortiz.touch), which no registry serves. The app uses it only as the
// flyer page's image view (inflated from a layout); it shows its image and zooms it with a pinch.
package com.ortiz.touch;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * This stub only pinch-zooms between 1x and 3x about the fingers' focus. The real TouchImageView
 * also pans by dragging, flings and zooms on a double tap.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_ZOOM = 3f;

    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float zoom = 1f;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float next = Math.max(1f, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
                float factor = next / zoom;
                zoom = next;
                if (zoom == 1f) {
                    setScaleType(ScaleType.FIT_CENTER);
                    return true;
                }
                if (getScaleType() != ScaleType.MATRIX) {
                    zoomMatrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(zoomMatrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return true;
    }
}
