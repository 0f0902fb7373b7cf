/*
 * Contract for one row: create its view, set it up once with initView, then bind data for each
 * position.
 */
package com.aldalix.editor.base.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface AdapterItem<T> {
    void onClick();
    void initView();
    View createItemView(ViewGroup parent);
    void onBind(T data, int position);
}
