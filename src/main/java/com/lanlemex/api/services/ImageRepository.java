package com.lanlemex.api.services;

import c.a.l;

import com.lanlemex.service.base.Repository;
import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.ImagePoolType;

public interface ImageRepository extends Repository {

    l<ValueResult<String>> getImageUrl(int imageId, ImagePoolType poolType, int width, int height, Float format, boolean b);

}
