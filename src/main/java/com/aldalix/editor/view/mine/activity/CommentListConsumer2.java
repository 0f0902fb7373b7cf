/*
 * Applies one page of comments from the server to CommentActivity. Each top-level comment becomes
 * a type-0 row in pendingList. If it has a reply with a non-zero id, that reply follows as a
 * type-1 row. A refresh replaces allComments and commentList with the page; otherwise the page is
 * appended to commentList. The adapter shows its empty view whenever commentList ends up empty.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.bean.CommentData;
import com.aldalix.editor.bean.CommentListPackage;

import io.reactivex.functions.Consumer;

import java.util.List;

class CommentListConsumer2 implements Consumer<CommentListPackage> {

    final CommentActivity activity;
    final boolean refresh;

    CommentListConsumer2(CommentActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void accept(CommentListPackage clp) throws Exception {
        // A null package or an empty page skips every list change and the total, so the rows
        // already shown stay in place.
        if (clp != null && clp.getContent().getContent() != null && clp.getContent().getContent().size() > 0) {
            activity.commentSum = clp.getContent().getTotal();
            activity.setCommentSum();

            // pendingList is reused for every page, so it must be cleared before this page's rows
            // are collected.
            activity.pendingList.clear();
            List<CommentData> list = clp.getContent().getContent();
            CommentData cd, sonData;
            for (int i = 0; i < list.size(); i++) {
                cd = list.get(i);
                cd.setType(0);
                activity.pendingList.add(cd);
                if (cd.getSonData() != null && cd.getSonData().getId() != 0) {
                    sonData = cd.getSonData();
                    sonData.setType(1);
                    // The reply is marked as the first shown child of its parent, and
                    // childShowCount records one shown child under the parent's mainid. seeMore is
                    // 1 only while overplus is positive.
                    sonData.setZiPos(1);
                    if (sonData.getOverplus() > 0) {
                        sonData.setSeeMore(1);
                    } else {
                        sonData.setSeeMore(0);
                    }
                    activity.childShowCount.put(sonData.getMainid(), 1);
                    activity.pendingList.add(sonData);
                }
            }
            if (refresh) {
                activity.commentList.clear();
                activity.allComments.clear();
                activity.allComments.addAll(activity.pendingList);
                activity.commentList.addAll(activity.allComments);
                activity.adapter.notifyDataSetChanged();
                activity.rvStoryComment.scrollToPosition(0);
            } else {
                activity.commentList.addAll(activity.pendingList);
                // New rows start at the list size minus the page size. For example, 10 existing
                // rows and a page of 4 notify 4 inserts at position 10.
                activity.adapter.notifyItemRangeInserted(activity.commentList.size() - activity.pendingList.size(), activity.pendingList.size());
            }
        }
        if (activity.commentList.size() == 0) {
            activity.adapter.setShowEmptyView(true);
            activity.adapter.notifyDataSetChanged();
        }
    }

}
