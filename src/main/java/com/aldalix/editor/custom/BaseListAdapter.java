/*
 * Abstract list adapter that holds the items and leaves building each item's View to subclasses
 * through getView(position).
 */
package com.aldalix.editor.custom;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract  class BaseListAdapter<T> {
    private List<T> items;

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public BaseListAdapter(T[] items) {
        // The array is copied into an ArrayList, so the adapter owns a list that can grow rather
        // than a fixed-size array view.
        this.items = new ArrayList<T>(Arrays.asList(items));
    }

    public BaseListAdapter(List<T> items) {
        // Keeps the caller's own list, so later changes to that list show up in getCount and
        // getItem.
        this.items = items;
    }

    public abstract View getView(int position);

}
