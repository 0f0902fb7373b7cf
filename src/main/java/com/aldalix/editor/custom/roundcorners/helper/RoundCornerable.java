package com.aldalix.editor.custom.roundcorners.helper;

/**
 * A view whose corners and stroke are drawn by a RoundCornerHelper. Radii and widths in pixels.
 */
public interface RoundCornerable {
    void setRadius(float radius);

    /**
     * The corners run clockwise from top-left.
     */
    void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft);

    void setRadiusLeft(float radius);

    void setRadiusRight(float radius);

    void setRadiusTop(float radius);

    void setRadiusBottom(float radius);

    void setRadiusTopLeft(float radius);

    void setRadiusTopRight(float radius);

    void setRadiusBottomLeft(float radius);

    void setRadiusBottomRight(float radius);

    void setStrokeWidth(float strokeWidth);

    void setStrokeColor(int strokeColor);

    void setStrokeWidthColor(float strokeWidth, int strokeColor);
}
