/*
 * Adds round-corner drawing to an AppCompat text view using one RoundCornerHelper per instance.
 * The constructors chain to the three-argument form, which gives the helper the context,
 * attributes and the view. Each draw calls the helper before and after the text view's own
 * drawing. Resizes and every radius or stroke setter are handed to the helper, which keeps all of
 * the shape state.
 */
package com.aldalix.editor.custom.roundcorners;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.aldalix.editor.custom.roundcorners.helper.RoundCornerHelper;
import com.aldalix.editor.custom.roundcorners.helper.RoundCornerable;

public class RoundTextView extends AppCompatTextView implements
        RoundCornerable {

    /**
     * One helper per text view, holding the state that the draw, size and setter methods all work
     * on.
     */
    private RoundCornerHelper roundHelper = new RoundCornerHelper();

    public RoundTextView(Context context) {
        // With null attributes, init receives no layout values, only whatever defaults the helper
        // uses.
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        // Passes the theme's text view style as the default style attribute, as the superclass
        // does in its own two-argument constructor.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Follows super so the text view is fully built before the helper is given a reference to
        // it.
        roundHelper.init(context, attrs, this);
    }

    @Override
    public void draw(Canvas canvas) {
        // Happens before any text or background is drawn.
        roundHelper.preDraw(canvas);
        super.draw(canvas);
        // Runs after super.draw, so its output covers the text and background.
        roundHelper.drawPath(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The helper is told the new width and height after each resize; the old size is not
        // passed on.
        roundHelper.onSizeChanged(w, h);
    }

    @Override
    public void setRadius(float radius) {
        // Only forwards the value; this class makes no invalidate call, so any repaint after the
        // change is up to the helper.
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

    /**
     * Takes the four corners clockwise from top-left and passes them on in that order.
     */
    @Override
    public void setRadius(float topLeft, float topRight, float bottomRight,
                          float bottomLeft) {
        roundHelper.setRadius(topLeft, topRight, bottomRight, bottomLeft);
    }
}
