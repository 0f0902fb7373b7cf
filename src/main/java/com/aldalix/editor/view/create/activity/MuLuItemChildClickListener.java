/*
 * Handles taps inside rows of CreateMuLuActivity's chapter list. The delete area opens a
 * non-cancelable confirm dialog, whose positive button runs SoftDeleteChapterClickListener for
 * that position. A tap on the row body posts the chosen chapter's id through muluSelPostEvent and
 * closes the screen.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.R;
import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.greendao.bean.BookMuLuBean;

class MuLuItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CreateMuLuActivity activity;

    MuLuItemChildClickListener(CreateMuLuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        int i = view.getId();
        if (i == R.id.item_ll_delete) {
            new MessageDialog(activity.currentActivity)
                    .builder()
                    .setGone()
                    .setCancelable(false)
                    .setIsNightMode(activity.nightMode)
                    .setMsg("是否确定删除此章节")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new SoftDeleteChapterClickListener(this, position))
                    .show();
        } else if (i == R.id.item_view) {
            // An out-of-range position throws inside the try and leaves bean null. In that case no
            // event is posted, but the screen still closes.
            BookMuLuBean bean = null;
            try {
                bean = activity.muluList.get(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bean != null) {
                activity.muluSelPostEvent(bean.getChapter_id());
            }
            // Runs whether or not a chapter was found.
            activity.onBackPressed();
        }
    }
}
