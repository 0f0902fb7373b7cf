// Stand-in for com.chad.library.adapter.base.entity.IExpandable (BaseRecyclerViewAdapterHelper 2.9.x):
// a row item with sub-items that the adapter can expand and collapse.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Depth of the item: 0 for a top-level parent; an item's parent has a lower level. */
    int getLevel();
}
