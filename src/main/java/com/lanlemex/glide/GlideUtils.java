package com.lanlemex.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

/**
 * Static members only; the private constructor blocks instantiation.
 */
public final class GlideUtils {

  private GlideUtils() {
  }


  @Nullable
  public static File getCachedFile(@NonNull Context context, @NonNull String path) {
    return a.b.a.e_2.a(context, path);
  }

  @Nullable
  public static File getCacheDirectory(@NonNull Context context) {
    return a.b.a.e_2.c(context);
  }

  /**
   * These casts throw ClassCastException if the returned object is not a GlideRequests.
   */
  public static GlideRequests getRequestManager(Context context) {
    return (GlideRequests) a.b.a.e_2.f(context);
  }

  public static a.b.a.e_2 getGlide(Context context) {
    return a.b.a.e_2.b(context);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void setGlideForTest(a.b.a.e_2 glide) {
    a.b.a.e_2.a(glide);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void resetGlideForTest() {
    a.b.a.e_2.k();
  }

  /**
   * The overload is chosen at compile time from the static type, so a FragmentActivity held as an
   * Activity takes this overload.
   */
  public static GlideRequests getRequestManagerFor(@NonNull Activity activity) {
    return (GlideRequests) a.b.a.e_2.a(activity);
  }

  public static GlideRequests getRequestManagerFor(@NonNull FragmentActivity fragmentActivity) {
    return (GlideRequests) a.b.a.e_2.a(fragmentActivity);
  }

  /**
   * android.app.Fragment and androidx Fragment are unrelated types, hence separate overloads.
   */
  public static GlideRequests getRequestManagerFor(@NonNull Fragment fragment) {
    return (GlideRequests) a.b.a.e_2.a(fragment);
  }

  public static GlideRequests getRequestManagerFor(@NonNull androidx.fragment.app.Fragment fragment) {
    return (GlideRequests) a.b.a.e_2.a(fragment);
  }

  public static GlideRequests getRequestManagerFor(@NonNull View view) {
    return (GlideRequests) a.b.a.e_2.a(view);
  }
}
