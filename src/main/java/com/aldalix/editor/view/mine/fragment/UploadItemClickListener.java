/*
 * Item click handler for the upload list in DevUploadFragment. It reads the tapped entry from the
 * fragment's adapter and takes its note content for change types 15 to 17, or its plain content
 * for any other type. If that text is non-empty, it copies it to the clipboard and shows a toast.
 */
package com.aldalix.editor.view.mine.fragment;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.utils.ClipboardUtils;

class UploadItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final DevUploadFragment fragment;

    UploadItemClickListener(DevUploadFragment devUploadFragment) {
        this.fragment = devUploadFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UploadAllDataBean uploadAllDataBean = fragment.adapter.getData().get(position);
        String content = "";
        // change types 15-17 keep their text in the note content
        if (uploadAllDataBean.getChange_type() == 15 || uploadAllDataBean.getChange_type() == 16 || uploadAllDataBean.getChange_type() == 17) {
            content = uploadAllDataBean.getNoteContent();
        } else {
            content = uploadAllDataBean.getContent();
        }
        // Empty or null text copies nothing and shows no toast, so a tap on such an entry gives no
        // feedback.
        if (!TextUtils.isEmpty(content)) {
            ClipboardUtils.copyText(content);
            ToastUtils.showShort("内容已复制到剪切板");
        }
    }
}
