package com.aldalix.editor.view.main.activity;

import io.reactivex.annotations.e_2;
import io.reactivex.functions.Consumer;

class SynErrorConsumer2 implements Consumer<Throwable> {
    final MainActivity activity;

    SynErrorConsumer2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void accept(@e_2 Throwable throwable) throws Exception {
        activity.synError();
        throwable.printStackTrace();
    }
}
