/*
 * Switches the editor in CreateActivity to the following chapter on click. It asks BookDbManager
 * whether a next chapter exists for the activity's bookId and chapterId, fetches that chapter
 * record, writes its volume and chapter ids back into the activity and loads it through
 * setMuluSelData. The whole text is then recoloured, the change and switch flags are updated, and
 * the toolbar is shown. When there is no next chapter, the user is told and the next button is
 * disabled.
 */
package com.aldalix.editor.view.create.activity;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.listener.SafeClickListener;

class NextChapterClickListener extends SafeClickListener {
    final CreateActivity activity;

    NextChapterClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (BookDbManager.getInstance().isHasNextChapter(
                activity.bookId, activity.chapterId)) {
            // The lookup passes the flag false. A null result is handled the same way as having no
            // next chapter.
            BookMuLuBean bean = BookDbManager.getInstance()
                    .getPreOrNextChapterId(false, activity.bookId, activity.chapterId);
            if (bean != null) {
                // The ids are set before setMuluSelData is called, so the activity already points
                // at the new chapter during that call.
                activity.volumeId = bean.getVolume_id();
                activity.chapterId = bean.getChapter_id();
                activity.setMuluSelData(bean, 1);
                // 文字颜色
                if (activity.appSettings.getCustomCreateTextColor() != 0) {
                    Editable s = activity.contentEditText.getEditableText();
                    try {
                        s.setSpan(new ForegroundColorSpan(
                                        activity.appSettings.getCustomCreateTextColor()
                                ), 0,
                                activity.contentEditText.getText().toString().length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                        // Any failure while setting the span is only printed, and the chapter
                        // switch still completes.
                        e.printStackTrace();
                    }
                } else {
                    if (activity.nightMode) {
                        Editable s2 = activity.contentEditText.getEditableText();
                        try {
                            s2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(
                                            activity.currentActivity,
                                            R.color.txt_color_first_night)),
                                    0,
                                    activity.contentEditText.getText().toString().length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Editable s2 = activity.contentEditText.getEditableText();
                        try {
                            s2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(
                                    activity.currentActivity,
                                    R.color.txt_color_first)),
                                    0,
                                    activity.contentEditText.getText().toString().length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // contentChanged is cleared and chapterSwitched is set only after the new chapter
                // and its colouring are in place.
                activity.contentChanged = false;
                activity.chapterSwitched = true;
                activity.showToolbar();
            } else {
                ToastUtils.showShort("没有下一章");
                // The null check allows the next button to be absent.
                if (activity.tvGotonext != null) {
                    activity.tvGotonext.setEnabled(false);
                }
            }
        } else {
            ToastUtils.showShort("没有下一章");
            if (activity.tvGotonext != null) {
                activity.tvGotonext.setEnabled(false);
            }
        }
    }
}
