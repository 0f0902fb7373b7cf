/*
 * Paints a saturation/value square for one hue by multiplying two gradients, and caches the
 * combined shader until the hue or the size changes.
 */
package com.aldalix.editor.custom.colorPicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 取色板：横向为饱和度（左白到右纯色），纵向为明度（上亮下黑），色相由 setHue 设定（起初为红）。
 * 选取由外部的触摸监听按位置换算。
 */
public class ColorPlateView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Only the hue slot changes; saturation and value stay 1, so HSVToColor always gives the pure
     * hue.
     */
    private final float[] hsv = {0f, 1f, 1f};
    private Shader shader;

    public ColorPlateView(Context context) {
        super(context);
    }

    public ColorPlateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The plate's hue (0 to 360), picked on the hue bar beside it.
     */
    public void setHue(float hue) {
        hsv[0] = hue;
        shader = null;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradients are built in pixel coordinates, so a new size needs a new shader.
        shader = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getMeasuredWidth(), h = getMeasuredHeight();
        if (w <= 0 || h <= 0) return;
        if (shader == null) {
            Shader value = new LinearGradient(0, 0, 0, h, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
            Shader saturation = new LinearGradient(0, 0, w, 0, Color.WHITE, Color.HSVToColor(hsv), Shader.TileMode.CLAMP);
            // MULTIPLY of the two: top-left is white times white = white, top-right is white times
            // the hue = the hue, and the bottom row is black in every column.
            shader = new ComposeShader(value, saturation, PorterDuff.Mode.MULTIPLY);
        }
        paint.setShader(shader);
        canvas.drawRect(0, 0, w, h, paint);
    }
}
