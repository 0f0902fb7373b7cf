package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import sj.keyboard.data.PageSetEntity;

/**
 * A row with one item a page set; tapping one shows that set.
 */
public class EmoticonsToolBarView extends LinearLayout {

    /** Told which page set's item was tapped. */
    public interface ToolBarItemListener {
        void onToolBarItemClick(PageSetEntity pageSetEntity);
    }

    private ToolBarItemListener itemListener;

    public EmoticonsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnToolBarItemClickListener(ToolBarItemListener listener) {
        this.itemListener = listener;
    }

    public void addToolItemView(final PageSetEntity pageSetEntity) {
        TextView item = new TextView(getContext());
        item.setGravity(Gravity.CENTER);
        item.setText(pageSetEntity.getName());
        // The uuid tag is what setToolBtnSelect compares against, so every item must carry it.
        item.setTag(pageSetEntity.getUuid());
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onToolBarItemClick(pageSetEntity);
                }
            }
        });
        // Width 0 with weight 1 shares the row equally: with four sets, each item takes a quarter.
        addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    /** Marks the item of the set with this uuid as selected, the others not. */
    public void setToolBtnSelect(String uuid) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A null uuid, or one no item carries, leaves every item unselected.
            child.setSelected(uuid != null && uuid.equals(child.getTag()));
        }
    }
}
