// Stands in for the Material header of SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.header, not in a
// registry): a round disc with an arc that grows with the pull and turns while refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MaterialHeader extends View implements RefreshHeader {

    private int[] colors = {0xff0099cc};
    private final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final float radius;
    private float percent;
    private int offset;
    private boolean refreshing;

    /**
     * Only the code constructor exists in this stub, whereas the library header also has an
     * AttributeSet constructor, so this one cannot be declared in a layout XML.
     */
    public MaterialHeader(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 20 * density;
        discPaint.setColor(Color.WHITE);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(3 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public MaterialHeader setColorSchemeColors(int... colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors.clone();
            invalidate();
        }
        return this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        this.percent = percent;
        this.offset = offset;
        invalidate();
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        refreshing = true;
        invalidate();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        refreshing = false;
        invalidate();
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (offset <= 0 && !refreshing) {
            return;
        }
        // The disc hangs at the bottom of the header, which the layout slides down by the pull offset.
        float cx = getWidth() / 2f;
        float cy = getHeight() - radius * 1.5f;
        canvas.drawCircle(cx, cy, radius, discPaint);
        float r = radius * 0.6f;
        arcBounds.set(cx - r, cy - r, cx + r, cy + r);
        float start;
        float sweep;
        if (refreshing) {
            long t = SystemClock.uptimeMillis() % 1200;
            start = t * 360f / 1200f;
            sweep = 270;
            arcPaint.setColor(colors[(int) (SystemClock.uptimeMillis() / 1200 % colors.length)]);
            postInvalidateOnAnimation();
        } else {
            start = -90;
            sweep = Math.min(1f, percent) * 300;
            arcPaint.setColor(colors[0]);
        }
        canvas.drawArc(arcBounds, start, sweep, false, arcPaint);
    }
}
