/*
 * Produces a blurred, downscaled copy of a bitmap with the RenderScript intrinsic blur. The source
 * is copied to ARGB_8888 and shrunk to 40%, then blurred into a second bitmap of that same size.
 * Every RenderScript object is destroyed before the result returns, and the returned bitmap is
 * smaller than the input.
 */
package com.lanlemex.view.utils;

import android.content.Context;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurUtils {
	/**
	 * The blur runs on the downscaled image, so measured against the original it spreads over
	 * about 7.5 / 0.4 ≈ 19 source pixels.
	 */
	private static final float BLUR_RADIUS = 7.5f;
	private static final float BITMAP_SCALE = 0.4f;

	public static android.graphics.Bitmap blurBitmap(Context context, android.graphics.Bitmap source) {

		// Scale down image
		int scaledWidth = Math.round(source.getWidth() * BITMAP_SCALE);
		int scaledHeight = Math.round(source.getHeight() * BITMAP_SCALE);
		// Copying to ARGB_8888 gives the four-bytes-per-pixel layout that Element.U8_4 expects.
		// The final false skips filtering while scaling.
		android.graphics.Bitmap scaledBitmap = android.graphics.Bitmap.createScaledBitmap(source.copy(android.graphics.Bitmap.Config.ARGB_8888, true), scaledWidth, scaledHeight, false);

		// Image to blur to
		android.graphics.Bitmap outputBitmap = android.graphics.Bitmap.createBitmap(scaledBitmap);

		RenderScript rs = RenderScript.create(context);
		ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
		Allocation tmpAlloc = Allocation.createFromBitmap(rs, scaledBitmap);
		Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);

		blurScript.setRadius(BLUR_RADIUS);
		blurScript.setInput(tmpAlloc);
		blurScript.forEach(tmpOut);

		// The script wrote into the allocation, so its pixels must be copied back before the
		// allocations are destroyed.
		tmpOut.copyTo(outputBitmap);
		tmpAlloc.destroy();
		tmpOut.destroy();
		blurScript.destroy();
		rs.destroy();

		return outputBitmap;
	}
}
