/*
 * Shows a book's chapter list through the base item-list adapter, with ChapterViewHolder building
 * each row, and highlights one chosen row. setChapter stores the chosen index and refreshes, and
 * getView then marks the row whose position matches it; until setChapter is called the index is 0,
 * so the first row is the one marked.
 */
package com.aldalix.editor.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aldalix.editor.adapter.viewholder.ChapterViewHolder;
import com.aldalix.editor.base.ItemListAdapter;
import com.aldalix.editor.base.adapter.AdapterItem;
import com.aldalix.editor.greendao.bean.BookMuLuBean;

/**
 * 功能描述:书的章节列表
 */

public class BookCatalogAdapter extends ItemListAdapter<BookMuLuBean>
{
    //选中的下标
    private int selectedPosition = 0;

    @Override
    protected AdapterItem<BookMuLuBean> createAdapterItem(int i)
    {
        return new ChapterViewHolder();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        View v = super.getView(i, view, viewGroup);
        // The base getView is expected to leave a ChapterViewHolder in the row's tag, which this
        // cast relies on.
        ChapterViewHolder calaogViewHolder = (ChapterViewHolder) v.getTag();
        if (i == selectedPosition)
        {
            calaogViewHolder.setSelectedChapter();
        }
        return v;
    }

    /**
     * 设置选择的章节
     *
     * @param select
     */
    public void setChapter(int select)
    {
        selectedPosition = select;
        // Redraws the visible rows so getView can apply the new highlight.
        notifyDataSetChanged();
    }
}
