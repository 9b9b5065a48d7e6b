/*
 * Renders barcodes into Bitmaps with ZXing's MultiFormatWriter, each wrapped in a Flowable.create
 * that emits one image and completes, or errors on a WriterException. Encoding happens on
 * subscription, on the subscribing thread. QR codes are written pixel by pixel at the requested
 * square size. The linear formats fill a row-major int array, copy it in with setPixels, and then
 * draw readable digits in a 55px monospaced font at fixed pixel positions.
 */
package com.lanlemex.barcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;
import java.util.Map;

public class BarcodeRendererImpl implements BarcodeRenderer {

	@Override
	public Flowable<Bitmap> renderQr(String content, int size) {
		return Flowable.create(emitter -> {
			Writer writer = new MultiFormatWriter();
			try {
				// The UTF-8 character set hint keeps non-ASCII content encoded the same way on
				// every device.
				Map<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>(2);
				hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
				BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, size, size, hints);
				// The bitmap has the same size as the matrix, so every get(x, y) stays inside it;
				// at the default size of 500 this loop makes 250,000 setPixel calls.
				Bitmap img = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
				for (int x = 0; x < size; x++) {
					for (int y = 0; y < size; y++) {
						img.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
					}
				}
				emitter.onNext(img);
				emitter.onComplete();
			} catch (WriterException e) {
				emitter.onError(e);
			}
		}, BackpressureStrategy.BUFFER);
	}

	@Override
	public Flowable<Bitmap> renderCode128(String content) {
		return Flowable.create((e) -> {
			final Writer writer;
			writer = new MultiFormatWriter();
			try {
				Map<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>(2);
				hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
				BitMatrix matrix = writer.encode(content, BarcodeFormat.CODE_128, 1000, 300, hints);
				// pos + y is row x times the width 1000 plus column y, so here x walks rows and y
				// walks columns, the opposite of the names.
				int[] rawPixels = new int[1000 * 300];
				for (int x = 0; x < 300; x++) {
					int pos = x * 1000;
					for (int y = 0; y < 1000; y++) {
						rawPixels[pos + y] = matrix.get(y, x) ? Color.BLACK : Color.WHITE;
					}
				}
				// The bitmap is 420 tall, and setPixels places the 300 bar rows at offset 20. This
				// leaves 20 white rows above and rows 320 to 419 for the text; eraseColor is what
				// makes these margins white.
				Bitmap img = Bitmap.createBitmap(1000, 420, Bitmap.Config.ARGB_8888);
				img.eraseColor(Color.WHITE);
				img.setPixels(rawPixels, 0, 1000, 0, 20, 1000, 300);
				Canvas canvas = new Canvas(img);
				Paint paintText = new Paint();
				paintText.setColor(Color.BLACK);
				paintText.setTextAlign(Paint.Align.CENTER);
				paintText.setTypeface(Typeface.MONOSPACE);
				paintText.setTextSize(55f);
				float descent = paintText.descent();
				float ascent = paintText.ascent();
				// centres the text vertically in the strip below the bars
				final int baseline = 420 - 50 - (int) (descent + ascent) / 2;
				// With Align.CENTER, x 500 is the horizontal middle of the 1000-wide image.
				canvas.drawText(content, 500, baseline, paintText);
				e.onNext(img);
				e.onComplete();
			} catch (WriterException ex) {
				e.onError(ex);
			}
		}, BackpressureStrategy.BUFFER);
	}

	@Override
	public Flowable<Bitmap> renderQrDefault(String content) {
		// A fixed size of 500 yields a 500x500 bitmap.
		return renderQr(content, 500);
	}

	@Override
	public Flowable<Bitmap> renderEan13(String content) {
		return Flowable.create((e) -> {
			final Writer writer;
			writer = new MultiFormatWriter();
			try {
				Map<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>(2);
				hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
				// The 600x350 bar image fills the whole bitmap, and its bottom 50 rows are partly
				// whitened afterwards for the digits.
				BitMatrix matrix = writer.encode(content, BarcodeFormat.EAN_13, 600, 350, hints);
				int[] rawPixels = new int[600 * 350];
				for (int x = 0; x < 350; x++) {
					int pos = x * 600;
					for (int y = 0; y < 600; y++) {
						rawPixels[pos + y] = matrix.get(y, x) ? Color.BLACK : Color.WHITE;
					}
				}
				Bitmap img = Bitmap.createBitmap(600, 350, Bitmap.Config.ARGB_8888);
				img.setPixels(rawPixels, 0, 600, 0, 0, 600, 350);
				// clears the bars below the digit groups so the digits can be drawn there
				for (int x = 0; x < 600; x++) {
					for (int y = 300; y < 350; y++) {
						// Columns 62-80, 290-310 and 520 onward keep their bars down into the
						// digit strip; everything left of 62 is cleared for the lone first digit.
						if (x < 62 || (x > 80 && x < 290) || (x > 310 && x < 520)) {
							img.setPixel(x, y, Color.WHITE);
						}
					}
				}
				// The three substrings need content of at least 13 characters. The digits are
				// drawn at x 18, 90 and 320 on baseline 350, the bitmap's bottom edge, so they sit
				// in the band that was cleared.
				final String num1 = content.substring(0, 1);
				final String num2 = content.substring(1, 7);
				final String num3 = content.substring(7, 13);
				Canvas canvas = new Canvas(img);
				Paint paintText = new Paint();
				paintText.setColor(Color.BLACK);
				paintText.setTypeface(Typeface.MONOSPACE);
				paintText.setTextSize(55f);
				canvas.drawText(num1, 18, 350, paintText);
				canvas.drawText(num2, 90, 350, paintText);
				canvas.drawText(num3, 320, 350, paintText);
				e.onNext(img);
				e.onComplete();
			} catch (WriterException ex) {
				e.onError(ex);
			}
		}, BackpressureStrategy.BUFFER);

	}

	@Override
	public Flowable<Bitmap> renderEan8(String content) {
		return Flowable.create((e) -> {
			final Writer writer;
			writer = new MultiFormatWriter();
			try {
				Map<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>(2);
				hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
				// The 500x350 bar image fills the bitmap, and substring(4, 8) below needs content
				// of at least 8 characters.
				BitMatrix matrix = writer.encode(content, BarcodeFormat.EAN_8, 500, 350, hints);
				int[] rawPixels = new int[500 * 350];
				for (int x = 0; x < 350; x++) {
					int pos = x * 500;
					for (int y = 0; y < 500; y++) {
						rawPixels[pos + y] = matrix.get(y, x) ? Color.BLACK : Color.WHITE;
					}
				}
				Bitmap img = Bitmap.createBitmap(500, 350, Bitmap.Config.ARGB_8888);
				img.setPixels(rawPixels, 0, 500, 0, 0, 500, 350);
				// clears the bars below the digit groups so the digits can be drawn there
				for (int x = 0; x < 500; x++) {
					for (int y = 300; y < 350; y++) {
						// Columns 78-239 and 261-429 are cleared; the outer and middle columns
						// keep their bars into the digit strip.
						if ((x > 77 && x < 240) || (x > 260 && x < 430)) {
							img.setPixel(x, y, Color.WHITE);
						}
					}
				}
				// The digits are split four and four, drawn at x 85 and 285 on the bottom edge.
				final String num1 = content.substring(0, 4);
				final String num2 = content.substring(4, 8);
				Canvas canvas = new Canvas(img);
				Paint paintText = new Paint();
				paintText.setColor(Color.BLACK);
				paintText.setTypeface(Typeface.MONOSPACE);
				paintText.setTextSize(55f);
				canvas.drawText(num1, 85, 350, paintText);
				canvas.drawText(num2, 285, 350, paintText);
				e.onNext(img);
				e.onComplete();
			} catch (WriterException ex) {
				e.onError(ex);
			}
		}, BackpressureStrategy.BUFFER);

	}


}
