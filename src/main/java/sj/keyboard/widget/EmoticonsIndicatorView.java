package sj.keyboard.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import sj.keyboard.data.PageSetEntity;

/**
 * One dot a page of the current page set, the page on show filled.
 */
public class EmoticonsIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selected;

    public EmoticonsIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the set's dots with the dot at position selected. */
    public void playTo(int position, PageSetEntity pageSetEntity) {
        count = pageSetEntity == null ? 0 : pageSetEntity.getPageCount();
        selected = position;
        // A set of one page shows no dots. INVISIBLE keeps the view's space.
        setVisibility(count > 1 ? VISIBLE : INVISIBLE);
        invalidate();
    }

    /** Moves the selected dot from oldPosition to newPosition. */
    public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
        playTo(newPosition, pageSetEntity);
    }

    public int getSelected() {
        return selected;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) {
            return;
        }
        // The dot diameter is half the height, and centres are 3 radii apart. With height 20,
        // width 100 and 4 dots: radius 5, gap 15, centres at 27.5, 42.5, 57.5 and 72.5.
        float radius = getHeight() / 4f;
        float gap = radius * 3;
        float start = (getWidth() - gap * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            // The selected dot is darker than the rest.
            paint.setColor(i == selected ? 0xff666666 : 0xffcccccc);
            canvas.drawCircle(start + gap * i, getHeight() / 2f, radius, paint);
        }
    }
}
