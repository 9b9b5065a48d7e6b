package com.lanlemex.image.loader;

import c.a.b0;
import c.a.e0;

import com.dratarel.wsmodule.models.ImagePoolType;
import com.dratarel.wsmodule.remote.Images;

public class ImageUrlFetcher implements ImageUrlSource {

  private Images images;

  public ImageUrlFetcher(Images images) {
    this.images = images;
  }

  @Override
  public b0<String> fetchImageUrl(int nodeId, ImagePoolType poolType, int width, int height,
      Float scale, boolean useDiskCache) {

    return b0.a((e0<String>) emitter -> {

      // The service answers through a callback; a null result becomes a Throwable "Image url not
      // found.", so no null is passed on as a url.
      images.getImageUrl(nodeId, poolType, width, height, scale, useDiskCache, responsePackage -> {
        if (responsePackage.getResult() != null) {
          emitter.a(responsePackage.getResult());
          emitter.a();
        } else {
          emitter.a(new Throwable("Image url not found."));
        }
      });
    });
  }
}
