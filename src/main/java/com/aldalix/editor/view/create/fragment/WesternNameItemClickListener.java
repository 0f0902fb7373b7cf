/*
 * Marks the tapped name as selected in the adapter and, when it has text, copies it to the
 * clipboard and shows a short toast.
 */
package com.aldalix.editor.view.create.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.utils.ClipboardUtils;

/**
 * 西方名字 - 单项点击监听（复制到粘贴板）
 */
class WesternNameItemClickListener implements AdapterView.OnItemClickListener {
    final WesternNamesFragment fragment;

    WesternNameItemClickListener(WesternNamesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View simpleAdapter, int position, long id) {
        //复制到粘贴板
        fragment.nameAdapter.setSelPos(position);
        String text = fragment.nameList.get(position);
        // A null or empty entry is still marked selected, but nothing is copied and no toast
        // appears.
        if (!TextUtils.isEmpty(text)) {
            ClipboardUtils.copyText(text);
            ToastUtils.showShort("已复制到粘贴板");
        }
    }
}
