/*
 * Holds corner radii and a stroke for one view, and rebuilds two paths whenever the size, radii,
 * circle mode or stroke width change. clipPath is the rounded rectangle, or circle, inset by half
 * the stroke; outside is the full view rectangle minus clipPath. While the owner draws, outside is
 * erased from the layer with a CLEAR paint and clipPath is stroked on top, so only the rounded
 * shape of the view's content remains.
 */
package com.aldalix.editor.custom.roundcorners.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.aldalix.editor.R;

/**
 * Rounds a view's corners and draws its stroke. The owner calls preDraw before super.draw (a
 * layer is opened), drawPath after it (the corners outside the rounded path are cleared, the
 * layer is closed and the stroke drawn), and onSizeChanged. Attributes: RoundCorner in
 * values/custom.xml.
 */
public class RoundCornerHelper {
    /**
     * x and y radius pairs in Path order: top-left, top-right, bottom-right, bottom-left; each
     * corner uses one value for both.
     */
    private final float[] radii = new float[8];
    private final Path clipPath = new Path();
    private final Path outside = new Path();
    private final RectF rect = new RectF();
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View view;
    private boolean circle;
    private float strokeWidth;
    /**
     * Used when no rc_strokeColor is given.
     */
    private int strokeColor = Color.WHITE;
    private int width, height;

    public void init(Context context, AttributeSet attrs, View view) {
        this.view = view;
        // CLEAR makes the pixels it covers fully transparent in the current layer.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        strokePaint.setStyle(Paint.Style.STROKE);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCorner);
            // rc_radius is the fallback for each corner attribute that is not set. rc_radius 8dp
            // with rc_radiusTopLeft 0 gives a square top-left corner and 8dp elsewhere.
            float r = a.getDimension(R.styleable.RoundCorner_rc_radius, 0);
            float tl = a.getDimension(R.styleable.RoundCorner_rc_radiusTopLeft, r);
            float tr = a.getDimension(R.styleable.RoundCorner_rc_radiusTopRight, r);
            float br = a.getDimension(R.styleable.RoundCorner_rc_radiusBottomRight, r);
            float bl = a.getDimension(R.styleable.RoundCorner_rc_radiusBottomLeft, r);
            strokeWidth = a.getDimension(R.styleable.RoundCorner_rc_strokeWidth, 0);
            strokeColor = a.getColor(R.styleable.RoundCorner_rc_strokeColor, strokeColor);
            a.recycle();
            setCorners(tl, tr, br, bl);
        }
    }

    private void setCorners(float tl, float tr, float br, float bl) {
        radii[0] = radii[1] = tl;
        radii[2] = radii[3] = tr;
        radii[4] = radii[5] = br;
        radii[6] = radii[7] = bl;
        update();
    }

    private void update() {
        // Before the first onSizeChanged the size is 0, so settings are only stored and the paths
        // are built once a size arrives.
        if (width <= 0 || height <= 0) return;
        float half = strokeWidth / 2;
        // Inset by half the stroke so the whole stroke stays inside the view. A 4px stroke in a
        // 100x50 view gives the rect 2,2 to 98,48.
        rect.set(half, half, width - half, height - half);
        clipPath.reset();
        if (circle) {
            // Circle mode ignores the radii and uses the largest centred circle, inset the same
            // way.
            clipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f - half, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(rect, radii, Path.Direction.CW);
        }
        outside.reset();
        outside.addRect(0, 0, width, height, Path.Direction.CW);
        // The difference leaves just the corner areas beyond the rounded shape, which drawPath
        // erases.
        outside.op(clipPath, Path.Op.DIFFERENCE);
        if (view != null) view.invalidate();
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
        update();
    }

    public void onSizeChanged(int w, int h) {
        width = w;
        height = h;
        update();
    }

    public void preDraw(Canvas canvas) {
        // The owner's drawing lands in this layer, so the CLEAR in drawPath erases only the view's
        // own pixels, not what lies behind it.
        canvas.saveLayer(0, 0, width, height, null);
    }

    public void drawPath(Canvas canvas) {
        canvas.drawPath(outside, clearPaint);
        // Restore composites the layer and pairs with the saveLayer in preDraw, so each preDraw
        // needs exactly one drawPath.
        canvas.restore();
        if (strokeWidth > 0) {
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColor(strokeColor);
            // The stroke is drawn after the restore, so the erase does not cut it; it is centred
            // on clipPath.
            canvas.drawPath(clipPath, strokePaint);
        }
    }

    public void setRadius(float radius) {
        setCorners(radius, radius, radius, radius);
    }

    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        setCorners(topLeft, topRight, bottomRight, bottomLeft);
    }

    public void setRadiusLeft(float radius) {
        // The other corners are read back from radii, so only the named corners change.
        setCorners(radius, radii[2], radii[4], radius);
    }

    public void setRadiusRight(float radius) {
        setCorners(radii[0], radius, radius, radii[6]);
    }

    public void setRadiusTop(float radius) {
        setCorners(radius, radius, radii[4], radii[6]);
    }

    public void setRadiusBottom(float radius) {
        setCorners(radii[0], radii[2], radius, radius);
    }

    public void setRadiusTopLeft(float radius) {
        setCorners(radius, radii[2], radii[4], radii[6]);
    }

    public void setRadiusTopRight(float radius) {
        setCorners(radii[0], radius, radii[4], radii[6]);
    }

    public void setRadiusBottomRight(float radius) {
        setCorners(radii[0], radii[2], radius, radii[6]);
    }

    public void setRadiusBottomLeft(float radius) {
        setCorners(radii[0], radii[2], radii[4], radius);
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        update();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        // A colour change needs no path rebuild, only a redraw.
        if (view != null) view.invalidate();
    }

    public void setStrokeWidthColor(float strokeWidth, int strokeColor) {
        // The colour is set first, so any redraw from setStrokeWidth already uses it.
        this.strokeColor = strokeColor;
        setStrokeWidth(strokeWidth);
    }
}
