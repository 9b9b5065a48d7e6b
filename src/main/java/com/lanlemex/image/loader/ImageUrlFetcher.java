/*
 * Wraps the callback-based Images.getImageUrl lookup in a cold Observable: each subscription
 * starts a new lookup. That lookup either emits the URL once and completes, or errors with "Image
 * url not found." when the response carries no result.
 */
package com.lanlemex.image.loader;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import com.dratarel.wsmodule.models.ImagePoolType;
import com.dratarel.wsmodule.remote.Images;

public class ImageUrlFetcher implements ImageUrlSource {

  private Images images;

  public ImageUrlFetcher(Images images) {
    this.images = images;
  }

  @Override
  public Observable<String> fetchImageUrl(int nodeId, ImagePoolType poolType, int width, int height,
      Float scale, boolean useDiskCache) {

    return Observable.create((ObservableOnSubscribe<String>) emitter -> {

      images.getImageUrl(nodeId, poolType, width, height, scale, useDiskCache, responsePackage -> {
        if (responsePackage.getResult() != null) {
          emitter.onNext(responsePackage.getResult());
          emitter.onComplete();
        } else {
          emitter.onError(new Throwable("Image url not found."));
        }
      });
    });
  }
}
