/*
 * Adds round-corner drawing to an AppCompat button by delegating to one RoundCornerHelper per
 * instance. The constructors chain down to the three-argument form, which hands the context,
 * attributes and the view itself to the helper. Each draw is wrapped with a helper call before and
 * after the normal button drawing. Size changes and every radius or stroke setter go to that
 * helper, which keeps all the shape state.
 */
package com.aldalix.editor.custom.roundcorners;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.aldalix.editor.custom.roundcorners.helper.RoundCornerHelper;
import com.aldalix.editor.custom.roundcorners.helper.RoundCornerable;

public class RoundButton extends AppCompatButton implements
        RoundCornerable {

    /**
     * One helper per button, holding the state that draw, onSizeChanged and the setters all read
     * or change.
     */
    private RoundCornerHelper roundHelper = new RoundCornerHelper();

    public RoundButton(Context context) {
        // A null attribute set means init sees no layout attributes, only whatever defaults the
        // helper uses.
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        // Passes the theme's button style as the default style attribute, as the superclass
        // does in its own two-argument constructor.
        this(context, attrs, android.support.v7.appcompat.R.attr.buttonStyle);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Placed after super so the button is fully set up before the helper is given a reference
        // to it.
        roundHelper.init(context, attrs, this);
    }

    @Override
    public void draw(Canvas canvas) {
        // Must come before super.draw, so that the helper sees the canvas before the button
        // content is drawn.
        roundHelper.preDraw(canvas);
        super.draw(canvas);
        // Drawn last, so its output sits over the button's text and background.
        roundHelper.drawPath(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The helper needs the new width and height after each resize; the old values are not
        // passed on.
        roundHelper.onSizeChanged(w, h);
    }

    /**
     * Only forwards the value; nothing in this class calls invalidate, so any repaint after the
     * change is up to the helper.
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
     * Four-corner form, given clockwise from top-left and passed through in that order.
     */
    @Override
    public void setRadius(float topLeft, float topRight, float bottomRight,
                          float bottomLeft) {
        roundHelper.setRadius(topLeft, topRight, bottomRight, bottomLeft);
    }
}
