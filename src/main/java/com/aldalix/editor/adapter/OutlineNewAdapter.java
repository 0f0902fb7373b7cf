/*
 * Binds outline entries to a single row layout, and lets a long-press drag helper reorder rows by
 * calling back into this adapter. During a drag, onMove swaps entries in the backing list and
 * animates the move, and onSelectedChanged records where the drag began. clearView then reports
 * the start and end positions to the OutlineDragListener. The editDel flag switches every bound
 * row between a selection mode with a checkbox and a normal mode with a fold control. After an
 * entry is newly added, the first data row hands its text view to the AddOutlineListener once.
 */
package com.aldalix.editor.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.R;
import com.aldalix.editor.greendao.bean.OutlineMultipleBean;
import com.aldalix.editor.listener.AddOutlineListener;
import com.aldalix.editor.utils.LongPressItemTouchCallback;

import java.util.Collections;
import java.util.List;

public class OutlineNewAdapter extends BaseQuickAdapter<OutlineMultipleBean, BaseViewHolder>
        implements LongPressItemTouchCallback.ItemTouchActionListener {
    /**
     * Read on every bind. setEditDel does not refresh rows, so the caller must notify the adapter
     * before a change shows.
     */
    boolean editDel = false;

    AddOutlineListener outlineListener;
    private OutlineDragListener dragListener;

    /**
     * Adapter position, header rows included, captured when a drag starts and paired with the drop
     * position in clearView.
     */
    int dragFromPosition = 0;

    @Override
    public void onMove(int formPosition, int toPosition) {
        // Data indices exclude header rows while the move notification uses adapter positions;
        // with one header, moving from 3 to 4 swaps list entries 2 and 3.
        Collections.swap(getData(), formPosition - getHeaderLayoutCount(), toPosition - getHeaderLayoutCount());
        notifyItemMoved(formPosition, toPosition);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        LogUtils.e("onSelectedChanged: " + actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // Only drag starts are recorded; swipe and idle state changes leave the previous value
            // in place.
            dragFromPosition = viewHolder.getAdapterPosition();
        }
    }

    @Override
    public void onItemDelete(int position) {

    }

    /**
     * 当操作的元素被释放的时候
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        // Position after the drop. The listener is called with no null check, so
        // setItemDragListener must be called before any drag ends.
        final int dragToPosition = viewHolder.getAdapterPosition();
        dragListener.onSelectedChanged(dragFromPosition, dragToPosition);
    }

    public interface OutlineDragListener {
        void onSelectedChanged(int dragFromPosition, int dragToPosition);
    }

    public OutlineNewAdapter(int layoutResId, @android.support.annotation.Nullable List<OutlineMultipleBean> data, AddOutlineListener addOutlineListener) {
        super(layoutResId, data);
        outlineListener = addOutlineListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, OutlineMultipleBean item) {
        int type = item.getType();
        CheckBox checkBox = (CheckBox) helper.getView(R.id.cb_delCheck);

        helper.setText(R.id.tv_outlinetxt, item.getContent())
                .addOnClickListener(R.id.tv_outlinetxt)
                .addOnClickListener(R.id.iv_shouqi)
                .addOnClickListener(R.id.tv_zhe)
                .setTag(R.id.tv_zhe,R.id.tag_view,checkBox)
                .addOnClickListener(R.id.tv_outlinetxt);

        setHintAndBackground(helper.getView(R.id.tv_outlinetxt), type);
        View tvZHe = helper.getView(R.id.tv_zhe);
        TextView tv_outlinetxt = helper.getView(R.id.tv_outlinetxt);
        ImageView iv_shouqi = helper.getView(R.id.iv_shouqi);
        tvZHe.setTag(R.id.tag_view,checkBox);
        // Each branch sets the visibility of iv_shouqi, tv_zhe and the checkbox, so a recycled row
        // never keeps the other mode's state.
        if (editDel) {
            tv_outlinetxt.setMaxLines(5);
            iv_shouqi.setVisibility(View.GONE);
            tvZHe.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.VISIBLE);
            if (item.isCheck()) {
                tvZHe.setSelected(true);
                checkBox.setChecked(true);
            } else {
                tvZHe.setSelected(false);
                checkBox.setChecked(false);
            }

        } else {

            // Unfolded entries get the dg_icon_sq_xiao icon and an effectively unlimited line
            // count; folded ones get dg_icon_zk_xiao and a 5-line cap.
            if (!item.getIsShouQi()) {
                iv_shouqi.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.dg_icon_sq_xiao));
                tv_outlinetxt.setMaxLines(10000);
            } else {
                iv_shouqi.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.dg_icon_zk_xiao));
                tv_outlinetxt.setMaxLines(5);
            }
            iv_shouqi.setVisibility(View.VISIBLE);
            tvZHe.setVisibility(View.GONE);
            checkBox.setVisibility(View.GONE);
        }
        // Only the first data row after the headers is checked. The flag is cleared before the
        // callback, so later rebinds of the same entry do not fire it again.
        if (helper.getAdapterPosition() - getHeaderLayoutCount() == 0) {
            if (item.isNewAdd()) {
                item.setNewAdd(false);
                outlineListener.onAddOutline(tv_outlinetxt, item.getType());
            }
        }


    }

    private void setHintAndBackground(TextView et, int type) {
        // Types 0 and 1 share the blue style; any other value outside 0–4 leaves the hint and
        // background as the view already had them.
        switch (type) {
            case 0:
            case 1:
                et.setHint("请输入本书大纲");
                et.setBackground(ContextCompat.getDrawable(mContext, R.drawable.outline_cir8_blue));
                break;
            case 2:
                et.setHint("请输入情节大纲");
                et.setBackground(ContextCompat.getDrawable(mContext, R.drawable.outline_cir8_green));
                break;
            case 3:
                et.setHint("请输入人物大纲");
                et.setBackground(ContextCompat.getDrawable(mContext, R.drawable.outline_cir8_orange));
                break;

            case 4:
                et.setHint("请输入大纲");
                et.setBackground(ContextCompat.getDrawable(mContext, R.drawable.outline_cir8_red));
                break;

        }
    }

    public boolean isEditDel() {
        return editDel;
    }

    public void setEditDel(boolean editDel) {
        this.editDel = editDel;
    }

    public void setItemDragListener(OutlineDragListener dragListener) {
        this.dragListener = dragListener;
    }

}
