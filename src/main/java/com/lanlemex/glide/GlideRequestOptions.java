package com.lanlemex.glide;

import a.b.a.j;
import a.b.a.r.n;
import a.b.a.r.p.h;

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
  public final class GlideRequestOptions extends a.b.a.v.f_2 {

  //Cache list
  private static GlideRequestOptions centerCropInstance;
  private static GlideRequestOptions centerInsideInstance;
  private static GlideRequestOptions circleCropInstance;
  private static GlideRequestOptions fitCenterInstance;
  private static GlideRequestOptions noAnimationInstance;
  private static GlideRequestOptions noTransformationInstance;

  @SuppressWarnings("CheckResult")
  public static GlideRequestOptions centerCrop() {
    // Built on the first call only; every later call returns this same object, so all callers
    // share one instance.
    if (centerCropInstance == null) {
      centerCropInstance = new GlideRequestOptions().c().b();
    }
    return centerCropInstance;
  }

  @SuppressWarnings("CheckResult")
  public static GlideRequestOptions centerInside() {
    if (centerInsideInstance == null) {
      centerInsideInstance = new GlideRequestOptions().l().b();
    }
    return centerInsideInstance;
  }

  @SuppressWarnings("CheckResult")
  public static GlideRequestOptions circleCrop() {
    if (circleCropInstance == null) {
      circleCropInstance = new GlideRequestOptions().m().b();
    }
    return circleCropInstance;
  }

  @SuppressWarnings("CheckResult")
  public static GlideRequestOptions fitCenter() {
    if (fitCenterInstance == null) {
      fitCenterInstance = new GlideRequestOptions().q().b();
    }
    return fitCenterInstance;
  }

  @SuppressWarnings("CheckResult")
  public static GlideRequestOptions noAnimation() {
    if (noAnimationInstance == null) {
      noAnimationInstance = new GlideRequestOptions().o().b();
    }
    return noAnimationInstance;
  }

  @SuppressWarnings("CheckResult")
  public static GlideRequestOptions noTransformation() {
    if (noTransformationInstance == null) {
      noTransformationInstance = new GlideRequestOptions().p().b();
    }
    return noTransformationInstance;
  }

  /**
   * @see #a(int)
   */
  @SuppressWarnings("CheckResult")
  @NonNull
  public static GlideRequestOptions placeholder(@DrawableRes int resourceId) {
    // Unlike the cached factories above, this and every following factory builds a new instance
    // per call.
    return new GlideRequestOptions().a(resourceId);
  }

  /**
   * @see #b(int)
   */
  @SuppressWarnings("CheckResult")
  @NonNull
  public static GlideRequestOptions error(@DrawableRes int resourceId) {
    return new GlideRequestOptions().b(resourceId);
  }

  /**
   * @see #d(int)
   */
  @SuppressWarnings("CheckResult")
  @NonNull
  public static GlideRequestOptions fallback(@DrawableRes int resourceId) {
    return new GlideRequestOptions().d(resourceId);
  }

  @SuppressWarnings("CheckResult")
  @NonNull
  public static GlideRequestOptions withTimeout(int timeoutMs) {
    // timeoutMs is passed through unchanged; the millisecond unit comes from the parameter name
    // alone.
    return new GlideRequestOptions().e(timeoutMs);
  }

  @SuppressWarnings("CheckResult")
  @NonNull
  public static GlideRequestOptions placeholderDrawable(Drawable placeholder) {
    return new GlideRequestOptions().a(placeholder);
  }

  /**
   * @see #c(Drawable)
   */
  @SuppressWarnings("CheckResult")
  @NonNull
  public static GlideRequestOptions errorDrawable(@Nullable Drawable drawable) {
    return new GlideRequestOptions().c(drawable);
  }

  @SuppressWarnings("CheckResult")
  @NonNull
    public static GlideRequestOptions withRoundedCorners(int cornerSize) {
        return new GlideRequestOptions().f(cornerSize);
    }

  @NonNull
  @Override
    public GlideRequestOptions S() {
        // This and the following overrides only narrow the return type, so chained calls stay
        // GlideRequestOptions; the cast throws if the superclass returns an object of another
        // class.
        return (GlideRequestOptions) super.S();
    }

  @NonNull
  @Override
    public GlideRequestOptions T() {
        return (GlideRequestOptions) super.T();
    }

  @NonNull
  @Override
    public GlideRequestOptions U() {
        return (GlideRequestOptions) super.U();
    }

  @NonNull
  @Override
    public GlideRequestOptions V() {
        return (GlideRequestOptions) super.V();
    }

  @NonNull
  @Override
    public GlideRequestOptions W() {
        return (GlideRequestOptions) super.W();
    }

  @NonNull
  @Override
    public GlideRequestOptions f(int i) {
        return (GlideRequestOptions) super.f(i);
    }

  @CheckResult
  @Override
    public GlideRequestOptions m() {
        return (GlideRequestOptions) super.m();
    }

  @NonNull
  @Override
    public GlideRequestOptions n() {
        return (GlideRequestOptions) super.n();
    }

  @NonNull
  @Override
    public GlideRequestOptions o() {
        return (GlideRequestOptions) super.o();
    }

  @NonNull
  @Override
    public GlideRequestOptions p() {
        return (GlideRequestOptions) super.p();
    }

  @NonNull
  @Override
    public GlideRequestOptions q() {
        return (GlideRequestOptions) super.q();
    }

  public static GlideRequestOptions skipMemoryCacheOption(boolean skipMemoryCache) {
        // Calls b(boolean), which is a separate override from c(boolean) and a(boolean) below.
        return new GlideRequestOptions().b(skipMemoryCache);
    }

  @SuppressWarnings("CheckResult")
  @NonNull
    public static GlideRequestOptions withSize(int width, int height) {
        // Width and height are passed in that order to the two-int overload of a.
        return new GlideRequestOptions().a(width, height);
    }

  @SuppressWarnings("CheckResult")
  @NonNull
    public static GlideRequestOptions withBitmapTransformation(n<Bitmap> transformation) {
        // Calls b with n<Bitmap>, not the a(n<Bitmap>) override, which also accepts the same
        // argument type.
        return new GlideRequestOptions().b(transformation);
    }

  @SuppressWarnings("CheckResult")
  @NonNull
    public static GlideRequestOptions withSizeMultiplier(float multiplier) {
        // A float argument selects a(float); an int literal here would select a(int) instead.
        return new GlideRequestOptions().a(multiplier);
    }

  @SuppressWarnings("CheckResult")
  @NonNull
    public static GlideRequestOptions withCacheStrategy(h strategy) {
        return new GlideRequestOptions().a(strategy);
    }

  @SuppressWarnings("CheckResult")
  @NonNull
    public static GlideRequestOptions withPriority(j priority) {
        return new GlideRequestOptions().a(priority);
    }

  @SuppressWarnings("CheckResult")
  @NonNull
    public static GlideRequestOptions withSignature(a.b.a.r.h key) {
        return new GlideRequestOptions().a(key);
    }

  @SuppressWarnings("CheckResult")
  @NonNull
    public static <T> GlideRequestOptions withOption(a.b.a.r.j<T> option, T value) {
        return new GlideRequestOptions().a(option, value);
    }

  @SuppressWarnings("CheckResult")
  @NonNull
    public static GlideRequestOptions withDecodeType(Class<?> type) {
        return new GlideRequestOptions().a(type);
    }

  @SuppressWarnings("CheckResult")
  @NonNull
    public static GlideRequestOptions withFormat(a.b.a.r.b_2 format) {
        return new GlideRequestOptions().a(format);
    }

  @SuppressWarnings("CheckResult")
  @NonNull
    public static GlideRequestOptions withFrame(long frame) {
        // A long argument selects a(long); passing an int would select a(int), the overload used
        // by placeholder.
        return new GlideRequestOptions().a(frame);
    }

  @SuppressWarnings("CheckResult")
  @NonNull
    public static GlideRequestOptions withDownsampleStrategy(a.b.a.r.r.c.n strategy) {
        return new GlideRequestOptions().a(strategy);
    }

  @SuppressWarnings("CheckResult")
  @NonNull
    public static GlideRequestOptions withEncodeFormat(Bitmap.CompressFormat format) {
        return new GlideRequestOptions().a(format);
    }

  @NonNull
  @Override
    public GlideRequestOptions clone() {
        // The cast holds only while super.clone() keeps the runtime class, as Object.clone does.
        return (GlideRequestOptions) super.clone();
    }

  @CheckResult
  @Override
    public GlideRequestOptions e(int i) {
        return (GlideRequestOptions) super.e(i);

    }

  @CheckResult
  @Override
    public GlideRequestOptions l() {
        return (GlideRequestOptions) super.l();

    }

  @NonNull
  @Override
    public GlideRequestOptions d(@DrawableRes int i) {
        return (GlideRequestOptions) super.d(i);
    }

  @NonNull
  @Override
    public GlideRequestOptions a(int i, int i1) {
        return (GlideRequestOptions) super.a(i, i1);
    }

  @NonNull
  @Override
    public GlideRequestOptions b(n<Bitmap> n) {
        return (GlideRequestOptions) super.b(n);
    }

  @NonNull
  @Override
    public GlideRequestOptions a(float v) {
        return (GlideRequestOptions) super.a(v);

    }

  @NonNull
  @Override
    public GlideRequestOptions a(boolean b) {
        return (GlideRequestOptions) super.a(b);
    }

  @NonNull
  @Override
    public GlideRequestOptions c(boolean b) {
        return (GlideRequestOptions) super.c(b);
    }

  @NonNull
  @Override
    public GlideRequestOptions a(h h) {
        return (GlideRequestOptions) super.a(h);
    }

  @NonNull
  @Override
    public GlideRequestOptions c(@Nullable Drawable d) {
        return (GlideRequestOptions) super.c(d);
    }

  @NonNull
  @Override
    public GlideRequestOptions a(j priority) {
        return (GlideRequestOptions) super.a(priority);
    }

  @NonNull
  @Override
    public GlideRequestOptions c(@DrawableRes int i) {
        return (GlideRequestOptions) super.c(i);
    }

  @NonNull
  @Override
    public GlideRequestOptions b(Drawable d) {
        return (GlideRequestOptions) super.b(d);
    }

  @NonNull
  @Override
    public GlideRequestOptions b(int i) {
        return (GlideRequestOptions) super.b(i);
    }

  @CheckResult
  @Override
    public GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

  @NonNull
  @Override
    public GlideRequestOptions b(boolean b) {
        return (GlideRequestOptions) super.b(b);
    }

  @NonNull
  @Override
    public GlideRequestOptions a(Drawable d) {
        return (GlideRequestOptions) super.a(d);
    }

  @NonNull
  @Override
    public <T> GlideRequestOptions b(Class<T> aClass, n<T> n) {
        return (GlideRequestOptions) super.b(aClass, n);
    }

  @CheckResult
  @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

  @NonNull
  @Override
    public GlideRequestOptions a(Resources.Theme theme) {
        return (GlideRequestOptions) super.a(theme);
    }

  @NonNull
  @Override
    public GlideRequestOptions a(a.b.a.r.h key) {
        return (GlideRequestOptions) super.a(key);
    }

  @NonNull
  @Override
    public <T> GlideRequestOptions a(a.b.a.r.j<T> j, T t) {
        return (GlideRequestOptions) super.a(j, t);
    }

  @NonNull
  @Override
    public GlideRequestOptions a(Class<?> aClass) {
        return (GlideRequestOptions) super.a(aClass);
    }

  @NonNull
  @Override
    public GlideRequestOptions a(Bitmap.CompressFormat compressFormat) {
        return (GlideRequestOptions) super.a(compressFormat);
    }

  @NonNull
  @Override
    public GlideRequestOptions a(int i) {
        return (GlideRequestOptions) super.a(i);
    }

  @NonNull
  @Override
    public GlideRequestOptions a(long l) {
        return (GlideRequestOptions) super.a(l);
    }

  @NonNull
  @Override
    public GlideRequestOptions a(a.b.a.r.b_2 format) {
        return (GlideRequestOptions) super.a(format);
    }

  @NonNull
  @Override
    public GlideRequestOptions a(a.b.a.r.r.c.n strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

  @NonNull
  @Override
    public GlideRequestOptions a(n<Bitmap> n) {
        return (GlideRequestOptions) super.a(n);
    }

  @NonNull
  @Override
    public <T> GlideRequestOptions a(Class<T> aClass, n<T> n) {
        return (GlideRequestOptions) super.a(aClass, n);
    }

  /**
   * Accepts any instance of the base options class, not just GlideRequestOptions, and still casts
   * the result.
   */
  @NonNull
  @Override
    public GlideRequestOptions a(a.b.a.v.f_2 other) {
        return (GlideRequestOptions) super.a(other);
    }

  @NonNull
  @Override
    public GlideRequestOptions a(n<Bitmap>... ns) {
        //noinspection unchecked,varargs
        return (GlideRequestOptions) super.a(ns);
    }
}
