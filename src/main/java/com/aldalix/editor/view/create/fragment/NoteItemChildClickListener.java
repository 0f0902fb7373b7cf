/*
 * Opens an existing note for editing when a child view of a list item is tapped. Before the view
 * id is checked, it disables complete, records the position, and sets isEdited false with
 * dataChanged true, so later saves call updateNote for this note. For item_rl_noteBg, the note's
 * color, text, update time and memo id go into the fragment. A note linked to a book and chapter
 * shows their names instead of the centered time. Text and icon colors follow the note color,
 * which also paints the editor and bottom bar, and the list controls are swapped for complete and
 * back.
 */
package com.aldalix.editor.view.create.fragment;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.R;
import com.aldalix.editor.database.BookDbManager;

/**
 * 便签列表 - 子项点击监听（进入编辑模式）
 */
class NoteItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final NoteEditDialogFragment fragment;

    NoteItemChildClickListener(NoteEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // These flag and button changes run for any child id, even ones the switch then ignores.
        fragment.completeText.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.selector_verify_code));
        fragment.completeText.setEnabled(false);
        fragment.isEdited = false;
        fragment.selectedIndex = position;
        fragment.dataChanged = true;
        switch (view.getId()) {
            //编辑界面
            case R.id.item_rl_noteBg:
                //重置 Toast 背景
                ToastUtils.setBgResource(-1);
                // pendingMemoId and selectedColor both get the note's color string; pendingMemoId
                // drives the styling below, and selectedColor is what updateNote receives when the
                // note is saved.
                fragment.pendingMemoId = fragment.notes.get(position).getColor();
                fragment.selectedColor = fragment.pendingMemoId;
                String content = fragment.notes.get(position).getContent();
                long time = fragment.notes.get(position).getUpdate_time();
                // currentMemoId picks the note that later updateNote calls target.
                fragment.currentMemoId = fragment.notes.get(position).getMemo_id();
                int book = fragment.notes.get(position).getBook_id();
                int chapter = fragment.notes.get(position).getChapter_id();
                // A book or chapter id of 0 means no location, so both must be non-zero for the
                // location row to appear.
                if (book != 0 && chapter != 0) {
                    String bookName = BookDbManager.getInstance().selectBookName(book);
                    String chapterName = BookDbManager.getInstance().selectChapterName(chapter);
                    // The max width scales 77 units of a 375-unit-wide reference to the real
                    // screen: a 1080-pixel screen gives 1080 / 375 * 77 = 221.76, cast down to
                    // 221.
                    float width = ScreenUtils.getScreenWidth() / 375f * 77f;
                    fragment.bookNameText.setMaxWidth((int) width);
                    fragment.chapterNameText.setMaxWidth((int) width);
                    fragment.bookNameText.setText(bookName);
                    fragment.chapterNameText.setText(chapterName);
                    fragment.locationLayout.setVisibility(View.VISIBLE);
                    fragment.centerTimeText.setVisibility(View.GONE);
                } else {
                    fragment.locationLayout.setVisibility(View.GONE);
                    fragment.centerTimeText.setVisibility(View.VISIBLE);
                }
                fragment.dialogNoteLayout.setVisibility(View.VISIBLE);
                fragment.scrollView.setVisibility(View.VISIBLE);
                // If the watcher is attached, this setText is the first change after opening,
                // which NoteTextWatcher uses to keep complete disabled.
                fragment.contentEdit.setText(content);
                // update_time is multiplied by 1000 because millis2String takes milliseconds, so a
                // stored 1500 becomes 1500000 ms.
                fragment.centerTimeText.setText(TimeUtils.millis2String(time * 1000, fragment.timeFormat));
                // Color.parseColor throws on a string it cannot parse, and a null color throws on
                // equals; the catch prints the trace and the editor still opens, keeping whatever
                // colors the views had before.
                try {
                    // Only this one color gets the colorsDDDDDD palette and the note_pos_dark
                    // icon; every other color gets colors727272 and note_pos_deflate, and timeText
                    // uses colorsDDDDDD in both branches.
                    if (fragment.pendingMemoId.equals("#4F4F4F")) {
                        //字体颜色
                        fragment.contentEdit.setTextColor(Color.parseColor("#FFFFFF"));
                        //更新时间字体颜色
                        fragment.timeText.setTextColor(fragment.getResources().getColor(R.color.colorsDDDDDD));
                        //定位信息字体颜色
                        fragment.bookNameText.setTextColor(fragment.getResources().getColor(R.color.colorsDDDDDD));
                        fragment.chapterNameText.setTextColor(fragment.getResources().getColor(R.color.colorsDDDDDD));
                        fragment.leftText.setTextColor(fragment.getResources().getColor(R.color.colorsDDDDDD));
                        fragment.rightText.setTextColor(fragment.getResources().getColor(R.color.colorsDDDDDD));
                        fragment.locationIcon.setImageDrawable(fragment.getResources().getDrawable(R.drawable.note_pos_dark));
                    } else {
                        //字体颜色
                        fragment.contentEdit.setTextColor(Color.parseColor("#212121"));
                        //更新时间字体颜色
                        fragment.timeText.setTextColor(fragment.getResources().getColor(R.color.colorsDDDDDD));
                        //定位信息字体颜色
                        fragment.bookNameText.setTextColor(fragment.getResources().getColor(R.color.colors727272));
                        fragment.chapterNameText.setTextColor(fragment.getResources().getColor(R.color.colors727272));
                        fragment.leftText.setTextColor(fragment.getResources().getColor(R.color.colors727272));
                        fragment.rightText.setTextColor(fragment.getResources().getColor(R.color.colors727272));
                        fragment.locationIcon.setImageDrawable(fragment.getResources().getDrawable(R.drawable.note_pos_deflate));
                    }
                    //底部背景色
                    fragment.bottomInputLayout.setBackgroundColor(Color.parseColor(fragment.pendingMemoId));
                    // Editor and bottom bar use the same note color, so they match the list item.
                    fragment.contentEdit.setBackgroundColor(Color.parseColor(fragment.pendingMemoId));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fragment.completeText.setVisibility(View.VISIBLE);
                fragment.backButton.setVisibility(View.VISIBLE);
                fragment.addButton.setVisibility(View.GONE);
                fragment.functionButton.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
