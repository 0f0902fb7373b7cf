/*
 * Base for ListView-style adapters that keeps the items in a public list, plus an inflater for
 * subclasses. getView hands every row to the subclass's creatView, getCount reports the list size,
 * and item ids are the positions. The inflater comes from the given context or, when that is null,
 * from the application instance.
 */
package com.aldalix.editor.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.aldalix.editor.AppApplication;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    /**
     * Two constructors store the given list reference, so the adapter and the caller share one
     * list; the context-only constructor starts with its own new ArrayList.
     */
    public List<T> datas;

    protected View.OnClickListener clickListener;

    public Context context;
    public LayoutInflater inflater;

    private boolean loadImage = false;

    public boolean fastScroll;

    public BaseListAdapter(Context context) {
        this.datas = new ArrayList<>();
        this.context = context;
        if (this.context == null) {
            inflater = LayoutInflater.from(AppApplication.getInstance());
        } else {
            inflater = LayoutInflater.from(this.context);
        }
    }

    public BaseListAdapter(List<T> data, Context context) {
        this.datas = data;
        this.context = context;
        if (this.context == null) {
            inflater = LayoutInflater.from(AppApplication.getInstance());
        } else {
            inflater = LayoutInflater.from(this.context);
        }
    }

    public BaseListAdapter(Context context, List<T> datas,
                           View.OnClickListener clickListener) {
        this.datas = datas;
        this.clickListener = clickListener;
        this.context = context;
        if (this.context == null) {
            inflater = LayoutInflater.from(AppApplication.getInstance());
        } else {
            inflater = LayoutInflater.from(this.context);
        }
    }

    public void addDatas(List<T> datas) {
        // The one-argument constructor starts with an empty list; a null list passed to another
        // constructor makes this throw.
        this.datas.addAll(datas);
    }

    /**
     * Inserts at location and shifts later items. location must be within 0..size, or List.addAll
     * throws IndexOutOfBoundsException.
     */
    public void addDatas(int location, List<T> datas) {
        this.datas.addAll(location, datas);
    }

    public abstract View creatView(int position, View convertView, ViewGroup parent);

    public Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        // A null or empty list reports 0 rows.
        if (datas != null && !datas.isEmpty()) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes when items are inserted or
        // removed before it.
        return position;
    }

    public List<T> getList() {
        return datas;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return creatView(position, convertView, parent);
    }

    public boolean isFastScroll() {
        return fastScroll;
    }

    public boolean isLoadImage() {
        return loadImage;
    }

    /**
     * Changing the context does not rebuild the inflater; setInflater replaces that separately.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public void setDatas(List<T> datas) {
        // Clears and refills the existing list in place instead of replacing the reference, so a
        // list shared with the caller is emptied too. notifyDataSetChanged is not called here.
        this.datas.clear();
        this.datas.addAll(datas);
    }

    public void setFastScroll(boolean fastScroll) {
        this.fastScroll = fastScroll;
    }

    public void setInflater(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public void setLoadImage(boolean loadImage) {
        this.loadImage = loadImage;
    }

}
