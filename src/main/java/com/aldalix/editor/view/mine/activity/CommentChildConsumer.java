package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.bean.CommentChildPackage;
import com.aldalix.editor.bean.CommentData;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * The next page of replies of a comment, asked from its last shown reply (itemData at postion, the
 * chend-th shown reply, with overplus replies not shown yet). The page goes in right below it; the
 * "more" control moves to the new last reply: load more (2) while replies remain, else collapse (3).
 */
class CommentChildConsumer implements Consumer<CommentChildPackage> {
    final CommentActivity activity;
    final CommentData itemData;
    final int chend;
    final int postion;
    final int nextPageIndex;
    final int overplus;

    CommentChildConsumer(CommentActivity activity, CommentData itemData, int chend, int postion, int nextPageIndex, int overplus) {
        this.activity = activity;
        this.itemData = itemData;
        this.chend = chend;
        this.postion = postion;
        this.nextPageIndex = nextPageIndex;
        this.overplus = overplus;
    }

    @Override
    public void accept(CommentChildPackage pkg) {
        // Errors and empty pages change nothing, and the old "more" control stays on the last
        // shown reply.
        if (!pkg.noError() || pkg.getContent() == null || pkg.getContent().isEmpty()) {
            return;
        }
        List<CommentData> replies = pkg.getContent();
        // This never goes below 0: with 5 left and a page of 10 it is 0, which gives collapse (3).
        int remaining = Math.max(overplus - replies.size(), 0);
        for (int i = 0; i < replies.size(); i++) {
            CommentData reply = replies.get(i);
            // Reply positions continue from chend: with chend 3, a page of 2 gets 4 and 5.
            reply.setZiPos(chend + i + 1);
            reply.setZiPageIndex(nextPageIndex);
            reply.setSeeMore(0);
        }
        CommentData last = replies.get(replies.size() - 1);
        last.setOverplus(remaining);
        last.setSeeMore(remaining > 0 ? 2 : 3);
        itemData.setSeeMore(0);
        // Replies are inserted right after postion; the notify calls below use the same index and
        // count.
        activity.commentList.addAll(postion + 1, replies);
        // The shown count of the main comment becomes chend plus the page size, e.g. 3 + 2 = 5.
        activity.childShowCount.put(itemData.getMainid(), chend + replies.size());
        activity.adapter.notifyItemChanged(postion);
        activity.adapter.notifyItemRangeInserted(postion + 1, replies.size());
    }
}
