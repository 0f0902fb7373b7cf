/*
 * Opens a tapped note in the dialog's rich editor. Any child click first marks the fragment ready
 * to edit, and a click on item_rl_noteBg then loads the note's content. It shows book and chapter
 * names or the centered update time, themes the panel by the note's color, and switches the
 * toolbar to editing buttons. htmlContent is refreshed from the editor, so NoteContentSyncTask can
 * tell later edits from the loaded text. Clearing isEditingNote makes a later save update this
 * note by memoId instead of creating one.
 */
package com.aldalix.editor.view.create.fragment;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.R;
import com.aldalix.editor.database.BookDbManager;

class NoteItemChildClickListener2 implements BaseQuickAdapter.OnItemChildClickListener {
    final BottomRichNoteDialogFragment fragment;

    NoteItemChildClickListener2(BottomRichNoteDialogFragment bottomRichNoteDialogFragment) {
        this.fragment = bottomRichNoteDialogFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        String str;
        // These fields are set for any child view, before the view id is checked.
        this.fragment.tvComplete.setTextColor(ContextCompat.getColor(this.fragment.getActivity(),
                R.color.app_theme_blue));
        this.fragment.isLoading = false;
        this.fragment.position = position;
        this.fragment.isNewNoteAllowed = true;
        LogUtils.e("html: " + this.fragment.htmlContent);
        if (view.getId() == R.id.item_rl_noteBg) {
            this.fragment.isEditingNote = false;
            ToastUtils.setBgResource(-1);
            this.fragment.color = this.fragment.notes.get(position).getColor();
            // HTML content is preferred; the plain content is the fallback when the HTML is empty.
            if (StringUtils.isEmpty(this.fragment.notes.get(position).getHtmlContent())) {
                str = this.fragment.notes.get(position).getContent();
            } else {
                str = this.fragment.notes.get(position).getHtmlContent();
            }
            long updateTime = this.fragment.notes.get(position).getUpdate_time();
            this.fragment.memoId = this.fragment.notes.get(position).getMemo_id();
            int bookId = this.fragment.notes.get(position).getBook_id();
            int chapterId = this.fragment.notes.get(position).getChapter_id();
            // A zero book or chapter id counts as no location, so the centered time is shown
            // instead.
            if (bookId != 0 && chapterId != 0) {
                String bookName = BookDbManager.getInstance().selectBookName(bookId);
                String chapterTitle = BookDbManager.getInstance().selectChapterName(chapterId);
                // The location row is hidden only when both names are empty; if just one is found,
                // the row shows with the other text blank.
                if (StringUtils.isEmpty(bookName) && StringUtils.isEmpty(chapterTitle)) {
                    this.fragment.locationLayout.setVisibility(View.GONE);
                    this.fragment.noteTimeCenter.setVisibility(View.VISIBLE);
                } else {
                    // Scales 77 units of a 375-unit-wide reference to the real screen, e.g. a 1080
                    // px screen gives 1080 / 375 * 77 = 221.76, cast to 221 px.
                    float screenWidth = (((float) ScreenUtils.getScreenWidth()) / 375.0f) * 77.0f;
                    this.fragment.bookName.setMaxWidth((int) screenWidth);
                    this.fragment.chapterName.setMaxWidth((int) screenWidth);
                    this.fragment.bookName.setText(bookName);
                    this.fragment.chapterName.setText(chapterTitle);
                    this.fragment.locationLayout.setVisibility(View.VISIBLE);
                    this.fragment.noteTimeCenter.setVisibility(View.GONE);
                }
            } else {
                this.fragment.locationLayout.setVisibility(View.GONE);
                this.fragment.noteTimeCenter.setVisibility(View.VISIBLE);
            }
            this.fragment.dialogNoteLayout.setVisibility(View.VISIBLE);
            this.fragment.scrollView.setVisibility(View.VISIBLE);
            // Stored content may carry escaped angle brackets; turning &lt; and &gt; back into <
            // and > lets parseHtml read them as tags.
            str = str.replaceAll("&lt;", "<").replaceAll("&gt;", ">");
            LogUtils.e(str);
            this.fragment.editor.parseHtml(str);
            // The snapshot is taken from the editor's own output, not from str, so the sync task
            // compares like with like.
            this.fragment.htmlContent = this.fragment.editor.toHtml();
            // If the first parse yields empty HTML, the content is parsed once more; if still
            // empty, htmlContent stays empty.
            if (StringUtils.isEmpty(this.fragment.htmlContent)) {
                this.fragment.editor.parseHtml(str);
                this.fragment.htmlContent = this.fragment.editor.toHtml();
            }
            LogUtils.e(this.fragment.htmlContent);
            if (StringUtils.isEmpty(str) && StringUtils.isEmpty(this.fragment.htmlContent)) {
                this.fragment.editor.getLastIndexEdit();
            }
            // update_time is in seconds, so it is multiplied by 1000 for milliseconds, e.g. 1,700
            // becomes 1,700,000.
            this.fragment.noteTimeCenter.setText(TimeUtils.millis2String(updateTime * 1000L, this.fragment.dateFormat));
            // A null color throws at equals, and Color.parseColor throws IllegalArgumentException
            // on an unparseable string. The catch then skips the remaining styling, while the code
            // after it still runs.
            try {
                // The dark gray background gets white text and light gray labels, and every other
                // color gets dark text with mid-gray labels. noteTime is light gray in both cases.
                if (this.fragment.color.equals("#4F4F4F")) {
                    this.fragment.textColor = "#FFFFFF";
                    this.fragment.noteTime.setTextColor(this.fragment.getResources().getColor(R.color.colorsDDDDDD));
                    this.fragment.bookName.setTextColor(this.fragment.getResources().getColor(R.color.colorsDDDDDD));
                    this.fragment.chapterName.setTextColor(this.fragment.getResources().getColor(R.color.colorsDDDDDD));
                    this.fragment.leftText.setTextColor(this.fragment.getResources().getColor(R.color.colorsDDDDDD));
                    this.fragment.rightText.setTextColor(this.fragment.getResources().getColor(R.color.colorsDDDDDD));
                    this.fragment.locationIcon.setImageDrawable(this.fragment.getResources().getDrawable(R.drawable.note_pos_dark));
                } else {
                    this.fragment.textColor = "#212121";
                    this.fragment.noteTime.setTextColor(this.fragment.getResources().getColor(R.color.colorsDDDDDD));
                    this.fragment.bookName.setTextColor(this.fragment.getResources().getColor(R.color.colors727272));
                    this.fragment.chapterName.setTextColor(this.fragment.getResources().getColor(R.color.colors727272));
                    this.fragment.leftText.setTextColor(this.fragment.getResources().getColor(R.color.colors727272));
                    this.fragment.rightText.setTextColor(this.fragment.getResources().getColor(R.color.colors727272));
                    this.fragment.locationIcon.setImageDrawable(this.fragment.getResources().getDrawable(R.drawable.note_pos_deflate));
                }
                this.fragment.dialogNoteLayout.setBackgroundColor(Color.parseColor(this.fragment.color));
                this.fragment.bottomViewLayout.setBackgroundColor(Color.parseColor(this.fragment.color));
                this.fragment.editor.setTextColor(this.fragment.textColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Read after parsing, so editText points at the last edit field of the newly loaded
            // content.
            this.fragment.editText = this.fragment.editor.getLastIndexEdit();
            // Shows complete and back and hides add and the function icon, swapping the list
            // toolbar for the editing one.
            this.fragment.tvComplete.setVisibility(View.VISIBLE);
            this.fragment.backButton.setVisibility(View.VISIBLE);
            this.fragment.addButton.setVisibility(View.GONE);
            this.fragment.ivFunction.setVisibility(View.GONE);
        }
    }
}
