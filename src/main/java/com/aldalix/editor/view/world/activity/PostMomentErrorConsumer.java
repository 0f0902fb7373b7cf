/*
 * RxJava error callback for posting a moment: it closes the progress dialog opened at submit,
 * shows a short failure toast and prints the stack trace, leaving the post screen open.
 */
package com.aldalix.editor.view.world.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class PostMomentErrorConsumer implements Consumer<Throwable> {
    final PostMomentActivity activity;
    PostMomentErrorConsumer(PostMomentActivity activity){
        this.activity = activity;
    }
    @Override
    public void accept(Throwable throwable) throws Exception {
        DialogHelper.getInstance().dismissProgressDialog();
        ToastUtils.showShort("发布失败");
        throwable.printStackTrace();
    }
}
