/*
 * A Scroller that multiplies the duration of each five-argument startScroll call by a settable
 * factor. The factor starts at 1.0, which leaves durations unchanged until it is set.
 */
package com.lanlemex.view.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScalingScroller extends Scroller {

    private double scaleFactor = 1.0;

    public ScalingScroller(Context context) {
        super(context);
    }

    public void setScaleFactor(double scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The product is cast to int, which truncates: 250 ms at factor 1.5 gives 375, and 333 ms
        // at 0.5 gives 166.
        super.startScroll(startX, startY, dx, dy, (int) (duration*scaleFactor));
    }

    public ScalingScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @SuppressLint("NewApi")
    public ScalingScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

}
