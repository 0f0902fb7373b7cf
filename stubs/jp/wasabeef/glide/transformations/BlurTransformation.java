// Stands in for glide-transformations (jp.wasabeef.glide.transformations, not in a registry): blurs the image
// with the radius.
package jp.wasabeef.glide.transformations;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.eightbitlab.supportrenderscriptblur.SupportRenderScriptBlur;

public class BlurTransformation extends BitmapTransformation {

    private final int radius;

    public BlurTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        // The same Java box blur as the blur view's stand-in.
        return new SupportRenderScriptBlur(null).blur(result, radius);
    }

    @Override
    protected String key() {
        return "BlurTransformation(radius=" + radius + ")";
    }
}
