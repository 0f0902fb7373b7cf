/*
 * Image view that passes its corner and stroke settings to a RoundCornerHelper and wraps its
 * drawing in it. draw opens the helper's layer, lets the image draw, then has the helper clear
 * outside the rounded shape and draw the stroke. onSizeChanged keeps the helper's paths sized to
 * the view. Each RoundCornerable setter forwards its arguments unchanged to the helper.
 */
package com.aldalix.editor.custom.roundcorners;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.roundcorners.helper.RoundCornerHelper;
import com.aldalix.editor.custom.roundcorners.helper.RoundCornerable;

/**
 * Image view whose rounding and stroke are handled by a RoundCornerHelper (RoundCorner
 * attributes; 4dp corners when none are given).
 */
public class RoundImageView extends AppCompatImageView implements
        RoundCornerable {

    /**
     * Holds all corner and stroke state; the constructor calls init on it before it is sized or
     * drawn.
     */
    private RoundCornerHelper roundHelper = new RoundCornerHelper();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the radius and stroke attributes and records this view as the one the helper
        // invalidates.
        roundHelper.init(context, attrs, this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCorner);
        // When the XML sets none of the RoundCorner attributes, a 4dp radius is applied over what
        // init read.
        if (a.getIndexCount() == 0) {
            roundHelper.setRadius(4 * context.getResources().getDisplayMetrics().density);
        }
        a.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        // Order matters: preDraw opens a layer before the image draws, and drawPath must come
        // after super.draw to clear the corners in that layer and close it.
        roundHelper.preDraw(canvas);
        super.draw(canvas);
        roundHelper.drawPath(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilds the helper's paths for the new size; until a size arrives, the helper only
        // stores settings.
        roundHelper.onSizeChanged(w, h);
    }

    /**
     * The corner setters change only the corners they name, keep the others, and rebuild the paths
     * through the helper.
     */
    @Override
    public void setRadius(float radius) {
        roundHelper.setRadius(radius);
    }

    @Override
    public void setRadiusBottom(float radius) {
        roundHelper.setRadiusBottom(radius);
    }

    @Override
    public void setRadiusBottomLeft(float radius) {
        roundHelper.setRadiusBottomLeft(radius);
    }

    @Override
    public void setRadiusBottomRight(float radius) {
        roundHelper.setRadiusBottomRight(radius);
    }

    @Override
    public void setRadiusLeft(float radius) {
        roundHelper.setRadiusLeft(radius);
    }

    @Override
    public void setRadiusRight(float radius) {
        roundHelper.setRadiusRight(radius);
    }

    @Override
    public void setRadiusTop(float radius) {
        roundHelper.setRadiusTop(radius);
    }

    @Override
    public void setRadiusTopLeft(float radius) {
        roundHelper.setRadiusTopLeft(radius);
    }

    @Override
    public void setRadiusTopRight(float radius) {
        roundHelper.setRadiusTopRight(radius);
    }

    /**
     * A colour change only redraws; width changes also rebuild the paths, because the shape is
     * inset by half the stroke.
     */
    @Override
    public void setStrokeColor(int strokeColor) {
        roundHelper.setStrokeColor(strokeColor);
    }

    @Override
    public void setStrokeWidth(float strokeWidth) {
        roundHelper.setStrokeWidth(strokeWidth);
    }

    @Override
    public void setStrokeWidthColor(float strokeWidth, int strokeColor) {
        roundHelper.setStrokeWidthColor(strokeWidth, strokeColor);
    }

    @Override
    public void setRadius(float topLeft, float topRight, float bottomRight,
                          float bottomLeft) {
        roundHelper.setRadius(topLeft, topRight, bottomRight, bottomLeft);
    }

}
