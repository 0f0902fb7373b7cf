/*
 * Draws a switch as a rounded track with a round knob whose position and colours follow fraction,
 * 0 for off and 1 for on. A tap is handled on ACTION_UP: the OnToggleListener gets toggleToOn or
 * toggleToOff depending on opened, then performClick runs. setOpened jumps to a state without
 * animation, while toggleSwitch animates fraction over 200ms. Both set opened at once, so isOpened
 * reports the target state even mid-animation.
 */
package com.aldalix.editor.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 开关：圆角轨道和滑块。点按时先由 OnToggleListener 切换状态（默认即切换），再回调 OnClickListener，
 * 所以点击回调里读到的 isOpened() 已是新状态。
 */
public class SwitchView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int colorOn = Color.parseColor("#3F7FE0");
    private int colorOnDark = Color.parseColor("#2F6AC8");
    private int colorOff = Color.parseColor("#E5E5E5");
    private int colorOffDark = Color.parseColor("#BFBFBF");
    /**
     * Colour of the offset circle drawn under the knob.
     */
    private int colorShadow = Color.parseColor("#33000000");
    /**
     * Fill drawn one pixel larger than the track on each side, so it shows as a thin border around
     * the track.
     */
    private int bgColor = Color.WHITE;
    private boolean opened;
    /**
     * 0 = off, 1 = on; animated between the two.
     */
    private float fraction;
    private ValueAnimator animator;
    /**
     * Never null: setOnToggleListener puts a SwitchToggleListener back when given null, so
     * onTouchEvent calls it without a check.
     */
    private OnToggleListener listener = new SwitchToggleListener(this);

    public interface OnToggleListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnToggleListener(OnToggleListener listener) {
        this.listener = listener == null ? new SwitchToggleListener(this) : listener;
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * 直接设置状态，不动画
     */
    public void setOpened(boolean opened) {
        // Cancels any running animation, which would otherwise keep moving fraction away from the
        // state set here.
        if (animator != null) animator.cancel();
        this.opened = opened;
        fraction = opened ? 1f : 0f;
        invalidate();
    }

    /**
     * 切换到指定状态，带动画
     */
    public void toggleSwitch(boolean open) {
        // No animation starts when the switch is already in the requested state.
        if (opened == open) return;
        opened = open;
        if (animator != null) animator.cancel();
        // Starts from the current fraction, so reversing mid-animation moves the knob on from
        // where it is.
        animator = ValueAnimator.ofFloat(fraction, open ? 1f : 0f);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setBgColor(int color) {
        bgColor = color;
        invalidate();
    }

    public void setColor(int on, int onDark, int off, int offDark, int shadow) {
        colorOn = on;
        colorOnDark = onDark;
        colorOff = off;
        colorOffDark = offDark;
        colorShadow = shadow;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // Default size is 48dp by 28dp, adjusted to the parent's constraints by resolveSize.
        int w = resolveSize((int) (48 * d), widthMeasureSpec);
        int h = resolveSize((int) (28 * d), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    /**
     * Linear blend of each channel; for example, red going from 0 to 200 at f 0.25 gives 50.
     */
    private static int blend(int from, int to, float f) {
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f);
        return Color.argb(a, r, g, b);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) return;
        float left = getPaddingLeft(), top = getPaddingTop();
        // A radius of half the height makes both ends of the track full semicircles.
        float r = h / 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bgColor);
        rect.set(left, top, left + w, top + h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(blend(colorOff, colorOn, fraction));
        rect.inset(1, 1);
        canvas.drawRoundRect(rect, r, r, paint);
        // Knob radius is 90% of half the height; for example, h of 56 gives r 28, inset 5.6 and a
        // knob radius of 22.4.
        float inset = h * 0.1f;
        float knobR = r - inset;
        // The knob centre slides from left + r to left + w - r; for example, w 96, r 28 and
        // fraction 0.5 give left + 48.
        float cx = left + r + (w - 2 * r) * fraction;
        float cy = top + r;
        paint.setColor(colorShadow);
        // The shadow is the same circle moved down by a third of the inset and drawn before the
        // white knob, so only its lower edge shows.
        canvas.drawCircle(cx, cy + inset / 3, knobR, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, knobR, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(blend(colorOffDark, colorOnDark, fraction));
        canvas.drawCircle(cx, cy, knobR, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns false when disabled, so the touch is not consumed.
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            // The gesture is claimed on DOWN; without that, no UP would reach this view.
            case MotionEvent.ACTION_DOWN:
                return true;
            // Any release counts as a tap; the finger's position is not checked.
            case MotionEvent.ACTION_UP:
                // This view does not flip opened itself here; the listener decides, so a listener
                // that does nothing leaves the state unchanged.
                if (opened) {
                    listener.toggleToOff(this);
                } else {
                    listener.toggleToOn(this);
                }
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
