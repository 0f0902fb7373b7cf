/*
 * Renders a reading table of contents as one flat list with two kinds of row: volume headers
 * (VolumeBean) and chapter rows (BookMuLuBean), told apart by the view types registered in the
 * constructor. The volume and chapter whose ids were last passed to setSelVolumeIdAndChapterId are
 * drawn in the theme blue, and all others in the default font color. The night-mode variant comes
 * from the flag fixed at construction. Volume rows hand their clicks to VolumeExpandClickListener
 * for expand and collapse, while chapter rows report clicks through the base adapter's child-click
 * mechanism.
 */
package com.aldalix.editor.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.aldalix.editor.R;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.VolumeBean;

import java.util.ArrayList;
import java.util.List;

public class ReadVolumeMuLuAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public final static int TYPE_VOLUME = 0;
    public final static int TYPE_CHAPTER = 1;

    /**
     * Both selection ids start as empty strings and change only through
     * setSelVolumeIdAndChapterId.
     */
    String selectedChapterId = "";
    String selectedVolumeId = "";
    boolean nightMode;
    private final boolean showStatisticsAllData;

    /**
     * @param data         传入的数据
     * @param nightModeNow 是否为夜间模式
     */
    public ReadVolumeMuLuAdapter(List<MultiItemEntity> data, boolean nightModeNow) {
        super(data);
        nightMode = nightModeNow;
        showStatisticsAllData = AppSettings.getInstance().isShowStatisticsAllData();
        addItemType(TYPE_VOLUME, R.layout.item_read_expandable_lv0);
        addItemType(TYPE_CHAPTER, R.layout.item_read_volume_mulu);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_VOLUME:
                VolumeBean lv0 = (VolumeBean) item;


                // If getSubItems throws, the exception is printed, and a null result is replaced
                // by an empty list, so the bind is not aborted.
                List<BookMuLuBean> subItems = null;
                try {
                    subItems = lv0.getSubItems();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (subItems == null) {
                    subItems = new ArrayList<>();
                }
                helper.setText(R.id.tv_valumename, lv0.getVolume_name());
                if (nightMode) {
                    // The volume id must be non-null because equals is called on it. The arrow
                    // drawable also depends on isExpanded, which gives four icon variants per
                    // theme.
                    if (lv0.getId().equals(selectedVolumeId)) {
                        helper.setTextColor(R.id.tv_valumename, ContextCompat.getColor(mContext, R.color.app_theme_blue_night))
                                .setImageResource(R.id.iv_expand, lv0.isExpanded() ? R.drawable.volume_expand_sel_blue_n : R.drawable.volume_expand_default_blue_n);
                    } else {
                        helper.setTextColor(R.id.tv_valumename, ContextCompat.getColor(mContext, R.color.read_font_def_n))
                                .setImageResource(R.id.iv_expand, lv0.isExpanded() ? R.drawable.volume_expand_sel_n : R.drawable.volume_expand_default_n);
                    }
                } else {
                    if (lv0.getId().equals(selectedVolumeId)) {
                        helper.setTextColor(R.id.tv_valumename, ContextCompat.getColor(mContext, R.color.app_theme_blue))
                                .setImageResource(R.id.iv_expand, lv0.isExpanded() ? R.drawable.volume_expand_sel_blue : R.drawable.volume_expand_default_blue);
                    } else {
                        helper.setTextColor(R.id.tv_valumename, ContextCompat.getColor(mContext, R.color.read_font_def_r))
                                .setImageResource(R.id.iv_expand, lv0.isExpanded() ? R.drawable.volume_expand_sel : R.drawable.volume_expand_default);
                    }
                }
                // Only the first row shows the top spacer; the else branch resets recycled holders
                // that were bound at position 0.
                if (helper.getAdapterPosition()==0){
                    helper.getView(R.id.view_top).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(R.id.view_top).setVisibility(View.GONE);
                }

                //标示自定义展开、收起标识
                helper.itemView.setOnClickListener(new VolumeExpandClickListener(this, helper, lv0));
                break;
            case TYPE_CHAPTER:
                BookMuLuBean lv1 = (BookMuLuBean) item;
                // Null or empty chapter names show a fixed placeholder label, and a click on
                // item_view is delivered to the adapter's OnItemChildClickListener.
                helper.setText(R.id.tv_chapterName, TextUtils.isEmpty(lv1.getChapter_name()) ? "未命名章节" : lv1.getChapter_name())
                        .addOnClickListener(R.id.item_view);
                // Chapter ids must be non-null for the same equals call. Only the chapter id is
                // compared, so a chapter is highlighted whichever volume it sits under.
                if (lv1.getChapter_id().equals(selectedChapterId)) {
                    if (nightMode) {
                        helper.setTextColor(R.id.tv_chapterName, ContextCompat.getColor(mContext, R.color.app_theme_blue_night));
                    } else {
                        helper.setTextColor(R.id.tv_chapterName, ContextCompat.getColor(mContext, R.color.app_theme_blue));
                    }
                } else {
                    if (nightMode) {
                        helper.setTextColor(R.id.tv_chapterName, ContextCompat.getColor(mContext, R.color.read_font_def_n));
                    } else {
                        helper.setTextColor(R.id.tv_chapterName, ContextCompat.getColor(mContext, R.color.read_font_def_r));
                    }
                }


                break;
        }
    }

    /**
     * 设置选中的chapter_id
     *
     * @param selVolumeId
     * @param chapterId
     */
    public void setSelVolumeIdAndChapterId(String selVolumeId,String chapterId) {
        // Only stores the ids: rows already on screen keep their old colors until the caller
        // triggers a rebind, such as notifyDataSetChanged.
        selectedVolumeId = selVolumeId;
        selectedChapterId = chapterId;
    }

}
