/*
 * Copies a chapter's body or title to the clipboard from the publish list. It greys out the button
 * that was just used so the user can see which row was copied. savedOffset holds the row whose
 * content button is disabled and savedIndex the row whose title button is disabled, with -1
 * meaning none. At most one button across the list stays disabled, because copying one kind
 * re-enables the other kind's button and resets its index.
 */
package com.aldalix.editor.view.create.activity;

import static com.blankj.utilcode.util.ToastUtils.showShort;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.R;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.utils.ClipboardUtils;
import com.umeng.analytics.MobclickAgent;

class PublishMuLuItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final PublishMuLuActivity activity;

    PublishMuLuItemChildClickListener(PublishMuLuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_publish_copyContent:
                MobclickAgent.onEvent(activity.currentActivity, "2");
                // With no earlier content copy, only the tapped row's button needs disabling.
                if (activity.savedOffset == -1) {

                    ((TextView) adapter.getViewByPosition(activity.rvMulu, position, R.id.tv_publish_copyContent))
                            .setEnabled(false);

                } else if (activity.savedOffset >= 0) {

                    // getViewByPosition can return null for a row that is scrolled off screen, so
                    // the earlier row's view is only used when present.
                    TextView cacheTextView = (TextView) adapter.getViewByPosition(activity.rvMulu, activity.savedOffset, R.id.tv_publish_copyContent);
                    TextView textView = (TextView) adapter.getViewByPosition(activity.rvMulu, position, R.id.tv_publish_copyContent);
                    if (cacheTextView != null) {
                        cacheTextView.setEnabled(true);
                    }
                    textView.setEnabled(false);
                }
                // Example: copying content on row 3 and then on row 5 re-enables row 3, disables
                // row 5 and leaves savedOffset at 5.
                activity.savedOffset = position;
                if (activity.savedIndex != -1) {
                    // A title button disabled by an earlier copy is re-enabled and cleared, so a
                    // content copy ends any title selection.
                    if (activity.savedIndex >= 0) {
                        TextView titleView = (TextView) adapter.getViewByPosition(activity.rvMulu, activity.savedIndex, R.id.tv_publish_copyTitle);
                        if (titleView != null) {
                            titleView.setEnabled(true);
                        }
                        activity.savedIndex = -1;
                    }
                }

                String chapterId = activity.chapters.get(position).getChapter_id();
                // The chapter body is fetched fresh from the database by book and chapter id
                // rather than taken from the list item, and is kept on the activity.
                activity.chapterInfo = BookDbManager.getInstance().getChapterInfoData(activity.bookId, chapterId);
                ClipboardUtils.copyText(activity.chapterInfo.getContent());
                showShort("正文内容已复制到剪切板");
                break;
            case R.id.tv_publish_copyTitle:
                MobclickAgent.onEvent(activity.currentActivity, "3");
                // The title branch mirrors the content branch with the two roles swapped.
                if (activity.savedIndex == -1) {

                    ((TextView) adapter.getViewByPosition(activity.rvMulu, position, R.id.tv_publish_copyTitle))
                            .setEnabled(false);

                } else if (activity.savedIndex >= 0) {

                    TextView cacheTextView = (TextView) adapter.getViewByPosition(activity.rvMulu, activity.savedIndex, R.id.tv_publish_copyTitle);
                    TextView textView = (TextView) adapter.getViewByPosition(activity.rvMulu, position, R.id.tv_publish_copyTitle);
                    if (cacheTextView != null) {
                        cacheTextView.setEnabled(true);
                    }
                    textView.setEnabled(false);
                }
                // Example: after a content copy on row 5, a title tap on row 2 re-enables row 5's
                // content button, sets savedOffset to -1, disables row 2's title and sets
                // savedIndex to 2.
                if (activity.savedOffset != -1) {
                    TextView contentView = (TextView) adapter.getViewByPosition(activity.rvMulu, activity.savedOffset, R.id.tv_publish_copyContent);
                    if (contentView != null) {
                        contentView.setEnabled(true);
                    }
                    activity.savedOffset = -1;
                }
                activity.savedIndex = position;
                // The title comes straight from the list item, so no database lookup is needed.
                ClipboardUtils.copyText(activity.chapters.get(position).getChapter_name());
                showShort("标题已复制到剪切板");
                break;
            default:
                break;
        }
    }
}
