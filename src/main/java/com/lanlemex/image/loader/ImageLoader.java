/*
 * Singleton that looks up an image URL through ImageUrlFetcher and then loads it with Glide,
 * either into the builder's ImageView or as a Bitmap handed to an ImageCallback. The load and
 * loadWithCallback entry points first make sure the builder has a size. When both override
 * dimensions are still -1, they wait for the target view's next pre-draw pass, copy its measured
 * size into the builder, and only then fetch. The URL lookup runs on the computation scheduler and
 * its result arrives on the main thread, where the scale type and circle-crop flag pick one Glide
 * request method. Separately, checkExpiry decides when Glide's disk cache is wiped.
 */
package com.lanlemex.image.loader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

import com.lanlemex.glide.GlideUtils;
import com.lanlemex.view.components.CircleTransformation;
import com.dratarel.wsmodule.remote.Images;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import timber.log.Timber;

public class ImageLoader {

  private static final String LOG_TAG = "ImageDownloader";
  private static final int BLUR_RADIUS = 25;
  private static final float BITMAP_SCALE = 0.4f;
  /**
   * Created by the first getInstance call; later calls return it and ignore their context
   * argument.
   */
  private static ImageLoader instance;
  private ImageUrlFetcher urlFetcher;
  private Context appContext;
  private Images images;

  private ImageLoader(Context context) {
    // Every Glide request is made with the application context, so the long-lived singleton does
    // not hold on to the caller's Activity.
    appContext = context.getApplicationContext();
    images = new Images(context);
    this.urlFetcher = new ImageUrlFetcher(images);
  }

  public static ImageLoader getInstance(Context context) {
    if (instance == null) {
      instance = new ImageLoader(context);
    }
    return instance;
  }

  public void load(final ImageRequestBuilder builder) {
    // Both -1 is the builder default and means the size should come from the view. If only one is
    // set, for example width 200 and height -1, the request goes out at once with height -1.
    if (builder.getOverrideHeight() == -1 && builder.getOverrideWidth() == -1) {
      builder.getTarget().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
        @Override public boolean onPreDraw() {
          // The listener is removed first so that measuring and loading happen once, not on every
          // redraw.
          builder.getTarget().getViewTreeObserver().removeOnPreDrawListener(this);

          int height = builder.getTarget().getMeasuredHeight();
          builder.setOverrideHeight(height);

          int width = builder.getTarget().getMeasuredWidth();
          builder.setOverrideWidth(width);

          loadInternal(builder);

          // Returning true lets the current frame draw.
          return true;
        }
      });
    } else {
      loadInternal(builder);
    }
  }

  private void loadInternal(final ImageRequestBuilder builder) {
    // The lookup is subscribed on the computation scheduler and observed on the main thread,
    // because Glide's into() has to be called on the main thread.
    urlFetcher.fetchImageUrl(builder.getPlaceholderId(), builder.getPoolType(),
        builder.getOverrideWidth(), builder.getOverrideHeight(), builder.getThumbnailMultiplier(),
        builder.isCrossFade())
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<String>() {
          @Override public void onNext(@io.reactivex.annotations.NonNull String value) {
            // With circleCrop set, CENTER_CROP goes to loadCenterCropAnimated, CENTER_INSIDE to
            // loadCircleCrop and DEFAULT to loadBlurred. Without it, CENTER_CROP and CENTER_INSIDE
            // map to the plain methods of those names and DEFAULT maps to loadDefault.
            if (builder.isCircleCrop()) {
              switch (builder.getScaleType()) {
                case CENTER_CROP:
                  loadCenterCropAnimated(value, builder);
                  break;
                case CENTER_INSIDE:
                  loadCircleCrop(value, builder);
                  break;
                default:
                  loadBlurred(value, builder);
              }
            } else {
              switch (builder.getScaleType()) {
                case CENTER_CROP:
                  loadCenterCrop(value, builder);
                  break;
                case CENTER_INSIDE:
                  loadCenterInside(value, builder);
                  break;
                default:
                  loadDefault(value, builder);
              }
            }
          }

          @Override public void onError(@io.reactivex.annotations.NonNull Throwable e) {
            // A failed lookup is only logged: no Glide request starts, so the target keeps
            // whatever it was showing.
            Timber.e(e);
          }

          @Override public void onComplete() {

          }

          @Override
          public void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable d) {

          }
        });
  }

  @SuppressWarnings("ResultOfMethodCallIgnored")
  public void clear(ImageView imageView) {

    // Cancels any pending Glide request for this view and frees the resources it held.
    GlideUtils.getRequestManager(appContext).clear(imageView);
  }

  public void loadWithCallback(final ImageRequestBuilder builder, final ImageCallback callback) {

    // Same size rule as load, but here a missing target throws at once, because there is no view
    // to measure.
    if (builder.getOverrideHeight() == -1 && builder.getOverrideWidth() == -1) {
      if (builder.getTarget() == null) {
        throw new NullPointerException("Image view not set in the Builder. No dimensions available.");
      }
      builder.getTarget().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
        @Override public boolean onPreDraw() {
          builder.getTarget().getViewTreeObserver().removeOnPreDrawListener(this);

          int height = builder.getTarget().getMeasuredHeight();
          builder.setOverrideHeight(height);

          int width = builder.getTarget().getMeasuredWidth();
          builder.setOverrideWidth(width);

          fetchWithCallback(builder, callback);

          return true;
        }
      });
    } else {
      fetchWithCallback(builder, callback);
    }
  }

  private void fetchWithCallback(final ImageRequestBuilder builder, final ImageCallback callback) {
    urlFetcher.fetchImageUrl(builder.getPlaceholderId(), builder.getPoolType(),
        builder.getOverrideWidth(), builder.getOverrideHeight(), builder.getThumbnailMultiplier(),
        builder.isCrossFade())
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<String>() {
          @Override public void onNext(@io.reactivex.annotations.NonNull String value) {
            // The URL goes straight to loadBitmapWithCallback, which reports its outcome through
            // the same callback.
            loadBitmapWithCallback(value, builder, callback);
          }

          // Logged, then reported through callback.onFailed.
          @Override public void onError(@io.reactivex.annotations.NonNull Throwable e) {
            Timber.e(e);
            if (callback != null) {
              callback.onFailed();
            }
          }

          @Override public void onComplete() {

          }

          @Override public void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable d) {

          }
        });
  }

  /**
   * No scale transform is set, so Glide picks one from the ImageView's own scale type. The
   * placeholder doubles as the error drawable, and both source and transformed data are cached on
   * disk.
   */
  public void loadDefault(@io.reactivex.annotations.NonNull String url, ImageRequestBuilder builder) {
    GlideUtils.getRequestManager(appContext)
        .load(url)
        .priority(builder.getRequestManager())
        .placeholder(builder.getPlaceholder())
        .error(builder.getPlaceholder())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
        .into(builder.getTarget());
  }

  /**
   * Same request as loadDefault plus centerCrop, which fills the view and trims whatever
   * overflows.
   */
  public void loadCenterCrop(@io.reactivex.annotations.NonNull String url, ImageRequestBuilder builder) {
    GlideUtils.getRequestManager(appContext)
        .load(url)
        .centerCrop()
        .priority(builder.getRequestManager())
        .placeholder(builder.getPlaceholder())
        .error(builder.getPlaceholder())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
        .into(builder.getTarget());
  }

  /**
   * centerInside shrinks the image to fit wholly inside the view and never enlarges it.
   */
  public void loadCenterInside(@io.reactivex.annotations.NonNull String url, ImageRequestBuilder builder) {
    GlideUtils.getRequestManager(appContext).load(url)
        .centerInside()
        .priority(builder.getRequestManager())
        .placeholder(builder.getPlaceholder())
        .error(builder.getPlaceholder())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
        .into(builder.getTarget());
  }

  /**
   * Unlike the sibling methods, this one sets no crossfade; the shape comes from
   * CircleTransformation.
   */
  public void loadCircleCrop(@io.reactivex.annotations.NonNull String url, ImageRequestBuilder builder) {
    GlideUtils.getRequestManager(appContext)
        .load(url)
        .priority(builder.getRequestManager())
        .placeholder(builder.getPlaceholder())
        .error(builder.getPlaceholder())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transform(new CircleTransformation())
        .into(builder.getTarget());
  }

  /**
   * Produces a cross-faded circle crop through Glide's circleCropTransform options.
   */
  public void loadBlurred(@io.reactivex.annotations.NonNull String url, ImageRequestBuilder builder) {
    GlideUtils.getRequestManager(appContext)
        .load(url)
        .priority(builder.getRequestManager())
        .placeholder(builder.getPlaceholder())
        .error(builder.getPlaceholder())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
        .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
        .into(builder.getTarget());
  }

  /**
   * centerCrop is set first, and then the circleCropTransform options are applied on top, with a
   * crossfade.
   */
  public void loadCenterCropAnimated(@io.reactivex.annotations.NonNull String url, ImageRequestBuilder builder) {
    GlideUtils.getRequestManager(appContext)
        .load(url)
        .centerCrop()
        .priority(builder.getRequestManager())
        .placeholder(builder.getPlaceholder())
        .error(builder.getPlaceholder())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
        .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
        .into(builder.getTarget());
  }

  /**
   * Only the Uri's path component is used, so it must point to a local file. No placeholder, error
   * drawable or cache strategy is set.
   */
  public void loadFile(@io.reactivex.annotations.NonNull Uri fileUri, ImageView imageView) {
    File file = new File(fileUri.getPath());

    GlideUtils.getRequestManager(appContext)
        .load(file)
        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
        .into(imageView);
  }

  /**
   * SimpleTarget is built without dimensions, so the bitmap is decoded at its original size. The
   * callback is optional; if it is null, no one is notified.
   */
  public void loadBitmap(@io.reactivex.annotations.NonNull String url, ImageCallback callback) {
    GlideUtils.getRequestManager(appContext)
        .asBitmap()
        .load(url)
        .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
          @Override public void onLoadFailed(@Nullable Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            if (callback != null) {
              callback.onFailed();
            }
          }

          @Override
          public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
            if (callback != null) {
              callback.onLoaded(resource);
            }
          }
        });
  }

  /**
   * Like loadBitmap, but it adds the builder's priority, placeholder, error drawable and full disk
   * caching. The builder's target and override size are not used in this request.
   */
  public void loadBitmapWithCallback(@io.reactivex.annotations.NonNull String url, ImageRequestBuilder builder, ImageCallback callback) {

    GlideUtils.getRequestManager(appContext)
        .asBitmap()
        .load(url)
        .priority(builder.getRequestManager())
        .placeholder(builder.getPlaceholder())
        .error(builder.getPlaceholder())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
          @Override public void onLoadFailed(@Nullable Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            if (callback != null) {
              callback.onFailed();
            }
          }

          @Override
          public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
            if (callback != null) {
              callback.onLoaded(resource);
            }
          }
        });
  }

  /**
   * Takes the stored cache timestamp (-1 meaning none yet) and returns the timestamp the caller
   * should keep. It stays unchanged while fresh, or becomes the current time once a background
   * disk-cache wipe has been started.
   */
  public long checkExpiry(long cacheTime) {
    // -1 becomes the current time, so daysBetween returns 1 and nothing is cleared.
    if (cacheTime == -1) {
      cacheTime = System.currentTimeMillis();
    }

    int days = daysBetween(cacheTime, System.currentTimeMillis());
    // Because daysBetween adds 1, this fires once six full days have passed: 6 days elapsed gives
    // 1 + 6 = 7.
    if (days >= 7) {
      cacheTime = System.currentTimeMillis();
      // cache has expired, try to clear it
      new AsyncTask<Void, Void, Void>() {

        @Override protected Void doInBackground(Void... voids) {
          // Glide's clearDiskCache has to run off the main thread, which is why it sits inside an
          // AsyncTask.
          com.bumptech.glide.Glide.get(appContext).clearDiskCache();
          return null;
        }
      }.execute();
    }
    return cacheTime;
  }

  int daysBetween(long startTime, long endTime) {
    // Elapsed milliseconds are divided by 86,400,000 (one day), 1 is added, and the result is
    // truncated. Equal times give 1, and 36 hours give 1 + 1.5 = 2.5, which casts to 2.
    return (int) (1 + (endTime - startTime) / 86400000f);
  }

  /**
   * onLoaded receives the decoded Bitmap. onFailed covers both a failed URL lookup in
   * fetchWithCallback and a failed Glide load.
   */
  public interface ImageCallback {
    void onLoaded(Bitmap bitmap);

    void onFailed();
  }
}
