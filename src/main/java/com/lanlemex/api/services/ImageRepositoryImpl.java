/*
 * Singleton-scoped adapter that turns the callback-based Images.getImageUrl call into a Flowable.
 * It passes every parameter through unchanged and routes the callback result, with the emitter, to
 * ResponseHandler.
 */
package com.lanlemex.api.services;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import com.lanlemex.api.services.result.ResponseHandler;
import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.ImagePoolType;
import com.dratarel.wsmodule.remote.Images;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ImageRepositoryImpl implements ImageRepository{
    private final Images images;

    @Inject
    public ImageRepositoryImpl(Images images) {
        this.images = images;
    }

    @Override
    public Flowable<ValueResult<String>> getImageUrl(int imageId, ImagePoolType poolType, int width, int height, Float format, boolean b) {
        // Nothing is requested until subscription, and each new subscriber triggers its own
        // request to the Images service.
        return Flowable.create(emitter ->
                images.getImageUrl(imageId, poolType, width, height, format, b, result -> ResponseHandler.handleResult(emitter, result)), BackpressureStrategy.BUFFER);
    }
}
