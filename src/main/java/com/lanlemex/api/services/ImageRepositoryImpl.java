package com.lanlemex.api.services;

import c.a.b_2;
import c.a.l;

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
    public l<ValueResult<String>> getImageUrl(int imageId, ImagePoolType poolType, int width, int height, Float format, boolean b) {
        return l.a(emitter ->
                images.getImageUrl(imageId, poolType, width, height, format, b, result -> ResponseHandler.handleResult(emitter, result)), b_2.BUFFER);
    }
}
