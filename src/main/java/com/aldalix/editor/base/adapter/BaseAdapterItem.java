/*
 * Base row item that inflates the layout from getLayoutId into the parent without attaching it,
 * and keeps the root view and context for findView and getContext.
 */
package com.aldalix.editor.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseAdapterItem<T> implements AdapterItem<T> {

    private View rootView;
    private Context context;

    protected abstract int getLayoutId();

    /**
     * Valid only after createItemView has run; before that rootView is null and this throws.
     */
    protected <V extends View> V findView(int id) {
        return rootView.findViewById(id);
    }

    protected View getRootView() {
        return rootView;
    }

    @Override
    public void onClick() {}

    @Override
    public View createItemView(ViewGroup parent) {
        rootView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        context = parent.getContext();
        return rootView;
    }

    protected Context getContext() {
        return context;
    }
}
