/*
 * Binds a ServiceManager to IMAGE_DOWNLOADER_SERVICE and forwards image URL requests, arguments
 * unchanged, to the inherited getImageDownloaderEndpoint along with the String callback.
 */
package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.core.ServiceManager;
import com.dratarel.wsmodule.core.ServicesConstant;
import com.dratarel.wsmodule.models.ImagePoolType;

class ImageDownloaderService extends ServiceManager {

	ImageDownloaderService(Context context) {
		super(context, ServicesConstant.IMAGE_DOWNLOADER_SERVICE);
	}

	/**
	 * Checks nothing itself; width, height and autoCrop pass straight through, and ratio is a
	 * boxed Float, so it may be null.
	 */
	void downloadImageUrl(int id, ImagePoolType type, int width, int height, Float ratio, boolean autoCrop, Response<String> callback ) {
		getImageDownloaderEndpoint( id, type, width, height, ratio, autoCrop, callback );
	}

}
