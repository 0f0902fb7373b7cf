package com.aldalix.editor.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView holder that pairs a row view with its AdapterItem and calls initView once, when the
 * holder is built.
 */
public class ItemViewHolder<T> extends RecyclerView.ViewHolder {

    public AdapterItem<T> item;

    public ItemViewHolder(View rootView, AdapterItem<T> item) {
        super(rootView);
        this.item = item;
        this.item.initView();
    }
}
