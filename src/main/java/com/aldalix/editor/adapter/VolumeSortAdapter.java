/*
 * Backs a drag-to-reorder list of volumes and acts as the ItemTouchActionListener for
 * ItemTouchHelperCallback. Touching a row's drag handle informs the OnDragListener and records the
 * start position. Each onMove swaps two entries in the data list and notifies the move, and
 * clearView restores the row background and reports the start and end positions to the
 * OnDragListener. setListener must be called before any touch or drag end, because dragListener is
 * used without a null check; the move listener is optional.
 */
package com.aldalix.editor.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.R;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.utils.ItemTouchHelperCallback;

import java.util.Collections;
import java.util.List;

public class VolumeSortAdapter extends BaseQuickAdapter<VolumeBean, BaseViewHolder> implements ItemTouchHelperCallback.ItemTouchActionListener {

    private OnMoveItemListener moveListener;
    OnDragListener dragListener;
    /**
     * Adapter position of the row whose handle was pressed last; clearView reads it back.
     */
    int dragStartPosition= 0;
    private int dragEndPosition= 0;
    private boolean nightMode;

    public VolumeSortAdapter(int lay, List<VolumeBean> volumeList, boolean nightModeNow) {
        super(lay, volumeList);
        nightMode =nightModeNow;
    }

    /**
     * 移动后的监听
     *
     * @param viewHolder
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Restores the row color once the drag or swipe ends. The end position is the row's
        // adapter position after all swaps, and 9 is passed as the drag state.
        if (nightMode){
            viewHolder.itemView.setBackgroundColor(Color.rgb(26,23,20));
        }else {
            viewHolder.itemView.setBackgroundColor(Color.WHITE);
        }
        dragEndPosition = viewHolder.getAdapterPosition();
        dragListener.onSelectedChanged(9, dragStartPosition, dragEndPosition);

    }

    /**
     * 移动过程中
     *
     * @param srcPosition
     * @param targetPosition
     */
    @Override
    public void onMove(int srcPosition, int targetPosition) {
        // The move listener, if set, is told before the swap, so it still sees the data in the old
        // order.
        if (moveListener != null) {
            moveListener.onMoveItem(srcPosition, targetPosition);
        }
        // Only the two given positions are swapped, so a longer drag is a chain of calls: starting
        // from [A, B, C], onMove(0, 1) then onMove(1, 2) leaves [B, C, A].
        Collections.swap(getData(), srcPosition, targetPosition);
        notifyItemMoved(srcPosition, targetPosition);

    }

    /**
     * 滑动排序的刷新
     *
     * @param viewHolder
     * @param actionState
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state highlights the lifted row. Idle needs nothing here because clearView
        // resets the color.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (nightMode){
                viewHolder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.app_theme_night));
            }else {
                viewHolder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.line_cmulu_color));
            }
        }
    }

    @Override
    public void onItemDelete(int position) {

    }

    public void setListener(OnDragListener listener) {
        dragListener = listener;
    }

    public void setOnMoveItemListener(OnMoveItemListener listener) {
        this.moveListener = listener;
    }


    /**
     * onRoomDragFlagClick receives the pressed row's holder on touch down. onSelectedChanged
     * receives the drag state and the start and end positions from clearView.
     */
    public interface OnDragListener {
        void onSelectedChanged(int dragState, int dragStartPosition, int dragEndPosition);

        void onRoomDragFlagClick(RecyclerView.ViewHolder viewHolder);
    }

    public interface OnMoveItemListener {
        /**
         * 移动过程中
         *
         * @param srcPosition
         * @param targetPosition
         */
        void onMoveItem(int srcPosition, int targetPosition);
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void convert(BaseViewHolder helper, VolumeBean item){
        helper.setText(R.id.tv_volume_name, item.getVolume_name());
        helper.getView(R.id.iv_drag).setOnTouchListener(new View.OnTouchListener() {//触摸touch事件
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touch down starts the drag and records where it starts; the drag's later events
                // (the handle gets ACTION_CANCEL) leave that position alone.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下时
                    dragListener.onRoomDragFlagClick(helper);
                    dragStartPosition = helper.getAdapterPosition();
                }
                // Returning false leaves the touch unconsumed, so the event goes on to other
                // handlers.
                return false;
            }
        });

        // Night mode switches the row, separator and text colors together with the drag-handle
        // icon.
        if (nightMode){
            helper.setBackgroundColor(R.id.item_root, ContextCompat.getColor(mContext,R.color.item_bg_night));
            helper.setBackgroundColor(R.id.view_line, ContextCompat.getColor(mContext,R.color.line_cmulu_color_night));
            helper.setTextColor(R.id.tv_volume_name, ContextCompat.getColor(mContext,R.color.txt_color_first_night));
            ((ImageView)helper.getView(R.id.iv_drag)).setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ml_icon_td_night));
        }else {
            helper.setBackgroundColor(R.id.item_root, ContextCompat.getColor(mContext,R.color.app_theme));
            helper.setBackgroundColor(R.id.view_line, ContextCompat.getColor(mContext,R.color.line_cmulu_color));
            helper.setTextColor(R.id.tv_volume_name, ContextCompat.getColor(mContext,R.color.txt_color_first));
            ((ImageView)helper.getView(R.id.iv_drag)).setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_chapter_sort));
        }
    }

}
