/*
 * Opens VolumeMuLuActivity for the selected book at a volume and chapter, unless a pending
 * book-name edit takes the click. It first tries the ids stored in the book's create record. If
 * either id is missing, "0" or rejected by isHaveVolumeMuluBean, it uses the book's last chapter
 * from BookDbManager instead.
 */
package com.aldalix.editor.view.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.greendao.bean.CreateRecordBean;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.volume.activity.VolumeMuLuActivity;

class VolumeMenuClickListener extends SafeClickListener {
    final MainActivity activity;

    VolumeMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (activity.bookNameEditCancelled) {
            activity.finishBookNameEdit();
        } else {
            BookshelfBean bookshelfBean = activity.selectedBookshelfBean;
            if (bookshelfBean != null) {
                int book_id = bookshelfBean.getBook_id();
                CreateRecordBean record = BookDbManager.getInstance().getCreateRecord("" + book_id);
                String mChapterId = null;
                String mVolumeId = null;
                if (record != null) {
                    mVolumeId = record.getValumeId();
                    mChapterId = record.getChapterId();
                    int createScrollHeight = record.getCreateScrollHeight();
                }
                // "0" is treated like a missing id by turning it into an empty string for the
                // TextUtils.isEmpty checks below.
                if ("0".equals(mChapterId)) {
                    mChapterId = "";
                }
                if ("0".equals(mVolumeId)) {
                    mVolumeId = "";
                }
                if (TextUtils.isEmpty(mChapterId) || TextUtils.isEmpty(mVolumeId) || !BookDbManager.getInstance().isHaveVolumeMuluBean("" + book_id, mVolumeId, mChapterId)) {
                    //任意条件不符合，取出最后的卷和章节
                    BookMuLuBean bean = BookDbManager.getInstance().getBookVolumeLastChapter("" + book_id);
                    if (bean == null) {
                        return;
                    }
                    mVolumeId = bean.getVolume_id();
                    mChapterId = bean.getChapter_id();
                }
                // The fallback ids are checked again in the same way, and if they still fail, no
                // activity starts.
                if (TextUtils.isEmpty(mChapterId) || TextUtils.isEmpty(mVolumeId) || !BookDbManager.getInstance().isHaveVolumeMuluBean("" + book_id, mVolumeId, mChapterId)) {
                    return;
                }
                Intent intent = new Intent(activity, VolumeMuLuActivity.class);
                // The book id is passed as a string, the same form used for the database lookups
                // above.
                intent.putExtra("bookId", "" + book_id);
                intent.putExtra("mVolumeId", mVolumeId);
                intent.putExtra("mChapterId", mChapterId);
                intent.putExtra("mChapterId", mChapterId);
                activity.startActivity(intent);
            }
        }
    }
}
