/*
 * Mutable, chainable holder for one image request's settings, read by ImageLoader. build() returns
 * the same instance, and ImageLoader writes the measured size back into it, so a reused builder
 * keeps that size and skips measuring the next time. Defaults are no size (-1 each), crossfade on,
 * no circle crop, DEFAULT scale and a thumbnail multiplier of 0.85.
 */
package com.lanlemex.image.loader;

import com.bumptech.glide.Priority;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.dratarel.wsmodule.models.ImagePoolType;

public class ImageRequestBuilder {

  /**
   * Passed to the URL lookup as its int node id, so a null value fails with NullPointerException
   * on unboxing.
   */
  private Integer placeholderId;
  /**
   * Holds a Glide Priority, which every builder-based load method in ImageLoader passes to
   * priority().
   */
  private Priority requestManager;
  private ImagePoolType poolType;
  private Float thumbnailMultiplier = 0.85f;
  /**
   * When both sizes are -1, ImageLoader measures the target before loading.
   */
  private int overrideHeight = -1;
  private int overrideWidth = -1;
  /**
   * Forwarded as the last flag of fetchImageUrl.
   */
  private boolean crossFade = true;
  private boolean circleCrop = false;
  /**
   * Required for in-view loads and for measuring; loadWithCallback throws if it is missing while
   * both sizes are -1.
   */
  private ImageView target;
  /**
   * Used as both the placeholder and the error drawable.
   */
  private Drawable placeholder;
  private ImageRequestBuilder.Scale scaleType = Scale.DEFAULT;
  private int blurRadius;

  private ImageRequestBuilder() {
  }

  public static ImageRequestBuilder newBuilder() {
    return new ImageRequestBuilder();
  }

  public ImageRequestBuilder setRequestManager(Priority requestManager) {
    this.requestManager = requestManager;
    return this;
  }

  public ImageRequestBuilder setBlurRadius(int blurRadius) {
    this.blurRadius = blurRadius;
    return this;
  }

  public ImageRequestBuilder setOverrideWidth(int overrideWidth) {
    this.overrideWidth = overrideWidth;
    return this;
  }

  public ImageView getTarget() {
    return target;
  }

  public Drawable getPlaceholder() {
    return placeholder;
  }

  public ImagePoolType getPoolType() {
    return poolType;
  }

  public int getBlurRadius() {
    return blurRadius;
  }

  public Priority getRequestManager() {
    return requestManager;
  }

  public Float getThumbnailMultiplier() {
    return thumbnailMultiplier;
  }

  public ImageRequestBuilder.Scale getScaleType() {
    return scaleType;
  }

  public int getOverrideWidth() {
    return overrideWidth;
  }

  public boolean isCrossFade() {
    return crossFade;
  }

  public boolean isCircleCrop() {
    return circleCrop;
  }

  public ImageRequestBuilder setTarget(ImageView target) {
    this.target = target;
    return this;
  }

  public ImageRequestBuilder setCircleCrop(boolean circleCrop) {
    this.circleCrop = circleCrop;
    return this;
  }

  public Integer getPlaceholderId() {
    return placeholderId;
  }

  public ImageRequestBuilder setPlaceholderId(Integer placeholderId) {
    this.placeholderId = placeholderId;
    return this;
  }

  public int getOverrideHeight() {
    return overrideHeight;
  }

  public ImageRequestBuilder setPoolType(ImagePoolType poolType) {
    this.poolType = poolType;
    return this;
  }

  public ImageRequestBuilder setOverrideHeight(int overrideHeight) {
    this.overrideHeight = overrideHeight;
    return this;
  }

  public ImageRequestBuilder setPlaceholder(Drawable drawable) {
    this.placeholder = drawable;
    return this;
  }

  public ImageRequestBuilder setThumbnailMultiplier(Float thumbnailMultiplier) {
    this.thumbnailMultiplier = thumbnailMultiplier;
    return this;
  }

  public ImageRequestBuilder setCrossFade(boolean crossFade) {
    this.crossFade = crossFade;
    return this;
  }

  public ImageRequestBuilder setScaleType(ImageRequestBuilder.Scale scaleType) {
    this.scaleType = scaleType;
    return this;
  }

  /**
   * Returns this, with no copy and no validation.
   */
  public ImageRequestBuilder build() {
    return this;
  }

  public enum Scale {
    DEFAULT, CENTER_CROP, CENTER_INSIDE
  }
}
