/*
 * Error callback for the female category request that only prints the stack trace, leaving the
 * adapter's current data unchanged.
 */
package com.aldalix.editor.view.create.fragment;

import io.reactivex.functions.Consumer;

class FemaleErrorConsumer implements Consumer<Throwable> {
    final FeMaleTypeFragment fragment;

    FemaleErrorConsumer(FeMaleTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable th) throws Exception {
        th.printStackTrace();
    }
}
