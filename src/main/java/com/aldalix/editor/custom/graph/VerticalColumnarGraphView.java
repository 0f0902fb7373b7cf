/*
 * Draws a bar chart from a GraphConfig and a list of GraphItem. initCustomUI supplies axis labels,
 * head text and margins, setItems supplies the bars, and each call triggers a redraw. onDraw works
 * out a plot rectangle from the margins and the text height, then draws evenly spaced guide lines
 * with right-aligned Y labels. It then splits the width into equal slots, one per item or X label,
 * whichever count is larger. Each bar's height is its item's ratio clamped to 0..1, and its value
 * text sits above it.
 */
package com.aldalix.editor.custom.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 创作统计的柱状图：左边是 Y 轴刻度（自下而上），上方是单位，下方是 X 轴日期，每根柱按比例
 * 画高并在顶上写数值。
 */
public class VerticalColumnarGraphView extends View {

    /**
     * Axis texts and the margins (pixels) kept free around the plot.
     */
    public static class GraphConfig {
        /**
         * The setters turn null into an empty array or string, so onDraw can read lengths and draw
         * text without null checks.
         */
        String[] yAxisLabels = new String[0];
        String[] xAxisLabels = new String[0];
        String tableHead = "";
        /**
         * Margins in pixels; onDraw reserves extra text-height room inside them above and below
         * the plot.
         */
        int offsetTop, offsetLeft, offsetRight, offsetBottom;

        public GraphConfig setYAxisLabels(String[] labels) {
            yAxisLabels = labels == null ? new String[0] : labels;
            return this;
        }

        public GraphConfig setXAxisLabels(String[] labels) {
            xAxisLabels = labels == null ? new String[0] : labels;
            return this;
        }

        public GraphConfig setTableHead(String head) {
            tableHead = head == null ? "" : head;
            return this;
        }

        public GraphConfig setOffset(int top, int left, int right, int bottom) {
            offsetTop = top;
            offsetLeft = left;
            offsetRight = right;
            offsetBottom = bottom;
            return this;
        }
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GraphConfig config = new GraphConfig();
    private final List<GraphItem> items = new ArrayList<>();

    public VerticalColumnarGraphView(Context context) {
        this(context, null);
    }

    public VerticalColumnarGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(11 * d);
        linePaint.setColor(Color.parseColor("#EEEEEE"));
        linePaint.setStrokeWidth(d);
        barPaint.setColor(Color.parseColor("#3F7FE0"));
    }

    public void initCustomUI(GraphConfig config) {
        // Null resets to an empty config, so onDraw can always dereference config.
        this.config = config == null ? new GraphConfig() : config;
        invalidate();
    }

    public void setItems(List<GraphItem> items) {
        this.items.clear();
        // The items are added to the view's own list, so changes to the caller's list show only
        // after setItems is called again.
        if (items != null) this.items.addAll(items);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        float textH = textPaint.getTextSize();
        float left = config.offsetLeft;
        float right = getWidth() - config.offsetRight;
        // Two text heights are reserved above the plot for the head text and the bar values, and
        // one below for the X labels. With textH 33 and offsetTop 10, the plot top is 10 + 66 =
        // 76.
        float top = config.offsetTop + textH * 2;
        float bottom = getHeight() - config.offsetBottom - textH;
        // Nothing is drawn when the margins leave no plot area.
        if (right <= left || bottom <= top) return;

        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(config.tableHead, 4 * d, config.offsetTop + textH, textPaint);

        int yCount = config.yAxisLabels.length;
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawLine(left, bottom, right, bottom, linePaint);
        for (int i = 0; i < yCount; i++) {
            // Label i sits at fraction i/(yCount-1) of the plot height above the bottom. With 5
            // labels on a 200-pixel plot, they fall 0, 50, 100, 150 and 200 pixels up.
            float y = bottom - (bottom - top) * i / (yCount - 1);
            canvas.drawLine(left, y, right, y, linePaint);
            // The baseline is moved down by a third of the text size, which roughly centres the
            // text on its line.
            canvas.drawText(config.yAxisLabels[i], left - 6 * d, y + textH / 3, textPaint);
        }

        // Taking the larger count gives a slot to labels without items and to items without
        // labels.
        int columns = Math.max(items.size(), config.xAxisLabels.length);
        if (columns == 0) return;
        float slot = (right - left) / columns;
        // Bars take half their slot, capped at 16dp. A 300px plot with 6 columns gives a 50px slot
        // and a 25px bar at density 2, where the cap is 32px.
        float barW = Math.min(slot * 0.5f, 16 * d);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < columns; i++) {
            float cx = left + slot * (i + 0.5f);
            if (i < config.xAxisLabels.length) {
                canvas.drawText(config.xAxisLabels[i], cx, bottom + textH + 2 * d, textPaint);
            }
            if (i < items.size()) {
                GraphItem item = items.get(i);
                // NaN becomes 0 and values outside 0..1 are clamped, so a bar stays inside the
                // plot.
                float ratio = Float.isNaN(item.getRatio()) ? 0 : Math.max(0, Math.min(1, item.getRatio()));
                float barTop = bottom - (bottom - top) * ratio;
                canvas.drawRect(cx - barW / 2, barTop, cx + barW / 2, bottom, barPaint);
                if (item.getValue() != null) {
                    canvas.drawText(item.getValue(), cx, barTop - 3 * d, textPaint);
                }
            }
        }
    }
}
