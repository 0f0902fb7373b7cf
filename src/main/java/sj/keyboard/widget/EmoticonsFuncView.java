/*
 * A ViewPager over an EmoticonsAdapter that turns absolute page changes into per-set events. On
 * each selection it compares the set at the new position with the set at currentPosition, which
 * still holds the previous page. It then reports either a change of set or a move within one.
 */
package sj.keyboard.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import sj.keyboard.adapter.EmoticonsAdapter;
import sj.keyboard.data.PageSetEntity;

/**
 * Pages through all page sets; tells its listener when the set or the page within it changes.
 */
public class EmoticonsFuncView extends ViewPager {

    /** Told about page changes, with positions inside the page set. */
    public interface EmoticonsFuncListener {
        void emoticonSetChanged(PageSetEntity pageSetEntity);

        void playTo(int position, PageSetEntity pageSetEntity);

        void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity);
    }

    private EmoticonsAdapter emoticonsAdapter;
    private EmoticonsFuncListener funcListener;
    private int currentPosition;

    public EmoticonsFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This must run before currentPosition is overwritten, because checkPageChange
                // reads currentPosition as the old page.
                checkPageChange(position);
                currentPosition = position;
            }
        });
    }

    public void setOnIndicatorListener(EmoticonsFuncListener listener) {
        this.funcListener = listener;
    }

    /**
     * This overloads setAdapter with the typed adapter and keeps a reference for set lookups.
     * checkPageChange and setCurrentPageSet do nothing until it is called.
     */
    public void setAdapter(EmoticonsAdapter adapter) {
        super.setAdapter(adapter);
        this.emoticonsAdapter = adapter;
    }

    public void setCurrentPageSet(PageSetEntity pageSetEntity) {
        if (emoticonsAdapter == null || emoticonsAdapter.getCount() <= 0) {
            return;
        }
        setCurrentItem(emoticonsAdapter.getPageSetStartPosition(pageSetEntity));
    }

    private void checkPageChange(int position) {
        if (emoticonsAdapter == null || funcListener == null) {
            return;
        }
        PageSetEntity newSet = emoticonsAdapter.getPageSetAt(position);
        PageSetEntity oldSet = emoticonsAdapter.getPageSetAt(currentPosition);
        if (newSet == null) {
            return;
        }
        // Example with sets of 3 and 4 pages. Moving from 2 to 3 enters the second set, giving
        // emoticonSetChanged and then playTo(0). Moving from 3 to 4 stays inside that set, giving
        // playBy(0, 1).
        int inSet = position - emoticonsAdapter.getPageSetStartPosition(newSet);
        if (newSet != oldSet) {
            funcListener.emoticonSetChanged(newSet);
            funcListener.playTo(inSet, newSet);
        } else {
            int oldInSet = currentPosition - emoticonsAdapter.getPageSetStartPosition(oldSet);
            funcListener.playBy(oldInSet, inSet, newSet);
        }
    }
}
