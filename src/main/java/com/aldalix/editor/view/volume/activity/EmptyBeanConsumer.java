/*
 * Consumer for a BaseBean response whose accept does nothing, so every response it receives is
 * dropped; the stored activity is never read.
 */
package com.aldalix.editor.view.volume.activity;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class EmptyBeanConsumer implements Consumer<BaseBean> {
    final VolumeRecoveryActivity activity;

    EmptyBeanConsumer(VolumeRecoveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull BaseBean o) throws Exception {

    }
}
