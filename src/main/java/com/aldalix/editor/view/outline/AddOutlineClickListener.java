/*
 * Creates a blank outline entry for the current book, saves it to the database and puts it at the
 * top of the list. It reads and writes state shared on OutlineNewActivity. bookId must be set, and
 * selectColor picks the entry type. orderNum, canAddOutline and newItemPosition are left set for
 * the rest of the screen to read.
 */
package com.aldalix.editor.view.outline;

import android.text.TextUtils;
import android.view.View;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.OutlineMultipleBean;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.CommonUtils;

import java.util.List;

/**
 * 添加大纲
 */
class AddOutlineClickListener extends SafeClickListener {
    final OutlineNewActivity activity;

    AddOutlineClickListener(final OutlineNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Without a selected book there is nothing to attach the entry to, so the click does
        // nothing.
        if (TextUtils.isEmpty(activity.bookId)) {
            return;
        }
        List<OutlineMultipleBean> dataBean = activity.adapter.getData();
        if (dataBean != null && dataBean.size() > 0) {
            // An outline_id of 0 marks an unsaved entry, as set below; if one already sits at
            // index 0, a second blank one is not added.
            if (dataBean.get(0).getOutline_id() == 0) {
                return;
            }
        }
        OutlineMultipleBean outlineNewBean = new OutlineMultipleBean();
        outlineNewBean.setBook_id(CommonUtils.toInt(activity.bookId, 0));
        outlineNewBean.setOutline_id(0);
        outlineNewBean.setItemType(1);
        outlineNewBean.setContent("");
        outlineNewBean.setNewAdd(true);
        // The new order number is the first stored outline's order plus one; e.g. a first stored
        // order of 7 gives 8, and a book with no outlines starts at 1.
        List<OutlineMultipleBean> list = BookDbManager.getInstance().getAllOutline(activity.bookId);
        if (list == null || list.size() == 0) {
            outlineNewBean.setOrder_num(1);
            activity.orderNum = 1;
        } else {
            outlineNewBean.setOrder_num(list.get(0).getOrder_num() + 1);
            activity.orderNum = list.get(0).getOrder_num() + 1;
        }
        // A selectColor of 5 is saved as type 1; any other value is used as the type directly.
        if (activity.selectColor == 5) {
            outlineNewBean.setType(1);
        } else {
            outlineNewBean.setType(activity.selectColor);
        }
        activity.canAddOutline = false;
        BookDbManager.getInstance().createOutlineDataToDB(outlineNewBean);
        // Inserting at index 0 matches the check above, so the next click finds this unsaved entry
        // and stops.
        activity.adapter.addData(0, outlineNewBean);
        activity.recyclerView.scrollToPosition(0);
        activity.newItemPosition = 0;
    }
}
