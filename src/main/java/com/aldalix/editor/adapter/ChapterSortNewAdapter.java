/*
 * Shows a book's table of contents as one flat list that mixes volume header rows and chapter
 * rows, and lets rows be dragged to new positions. The constructor maps each item type to its
 * layout. convert picks the binding by the holder's view type and casts the item to VolumeBean or
 * BookMuLuBean to match. Volume rows show a name and an expand icon that follows the volume's
 * expanded flag, and only the first position shows a top spacer. Chapter rows carry a drag handle,
 * and the touch callback drives onSelectedChanged, onMove and clearView; clearView hands the start
 * and end indexes to the drag listener.
 */
package com.aldalix.editor.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.aldalix.editor.R;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.utils.LongPressItemTouchCallback;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ChapterSortNewAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements LongPressItemTouchCallback.ItemTouchActionListener {


    /**
     * Told the start and end indexes when a drag ends; clearView calls it without a null check, so
     * setListener must come first.
     */
    OnVolumeDragListener dragListener;

    //时间格式化
    DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd/ HH:mm", Locale.getDefault());

    String selectedChapterId = "";
    String selectedVolumeId = "";

    //移动的默认下标为0
    int fromPosition = 0;

    @Override
    public void onItemDelete(int position) {

    }

    /**
     * An entity's getItemType must return one of these values so that the layout mapping in the
     * constructor and the switch in convert agree.
     */
    public static final int TYPE_VOLUME = 0;
    public static final int TYPE_CHAPTER = 1;

    /**
     * Fixed at construction; selects day or night colours and drawables in every bind and in the
     * drag highlight.
     */
    boolean nightMode = false;
    /**
     * Read once in the constructor; true shows the full word count, false the count without
     * punctuation.
     */
    private final boolean showAllStatistics;

    /**
     * Both types must be registered here before any bind; an entity that reports any other type
     * has no layout.
     */
    public ChapterSortNewAdapter(List<MultiItemEntity> data, boolean nightMode) {
        super(data);
        this.nightMode = nightMode;
        showAllStatistics =AppSettings.getInstance().isShowStatisticsAllData();
        addItemType(TYPE_VOLUME, R.layout.item_expandable_volume);
        addItemType(TYPE_CHAPTER, R.layout.item_volume_chapter);

    }



    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        // The view type comes from the entity's getItemType, so the casts below hold only when
        // volumes report TYPE_VOLUME and chapters report TYPE_CHAPTER.
        int pos = helper.getItemViewType();
        switch (pos) {
            case TYPE_VOLUME:
                final VolumeBean bean = (VolumeBean) item;
                List<BookMuLuBean> datas = null;
                // Sub-items are fetched defensively: any exception is printed, and a null result
                // becomes an empty list.
                try {
                    datas = bean.getSubItems();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                if(datas == null){
                    datas = new ArrayList<>();
                }
                helper.setText(R.id.tv_valumename, bean.getVolume_name());
                // The expand icon reflects isExpanded at bind time, so after the flag changes the
                // row must be rebound before the icon updates.
                if(nightMode){
                    helper.setBackgroundColor(R.id.view_line, ContextCompat.getColor(mContext,
                            R.color.line_cmulu_color_night))
                            .setBackgroundColor(R.id.item_view, ContextCompat.getColor(mContext,
                                    R.color.item_bg_night));
                    helper.setTextColor(R.id.tv_valumename, ContextCompat.getColor(mContext,
                            R.color.txt_color_first_night))
                            .setImageResource(R.id.iv_expand, bean.isExpanded() ? R.drawable.volume_expand_sel_n : R.drawable.volume_expand_default_n);
                }else{
                    helper.setBackgroundColor(R.id.view_line, ContextCompat.getColor(mContext,
                            R.color.line_cmulu_color))
                            .setBackgroundColor(R.id.item_view, ContextCompat.getColor(mContext,
                                    R.color.white));
                    helper.setTextColor(R.id.tv_valumename, ContextCompat.getColor(mContext,
                            R.color.txt_color_first))
                            .setImageResource(R.id.iv_expand, bean.isExpanded() ? R.drawable.volume_expand_sel : R.drawable.volume_expand_default);
                }

                //如果是第一位
                if (helper.getAdapterPosition() == 0) {
                    // The spacer depends on position, so moving a row into or out of index 0 needs
                    // a rebind to update it.
                    helper.getView(R.id.view_top).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.view_top).setVisibility(View.GONE);
                }

                // A fresh listener on each bind ties the recycled holder to the volume it
                // currently shows.
                helper.itemView.setOnClickListener(new VolumeExpandClickListener2(this,helper,bean));


                if (nightMode){
                    helper.setBackgroundColor(R.id.view_line,ContextCompat.getColor(mContext, R.color.line_cmulu_color_night));
                    helper.setTextColor(R.id.tv_valumename,ContextCompat.getColor(mContext, R.color.txt_color_first_night))
                            .setImageResource(R.id.iv_expand, bean.isExpanded() ? R.drawable.volume_expand_sel_n : R.drawable.volume_expand_default_n);
                }else{
                    helper.setBackgroundColor(R.id.view_line, ContextCompat.getColor(mContext,R.color.line_cmulu_color));
                    helper.setTextColor(R.id.tv_valumename,ContextCompat.getColor(mContext, R.color.txt_color_first))
                            .setImageResource(R.id.iv_expand, bean.isExpanded() ? R.drawable.volume_expand_sel : R.drawable.volume_expand_default);


                }
                break;

            case TYPE_CHAPTER:
                final BookMuLuBean muLuBean = (BookMuLuBean) item;

                // Shows the update time, or the creation time when the update time is 0. For
                // example, update 0 and creation 1,600,000,000 s shows the creation moment.
                // Seconds become long milliseconds through the multiplication by 1000L.
                helper.setText(R.id.tv_chapterName,TextUtils.isEmpty(muLuBean.getChapter_name())?"未命名章节":muLuBean.getChapter_name())
                        .setText(R.id.tv_time, TimeUtils.millis2String((muLuBean.getUpdate_time() == 0?muLuBean.getCreate_time():muLuBean.getUpdate_time())*1000L, dateFormat))
                        .setText(R.id.tv_wordCount, (showAllStatistics?muLuBean.getWord_count():muLuBean.getNopunctuation_word_count()) + "字");

                ImageView ivDrag = helper.getView(R.id.iv_drag);
                // The drag handle's touch listener is rebuilt on each bind with this adapter and
                // the current holder.
                ivDrag.setOnTouchListener(new ChapterSortNewTouchListener(this,helper));

                if (nightMode){
                    helper.setTextColor(R.id.tv_chapterName,ContextCompat.getColor(mContext, R.color.txt_color_first_night))
                            .setBackgroundColor(R.id.view_line,ContextCompat.getColor(mContext, R.color.line_cmulu_color_night));
                    helper.setTextColor(R.id.tv_time,ContextCompat.getColor(mContext, R.color.txt_color_first_night));
                    helper.setTextColor(R.id.tv_wordCount,ContextCompat.getColor(mContext, R.color.txt_color_first_night));
                    ivDrag.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ml_icon_td_night));

                }else{
                    helper.setTextColor(R.id.tv_chapterName,ContextCompat.getColor(mContext, R.color.txt_color_first))
                            .setBackgroundColor(R.id.view_line, ContextCompat.getColor(mContext,R.color.line_cmulu_color));
                    helper
                            .setTextColor(R.id.tv_time,ContextCompat.getColor(mContext, R.color.cmulu_color_gray));
                    helper.setTextColor(R.id.tv_wordCount,ContextCompat.getColor(mContext, R.color.cmulu_color_gray));
                    ivDrag.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_chapter_sort));

                }


                break;
        }

    }



    /**
     * End index of the last finished drag, read in clearView.
     */
    private int toPosition = 0;

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (nightMode){
            viewHolder.itemView.setBackgroundColor(Color.rgb(26, 23, 20));
        }else{
            viewHolder.itemView.setBackgroundColor(Color.WHITE);
        }
        // After the swaps made in onMove, the holder's adapter position is its final index in the
        // flat list.
        toPosition = viewHolder.getAdapterPosition();
        // Reports the start index held in fromPosition and the final index.
        dragListener.onSelectedChanged(fromPosition,toPosition);


    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Positions index the mixed list and the swap does not check item types, so a chapter and
        // a volume header trade places the same way two chapters do. Notifying after the swap
        // keeps the screen in step with the data.
        Collections.swap(getData(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        //0 表示空闲状态
        if (actionState == 0) {
            return;
        }

        // Highlights the dragged row; clearView resets it to a fixed colour rather than to the
        // colour that was bound.
        if (nightMode){
            viewHolder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.app_theme_night));
        }else{
            viewHolder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.line_cmulu_color));
        }
    }



    /**
     * Must be set before the first drag ends.
     */
    public void setListener(OnVolumeDragListener dragListener) {
        this.dragListener = dragListener;
    }

    /**
     * Receives the start and end indexes of a finished drag.
     */
    public interface OnVolumeDragListener {
        void onSelectedChanged(int startPosition,int endPosition);

        void onRoomDragFlagClick(RecyclerView.ViewHolder viewHolder);
    }
}
