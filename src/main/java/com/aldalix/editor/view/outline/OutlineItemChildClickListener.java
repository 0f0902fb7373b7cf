/*
 * Handles taps on the child views inside an outline row, chosen by view id. Tapping the text opens
 * the editor for that row. Tapping tv_zhe flips the row's check state and keeps
 * activity.checkedCount in step. Tapping iv_shouqi flips the row's isShouQi flag and saves it. The
 * position given is used as an index into the adapter's data list.
 */
package com.aldalix.editor.view.outline;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.R;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.OutlineMultipleBean;

import java.util.List;

/**
 * 点击RecyclerView子控件
 */
class OutlineItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final OutlineNewActivity activity;

    OutlineItemChildClickListener(final OutlineNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
        List<OutlineMultipleBean> data = adapter.getData();
        LogUtils.e("onItemChildClick: " + position + " ; Type: " + adapter.getItemViewType(position) +
                " ; type2: " + data.get(position).getItemType());
        switch (v.getId()) {
            case R.id.tv_outlinetxt:
                activity.adapter.getData().size();
                activity.startEditActivity((TextView) v, position,
                        data.get(position).getOutline_id(), data.get(position).getType());
                break;
            case R.id.tv_zhe:
                // The CheckBox comes from the tag stored under R.id.tag_view on the tapped view,
                // so the row layout must set that tag.
                CheckBox checkBox = (CheckBox) v.getTag(R.id.tag_view);

                // The checkbox state decides the direction. For example, with two rows checked
                // checkedCount is 2, and unchecking one brings it to 1 before updateActionButtons
                // runs.
                if (checkBox.isChecked()) {
                    activity.checkedCount--;
                    data.get(position).setCheck(false);
                    checkBox.setChecked(false);
                    v.setSelected(false);
                } else {
                    activity.checkedCount++;
                    data.get(position).setCheck(true);
                    checkBox.setChecked(true);
                    v.setSelected(true);
                }
                activity.updateActionButtons();
                break;
            case R.id.iv_shouqi:
                OutlineMultipleBean outlineNewBean = data.get(position);
                if (outlineNewBean.getIsShouQi()) {
                    outlineNewBean.setIsShouQi(false);
                } else {
                    outlineNewBean.setIsShouQi(true);
                }
                BookDbManager.getInstance().editOutLineOfBookData(outlineNewBean);
                // Data indexes leave out headers while adapter positions include them, so the
                // header count is added before refreshing the row.
                adapter.notifyItemChanged(position + activity.adapter.getHeaderLayoutCount());
                break;
        }
    }
}
