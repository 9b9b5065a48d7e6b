/*
 * An AppCompatButton whose typeface comes from the GkTypeFace styleable. The constructors that
 * receive XML attributes read an integer index, turn it into a FontLoader.FontStyle and apply the
 * loaded font. The context-only constructor keeps the default typeface.
 */
package com.lanlemex.view.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.lanlemex.R;
import com.lanlemex.view.utils.FontLoader;

public class GkButton extends AppCompatButton {

    public GkButton(final Context context) {
        super(context);
    }

    private void applyFontFromAttributes(final Context context, final AttributeSet attrs) {

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GkTypeFace, 0, 0);
        try {
            // Reads index 0 of the styleable with 0 as the default, so a button without the
            // attribute gets fromIndex(0).
            FontLoader.FontStyle style = FontLoader.FontStyle.fromIndex(a.getInt(0, 0));
            Typeface typeface = FontLoader.loadFont(context, style);

            setTypeface(typeface);

        } finally {
            // Recycling in finally returns the TypedArray even if font loading throws.
            a.recycle();
        }
    }

    public GkButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyFontFromAttributes(context, attrs);
    }

    public GkButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFontFromAttributes(context, attrs);
    }
}
