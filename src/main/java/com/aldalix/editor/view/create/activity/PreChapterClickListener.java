/*
 * Click handler that moves CreateActivity to the previous chapter. It asks BookDbManager whether
 * the current bookId and chapterId have a previous chapter, then fetches it with
 * getPreOrNextChapterId(true, …). On success it updates the activity's volumeId and chapterId,
 * passes the item to setMuluSelData with 1, recolours the editor text, sets unusedFlagH and
 * unusedFlagI, and shows the toolbar. If either lookup finds nothing, it toasts that there is no
 * previous chapter and disables tvGotopre.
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

class PreChapterClickListener extends SafeClickListener {
    final CreateActivity activity;

    PreChapterClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (BookDbManager.getInstance().isHasPreChapter(activity.bookId, activity.chapterId)) {
            BookMuLuBean item = BookDbManager.getInstance().getPreOrNextChapterId(true, activity.bookId, activity.chapterId);
            if (item != null) {
                activity.volumeId = item.getVolume_id();
                activity.chapterId = item.getChapter_id();
                activity.setMuluSelData(item, 1);

                // A stored custom colour of 0 means none is set, so the day or night theme colour
                // is used; a fully transparent 0x00000000 can therefore never act as a custom
                // colour.
                if (activity.appSettings.getCustomCreateTextColor() == 0) {

                    if (activity.nightMode) {
                        Editable editable = activity.contentEditText.getEditableText();
                        try {
                            // The span runs from 0 to the full text length after setMuluSelData,
                            // so it covers whatever the editor holds at that moment;
                            // EXCLUSIVE_EXCLUSIVE leaves text typed at either end uncoloured. A
                            // bad range throws and is only logged.
                            editable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity.currentActivity, R.color.txt_color_first_night)),
                                    0, activity.contentEditText.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Editable editable = activity.contentEditText.getEditableText();
                        try {
                            editable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity.currentActivity, R.color.txt_color_first)),
                                    0, activity.contentEditText.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    Editable editable = activity.contentEditText.getEditableText();
                    try {
                        editable.setSpan(new ForegroundColorSpan(activity.appSettings.getCustomCreateTextColor()),
                                0, activity.contentEditText.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                activity.unusedFlagH = false;
                activity.unusedFlagI = true;

                activity.showToolbar();
            } else {
                ToastUtils.showShort("没有上一章");
                // Disabling stops further taps from reaching this handler; this class never
                // re-enables it.
                if (activity.tvGotopre != null) {
                    activity.tvGotopre.setEnabled(false);
                }
            }

        } else {
            ToastUtils.showShort("没有上一章");
            if (activity.tvGotopre != null) {
                activity.tvGotopre.setEnabled(false);
            }
        }
    }
}
