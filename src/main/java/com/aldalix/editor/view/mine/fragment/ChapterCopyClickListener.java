/*
 * Copies the content of a tapped chapter row to the clipboard and shows a short toast. Rows whose
 * content is null or empty are ignored: nothing is copied and no toast appears.
 */
package com.aldalix.editor.view.mine.fragment;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.utils.ClipboardUtils;

class ChapterCopyClickListener implements BaseQuickAdapter.OnItemClickListener {

    final DevBookMuluFragment fragment;

    ChapterCopyClickListener(DevBookMuluFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the fragment's own adapter data, not the adapter passed into this
        // callback.
        String content = fragment.adapter.getData().get(position).getContent();
        if (!TextUtils.isEmpty(content)) {
            ClipboardUtils.copyText(content);
            ToastUtils.showShort("内容已复制到剪切板");
        }
    }

}
