/*
 * Declares asynchronous barcode rendering, where each method returns a Flowable that emits a
 * Bitmap of the content in one symbology.
 */
package com.lanlemex.barcode;

import android.graphics.Bitmap;

import io.reactivex.Flowable;

import com.lanlemex.service.base.Repository;

public interface BarcodeRenderer extends Repository {
	Flowable<Bitmap> renderQr(String content, int size);

	Flowable<Bitmap> renderEan8(String content);

	Flowable<Bitmap> renderEan13(String content);

	Flowable<Bitmap> renderCode128(String content);

	Flowable<Bitmap> renderQrDefault(String content);
}
