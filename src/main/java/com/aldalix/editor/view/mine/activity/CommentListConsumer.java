package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.bean.ShaiListPackage;

import io.reactivex.functions.Consumer;

/**
 * The filter choices of the book comments: shown in the bottom filter dialog.
 */
class CommentListConsumer implements Consumer<ShaiListPackage> {
    final CommentActivity activity;

    CommentListConsumer(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(ShaiListPackage pkg) {
        // An error or a missing list shows no dialog and no message.
        if (pkg.noError() && pkg.getContent() != null) {
            activity.showShaiDialog(pkg.getContent());
        }
    }
}
