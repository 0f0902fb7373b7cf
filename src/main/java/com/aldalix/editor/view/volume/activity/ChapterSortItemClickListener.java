/*
 * Responds to a tap on a chapter sort row by reading the BookMuLuBean at that position and showing
 * a short toast of the position, volume id, chapter name, order number and chapter id.
 */
package com.aldalix.editor.view.volume.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.greendao.bean.BookMuLuBean;

class ChapterSortItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ChapterSortNewActivity activity;

    ChapterSortItemClickListener(ChapterSortNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the activity's adapter, not the adapter argument, and the cast requires every
        // item in that list to be a BookMuLuBean.
        BookMuLuBean searchBean = (BookMuLuBean) activity.adapter.getData().get(position);
        ToastUtils.showShort(position + " ; " + searchBean.getVolume_id() + ";" + searchBean.getChapter_name() + " ; " + searchBean.getOrder_num() + " ; " + searchBean.getChapter_id());
    }
}
