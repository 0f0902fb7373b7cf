/*
 * Binds a flat list of chapter rows for a reorder screen and keeps the list order in step with
 * drag gestures. Each row shows its name, last update time and a word count, coloured for day or
 * night mode. Each row's drag handle gets a ChapterSortTouchListener built from this adapter and
 * the row's holder. The touch callback then calls onSelectedChanged to highlight the dragged row
 * and onMove for each step, which reports the step to the move listener and swaps the entries.
 * When the gesture ends it calls clearView, which resets the colour and hands the start and end
 * indexes to the drag listener.
 */
package com.aldalix.editor.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.R;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.utils.ItemTouchHelperCallback;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ChapterSortAdapter extends BaseQuickAdapter<BookMuLuBean, BaseViewHolder> implements ItemTouchHelperCallback.ItemTouchActionListener {


    /**
     * Receives the indexes when a drag ends; clearView calls it without a null check, so
     * setListener must run before the first drag finishes.
     */
    OnDragStateListener dragListener;

    //时间格式化
    private DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd/ HH:mm", Locale.getDefault());

    /**
     * Fixed at construction; picks the night or day colour set in convert, onSelectedChanged and
     * clearView.
     */
    private boolean nightMode = false;
    /**
     * Read once from AppSettings in the constructor, so a changed statistics setting only shows in
     * a newly built adapter; true shows the full word count, false the count without punctuation.
     */
    private final boolean showAllStatistics;

    //移动的默认下标为0
    int fromPosition = 0;

    @Override
    public void onItemDelete(int position) {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(BaseViewHolder helper, BookMuLuBean item) {
        // Update times are stored in seconds, and multiplying by 1000L gives milliseconds in long
        // arithmetic: 1,600,000,000 s becomes 1,600,000,000,000 ms, which would overflow an int.
        // An empty chapter name falls back to a placeholder title.
        helper.setText(R.id.tv_chapterName,TextUtils.isEmpty(item.getChapter_name())?"未命名章节":item.getChapter_name())
                .setText(R.id.tv_time, TimeUtils.millis2String(item.getUpdate_time()*1000L, dateFormat))
                .setText(R.id.tv_wordCount, (showAllStatistics?item.getWord_count():item.getNopunctuation_word_count()) + "字");

        ImageView ivDrag = helper.getView(R.id.iv_drag);
        // A new listener is attached on every bind because holders are recycled and must point at
        // the row they currently show.
        ivDrag.setOnTouchListener(new ChapterSortTouchListener(this,helper));

        if (this.nightMode){
            helper.setBackgroundColor(R.id.item_root, ContextCompat.getColor(mContext, R.color.item_bg_night));
            helper.setBackgroundColor(R.id.view_line,ContextCompat.getColor(mContext, R.color.line_cmulu_color_night));
            helper.setTextColor(R.id.tv_chapterName,ContextCompat.getColor(mContext, R.color.txt_color_first_night));
            helper.setTextColor(R.id.tv_time,ContextCompat.getColor(mContext, R.color.txt_color_first_night));
            helper.setTextColor(R.id.tv_wordCount,ContextCompat.getColor(mContext, R.color.txt_color_first_night));
            ivDrag.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ml_icon_td_night));

        }else{
            helper.setBackgroundColor(R.id.item_root, ContextCompat.getColor(mContext, R.color.app_theme));
            helper.setBackgroundColor(R.id.view_line,ContextCompat.getColor(mContext, R.color.line_cmulu_color));
            helper.setTextColor(R.id.tv_chapterName,ContextCompat.getColor(mContext, R.color.txt_color_first));
            helper.setTextColor(R.id.tv_time,ContextCompat.getColor(mContext, R.color.cmulu_color_gray));
            helper.setTextColor(R.id.tv_wordCount,ContextCompat.getColor(mContext, R.color.cmulu_color_gray));
            ivDrag.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_chapter_sort));

        }
    }


    /**
     * Both the mode flag and the statistics setting are captured here and stay fixed for the
     * adapter's life.
     */
    public ChapterSortAdapter(int layoutResId, @android.support.annotation.Nullable List<BookMuLuBean> data, boolean nightMode) {
        super(layoutResId, data);
        this.nightMode = nightMode;
        showAllStatistics = AppSettings.getInstance().isShowStatisticsAllData();
    }

    private int toPosition = 0;

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (nightMode){
            viewHolder.itemView.setBackgroundColor(Color.rgb(26, 23, 20));
        }else{
            viewHolder.itemView.setBackgroundColor(Color.WHITE);
        }
        // After the swaps made in onMove, the holder's adapter position is the row's final index.
        toPosition = viewHolder.getAdapterPosition();
        // Passes the fixed type value 9, the start index held in fromPosition, and the final
        // index.
        dragListener.onSelectedChanged(9,fromPosition,toPosition);


    }

    @Override
    public void onMove(int fromPosition, int toPosition) {

        // The listener is told before the swap, so it sees the indexes as they stand in the
        // unchanged list.
        if (this.moveItemListener != null){
            this.moveItemListener.onMoveItem(fromPosition,toPosition);
        }
        // Swapping and then notifying keeps the backing list and the rows on screen in the same
        // order; for a one-step move, such as 3 to 4, a swap is the same as moving the item.
        Collections.swap(getData(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        //0 表示空闲状态
        if (actionState == 0) {
            return;
        }

        // Highlights the dragged row; clearView later resets it to a fixed colour.
        if (nightMode){
            viewHolder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.app_theme_night));
        }else{
            viewHolder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.line_cmulu_color));
        }
    }



    /**
     * Must be called before any drag ends.
     */
    public void setListener(OnDragStateListener dragListener) {
        this.dragListener = dragListener;
    }

    private OnMoveItemListener moveItemListener;

    /**
     * Optional; onMove skips the call while it is null.
     */
    public void setOnMoveItemListener(OnMoveItemListener moveItemListener) {
        this.moveItemListener = moveItemListener;
    }

    /**
     * Callback for a finished drag, given a type value, the start index and the end index.
     */
    public interface OnDragStateListener {
        void onSelectedChanged(int type,int fromPosition,int toPosition);

        void onRoomDragFlagClick(RecyclerView.ViewHolder viewHolder);


    }

    /**
     * Gets each single step of a drag before the adapter swaps the rows.
     */
    public interface OnMoveItemListener{
        void onMoveItem(int fromPosition,int toPosition);
    }
}
