/*
 * Binds a two-level list of volumes and their chapters, for creating and deleting volumes, into
 * two row layouts chosen by item type. Volume rows show the volume name and chapter count and
 * toggle expansion when tapped, while chapter rows show name, time and word count and expose
 * delete and item clicks to the adapter's child-click handler. Which volume and which chapter are
 * drawn in the highlight colour depends on the ids stored by setSelVolumeIdAndChapterId. Night
 * mode and the word-count setting are both fixed when the adapter is built, so each bind only
 * reads them.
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
import com.aldalix.editor.custom.easyswipemenu.EasySwipeMenuLayout;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.VolumeBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 创建删除卷的时候列表的adapter
 */
public class CreateVolumeMuLuAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,
        BaseViewHolder> {

    /**
     * Formats chapter timestamps as year/month/day/ hour:minute in the device locale, and is built
     * once in the constructor rather than on every bind.
     */
    DateFormat dateFormat;

    /**
     * Compared with each chapter's id during bind, so the matching chapter name is drawn in the
     * theme blue. Only changes through setSelVolumeIdAndChapterId.
     */
    String selectedChapterId = "";
    /**
     * Chooses between the night and day colour and drawable sets in every branch of convert, and
     * is set only by the constructor.
     */
    boolean nightMode = false;
    String selectedVolumeId = "";
    /*展示作品的总字数还是不含标点的字数*/
    private final boolean showAllStatistics;

    /**
     * The statistics setting is read once here, so changing it later has no effect on an adapter
     * that already exists. Each addItemType call maps an item type to the layout that convert then
     * fills.
     */
    public CreateVolumeMuLuAdapter(List<MultiItemEntity> data, boolean nightMode) {
        super(data);
        dateFormat = new SimpleDateFormat("yyyy/MM/dd/ HH:mm", Locale.getDefault());
        this.nightMode = nightMode;
        showAllStatistics = AppSettings.getInstance().isShowStatisticsAllData();
        addItemType(TYPE_VOLUME, R.layout.item_expandable_lv0);
        addItemType(TYPE_CHAPTER, R.layout.item_volume_mulu);
    }

    /**
     * These values must match what the list items return as their item type, because convert
     * switches on the holder's view type to decide which cast to make.
     */
    public static final int TYPE_VOLUME = 0;
    public static final int TYPE_CHAPTER = 1;


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_CHAPTER:
                final BookMuLuBean chapterBean = (BookMuLuBean) item;
                // The time shown is update_time, or create_time when update_time is 0, taken as
                // seconds and multiplied by 1000 for milliseconds. For example, 1500000000 becomes
                // 1500000000000 ms. The word count is the full count when showAllStatistics is
                // true and the count without punctuation otherwise.
                helper.setText(R.id.tv_chapterName, TextUtils.isEmpty(chapterBean.getChapter_name
                        ()) ?
                        "未命名章节" : chapterBean.getChapter_name())
                        .setText(R.id.tv_time, TimeUtils.millis2String(((long) (chapterBean.getUpdate_time() == 0 ? chapterBean.getCreate_time() : chapterBean.getUpdate_time())) * 1000L, dateFormat))
                        .setText(R.id.tv_wordCount, ((showAllStatistics?chapterBean.getWord_count():chapterBean.getNopunctuation_word_count()) + "字"))
                        .addOnClickListener(R.id.item_ll_delete).addOnClickListener(R.id.item_view);

                // Calls equals on the chapter's id, so every chapter bound here must have a
                // non-null id.
                if (chapterBean.getChapter_id().equals(selectedChapterId)) {
                    if (nightMode) {
                        helper.setTextColor(R.id.tv_chapterName, ContextCompat
                                .getColor(mContext, R.color.app_theme_blue_night));
                    } else {
                        helper.setTextColor(R.id.tv_chapterName, ContextCompat.getColor
                                (mContext, R.color.app_theme_blue));
                    }
                } else {
                    if (nightMode) {
                        helper.setTextColor(R.id.tv_chapterName, ContextCompat
                                .getColor(mContext, R.color.txt_color_first_night));
                    } else {
                        helper.setTextColor(R.id.tv_chapterName, ContextCompat.getColor
                                (mContext, R.color.txt_color_first));
                    }
                }

                // Every colour is set in both branches because holders are reused. A value skipped
                // here would keep whatever an earlier row left on the view.
                if (nightMode) {
                    helper.setTextColor(R.id.tv_time, ContextCompat
                            .getColor(mContext, R.color.txt_color_first_night));
                    helper.setTextColor(R.id.tv_wordCount, ContextCompat
                            .getColor(mContext, R.color.txt_color_first_night));
                    helper.setBackgroundColor(R.id.view_line, ContextCompat.getColor(mContext, R.color
                            .line_cmulu_color_night));
                    helper.setTextColor(R.id.tv_del, ContextCompat.getColor(mContext, R.color
                            .txt_color_white_night));
                    helper.setBackgroundColor(R.id.item_ll_delete, ContextCompat.getColor(mContext, R.color
                            .bg_color_del_night));
                } else {
                    helper.setTextColor(R.id.tv_time, ContextCompat
                            .getColor(mContext, R.color.txt_color_first));
                    helper.setTextColor(R.id.tv_wordCount, ContextCompat
                            .getColor(mContext, R.color.txt_color_first));
                    helper.setBackgroundColor(R.id.view_line, ContextCompat.getColor(mContext, R.color
                            .line_cmulu_color));
                    helper.setTextColor(R.id.tv_del, ContextCompat.getColor(mContext, R.color
                            .txt_color_white));
                    helper.setBackgroundColor(R.id.item_ll_delete, ContextCompat.getColor(mContext, R.color
                            .bg_color_del));
                }
                break;
            case TYPE_VOLUME:
                final VolumeBean volume = (VolumeBean) item;
              
                // If getSubItems throws or returns null, an empty list is used instead, so the row
                // shows a count of 0 chapters rather than failing.
                List<BookMuLuBean> childs = null;
                try {
                    childs = volume.getSubItems();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (childs == null) {
                    childs = new ArrayList<>();
                }
                // Stores the swipe menu layout as a tag on the content view under tag_view, so
                // whoever handles the content-view click can reach the menu from the clicked view.
                EasySwipeMenuLayout menuLayout = helper.getView(R.id.es_menulayout);
                helper.setTag(R.id.volume_content_view, R.id.tag_view, menuLayout);
                helper.setText(R.id.tv_valumename, volume.getVolume_name())
                        .setText(R.id.tv_volume_count, "共" + childs.size() + "章")
                        .addOnClickListener(R.id.iv_addchapter)
                        .addOnClickListener(R.id.volume_content_view)
                        .addOnClickListener(R.id.tv_volume_rename);
                if (nightMode) {
                    helper.setTextColor(R.id.tv_volume_count, ContextCompat
                            .getColor(mContext, R.color.txt_color_first_night)).
                            setBackgroundColor(R.id.view_line, ContextCompat.getColor(mContext, R.color
                                    .line_cmulu_color_night))
                            .setImageResource(R.id.iv_addchapter, R.drawable.volume_newadd_n);
                    // A selected volume gets a blue title and the blue expand icon. Within each
                    // case, the expanded state picks the "sel" icon and the collapsed state picks
                    // the "default" icon.
                    if (volume.getId().equals(selectedVolumeId)) {
                        helper.setTextColor(R.id.tv_valumename, ContextCompat
                                .getColor(mContext, R.color.app_theme_blue_night)).setImageResource
                                (R.id.iv_expand, volume.isExpanded() ? R.drawable
                                        .volume_expand_sel_blue_n : R.drawable
                                        .volume_expand_default_blue_n);
                    } else {
                        helper.setTextColor(R.id.tv_valumename, ContextCompat
                                .getColor(mContext, R.color.txt_color_first_night)).setImageResource
                                (R.id.iv_expand, volume.isExpanded() ? R.drawable
                                        .volume_expand_sel_n : R.drawable.volume_expand_default_n);
                    }
                    helper.setBackgroundColor(R.id.tv_volume_rename, ContextCompat.getColor(mContext, R.color
                            .app_theme_blue_night));
                } else {
                    helper.setTextColor(R.id.tv_volume_count, ContextCompat.getColor(mContext, R.color
                            .cmulu_color_gray))
                            .setBackgroundColor(R.id
                                    .view_line, ContextCompat.getColor(mContext, R.color.line_cmulu_color))
                            .setImageResource(R.id.iv_addchapter, R.drawable.volume_newadd);
                    if (volume.getId().equals(selectedVolumeId)) {
                        helper.setTextColor(R.id.tv_valumename, ContextCompat
                                .getColor(mContext, R.color.app_theme_blue)).setImageResource(R.id
                                .iv_expand, volume.isExpanded() ? R.drawable.volume_expand_sel_blue
                                : R.drawable.volume_expand_default_blue);
                    } else {
                        helper.setTextColor(R.id.tv_valumename, ContextCompat
                                .getColor(mContext, R.color.txt_color_first)).setImageResource(R.id
                                .iv_expand, volume.isExpanded() ? R.drawable.volume_expand_sel :
                                R.drawable.volume_expand_default);
                    }
                    helper.setBackgroundColor(R.id.tv_volume_rename, ContextCompat.getColor(mContext, R
                            .color.app_theme_blue));
                }
                // The top spacer shows only on the row at adapter position 0 and is hidden on all
                // other rows, because recycled holders would otherwise keep it visible.
                if (helper.getAdapterPosition() == 0) {
                    helper.getView(R.id.view_top).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.view_top).setVisibility(View.GONE);
                }
                // A new toggle listener is set on the whole row at each bind, replacing the one
                // from the previous item this holder showed.
                CreateVolumeToggleListener toggleListener = new 
                        CreateVolumeToggleListener(this, helper, volume);
                helper.itemView.setOnClickListener(toggleListener);
                break;
        }

    }


    /**
     * Only stores the two ids and does not refresh anything, so the caller must notify the adapter
     * before the highlight changes on screen.
     */
    public void setSelVolumeIdAndChapterId(String volumeId, String chapterId) {
        this.selectedVolumeId = volumeId;
        this.selectedChapterId = chapterId;
    }
}
