/*
 * Renders one table-of-contents entry, a BookMuLuBean, as a colored chapter title inside a list
 * built on BaseAdapterItem. The base class takes the layout from getLayoutId, initView looks up
 * the views, and onBind fills them for each position. The text color depends on night mode and on
 * whether the chapter is local or already cached by BookDbManager. setSelectedChapter can override
 * that color after binding.
 */
package com.aldalix.editor.adapter.viewholder;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldalix.editor.R;
import com.aldalix.editor.base.adapter.BaseAdapterItem;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookMuLuBean;

public class ChapterViewHolder extends BaseAdapterItem<BookMuLuBean> {
    private ImageView lockIcon; // 锁标记
    private TextView chapterView;   // 章节名称

    @Override
    protected int getLayoutId() {
        return R.layout.item_category;
    }

    @Override
    public void initView() {
        chapterView = findView(R.id.category_tv_chapter);
        lockIcon = findView(R.id.iv_loack);
    }

    /**
     * 设置选中章节的颜色
     */
    public void setSelectedChapter() {
        if (AppSettings.getInstance().isNightMode()) {
            chapterView.setTextColor(ContextCompat.getColor(getContext(), R.color.app_theme_blue));
        } else {
            chapterView.setTextColor(ContextCompat.getColor(getContext(), R.color.app_theme_blue));
        }
    }

    /**
     * 刷新章节内容
     *
     * @param bookMuLuBean
     * @param position
     */
    @Override
    public void onBind(BookMuLuBean bookMuLuBean, int position) {
        boolean isNight = AppSettings.getInstance().isNightMode();
        // An empty chapter id (null or "") marks a local chapter. In this branch it always gets
        // the default font color, without a database lookup.
        if (TextUtils.isEmpty(bookMuLuBean.getChapter_id())) {// 本地的已被缓存，用黑色
            if (isNight) {
                chapterView.setTextColor(ContextCompat.getColor(getContext(), R.color.read_font_def_n));
            } else {
                chapterView.setTextColor(ContextCompat.getColor(getContext(), R.color.read_font_def_r));
            }
        } else {
            // 网络文章是否被缓存
            boolean isChapterCached = BookDbManager.getInstance().isChapterCached(bookMuLuBean.getBook_id(), bookMuLuBean.getChapter_id());
            // Only chapters with an id reach the cache check, which is keyed by book id plus
            // chapter id. A miss selects the dimmer unread color pair.
            if (isChapterCached) {// 本地的已被缓存，用黑色
                if (isNight) {
                    chapterView.setTextColor(ContextCompat.getColor(getContext(), R.color.read_font_def_n));
                } else {
                    chapterView.setTextColor(ContextCompat.getColor(getContext(), R.color.read_font_def_r));
                }
            } else {// 网络的未被缓存，用灰色
                if (isNight) {
                    chapterView.setTextColor(ContextCompat.getColor(getContext(), R.color.read_fontnoread_n));
                } else {
                    chapterView.setTextColor(ContextCompat.getColor(getContext(), R.color.read_fontnoread_r));
                }
            }
        }
        String chapterName = bookMuLuBean.getChapter_name();
        // A null or empty name falls back to a fixed placeholder, so the row is never left without
        // text.
        if (TextUtils.isEmpty(chapterName)) {
            chapterName = "未命名章节";
        }
        chapterView.setText(chapterName);
    }
}
