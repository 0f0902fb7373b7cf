/*
 * Relays bookshelf adapter events to the owning fragment's widgets. A selection change updates the
 * select-all label, the selected-count text and whether the bottom bar is enabled. An edit-mode
 * change sets AppConfig.loginFlagC and either shows the toolbar or resets the count and hides the
 * bottom bar. The remaining callbacks close the classify view's sub container or disable the
 * bottom bar.
 */
package com.aldalix.editor.view.newcreate.fragment;

import com.aldalix.editor.app.AppConfig;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.ui.bookshelf.BookshelfAdapter;
import com.aldalix.editor.utils.LogUtils;

/**
 * 书架书籍事件监听
 */
class BookListEventListener extends BookshelfAdapter.OnBookEventListener {
    final NewCreateFragment fragment;

    BookListEventListener(NewCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChecked(boolean checkAll, int count) {
        // The all-selected state comes from comparing count with the size of
        // getBookshelfListType23, not from the checkAll flag; for example, 5 checked out of 5
        // books picks the first label text.
        int booksTotalCount = BookDbManager.getInstance().getBookshelfListType23().size();
        boolean allSelected = booksTotalCount == count;
        fragment.textSelectAll.setText(allSelected ? "取消" : "全选");
        fragment.selBookcount.setText("已选择" + count + "本");
        LogUtils.error("TAG=RRRRRR=onChecked=count=" + count);
        // The bottom bar stays enabled only while at least one book is checked.
        if (count > 0) {
            fragment.setBottomBarEnabled(true);
        } else {
            fragment.setBottomBarEnabled(false);
        }
    }

    /**
     * 编辑状态改变
     */
    @Override
    public void onEditChanged(boolean inEdit) {
        AppConfig.loginFlagC = inEdit;
        LogUtils.error("TAG=RRRRRR=onEditChanged=inEdit=" + inEdit);
        if (inEdit) {
            fragment.showToolBar();
        } else {
            fragment.selBookcount.setText("已选择0本");
            fragment.hideBottomBar();
        }
    }

    @Override
    public void onHideSubDialog() {
        fragment.classifyView.hideSubContainer();
    }

    @Override
    public void onRestore() {
        fragment.setBottomBarEnabled(false);
    }
}
