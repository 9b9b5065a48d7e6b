/*
 * Contract for asynchronously looking up an image URL for given request parameters.
 */
package com.lanlemex.image.loader;

import io.reactivex.Observable;

import com.dratarel.wsmodule.models.ImagePoolType;

public interface ImageUrlSource {

  Observable<String> fetchImageUrl(int nodeId, ImagePoolType poolType, int width, int height,
      Float scale, boolean useDiskCache);
}
