/*
 * Provides typed Glide request options. The chainable setters are overridden to return
 * AppRequestOptions, and static factories build a new instance with one option already set, so
 * calls chain without casts. The six factories that take no argument instead return a shared
 * instance built on first use with autoClone, so a caller that changes it gets a modified copy and
 * the cached one stays as built. Each override delegates to the super method of the same name and
 * casts the result back.
 */
package com.aldalix.editor;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide的请求配置
 */
  public final class AppRequestOptions extends RequestOptions implements Cloneable {
  /**
   * Each of these six fields caches the result of one argument-less factory. Each is null until
   * that factory is first called, then reused for the life of the process.
   */
  private static AppRequestOptions fitCenterOption;
  private static AppRequestOptions centerInsideOption;
  private static AppRequestOptions centerCropOption;
  private static AppRequestOptions circleCropOption;
  private static AppRequestOptions noTransformOption;
  private static AppRequestOptions noAnimationOption;

  @NonNull
  @CheckResult
  public static AppRequestOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
    // Gives a fresh options object whose bitmap transformation is the one passed in.
    return new AppRequestOptions().transform(transformation);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions centerCropTransform() {
    if (centerCropOption == null) {
      // autoClone locks the shared object, so any later setter call on it returns a clone. For
      // example, centerCropTransform().override(100) leaves the cached center-crop options without
      // that size for every other caller.
      centerCropOption = new AppRequestOptions().centerCrop().autoClone();
    }
    return centerCropOption;
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions centerInsideTransform() {
    if (centerInsideOption == null) {
      centerInsideOption = new AppRequestOptions().centerInside().autoClone();
    }
    return centerInsideOption;
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions circleCropTransform() {
    if (circleCropOption == null) {
      circleCropOption = new AppRequestOptions().circleCrop().autoClone();
    }
    return circleCropOption;
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
    // Limits the type of resource decoded. For example, decodeTypeOf(Bitmap.class) gives options
    // for a bitmap load.
    return new AppRequestOptions().decode(resourceClass);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
    // For example, diskCacheStrategyOf(DiskCacheStrategy.NONE) gives a load that neither reads
    // from nor writes to the disk cache.
    return new AppRequestOptions().diskCacheStrategy(strategy);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
    // The strategy decides how a large source is scaled down to the target size while it is
    // decoded.
    return new AppRequestOptions().downsample(strategy);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
    return new AppRequestOptions().encodeFormat(format);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions encodeQualityOf(
      @IntRange(from = 0, to = 100)
      int quality) {
    // Quality from 0 to 100 is used when bitmaps are compressed with the format set by
    // encodeFormatOf. For example, 80 trades some quality for smaller cache files.
    return new AppRequestOptions().encodeQuality(quality);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions errorOf(@Nullable Drawable drawable) {
    // A null drawable is allowed; the error drawable is shown when the load fails.
    return new AppRequestOptions().error(drawable);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions fitCenterTransform() {
    if (fitCenterOption == null) {
      fitCenterOption = new AppRequestOptions().fitCenter().autoClone();
    }
    return fitCenterOption;
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions formatOf(
      @NonNull DecodeFormat format) {
    return new AppRequestOptions().format(format);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions frameOf(
      @IntRange(from = 0) long frameTimeMicros) {
    // The time is in microseconds into a video. For example, 1_500_000 selects the frame at 1.5
    // seconds.
    return new AppRequestOptions().frame(frameTimeMicros);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions noAnimation() {
    if (noAnimationOption == null) {
      noAnimationOption = new AppRequestOptions().dontAnimate().autoClone();
    }
    return noAnimationOption;
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions noTransformation() {
    if (noTransformOption == null) {
      noTransformOption = new AppRequestOptions().dontTransform().autoClone();
    }
    return noTransformOption;
  }

  @NonNull
  @CheckResult
  public static <T> AppRequestOptions option(
      @NonNull Option<T> option,
      @NonNull T value) {
    // Generic entry for any Glide Option; the compiler checks that the value matches the option's
    // type T.
    return new AppRequestOptions().set(option, value);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions overrideOf(@IntRange(from = 0) int width, @IntRange(from = 0) int height) {
    // Width and height are in pixels and are loaded in place of the target view's own size.
    return new AppRequestOptions().override(width, height);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions overrideOf(@IntRange(from = 0) int size) {
    // Gives a square size: overrideOf(200) loads at 200 by 200 pixels, the same as overrideOf(200,
    // 200).
    return new AppRequestOptions().override(size);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions placeholderOf(@Nullable Drawable drawable) {
    return new AppRequestOptions().placeholder(drawable);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions priorityOf(@NonNull Priority priority) {
    return new AppRequestOptions().priority(priority);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions signatureOf(
      @NonNull Key signature) {
    return new AppRequestOptions().signature(signature);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions sizeMultiplierOf(
      @FloatRange(from = 0, to = 1) float sizeMultiplier) {
    // Scales the target size. For example, 0.5 on a 400 by 300 target loads at 200 by 150.
    return new AppRequestOptions().sizeMultiplier(sizeMultiplier);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions skipMemoryCacheOf(boolean skipMemoryCache) {
    // Passing true makes this load bypass the memory cache, both when reading and when storing.
    return new AppRequestOptions().skipMemoryCache(skipMemoryCache);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions timeoutOf(@IntRange(from = 0) int timeout) {
    // The timeout is in milliseconds and applies to loads fetched over HTTP.
    return new AppRequestOptions().timeout(timeout);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions errorOf(@DrawableRes int resourceId) {
    // The drawable resource id is resolved only when the error image is needed, using the theme if
    // one is set.
    return new AppRequestOptions().error(resourceId);
  }

  @NonNull
  @CheckResult
  public static AppRequestOptions placeholderOf(@DrawableRes int resourceId) {
    return new AppRequestOptions().placeholder(resourceId);
  }


  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions apply(
      @NonNull BaseRequestOptions<?> options) {
    // Copies the options that were explicitly set in the given set onto this one; those values
    // replace the ones already here.
    return (AppRequestOptions) super.apply(options);
  }

  @Override
  @NonNull
  public AppRequestOptions autoClone() {
    // Overridden so that the static factories get an AppRequestOptions back and can store it in
    // their typed cache fields.
    return (AppRequestOptions) super.autoClone();
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions centerCrop() {
    // The cast holds because super returns this object or, once auto-clone is on, a clone of it,
    // and clone keeps the runtime class AppRequestOptions. The same holds for every override
    // below.
    return (AppRequestOptions) super.centerCrop();
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions centerInside() {
    return (AppRequestOptions) super.centerInside();
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions circleCrop() {
    return (AppRequestOptions) super.circleCrop();
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions decode(
      @NonNull Class<?> resourceClass) {
    return (AppRequestOptions) super.decode(resourceClass);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions disallowHardwareConfig() {
    // Keeps decoded bitmaps out of the hardware config, which is needed when their pixels are read
    // or drawn in software.
    return (AppRequestOptions) super.disallowHardwareConfig();
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions diskCacheStrategy(
      @NonNull DiskCacheStrategy strategy) {
    return (AppRequestOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions dontAnimate() {
    return (AppRequestOptions) super.dontAnimate();
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions dontTransform() {
    return (AppRequestOptions) super.dontTransform();
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions downsample(
      @NonNull DownsampleStrategy strategy) {
    return (AppRequestOptions) super.downsample(strategy);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions encodeFormat(
      @NonNull Bitmap.CompressFormat format) {
    return (AppRequestOptions) super.encodeFormat(format);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
    return (AppRequestOptions) super.encodeQuality(quality);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions error(@Nullable Drawable drawable) {
    return (AppRequestOptions) super.error(drawable);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions error(@DrawableRes int resourceId) {
    return (AppRequestOptions) super.error(resourceId);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions fallback(@Nullable Drawable drawable) {
    // The fallback is shown when the model to load is null. A failed load shows the error drawable
    // instead.
    return (AppRequestOptions) super.fallback(drawable);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions fallback(@DrawableRes int resourceId) {
    return (AppRequestOptions) super.fallback(resourceId);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions fitCenter() {
    return (AppRequestOptions) super.fitCenter();
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions format(
      @NonNull DecodeFormat format) {
    return (AppRequestOptions) super.format(format);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions frame(
      @IntRange(from = 0) long frameTimeMicros) {
    return (AppRequestOptions) super.frame(frameTimeMicros);
  }


  @Override
  @NonNull
  @CheckResult
  public <Y> AppRequestOptions optionalTransform(
      @NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    // Unlike transform, this applies the transformation only to resource types it can handle and
    // does not make other types fail.
    return (AppRequestOptions) super.optionalTransform(resourceClass, transformation);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions optionalTransform(
      @NonNull Transformation<Bitmap> transformation) {
    return (AppRequestOptions) super.optionalTransform(transformation);
  }

  @Override
  @NonNull
  public AppRequestOptions lock() {
    // Once locked, setters throw unless auto-clone is on. autoClone locks the shared factory
    // instances this way.
    return (AppRequestOptions) super.lock();
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
    // When true, a load whose result is not cached fails instead of fetching the source.
    return (AppRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions optionalCenterCrop() {
    return (AppRequestOptions) super.optionalCenterCrop();
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions optionalCenterInside() {
    return (AppRequestOptions) super.optionalCenterInside();
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions optionalCircleCrop() {
    return (AppRequestOptions) super.optionalCircleCrop();
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions optionalFitCenter() {
    return (AppRequestOptions) super.optionalFitCenter();
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions override(int width, int height) {
    return (AppRequestOptions) super.override(width, height);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions override(int size) {
    return (AppRequestOptions) super.override(size);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions placeholder(@DrawableRes int resourceId) {
    return (AppRequestOptions) super.placeholder(resourceId);
  }

  @Override
  @NonNull
  @CheckResult
  public <Y> AppRequestOptions set(
      @NonNull Option<Y> option,
      @NonNull Y value) {
    return (AppRequestOptions) super.set(option, value);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions placeholder(@Nullable Drawable drawable) {
    return (AppRequestOptions) super.placeholder(drawable);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions priority(@NonNull Priority priority) {
    return (AppRequestOptions) super.priority(priority);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions signature(
      @NonNull Key signature) {
    return (AppRequestOptions) super.signature(signature);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions skipMemoryCache(boolean skipMemoryCache) {
    return (AppRequestOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions theme(@Nullable Resources.Theme theme) {
    // This theme is used to resolve drawable resource ids, such as those given to placeholder and
    // error.
    return (AppRequestOptions) super.theme(theme);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions timeout(@IntRange(from = 0) int timeout) {
    return (AppRequestOptions) super.timeout(timeout);
  }

  @Override
  @NonNull
  @CheckResult
  public <Y> AppRequestOptions transform(
      @NonNull Class<Y> transformationClass,
      @NonNull Transformation<Y> transformation) {
    return (AppRequestOptions) super.transform(transformationClass, transformation);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (AppRequestOptions) super.transform(transformation);
  }

  @Override
  @SafeVarargs
  @NonNull
  @CheckResult
  public final AppRequestOptions transform(
      @NonNull Transformation<Bitmap>... transformations) {
    // @SafeVarargs is allowed only on final, static or private methods, which is why this override
    // and transforms are final.
    return (AppRequestOptions) super.transform(transformations);
  }

  @Override
  @Deprecated
  @SafeVarargs
  @NonNull
  @CheckResult
  public final AppRequestOptions transforms(
      @NonNull Transformation<Bitmap>... transformations) {
    return (AppRequestOptions) super.transforms(transformations);
  }
  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions useAnimationPool(boolean useAnimationPool) {
    return (AppRequestOptions) super.useAnimationPool(useAnimationPool);
  }

  @Override
  @NonNull
  @CheckResult
  public AppRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @Override
  @CheckResult
  public AppRequestOptions clone() {
    // Returns a separate copy that is not locked. Use it to change a shared factory instance
    // freely.
    return (AppRequestOptions) super.clone();
  }
}
