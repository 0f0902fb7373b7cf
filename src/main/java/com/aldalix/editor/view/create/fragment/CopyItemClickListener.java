/*
 * Handles a tap on GongFaFragment's list: it highlights the tapped position in the fragment's
 * adapter and, if the name at that index is non-empty, copies it to the clipboard and shows a
 * short toast.
 */
package com.aldalix.editor.view.create.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.utils.ClipboardUtils;

class CopyItemClickListener implements AdapterView.OnItemClickListener {

    final GongFaFragment fragment;

    CopyItemClickListener(GongFaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.adapter.setSelPos(position);
        // position indexes fragment.names directly, so that list must line up item for item with
        // the adapter's rows.
        String s = fragment.names.get(position);
        if (!TextUtils.isEmpty(s)) {
            ClipboardUtils.copyText(s);
            ToastUtils.showShort("已复制到粘贴板");
        }
    }
}
