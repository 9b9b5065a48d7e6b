/*
 * A PagerTitleStrip whose side titles can be tapped: tapping the previous or next title moves the
 * parent ViewPager one page back or forward. The constructor picks up the strip's three TextViews
 * by child index. It gives the middle one the active font and the sides the inactive font and
 * colour, then wires the click listeners. The pager reference is only set in onAttachedToWindow,
 * so taps before attachment do nothing. Attaching anywhere other than directly inside a ViewPager
 * throws.
 */
package com.lanlemex.view.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

import com.lanlemex.R;
import com.lanlemex.view.utils.FontLoader;

public class ClickablePagerTitleStrip extends PagerTitleStrip {

    private TextView previousTitle, activeTitle, nextTitle;
    private ViewPager pager;

    public ClickablePagerTitleStrip(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // PagerTitleStrip's own constructor has already added its previous, current and next
        // TextViews in that child order, so indexes 0 to 2 are safe here.
        previousTitle = (TextView) getChildAt(0);
        activeTitle = (TextView) getChildAt(1);
        nextTitle = (TextView) getChildAt(2);

        Typeface activeFont = FontLoader.loadFont(getContext(), getContext().getString(R.string.navigationActiveFontPath));
        Typeface inactiveFont = FontLoader.loadFont(getContext(), getContext().getString(R.string.navigationInactiveFontPath));

        activeTitle.setTypeface(activeFont);
        nextTitle.setTypeface(inactiveFont);
        previousTitle.setTypeface(inactiveFont);

        // super.setTextColor colours all three titles, so the side titles have to be recoloured
        // after this call, not before.
        super.setTextColor(ContextCompat.getColor(getContext(), R.color.pagerTitleActiveColor));

        previousTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.pagerTitleInactiveColor));
        previousTitle.setAlpha(1.0f);
        nextTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.pagerTitleInactiveColor));
        nextTitle.setAlpha(1.0f);

        previousTitle.setOnClickListener(v -> {
            // Page 0 has no previous page, so a tap there is ignored.
            if (pager != null && pager.getCurrentItem() != 0) {
                pager.setCurrentItem(pager.getCurrentItem() - 1);
            }
        });

        nextTitle.setOnClickListener(v -> {
            // With 5 pages the last index is 4, so a tap on the next title while on page 4 does
            // nothing.
            if (pager != null && pager.getCurrentItem() != pager.getAdapter().getCount() - 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
        });
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();

        // Checked on each attach, so moving the strip to a non-ViewPager parent fails as soon as
        // it is attached.
        if (parent instanceof ViewPager) {
            pager = (ViewPager) parent;
        } else {
            throw new IllegalStateException("PagerTitleStrip must be a direct child of a ViewPager.");
        }
    }
}
