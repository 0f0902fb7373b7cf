package sj.keyboard.data;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * One set of panel pages (e.g. one emoticon group), shown together in the func view, with one
 * item on the tool bar and one indicator dot a page.
 */
public class PageSetEntity {

    /**
     * Random for each instance, so two sets with the same name still differ.
     */
    private final String uuid = UUID.randomUUID().toString();
    private final String name;
    private final List<View> pages = new ArrayList<>();

    public PageSetEntity(String name, List<View> pages) {
        this.name = name;
        if (pages != null) {
            // The pages are copied into this set's own list; later changes to the given list do
            // not show here.
            this.pages.addAll(pages);
        }
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public int getPageCount() {
        return pages.size();
    }

    public View getPage(int index) {
        // An index outside 0..getPageCount() - 1 throws IndexOutOfBoundsException.
        return pages.get(index);
    }
}
