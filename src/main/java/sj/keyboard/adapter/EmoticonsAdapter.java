/*
 * Places the pages of every added PageSetEntity end to end in one pager, in the order the sets
 * were added. Each lookup walks the list from the start and sums page counts. instantiateItem then
 * adds the set's ready-made View for that index.
 */
package sj.keyboard.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sj.keyboard.data.PageSetEntity;

/**
 * The pages of all page sets, one after another, for the func view.
 */
public class EmoticonsAdapter extends PagerAdapter {

    private final ArrayList<PageSetEntity> pageSetEntityList = new ArrayList<>();

    public void add(PageSetEntity pageSetEntity) {
        pageSetEntityList.add(pageSetEntity);
        notifyDataSetChanged();
    }

    public ArrayList<PageSetEntity> getPageSetEntityList() {
        return pageSetEntityList;
    }

    /** The pager position of the first page of the set. */
    public int getPageSetStartPosition(PageSetEntity pageSetEntity) {
        // Sums the page counts of the sets before the given one, matched by identity. With sets of
        // 3 and 4 pages, the second starts at 3. An unknown set returns 0, just like the first
        // set.
        int position = 0;
        for (PageSetEntity entity : pageSetEntityList) {
            if (entity == pageSetEntity) {
                return position;
            }
            position += entity.getPageCount();
        }
        return 0;
    }

    /** The set the pager position falls in, or null. */
    public PageSetEntity getPageSetAt(int position) {
        // Subtracts each set's page count until the position falls inside a set. With sets of 3
        // and 4 pages, position 5 becomes 5-3=2 in the second set. A position past the end returns
        // null.
        for (PageSetEntity entity : pageSetEntityList) {
            if (position < entity.getPageCount()) {
                return entity;
            }
            position -= entity.getPageCount();
        }
        return null;
    }

    @Override
    public int getCount() {
        int count = 0;
        for (PageSetEntity entity : pageSetEntityList) {
            count += entity.getPageCount();
        }
        return count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PageSetEntity set = getPageSetAt(position);
        View page = set.getPage(position - getPageSetStartPosition(set));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
