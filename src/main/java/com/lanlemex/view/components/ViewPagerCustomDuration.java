/*
 * A ViewPager that puts a ScalingScroller into ViewPager's private mScroller field by reflection,
 * built with ViewPager's own static sInterpolator. setScrollDurationFactor then passes a factor to
 * that scroller. If reflection fails, the pager keeps its default scroller.
 */
package com.lanlemex.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class ViewPagerCustomDuration extends ViewPager {
    private ScalingScroller scroller = null;

    private void initScroller() {
        // This local reflection Field shadows the scroller member; this.scroller below is the
        // member.
        Field scroller = null;

        try {
            scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);

            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);

            // The interpolator field is static, so it is read with a null instance.
            this.scroller = new ScalingScroller(this.getContext(), (Interpolator) interpolator.get(null));
            // this.scroller is assigned before this step, so a failure here leaves it non-null
            // while the pager still uses its default scroller.
            scroller.set(this, this.scroller);
        } catch (Exception e) {
            // the pager keeps its default scroller
        }

    }

    public void setScrollDurationFactor(double scrollFactor) {
        // This.scroller is only set when the reflection in initScroller got that far, so this call
        // relies on it having done so.
        this.scroller.setScaleFactor(scrollFactor);
    }

    public ViewPagerCustomDuration(Context context) {
        super(context);
        this.initScroller();
    }

    public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initScroller();
    }
}
