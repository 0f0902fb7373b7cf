/*
 * On a tap in the place name grid, marks that position in the adapter and, when the name there is
 * non-empty, copies it to the clipboard and shows a short toast.
 */
package com.aldalix.editor.view.create.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.utils.ClipboardUtils;

/**
 * Tapping a generated name marks it and copies it to the clipboard.
 */
class PlaceNameItemClickListener implements AdapterView.OnItemClickListener {
    final PlaceNameFragment fragment;

    PlaceNameItemClickListener(PlaceNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes fragment.names, so that list must be the one nameAdapter shows.
        fragment.nameAdapter.setSelPos(position);
        String name = fragment.names.get(position);
        if (!TextUtils.isEmpty(name)) {
            ClipboardUtils.copyText(name);
            ToastUtils.showShort("已复制到粘贴板");
        }
    }
}
