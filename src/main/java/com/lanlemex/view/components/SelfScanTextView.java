/*
 * Draws three concentric filled circles under the TextView's own text: white, then
 * innerCircleColor, then ringPaint. setInnerCirclePaintColor stores the colour and invalidates, so
 * the next onDraw uses it.
 */
package com.lanlemex.view.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class SelfScanTextView extends TextView {

    Paint outerPaint = new Paint();
    Paint ringPaint = new Paint();
    Paint innerPaint = new Paint();

    /**
     * Stays 0, fully transparent in ARGB, until setInnerCirclePaintColor is called.
     */
    private int innerCircleColor;
    public SelfScanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SelfScanTextView(Context context, AttributeSet attrs)  {
        super(context, attrs);
    }

    public SelfScanTextView(Context context)
    {
        super(context);
    }

    /**
     * Circles are drawn before the text, so the text stays on top. Their size comes from the larger
     * side: a 120×80 view gives center 60 and radii 60 (white), 40 (innerCircleColor) and 35.
     */
    protected void onDraw(Canvas canvas)    {
        int parentHeight = getHeight();
        int parentWidth = getWidth();

       // Sizing from the larger side means a non-square view clips the circles. In the 120x80 case
       // the outer circle reaches y = 120, past the bottom edge at 80.
       int max = parentHeight > parentWidth ? parentHeight : parentWidth;

        int center = max / 2;

        // Both paints are set again on every draw, so a changed innerCircleColor takes effect on
        // the next frame.
        outerPaint.setColor(Color.parseColor("#FFFFFFFF"));
        outerPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        innerPaint.setColor(innerCircleColor);
        innerPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        canvas.drawCircle(center, center, center, outerPaint);
        canvas.drawCircle(center, center, center-20, innerPaint);
        canvas.drawCircle(center, center, center-25, ringPaint);
        super.onDraw(canvas);
    }

    public void setInnerCirclePaintColor(int color){
        this.innerCircleColor = color;
        this.invalidate();
    }

}
