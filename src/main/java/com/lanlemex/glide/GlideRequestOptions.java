/*
 * Extends Glide's RequestOptions so that every option call returns GlideRequestOptions instead of
 * the parent type, which keeps chained calls typed. Six common settings are built on first request
 * and kept in static fields, each made with autoClone so a later change yields a copy instead of
 * altering the shared object. The other static helpers build a new instance on each call and set
 * one option on it. Each override calls the parent method and casts the result back, which holds
 * because the parent returns this object or a clone of it.
 */
package com.lanlemex.glide;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Extension of the default RequestOptions that caches internally some of the frequently used options
 */
@SuppressWarnings("ALL")
  public final class GlideRequestOptions extends com.bumptech.glide.request.RequestOptions {

  //Cache list
  private static GlideRequestOptions centerCropInstance;
  /**
   * Cached shared instances, null until the matching static method first runs; after that the same
   * object is returned on every call, and callers can chain options onto it without affecting
   * other users.
   */
  private static GlideRequestOptions centerInsideInstance;
  private static GlideRequestOptions circleCropInstance;
  private static GlideRequestOptions fitCenterInstance;
  private static GlideRequestOptions noAnimationInstance;
  private static GlideRequestOptions noTransformationInstance;

  /**
   * A new instance gets centerCrop, which scales the image to fill the target and crops what
   * overflows, and is then auto-cloned before being stored.
   */
  @SuppressWarnings("CheckResult")
  public static GlideRequestOptions centerCropTransform() {
    if (centerCropInstance == null) {
      centerCropInstance = new GlideRequestOptions().centerCrop().autoClone();
    }
    return centerCropInstance;
  }

  /**
   * Same lazy caching; centerInside scales an image down until it fits the target without cropping
   * and leaves one that already fits at its size.
   */
  @SuppressWarnings("CheckResult")
  public static GlideRequestOptions centerInsideTransform() {
    if (centerInsideInstance == null) {
      centerInsideInstance = new GlideRequestOptions().centerInside().autoClone();
    }
    return centerInsideInstance;
  }

  /**
   * Same lazy caching; circleCrop center-crops the image and masks it to a circle.
   */
  @SuppressWarnings("CheckResult")
  public static GlideRequestOptions circleCropTransform() {
    if (circleCropInstance == null) {
      circleCropInstance = new GlideRequestOptions().circleCrop().autoClone();
    }
    return circleCropInstance;
  }

  /**
   * Same lazy caching; fitCenter keeps the aspect ratio and scales so the whole image fits, which
   * can leave empty bands along one axis.
   */
  @SuppressWarnings("CheckResult")
  public static GlideRequestOptions fitCenterTransform() {
    if (fitCenterInstance == null) {
      fitCenterInstance = new GlideRequestOptions().fitCenter().autoClone();
    }
    return fitCenterInstance;
  }

  /**
   * Same lazy caching; dontAnimate turns off the transition when the image is shown.
   */
  @SuppressWarnings("CheckResult")
  public static GlideRequestOptions noAnimation() {
    if (noAnimationInstance == null) {
      noAnimationInstance = new GlideRequestOptions().dontAnimate().autoClone();
    }
    return noAnimationInstance;
  }

  /**
   * Same lazy caching; dontTransform removes all transformations, so the image is shown as
   * decoded.
   */
  @SuppressWarnings("CheckResult")
  public static GlideRequestOptions noTransformation() {
    if (noTransformationInstance == null) {
      noTransformationInstance = new GlideRequestOptions().dontTransform().autoClone();
    }
    return noTransformationInstance;
  }

  /**
   * @see #placeholder(int)
   */
  @SuppressWarnings("CheckResult")
  @NonNull
  public static GlideRequestOptions placeholderOf(@DrawableRes int resourceId) {
    // Unlike the cached helpers, this and the static helpers below return a new, unlocked instance
    // on each call; the resource is shown while the load runs.
    return new GlideRequestOptions().placeholder(resourceId);
  }

  /**
   * @see #error(int)
   */
  @SuppressWarnings("CheckResult")
  @NonNull
  public static GlideRequestOptions errorOf(@DrawableRes int resourceId) {
    // The error drawable is shown when the load fails.
    return new GlideRequestOptions().error(resourceId);
  }

  /**
   * @see #fallback(int)
   */
  @SuppressWarnings("CheckResult")
  @NonNull
  public static GlideRequestOptions fallbackOf(@DrawableRes int resourceId) {
    // The fallback drawable is shown when the model passed to load is null, rather than after a
    // failed load.
    return new GlideRequestOptions().fallback(resourceId);
  }

  @SuppressWarnings("CheckResult")
  @NonNull
  public static GlideRequestOptions withTimeout(int timeoutMs) {
    // The timeout is in milliseconds, so withTimeout(5000) allows five seconds.
    return new GlideRequestOptions().timeout(timeoutMs);
  }

  @SuppressWarnings("CheckResult")
  @NonNull
  public static GlideRequestOptions placeholderDrawable(Drawable placeholder) {
    return new GlideRequestOptions().placeholder(placeholder);
  }

  /**
   * @see #error(Drawable)
   */
  @SuppressWarnings("CheckResult")
  @NonNull
  public static GlideRequestOptions errorDrawable(@Nullable Drawable drawable) {
    return new GlideRequestOptions().error(drawable);
  }

  /**
   * RoundedCorners takes cornerSize as its radius in pixels and is set through transform, so the
   * rounding counts as a required transformation.
   */
  @SuppressWarnings("CheckResult")
  @NonNull
    public static GlideRequestOptions withRoundedCorners(int cornerSize) {
        return new GlideRequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(cornerSize));
    }

  /**
   * Keeps Glide from decoding into hardware bitmaps, whose pixels cannot be read from app code.
   */
  @NonNull
  @Override
    public GlideRequestOptions disallowHardwareConfig() {
        return (GlideRequestOptions) super.disallowHardwareConfig();
    }

  /**
   * After lock, further option calls on this instance throw instead of changing it; the cached
   * instances use autoClone instead.
   */
  @NonNull
  @Override
    public GlideRequestOptions lock() {
        return (GlideRequestOptions) super.lock();
    }

  /**
   * The optional variants apply the transformation only to resource types that have a matching one
   * and skip others instead of failing the load.
   */
  @NonNull
  @Override
    public GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

  @NonNull
  @Override
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

  @NonNull
  @Override
    public GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

  /**
   * Sets width and height to the same value, so override(300) asks for a 300 by 300 pixel result.
   */
  @NonNull
  @Override
    public GlideRequestOptions override(int i) {
        return (GlideRequestOptions) super.override(i);
    }

  @CheckResult
  @Override
    public GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

  @NonNull
  @Override
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

  @NonNull
  @Override
    public GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.dontAnimate();
    }

  @NonNull
  @Override
    public GlideRequestOptions dontTransform() {
        return (GlideRequestOptions) super.dontTransform();
    }

  @NonNull
  @Override
    public GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

  /**
   * With true, the result is neither read from nor written to Glide's memory cache, while the disk
   * cache still follows its own strategy.
   */
  public static GlideRequestOptions skipMemoryCacheOption(boolean skipMemoryCache) {
        // Calls skipMemoryCache(boolean), which is a separate override from useUnlimitedSourceGeneratorsPool(boolean) and onlyRetrieveFromCache(boolean) below.
        return new GlideRequestOptions().skipMemoryCache(skipMemoryCache);
    }

  /**
   * Sizes are in pixels, so withSize(200, 100) asks for a result 200 wide and 100 tall.
   */
  @SuppressWarnings("CheckResult")
  @NonNull
    public static GlideRequestOptions withSize(int width, int height) {
        // Width and height are passed in that order to the two-int overload of override.
        return new GlideRequestOptions().override(width, height);
    }

  @SuppressWarnings("CheckResult")
  @NonNull
    public static GlideRequestOptions withBitmapTransformation(Transformation<Bitmap> transformation) {
        // Calls transform with Transformation<Bitmap>, not the optionalTransform(Transformation<Bitmap>) override, which also accepts the same
        // argument type.
        return new GlideRequestOptions().transform(transformation);
    }

  /**
   * Glide rejects multipliers outside 0 to 1; 0.5 on a 400 by 200 target loads a 200 by 100 image.
   */
  @SuppressWarnings("CheckResult")
  @NonNull
    public static GlideRequestOptions withSizeMultiplier(float multiplier) {
        return new GlideRequestOptions().sizeMultiplier(multiplier);
    }

  @SuppressWarnings("CheckResult")
  @NonNull
    public static GlideRequestOptions withCacheStrategy(DiskCacheStrategy strategy) {
        // The strategy decides whether source data, the transformed result, both or neither are
        // written to the disk cache.
        return new GlideRequestOptions().diskCacheStrategy(strategy);
    }

  @SuppressWarnings("CheckResult")
  @NonNull
    public static GlideRequestOptions withPriority(Priority priority) {
        return new GlideRequestOptions().priority(priority);
    }

  @SuppressWarnings("CheckResult")
  @NonNull
    public static GlideRequestOptions withSignature(com.bumptech.glide.load.Key key) {
        // The key becomes part of the cache key, so changing it makes Glide load again instead of
        // reusing a cached result.
        return new GlideRequestOptions().signature(key);
    }

  @SuppressWarnings("CheckResult")
  @NonNull
    public static <T> GlideRequestOptions withOption(com.bumptech.glide.load.Option<T> option, T value) {
        // The generic T ties the value's type to the option it sets.
        return new GlideRequestOptions().set(option, value);
    }

  @SuppressWarnings("CheckResult")
  @NonNull
    public static GlideRequestOptions withDecodeType(Class<?> type) {
        // Names the resource class, such as Bitmap, that Glide must decode into.
        return new GlideRequestOptions().decode(type);
    }

  @SuppressWarnings("CheckResult")
  @NonNull
    public static GlideRequestOptions withFormat(com.bumptech.glide.load.DecodeFormat format) {
        return new GlideRequestOptions().format(format);
    }

  @SuppressWarnings("CheckResult")
  @NonNull
    public static GlideRequestOptions withFrame(long frame) {
        // The frame time for video sources is in microseconds, so 2000000 picks the frame at two
        // seconds.
        return new GlideRequestOptions().frame(frame);
    }

  @SuppressWarnings("CheckResult")
  @NonNull
    public static GlideRequestOptions withDownsampleStrategy(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return new GlideRequestOptions().downsample(strategy);
    }

  @SuppressWarnings("CheckResult")
  @NonNull
    public static GlideRequestOptions withEncodeFormat(Bitmap.CompressFormat format) {
        return new GlideRequestOptions().encodeFormat(format);
    }

  /**
   * The copy comes back unlocked and without auto-clone, so cloning a cached instance gives a
   * version that can be changed in place.
   */
  @NonNull
  @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

  @CheckResult
  @Override
    public GlideRequestOptions timeout(int i) {
        return (GlideRequestOptions) super.timeout(i);

    }

  @CheckResult
  @Override
    public GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();

    }

  @NonNull
  @Override
    public GlideRequestOptions fallback(@DrawableRes int i) {
        return (GlideRequestOptions) super.fallback(i);
    }

  /**
   * The first value is the width and the second the height, both in pixels.
   */
  @NonNull
  @Override
    public GlideRequestOptions override(int i, int i1) {
        return (GlideRequestOptions) super.override(i, i1);
    }

  @NonNull
  @Override
    public GlideRequestOptions transform(Transformation<Bitmap> n) {
        return (GlideRequestOptions) super.transform(n);
    }

  @NonNull
  @Override
    public GlideRequestOptions sizeMultiplier(float v) {
        return (GlideRequestOptions) super.sizeMultiplier(v);

    }

  /**
   * With true the load fails instead of fetching when the image is in no cache.
   */
  @NonNull
  @Override
    public GlideRequestOptions onlyRetrieveFromCache(boolean b) {
        return (GlideRequestOptions) super.onlyRetrieveFromCache(b);
    }

  /**
   * With true, source loads run on an unbounded thread pool instead of Glide's default fixed-size
   * one.
   */
  @NonNull
  @Override
    public GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean b) {
        return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(b);
    }

  @NonNull
  @Override
    public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy h) {
        return (GlideRequestOptions) super.diskCacheStrategy(h);
    }

  @NonNull
  @Override
    public GlideRequestOptions error(@Nullable Drawable d) {
        return (GlideRequestOptions) super.error(d);
    }

  @NonNull
  @Override
    public GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

  /**
   * The quality runs from 0 to 100 and applies when a bitmap is compressed for the disk cache.
   */
  @NonNull
  @Override
    public GlideRequestOptions encodeQuality(@DrawableRes int i) {
        return (GlideRequestOptions) super.encodeQuality(i);
    }

  @NonNull
  @Override
    public GlideRequestOptions fallback(Drawable d) {
        return (GlideRequestOptions) super.fallback(d);
    }

  @NonNull
  @Override
    public GlideRequestOptions error(int i) {
        return (GlideRequestOptions) super.error(i);
    }

  @CheckResult
  @Override
    public GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

  @NonNull
  @Override
    public GlideRequestOptions skipMemoryCache(boolean b) {
        return (GlideRequestOptions) super.skipMemoryCache(b);
    }

  @NonNull
  @Override
    public GlideRequestOptions placeholder(Drawable d) {
        return (GlideRequestOptions) super.placeholder(d);
    }

  /**
   * Registers a transformation for one resource class only, leaving other decoded types untouched.
   */
  @NonNull
  @Override
    public <T> GlideRequestOptions transform(Class<T> aClass, Transformation<T> n) {
        return (GlideRequestOptions) super.transform(aClass, n);
    }

  /**
   * Every cached helper above relies on this: later changes go to a clone, and the original stays
   * as it was.
   */
  @CheckResult
  @Override
    public GlideRequestOptions autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }

  /**
   * The theme is used when resource ids for placeholder, error and fallback are turned into
   * drawables.
   */
  @NonNull
  @Override
    public GlideRequestOptions theme(Resources.Theme theme) {
        return (GlideRequestOptions) super.theme(theme);
    }

  @NonNull
  @Override
    public GlideRequestOptions signature(com.bumptech.glide.load.Key key) {
        return (GlideRequestOptions) super.signature(key);
    }

  @NonNull
  @Override
    public <T> GlideRequestOptions set(com.bumptech.glide.load.Option<T> j, T t) {
        return (GlideRequestOptions) super.set(j, t);
    }

  @NonNull
  @Override
    public GlideRequestOptions decode(Class<?> aClass) {
        return (GlideRequestOptions) super.decode(aClass);
    }

  @NonNull
  @Override
    public GlideRequestOptions encodeFormat(Bitmap.CompressFormat compressFormat) {
        return (GlideRequestOptions) super.encodeFormat(compressFormat);
    }

  @NonNull
  @Override
    public GlideRequestOptions placeholder(int i) {
        return (GlideRequestOptions) super.placeholder(i);
    }

  @NonNull
  @Override
    public GlideRequestOptions frame(long l) {
        return (GlideRequestOptions) super.frame(l);
    }

  @NonNull
  @Override
    public GlideRequestOptions format(com.bumptech.glide.load.DecodeFormat format) {
        return (GlideRequestOptions) super.format(format);
    }

  @NonNull
  @Override
    public GlideRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

  @NonNull
  @Override
    public GlideRequestOptions optionalTransform(Transformation<Bitmap> n) {
        return (GlideRequestOptions) super.optionalTransform(n);
    }

  @NonNull
  @Override
    public <T> GlideRequestOptions optionalTransform(Class<T> aClass, Transformation<T> n) {
        return (GlideRequestOptions) super.optionalTransform(aClass, n);
    }

  @NonNull
  @Override
    public GlideRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> other) {
        // Copies every option that other has set explicitly onto this instance, replacing values
        // this one already had for those options.
        return (GlideRequestOptions) super.apply(other);
    }

  /**
   * Several bitmap transformations are combined and run in the order given, so centerCrop followed
   * by RoundedCorners crops first and then rounds.
   */
  @NonNull
  @Override
    public GlideRequestOptions transform(Transformation<Bitmap>... ns) {
        //noinspection unchecked,varargs
        return (GlideRequestOptions) super.transform(ns);
    }
}
