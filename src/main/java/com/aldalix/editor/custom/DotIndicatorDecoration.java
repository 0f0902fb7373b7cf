/*
 * Draws a horizontal page indicator over a RecyclerView that uses a LinearLayoutManager: a dim
 * track line for all items and a bright segment for the current one. getItemOffsets reserves 16dp
 * below each item. onDrawOver recomputes each item's share of the 80dp track, draws the whole
 * track through drawInactiveDots and then, if an item is visible, the active segment through
 * drawActiveDots. During a swipe the active segment is split between the current slot and the next
 * one, in proportion to how far the first visible child has scrolled off.
 */
package com.aldalix.editor.custom;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

public class DotIndicatorDecoration extends RecyclerView.ItemDecoration {

    private final int bottomOffset;
    /**
     * Not final because onDrawOver overwrites it on every draw with indicatorWidth / itemCount;
     * drawActiveDots reads it, so it must run after that assignment.
     */
    private float dotSpacing;
    private final float extraSpacing;
    private final Interpolator interpolator;
    private final Paint paint;
    private final float strokeWidth;
    private final float indicatorWidth;

    private int activeColor = Color.WHITE;

    private int inactiveColor = 0x4D_FFFFFF;

    /**
     * Uses the system display density, read once when the class loads, for every dp conversion
     * instead of a per-context density.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;

    public DotIndicatorDecoration() {
        bottomOffset = (int) (DP * 16);
        strokeWidth = 4 * DP;
        dotSpacing = 16 * DP;
        extraSpacing = 0 * DP;
        interpolator = new AccelerateDecelerateInterpolator();
        indicatorWidth = 80 * DP;
        paint = new Paint();
        // Round caps with a stroke style turn each drawLine into a rounded bar 4dp thick.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = bottomOffset;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        final int itemCount = parent.getAdapter().getItemCount();

        // center horizontally, calculate width and subtract half from center
        dotSpacing = indicatorWidth / itemCount;
        final float indicatorTotalWidth = indicatorWidth + extraSpacing;
        // For example, a parent 1080 px wide at density 3 has a 240 px track starting at x = (1080
        // - 240) / 2 = 420; with 4 items each slot is 60 px.
        final float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // center vertically in the allotted space
        final float indicatorPosY = parent.getHeight() - 88 * DP;

        // The track sits 88dp above the parent's bottom and is drawn first, so the active segment
        // paints over it.
        drawInactiveDots(canvas, indicatorStartX, indicatorPosY, itemCount);

        final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // The first visible item counts as active; NO_POSITION, meaning nothing is laid out,
        // leaves only the track.
        final int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        final View activeChild = layoutManager.findViewByPosition(activePosition);
        final int left = activeChild.getLeft();
        // The child's left is 0 when settled and goes negative as it scrolls left, so -left /
        // width runs 0..1; with left -540 and width 1080 the value is 0.5, which the
        // accelerate-decelerate curve keeps at 0.5.
        final int width = activeChild.getWidth();

        // progress with 0..1
        final float progress = interpolator.getInterpolation(left * -1 / (float) width);

        drawActiveDots(canvas, indicatorStartX, indicatorPosY, activePosition, progress, itemCount);
    }

    private void drawInactiveDots(
            final Canvas canvas,
            final float indicatorStartX,
            final float indicatorPosY,
            final int itemCount
    ) {
        paint.setColor(inactiveColor);

        // width of item indicator including padding
        final float itemWidth = indicatorWidth / itemCount + extraSpacing;

        // Adding itemWidth itemCount times makes end = start + indicatorWidth + itemCount *
        // extraSpacing, which is the full 80dp track while extraSpacing is 0.
        float end = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            end += itemWidth;
        }

        // draw a single line spanning all items
        canvas.drawLine(indicatorStartX, indicatorPosY, end, indicatorPosY, paint);
    }

    private void drawActiveDots(
            final Canvas canvas,
            final float indicatorStartX,
            final float indicatorPosY,
            final int highlightPosition,
            final float progress,
            final int itemCount
    ) {
        paint.setColor(activeColor);

        // width of item indicator including padding
        final float itemWidth = dotSpacing + extraSpacing;

        // Exactly 0 means the first visible child rests at its left edge, so the whole slot of
        // highlightPosition is lit.
        if (progress == 0F) {
            // no swipe, draw a normal indicator
            final float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            canvas.drawLine(
                    highlightStart,
                    indicatorPosY,
                    highlightStart + dotSpacing,
                    indicatorPosY,
                    paint
            );
        } else {
            // With 60 px slots, position 1 and progress 0.25: partialLength is 15, so the current
            // slot is lit from 495 to 540 and the next from 540 to 555, keeping the total length
            // at 60.
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            // calculate partial highlight
            final float partialLength = dotSpacing * progress;

            // draw the cut off highlight
            canvas.drawLine(
                    highlightStart + partialLength,
                    indicatorPosY,
                    highlightStart + dotSpacing,
                    indicatorPosY,
                    paint
            );

            // draw the highlight overlapping to the next item as well
            if (highlightPosition < itemCount - 1) {
                // The last item has no next slot, so only its shrinking remainder is drawn.
                highlightStart += itemWidth;
                canvas.drawLine(
                        highlightStart,
                        indicatorPosY,
                        highlightStart + partialLength,
                        indicatorPosY,
                        paint
                );
            }
        }
    }
}
