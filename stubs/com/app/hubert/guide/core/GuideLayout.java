// Stands in for NewbieGuide (com.app.hubert.guide, not in a registry): one page on screen: the dim layer with
// its highlights cut out, the page layout and the layouts placed beside the highlights.
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;

class GuideLayout extends FrameLayout {
    private final GuidePage page;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    GuideLayout(Context context, GuidePage page, final Controller controller) {
        super(context);
        this.page = page;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setClickable(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        if (page.getLayoutRes() != 0) {
            LayoutInflater.from(context).inflate(page.getLayoutRes(), this, true);
        }
        for (HighLight highLight : page.getHighLights()) {
            if (highLight.relativeGuide != null) {
                View guide = LayoutInflater.from(context).inflate(highLight.relativeGuide.layout, this, false);
                guide.setTag(highLight);
                addView(guide);
            }
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GuideLayout.this.page.isEverywhereCancelable()) {
                    controller.showNextPage();
                }
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child.getTag() instanceof HighLight)) {
                continue;
            }
            HighLight highLight = (HighLight) child.getTag();
            RelativeGuide relativeGuide = highLight.relativeGuide;
            RectF rect = highLight.getRectF(this);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int x;
            int y;
            switch (relativeGuide.gravity) {
                case Gravity.LEFT:
                    x = (int) rect.left - w;
                    y = (int) rect.top;
                    break;
                case Gravity.RIGHT:
                    x = (int) rect.right;
                    y = (int) rect.top;
                    break;
                case Gravity.TOP:
                    x = (int) rect.left;
                    y = (int) rect.top - h;
                    break;
                default:
                    x = (int) rect.left;
                    y = (int) rect.bottom;
                    break;
            }
            child.layout(x, y, x + w, y + h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(page.getBackgroundColor());
        for (HighLight highLight : page.getHighLights()) {
            RectF rect = highLight.getRectF(this);
            if (rect.isEmpty()) {
                continue;
            }
            switch (highLight.shape) {
                case CIRCLE:
                    canvas.drawCircle(rect.centerX(), rect.centerY(),
                            Math.max(rect.width(), rect.height()) / 2, clearPaint);
                    break;
                case OVAL:
                    canvas.drawOval(rect, clearPaint);
                    break;
                case ROUND_RECTANGLE:
                    // Every rounded highlight gets the fixed corner radius of 8 pixels in this
                    // stub, unlike the NewbieGuide library, where the corner radius can be chosen
                    // for each highlight when it is added.
                    canvas.drawRoundRect(rect, 8, 8, clearPaint);
                    break;
                default:
                    canvas.drawRect(rect, clearPaint);
                    break;
            }
        }
    }
}
