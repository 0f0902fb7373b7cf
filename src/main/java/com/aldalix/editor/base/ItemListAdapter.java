/*
 * Backs a BaseAdapter with its own list and hands row creation and binding to AdapterItem objects
 * that subclasses make through createAdapterItem. getView creates an item and its view only when
 * no recycled view is passed in. It stores the item in the view's tag and binds the current data
 * on every call. Each mutator changes the list, and all of them except clear then call
 * notifyDataSetChanged.
 */
package com.aldalix.editor.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.aldalix.editor.base.adapter.AdapterItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ItemListAdapter<T> extends BaseAdapter {

    private List<T> items = new ArrayList<>();

    public ItemListAdapter() {
    }

    public void addItem(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void addItem(int location, T item) {
        items.add(location, item);
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public int getItemSize() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so a row's id changes whenever an item is inserted or removed
        // before it.
        return position;
    }

    public List<T> getItems() {
        // Returns a read-only view, so outside code cannot change the list without going through
        // the notifying methods; the view still reflects later changes.
        return Collections.unmodifiableList(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterItem item;
        View rootView;
        if (convertView == null) {
            item = createAdapterItem(getItemViewType(position));
            rootView = item.createItemView(parent);
            // The tag is how the recycled branch below finds the item again; a convertView without
            // this tag would fail the cast there.
            rootView.setTag(item);
            item.initView();
        } else {
            item = (AdapterItem) convertView.getTag();
            rootView = convertView;
        }
        item.onBind(getItem(position), position);
        return rootView;
    }

    public void refreshItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void removeItem(T item) {
        items.remove(item);
        notifyDataSetChanged();
    }

    protected abstract AdapterItem<T> createAdapterItem(int viewType);
}
