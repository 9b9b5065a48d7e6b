/*
 * Forwards to Glide's static entry points so callers reach the shared Glide instance, its cache
 * directories and its request managers through one class. The private constructor keeps the class
 * from being instantiated, and each method passes its arguments straight to the matching Glide
 * call.
 */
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

public final class GlideUtils {

  private GlideUtils() {
  }


  /**
   * Returns the subdirectory with this name inside Glide's cache directory, or null when it cannot
   * be provided.
   */
  @Nullable
  public static File getCachedFile(@NonNull Context context, @NonNull String path) {
    return com.bumptech.glide.Glide.getPhotoCacheDir(context, path);
  }

  @Nullable
  public static File getCacheDirectory(@NonNull Context context) {
    return com.bumptech.glide.Glide.getPhotoCacheDir(context);
  }

  public static com.bumptech.glide.RequestManager getRequestManager(Context context) {
    // A manager got from a plain Context follows the lifecycle of the activity behind it, or the
    // application's lifecycle when there is none.
    return com.bumptech.glide.Glide.with(context);
  }

  public static com.bumptech.glide.Glide getGlide(Context context) {
    return com.bumptech.glide.Glide.get(context);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void setGlideForTest(com.bumptech.glide.Glide glide) {
    // Installs the given Glide as the shared instance; resetGlideForTest removes it again so a
    // later test starts without it.
    com.bumptech.glide.Glide.init(glide);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void resetGlideForTest() {
    // Tears down the shared instance, so the next get or with call builds a new one.
    com.bumptech.glide.Glide.tearDown();
  }

  public static com.bumptech.glide.RequestManager getRequestManagerFor(@NonNull Activity activity) {
    // The returned manager pauses and resumes its loads with the given host's lifecycle.
    return com.bumptech.glide.Glide.with(activity);
  }

  public static com.bumptech.glide.RequestManager getRequestManagerFor(@NonNull FragmentActivity fragmentActivity) {
    return com.bumptech.glide.Glide.with(fragmentActivity);
  }

  public static com.bumptech.glide.RequestManager getRequestManagerFor(@NonNull Fragment fragment) {
    return com.bumptech.glide.Glide.with(fragment);
  }

  public static com.bumptech.glide.RequestManager getRequestManagerFor(@NonNull androidx.fragment.app.Fragment fragment) {
    return com.bumptech.glide.Glide.with(fragment);
  }

  public static com.bumptech.glide.RequestManager getRequestManagerFor(@NonNull View view) {
    // Glide finds the fragment or activity that holds the view and ties the loads to that
    // lifecycle.
    return com.bumptech.glide.Glide.with(view);
  }
}
