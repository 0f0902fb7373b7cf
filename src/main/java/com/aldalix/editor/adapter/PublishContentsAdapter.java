/*
 * Shows a book's contents as one flat list mixing volume rows (TYPE_VOLUME, VolumeBean) and
 * chapter rows (TYPE_CHAPTER, BookMuLuBean). Volume rows show a name and expand icon, and tapping
 * one goes through VolumeToggleClickListener. Chapter rows show the name, the last change time and
 * a word count, plus copy-content and copy-title buttons. The volume and chapter given to
 * setSelVolumeIdAndChapterId are drawn in the theme blue on their next bind.
 */
package com.aldalix.editor.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.aldalix.editor.R;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.VolumeBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class PublishContentsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public static final int TYPE_VOLUME = 0;
    public static final int TYPE_CHAPTER = 1;

    /**
     * Formats chapter times using the device's default locale.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd/ HH:mm", Locale.getDefault());
    String selectedChapterId = "";
    String selectedVolumeId = "";
    /**
     * Read once in the constructor, so a changed setting needs a new adapter. True shows the full
     * word count, and false shows the count without punctuation.
     */
    private final boolean showStatistics;

    public PublishContentsAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_VOLUME, R.layout.item_expandable_volume);
        addItemType(TYPE_CHAPTER, R.layout.item_cmulu_publish);
        showStatistics = AppSettings.getInstance().isShowStatisticsAllData();
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity multiItemEntity) {
        switch (holder.getItemViewType()){
            case TYPE_VOLUME:
                //分卷
                VolumeBean volumeBean = (VolumeBean) multiItemEntity;
                holder.setText(R.id.tv_valumename,volumeBean.getVolume_name());
                holder.setBackgroundColor(R.id.view_line, ContextCompat.getColor(mContext,R.color.line_cmulu_color));
                // getId must be non-null because equals is called on it. Selection and expansion
                // together pick one of four expand icons.
                if (volumeBean.getId().equals(selectedVolumeId)){
                    holder.setTextColor(R.id.tv_valumename,ContextCompat.getColor(mContext,R.color.app_theme_blue))
                            .setImageResource(R.id.iv_expand,volumeBean.isExpanded() ? R.drawable.volume_expand_sel_blue : R.drawable.volume_expand_default_blue);
                } else {
                    holder.setTextColor(R.id.tv_valumename,ContextCompat.getColor(mContext,R.color.txt_color_first))
                            .setImageResource(R.id.iv_expand,volumeBean.isExpanded() ? R.drawable.volume_expand_sel : R.drawable.volume_expand_default);
                }




                // The top spacer view_top shows only above the first row of the adapter.
                if (holder.getAdapterPosition()==0){
                    holder.getView(R.id.view_top).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.view_top).setVisibility(View.GONE);
                }

                // A new listener on each bind replaces the old one, so a tap acts on the volume
                // currently bound to this recycled row.
                holder.itemView.setOnClickListener(new VolumeToggleClickListener(this,holder,volumeBean));

                break;
            case TYPE_CHAPTER:
                //章节
                BookMuLuBean beans = (BookMuLuBean) multiItemEntity;


                //支持未命名章节
                String chapterName = beans.getChapter_name();
                // A null or empty chapter name is shown as a placeholder instead.
                if (TextUtils.isEmpty(chapterName)){
                    chapterName = "未命名章节";
                }

               holder.setText(R.id.tv_chapterName, chapterName)
                       .setText(R.id.tv_time, TimeUtils.millis2String((beans.getUpdate_time() == 0 ? beans.getCreate_time() : beans.getUpdate_time()) * 1000L,dateFormat))
                       .setText(R.id.tv_wordCount,(showStatistics ?beans.getWord_count()+"字":beans.getNopunctuation_word_count()+"字"))
                       .addOnClickListener(R.id.tv_publish_copyContent)
                       .addOnClickListener(R.id.tv_publish_copyTitle);
                // getChapter_id must be non-null, since equals is called on it.
                if (beans.getChapter_id().equals(selectedChapterId)){
                    holder.setTextColor(R.id.tv_chapterName,ContextCompat.getColor(mContext,R.color.app_theme_blue));
                }else {
                    holder.setTextColor(R.id.tv_chapterName,ContextCompat.getColor(mContext,R.color.txt_color_first));

                }
                // Time, word count and divider colours are reset on every bind of a chapter row.
                holder.setTextColor(R.id.tv_time,ContextCompat.getColor(mContext,R.color.txt_color_first));
                holder.setTextColor(R.id.tv_wordCount,ContextCompat.getColor(mContext,R.color.txt_color_first));
                holder.setBackgroundColor(R.id.view_line, ContextCompat.getColor(mContext,R.color.line_cmulu_color));
                break;
        }
    }



    /**
     * Does not refresh rows; the caller must notify the adapter for the new selection to show.
     */
    public void setSelVolumeIdAndChapterId(String volumeId, String chapterId) {
        this.selectedVolumeId = volumeId;
        this.selectedChapterId = chapterId;
    }


}
