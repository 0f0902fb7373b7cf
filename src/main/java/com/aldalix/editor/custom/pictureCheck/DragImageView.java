/*
 * Draws a picture scaled to the view width, a block bitmap over it at a horizontal offset, and a
 * slider strip below whose knob moves with the block. setUp supplies the bitmaps and the scale,
 * resets the offset and state, and relayouts. A drag moves the offset within 0..maxOffset, and
 * lifting the finger reports the offset in picture pixels divided by scale. ok() freezes the view
 * in its success colours. fail() shows the failure colours, then after 500 ms returns to idle with
 * the block back at 0.
 */
package com.aldalix.editor.custom.pictureCheck;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 拼图验证码：上方是背景图和可横向拖动的拼块，下方是滑杆。松手时报告拼块左边在原图上的横坐标
 * （原图像素 / scale）。ok() 显示通过，fail() 闪红并把拼块放回起点。
 */
public class DragImageView extends View {

    public interface OnDragListener {
        void onDrag(float through);
    }

    /**
     * The state picks the slider colours, and STATE_OK also stops touch handling.
     */
    private static final int STATE_IDLE = 0, STATE_OK = 1, STATE_FAIL = 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Rect src = new Rect();
    private final RectF dst = new RectF();
    private Bitmap cover, block, background;
    /**
     * The reported offset in picture pixels is divided by this.
     */
    private float scale = 1f;
    /**
     * Block offset in view pixels.
     */
    private float offset;
    /**
     * Finger x and block offset at ACTION_DOWN; each move adds the finger's travel since then to
     * downOffset.
     */
    private float downX, downOffset;
    private boolean dragging;
    private int state = STATE_IDLE;
    private OnDragListener listener;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragListenner(OnDragListener listener) {
        this.listener = listener;
    }

    /**
     * @param cover      the picture with the hole
     * @param block      the piece, as tall as the picture
     * @param background shown under the cover while nothing is loaded
     * @param scale      picture pixels per reported unit
     */
    public void setUp(Bitmap cover, Bitmap block, Bitmap background, float scale) {
        this.cover = cover;
        this.block = block;
        this.background = background;
        // Zero or negative becomes 1, so the division in onTouchEvent always uses a positive
        // scale.
        this.scale = scale <= 0 ? 1f : scale;
        this.offset = 0;
        this.state = STATE_IDLE;
        // A relayout is requested because the measured height follows the picture's aspect ratio.
        requestLayout();
        invalidate();
    }

    public void ok() {
        state = STATE_OK;
        invalidate();
    }

    public void fail() {
        state = STATE_FAIL;
        invalidate();
        // The reset is posted, so the failure colours stay visible for 500 ms before the block
        // returns to the start.
        postDelayed(() -> {
            state = STATE_IDLE;
            offset = 0;
            invalidate();
        }, 500);
    }

    private float sliderHeight() {
        return 40 * getResources().getDisplayMetrics().density;
    }

    private Bitmap picture() {
        // The cover is shown when present, otherwise the background.
        return cover != null ? cover : background;
    }

    /**
     * View pixels per picture pixel.
     */
    private float viewScale() {
        Bitmap pic = picture();
        // A 300px-wide picture in a 900px view gives 3; without a picture or width, 1.
        return pic == null || pic.getWidth() == 0 ? 1f : getWidth() / (float) pic.getWidth();
    }

    private float maxOffset() {
        if (block == null) return 0;
        // The largest offset that keeps the scaled block inside the view width, or 0 when the
        // block is wider.
        return Math.max(0, getWidth() - block.getWidth() * viewScale());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        Bitmap pic = picture();
        // The picture area keeps the picture's aspect ratio at the given width, or is half the
        // width without a picture, and the slider height is added below. Width 900 with a 300x150
        // picture gives 450 plus the slider.
        int imageH = pic == null || pic.getWidth() == 0 ? width / 2 : width * pic.getHeight() / pic.getWidth();
        setMeasuredDimension(width, imageH + (int) sliderHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = viewScale();
        float imageH = getHeight() - sliderHeight();
        Bitmap pic = picture();
        if (pic != null) {
            src.set(0, 0, pic.getWidth(), pic.getHeight());
            dst.set(0, 0, getWidth(), imageH);
            canvas.drawBitmap(pic, src, dst, paint);
        }
        if (block != null) {
            src.set(0, 0, block.getWidth(), block.getHeight());
            // The block is scaled like the picture and drawn from the top edge, offset pixels from
            // the left.
            dst.set(offset, 0, offset + block.getWidth() * s, block.getHeight() * s);
            canvas.drawBitmap(block, src, dst, paint);
        }
        float top = imageH, h = sliderHeight();
        paint.setColor(state == STATE_OK ? Color.parseColor("#D4F4DD")
                : state == STATE_FAIL ? Color.parseColor("#FADBD8") : Color.parseColor("#EEEEEE"));
        canvas.drawRect(0, top, getWidth(), top + h, paint);
        // The knob is as wide as the scaled block, so it lines up under it; without a block, it is
        // a square of slider height.
        float knobW = block != null ? block.getWidth() * s : h;
        paint.setColor(state == STATE_OK ? Color.parseColor("#2EAD5B")
                : state == STATE_FAIL ? Color.parseColor("#D9443A") : Color.parseColor("#3F7FE0"));
        canvas.drawRect(offset, top, offset + knobW, top + h, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false with no block or after success leaves the gesture to other views.
        if (block == null || state == STATE_OK) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downOffset = offset;
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Clamped to 0..maxOffset. A finger going down at x 100 with offset 0 and
                    // moving to x 250 gives offset 150 if there is room.
                    offset = Math.max(0, Math.min(maxOffset(), downOffset + event.getX() - downX));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging && listener != null && offset != downOffset) {
                    // Converts back to picture units: offset 150 at view scale 3 and scale 1
                    // reports 50. This is reported only if the block moved during this gesture.
                    listener.onDrag(offset / viewScale() / scale);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // A cancelled drag puts the block back at the start without reporting.
                offset = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
