/*
 * Contract for fetching an image URL, keyed by image id, pool type, size and format, as a stream
 * of wrapped string results.
 */
package com.lanlemex.api.services;

import io.reactivex.Flowable;

import com.lanlemex.service.base.Repository;
import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.ImagePoolType;

public interface ImageRepository extends Repository {

    Flowable<ValueResult<String>> getImageUrl(int imageId, ImagePoolType poolType, int width, int height, Float format, boolean b);

}
