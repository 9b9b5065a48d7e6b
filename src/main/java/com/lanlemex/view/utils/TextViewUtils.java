/*
 * Removes the underline from links in a TextView by swapping each URLSpan for a subclass that
 * draws without one.
 */
package com.lanlemex.view.utils;

import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class TextViewUtils {

	public static void removeUnderlines(TextView tv) {
		if (tv == null || TextUtils.isEmpty(tv.getText())) {
			return;
		}

		// The text must already be Spannable or the cast throws. The spans are changed in place in
		// that same text.
		Spannable s = (Spannable) tv.getText();
		URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);

		for (URLSpan span : spans) {
			int start = s.getSpanStart(span);
			int end = s.getSpanEnd(span);
			s.removeSpan(span);
			span = new URLSpanNoUnderline(span.getURL());
			// The new span keeps the old URL and range, so clicking still opens the same link.
			s.setSpan(span, start, end, 0);
		}
	}

	private static class URLSpanNoUnderline extends URLSpan {
		public URLSpanNoUnderline(String url) {
			super(url);
		}

		@Override
		public void updateDrawState(@NonNull TextPaint ds) {
			// super applies the usual link colour and underline, and then the underline is
			// switched off.
			super.updateDrawState(ds);
			ds.setUnderlineText(false);
		}
	}
}
