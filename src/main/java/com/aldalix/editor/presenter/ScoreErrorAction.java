/*
 * When a request fails, it adds scoreDelta to the shared word score in AppSettings and prints the
 * trace; for example, a stored 10 with a delta of 5 becomes 15.
 */
package com.aldalix.editor.presenter;

import com.aldalix.editor.database.AppSettings;

class ScoreErrorAction implements io.reactivex.functions.Consumer<Throwable> {
    final ChapterPresenter presenter;
    final int scoreDelta;
    ScoreErrorAction(ChapterPresenter presenter, int scoreDelta) {
        this.presenter = presenter;
        this.scoreDelta = scoreDelta;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        int score2 = AppSettings.getInstance().getSharedWordScore();
        AppSettings.getInstance().setSharedWordScore(score2 + scoreDelta);
        throwable.printStackTrace();
    }
}
