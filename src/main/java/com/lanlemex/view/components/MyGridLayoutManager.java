/*
 * A GridLayoutManager that answers isLayoutRTL from its own field instead of the RecyclerView's
 * layout direction. The field starts true, so every constructor except the one taking layoutRTL
 * lays the grid out right-to-left whatever the locale.
 */
package com.lanlemex.view.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyGridLayoutManager extends GridLayoutManager {
    /**
     * Left at true by three of the four constructors; only the spanCount-plus-flag constructor can
     * set it to false.
     */
    boolean layoutRtl = true;

    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected boolean isLayoutRTL() {
        return layoutRtl;
    }

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyGridLayoutManager(Context context, int spanCount, boolean layoutRTL) {
        super(context, spanCount);
        this.layoutRtl = layoutRTL;
    }

    public MyGridLayoutManager(Context context, int spanCount, @RecyclerView.Orientation int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
