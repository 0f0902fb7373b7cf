/*
 * Error path for the delete on MyWorldDetailsActivity: it shows the same failure toast as a bad
 * reply and prints the stack trace, and the screen stays open.
 */
package com.aldalix.editor.view.world.activity;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

class DeleteWorldErrorConsumer implements Consumer<Throwable> {

    private final MyWorldDetailsActivity activity;

    DeleteWorldErrorConsumer(MyWorldDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.showShort("删除失败");
        throwable.printStackTrace();
    }
}
