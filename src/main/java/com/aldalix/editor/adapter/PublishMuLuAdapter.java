/*
 * Binds one list of chapter entries to rows showing the name, the last change time and a word
 * count. Each row has click targets for delete, copy content, copy title and the row itself. The
 * word count is full or punctuation-free, depending on a setting read once in the constructor.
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

public class PublishMuLuAdapter extends BaseQuickAdapter<BookMuLuBean, BaseViewHolder> {
    DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd/ HH:mm", Locale.getDefault());
    String selectedChapterId = "";
    private boolean showStatistics;
    public PublishMuLuAdapter(int layoutResId, @android.support.annotation.Nullable List<BookMuLuBean> data) {
        super(layoutResId, data);
        showStatistics = AppSettings.getInstance().isShowStatisticsAllData();
    }

    @Override
    protected void convert(BaseViewHolder holder, BookMuLuBean beans) {


        String chapterName = beans.getChapter_name();

        //支持未命名章节
        if (TextUtils.isEmpty(chapterName)){
            // A null or empty name is replaced by a placeholder.
            chapterName = "未命名章节";
        }
       holder.setText(R.id.tv_chapterName, chapterName)
               .setText(R.id.tv_time, TimeUtils.millis2String((beans.getUpdate_time() == 0 ? beans.getCreate_time() : beans.getUpdate_time()) * 1000L,dateFormat))
               .setText(R.id.tv_wordCount,(showStatistics ?beans.getWord_count()+"字":beans.getNopunctuation_word_count()+"字"))
               .addOnClickListener(R.id.item_ll_delete)
               .addOnClickListener(R.id.tv_publish_copyContent)
               .addOnClickListener(R.id.tv_publish_copyTitle)
               .addOnClickListener(R.id.item_view);




        // The top_0view spacer is visible only on the first row, and hidden on recycled later
        // rows.
        if (holder.getAdapterPosition() == 0) {
            holder.getView(R.id.top_0view).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.top_0view).setVisibility(View.GONE);
        }



            // The chapter name colour is reset to the default on every bind.
            holder.setTextColor(R.id.tv_chapterName,ContextCompat.getColor(mContext,R.color.txt_color_first));

    }


}
