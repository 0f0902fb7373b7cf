/*
 * Handles taps on a note row's child views, which open the note, change its color or delete it.
 * Each tap first records the row's swipe menu in the fragment and then branches on the id of the
 * tapped view. Opening starts NoteContentActivity for a result; the color view passes the index of
 * the current color to the fragment's picker; delete shows the shared dialog, whose confirm button
 * runs NoteDeleteClickListener.
 */
package com.aldalix.editor.view.main.fragment;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.R;
import com.aldalix.editor.app.AppUrls;
import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.custom.easyswipemenu.EasySwipeMenuLayout;
import com.aldalix.editor.greendao.bean.NoteBean;
import com.aldalix.editor.view.note.activity.NoteContentActivity;

class NoteItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final NoteFragment fragment;
    /**
     * One dialog, passed in by the fragment, is reused for every delete prompt.
     */
    final MessageDialog dialog;

    NoteItemChildClickListener(NoteFragment fragment, MessageDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored on every tap, before the switch, so the fragment keeps a reference to this row's
        // swipe menu.
        fragment.openSwipeMenu = (EasySwipeMenuLayout)adapter.getViewByPosition(fragment.rvNote, position, R.id.es);
        switch (view.getId()) {
            case R.id.item_rl_noteBg:
                Intent noteContentIntent = new Intent(fragment.activity, NoteContentActivity.class);
                NoteBean book = fragment.noteList.get(position);
                LogUtils.e(book.getContent());
                String content;
                if (StringUtils.isEmpty(book.getHtmlContent())) {
                    content = book.getContent();
                } else {
                    content = book.getHtmlContent();
                }
                // These extras identify the note together with its book and chapter; the result
                // returns to the fragment's onActivityResult under request code 1008.
                noteContentIntent.putExtra("time", book.getUpdate_time());
                noteContentIntent.putExtra("memoId", book.getMemo_id());
                noteContentIntent.putExtra("textContent", book.getContent());
                noteContentIntent.putExtra("color", book.getColor());
                noteContentIntent.putExtra("position", position);
                noteContentIntent.putExtra("bookId", book.getBook_id());
                noteContentIntent.putExtra("chapterId", book.getChapter_id());
                fragment.startActivityForResult(noteContentIntent, 1008);
                break;
            case R.id.item_ll_colors:
                //获取到现在的颜色
                String[] colorArray = AppUrls.colorArray;
                String color = fragment.noteList.get(position).getColor();
                int colorPosition = 0;
                // Linear search of AppUrls.colorArray: the last matching index wins, and an
                // unknown or null color leaves 0, so a color missing from the array opens the
                // picker at index 0.
                for (int i = 0; i < colorArray.length; i++) {
                    String colorItem = colorArray[i];
                    if (colorItem.equals(color)) {
                        colorPosition = i;
                    }
                }
                LogUtils.e("colorPosition:" + colorPosition + "; color: " + color + " ; position: " + position);
                fragment.showColorPicker(position, colorPosition);
                break;
            // Non-cancelable confirm dialog: the negative button has no listener, and the positive
            // one deletes the note at this position.
            case R.id.item_ll_delete:
                //删除
                dialog.setGone()
                        .setCancelable(false)
                        .setMsg("是否确定删除选中便签")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new NoteDeleteClickListener(this, position))
                        .show();
                break;
        }
    }
}
