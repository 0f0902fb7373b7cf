/*
 * Receives the server response for a saved outline and does nothing with it; the activity
 * reference is stored but not read.
 */
package com.aldalix.editor.view.outline;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class OutlineSaveSuccessConsumer implements Consumer<BaseBean> {
    final OutlineNewActivity activity;

    OutlineSaveSuccessConsumer(final OutlineNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull BaseBean bean) throws Exception {
    }
}
