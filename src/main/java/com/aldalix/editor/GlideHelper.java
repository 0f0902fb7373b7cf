/*
 * Static entry point that forwards each call to Glide and casts the request managers it returns to
 * the app's GlideRequests type, so loads started here get the typed options API. The with
 * overloads tie each load to the lifecycle of the context, activity, fragment or view passed in.
 * init and tearDown replace or release the Glide singleton and are marked for test use.
 */
package com.aldalix.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Glide工具类
 */
 public final class GlideHelper {

  private GlideHelper() {
    // utility class
  }
  @Deprecated @SuppressLint("VisibleForTests") @VisibleForTesting public static void init(Glide glide) {
    Glide.init(glide);
  }
  @SuppressLint("VisibleForTests") @VisibleForTesting public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
    Glide.init(context, builder);
  }
  @SuppressLint("VisibleForTests") @VisibleForTesting public static void tearDown() {
    Glide.tearDown();
  }
  @NonNull public static Glide get(@NonNull Context context) {
    return Glide.get(context);
  }
  @NonNull public static GlideRequests with(@NonNull Context context) {
    // The cast needs Glide to create GlideRequests instances, which depends on the annotated app
    // Glide module; otherwise it throws ClassCastException.
    return (com.aldalix.editor.GlideRequests) Glide.with(context);
  }
  @NonNull public static GlideRequests with(@NonNull Activity activity) {
    return (com.aldalix.editor.GlideRequests) Glide.with(activity);
  }
  @NonNull public static GlideRequests with(@NonNull FragmentActivity activity) {
    return (com.aldalix.editor.GlideRequests) Glide.with(activity);
  }
  @NonNull public static GlideRequests with(@NonNull Fragment fragment) {
    return (com.aldalix.editor.GlideRequests) Glide.with(fragment);
  }
  @Deprecated @NonNull public static GlideRequests with(@NonNull android.app.Fragment fragment) {
    return (com.aldalix.editor.GlideRequests) Glide.with(fragment);
  }
  @NonNull public static GlideRequests with(@NonNull View view) {
    return (com.aldalix.editor.GlideRequests) Glide.with(view);
  }
  @Nullable public static File getPhotoCacheDir(@NonNull Context context) {
    // Returns null when no cache directory is available.
    return Glide.getPhotoCacheDir(context);
  }
  @Nullable public static File getPhotoCacheDir(@NonNull Context context,
      @NonNull String cacheName) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }
}
