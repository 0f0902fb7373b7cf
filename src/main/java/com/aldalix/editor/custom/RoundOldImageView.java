/*
 * An ImageView that paints its drawable through a bitmap shader into a rectangle with rounded
 * corners. Each draw converts the drawable to a bitmap and scales it so it covers the whole view.
 * It then fills a round rectangle of the view's size with it, in place of ImageView's own drawing.
 */
package com.aldalix.editor.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundOldImageView extends ImageView {
    /**
     * Corner radius in pixels, passed straight to drawRoundRect.
     */
    private int cornerRadius=10;
    private Matrix matrix = new Matrix();
    private Paint paint = new Paint();
    private BitmapShader shader;
    public RoundOldImageView(Context context) {
        this(context,null);
    }

    public RoundOldImageView(Context context,  AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RoundOldImageView(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
    }

    /**
     * 获取图片
     */
    private Bitmap toBitmap(Drawable drawable){
        //如果是 BitmapDrawble 直接转
        if(drawable instanceof BitmapDrawable){
            return ((BitmapDrawable) drawable).getBitmap();
        }else {

            //如果图片不存在宽高，那就获取控件的宽高
            int w = drawable.getIntrinsicWidth()<=0?getWidth():drawable.getIntrinsicWidth();
            // If the view is not yet laid out and the drawable has no intrinsic size, w or h is 0
            // and createBitmap throws.
            int h = drawable.getIntrinsicHeight()<=0?getHeight():drawable.getIntrinsicHeight();

            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0,0,w,h);
            drawable.draw(canvas);
            return bitmap;

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so the scale type and image matrix have no effect; the
        // shader matrix alone decides the fit.
        if(getDrawable()==null){
            return;
        }
        // 根据获取到的控件bitmap去生成shader
        Bitmap bitmap = toBitmap(getDrawable());
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        //如果控件宽高> 图片宽高,或因为图片不规则， 那么生成的图片不会满屏幕，所以需要放大
        float scale = 1;
        // Example: a 100x100 bitmap in a 200x100 view gives scales 2 and 1. Taking 2 makes the
        // bitmap 200x200, anchored at the top left, so its lower half falls outside the view and
        // is cut off.
        if (bitmap.getWidth()!=getWidth() || bitmap.getHeight() != getHeight()) {
            float scalex = getWidth()*1.0f/bitmap.getWidth();
            float scaley = getHeight()*1.0f/bitmap.getHeight();
            //图片放大，将最大的进行放大
            scale = Math.max(scalex, scaley);
        }

        //最终的缩放和大小
        matrix.setScale(scale,scale);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);



        //绘画
        RectF rectF = new RectF(0,0,getWidth(),getHeight());
        canvas.drawRoundRect(rectF,cornerRadius,cornerRadius,paint);
    }
}
