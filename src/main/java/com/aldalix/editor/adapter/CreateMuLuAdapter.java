/*
 * Lists chapters with a delete button and colours every row for day or night mode. The chapter
 * whose id matches the selected id gets its name in the blue theme colour. Taps on the delete area
 * and on the row body are registered as child clicks for the adapter's child-click listener.
 * setSelPos changes the selection and rebinds every row.
 */
package com.aldalix.editor.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.R;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.greendao.bean.BookMuLuBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class CreateMuLuAdapter extends BaseQuickAdapter<BookMuLuBean, BaseViewHolder> {

    //时间格式化
    DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd/ HH:mm", Locale.getDefault());

    String selectedChapterId = "";

    /**
     * Fixed at construction; selects the day or night colours for every row.
     */
    boolean nightMode = false;

    /**
     * Read once in the constructor; true shows the full word count, false the count without
     * punctuation.
     */
    private final boolean showAllStatistics;


    @Override
    protected void convert(final BaseViewHolder helper, BookMuLuBean item) {
        // The time shown is the update time, or the creation time when the update time is 0, in
        // seconds widened to long milliseconds. Registering both ids sends taps on the delete area
        // and on the row body to BaseQuickAdapter's item-child-click listener, which also gets the
        // position of the row tapped.
        helper.setText(R.id.tv_chapterName,TextUtils.isEmpty(item.getChapter_name())?"未命名章节":item.getChapter_name())
                .setText(R.id.tv_time, TimeUtils.millis2String((item.getUpdate_time() == 0?item.getCreate_time():item.getUpdate_time())*1000L,
                        dateFormat))
                .setText(R.id.tv_wordCount, (showAllStatistics?item.getWord_count():item.getNopunctuation_word_count()) + "字")
                .addOnClickListener(R.id.item_ll_delete)
                .addOnClickListener(R.id.item_view);

        //如果是第一位
        if(helper.getAdapterPosition() == 0){
            // Only the first row shows the top spacer; the else branch is needed because holders
            // are recycled.
            helper.getView(R.id.top_0view).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.top_0view).setVisibility(View.GONE);
        }

        // getChapter_id is dereferenced here, so every chapter needs a non-null id; when no id
        // matches, every row takes the normal name colour.
        if (item.getChapter_id().equals(selectedChapterId)) {
            if (nightMode){
                helper.setTextColor(R.id.tv_chapterName,ContextCompat.getColor(mContext, R.color.app_theme_blue_night));

            }else{
                helper.setTextColor(R.id.tv_chapterName, ContextCompat.getColor(mContext,R.color.app_theme_blue));

            }

        } else {
            if (nightMode){
                helper.setTextColor(R.id.tv_chapterName,ContextCompat.getColor(mContext, R.color.txt_color_first_night));

            }else{
                helper.setTextColor(R.id.tv_chapterName, ContextCompat.getColor(mContext,R.color.txt_color_first));

            }

        }

        if (nightMode){
            helper.setTextColor(R.id.tv_time,ContextCompat.getColor(mContext, R.color.txt_color_first_night));
            helper.setTextColor(R.id.tv_wordCount,ContextCompat.getColor(mContext, R.color.txt_color_first_night));
            helper.setBackgroundColor(R.id.view_line,ContextCompat.getColor(mContext, R.color.line_cmulu_color_night));
            helper.setTextColor(R.id.tv_del,ContextCompat.getColor(mContext, R.color.txt_color_white_night));
            helper.setBackgroundColor(R.id.item_ll_delete,ContextCompat.getColor(mContext, R.color.bg_color_del_night));
        }else{
            helper.setTextColor(R.id.tv_time,ContextCompat.getColor(mContext, R.color.txt_color_first));
            helper.setTextColor(R.id.tv_wordCount,ContextCompat.getColor(mContext, R.color.txt_color_first));
            helper.setBackgroundColor(R.id.view_line,ContextCompat.getColor(mContext, R.color.line_cmulu_color));
            helper.setTextColor(R.id.tv_del,ContextCompat.getColor(mContext, R.color.txt_color_white));
            helper.setBackgroundColor(R.id.item_ll_delete,ContextCompat.getColor(mContext, R.color.bg_color_del));
        }
    }

    /**
     * The mode and the statistics setting are fixed here for the adapter's life.
     */
    public CreateMuLuAdapter(int layoutResId, @android.support.annotation.Nullable List<BookMuLuBean> data, boolean nightMode) {
        super(layoutResId, data);
        this.nightMode = nightMode;
        showAllStatistics = AppSettings.getInstance().isShowStatisticsAllData();

    }


    /**
     * notifyDataSetChanged rebinds all rows because both the old and the new selected rows need a
     * new name colour, and their positions are not tracked.
     */
    public void setSelPos(String sel) {
        this.selectedChapterId = sel;
        notifyDataSetChanged();
    }

}
