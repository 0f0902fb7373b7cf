// Stands in for glide-transformations (jp.wasabeef.glide.transformations, not in a registry): rounds the
// chosen corners of the image with the radius, inside a margin.
package jp.wasabeef.glide.transformations;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class RoundedCornersTransformation extends BitmapTransformation {

    public enum CornerType {
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, LEFT, RIGHT
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(int radius, int margin) {
        this(radius, margin, CornerType.ALL);
    }

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF box = new RectF(margin, margin, width - margin, height - margin);
        canvas.drawRoundRect(box, radius, radius, paint);
        // Corners that stay square are filled back in.
        float cx = box.centerX();
        float cy = box.centerY();
        if (!rounded(true, true)) canvas.drawRect(box.left, box.top, cx, cy, paint);
        if (!rounded(true, false)) canvas.drawRect(cx, box.top, box.right, cy, paint);
        if (!rounded(false, true)) canvas.drawRect(box.left, cy, cx, box.bottom, paint);
        if (!rounded(false, false)) canvas.drawRect(cx, cy, box.right, box.bottom, paint);
        return result;
    }

    private boolean rounded(boolean top, boolean left) {
        switch (cornerType) {
            case ALL:
                return true;
            case TOP:
                return top;
            case BOTTOM:
                return !top;
            case LEFT:
                return left;
            case RIGHT:
                return !left;
            case TOP_LEFT:
                return top && left;
            case TOP_RIGHT:
                return top && !left;
            case BOTTOM_LEFT:
                return !top && left;
            default:
                return !top && !left;
        }
    }

    @Override
    protected String key() {
        return "RoundedTransformation(radius=" + radius + ", margin=" + margin + ", cornerType=" + cornerType + ")";
    }
}
