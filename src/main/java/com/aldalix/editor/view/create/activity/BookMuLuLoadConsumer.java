/*
 * Receives the BookMuLuBean list loaded for CreateActivity. A non-empty list is saved
 * asynchronously before anything else happens. The next step is always openOrReturnToShelf, which
 * reads the entries back from the database instead of using the received list. So an empty input
 * still opens the first chapter if entries were stored earlier.
 */
package com.aldalix.editor.view.create.activity;

import android.content.Intent;

import com.aldalix.editor.database.AppManager;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.view.main.activity.MainActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

class BookMuLuLoadConsumer implements Consumer<List<BookMuLuBean>> {
    final CreateActivity activity;

    BookMuLuLoadConsumer(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull List<BookMuLuBean> bookMuLuBeans) throws Exception {
        if (bookMuLuBeans != null && bookMuLuBeans.size() > 0) {
            // The save is asynchronous, so the directory is read once it is stored, on the main
            // thread.
            BookDbManager.getInstance().saveBookMuluWithAsync(bookMuLuBeans, saveSuccess -> activity.runOnUiThread(() -> {
                // The save callback can arrive after the user has left. Skipping a finishing
                // activity avoids loading a chapter into it or starting navigation from it.
                if (!activity.isFinishing()) {
                    openOrReturnToShelf();
                }
            }));
        } else {
            openOrReturnToShelf();
        }
    }

    void openOrReturnToShelf() {
        List<BookMuLuBean> res = BookDbManager.getInstance().getBookMuLuData(activity.bookId);
        if (res != null && res.size() > 0) {
            activity.loadInitialChapter();
        } else {
            //目录为空，直接返回到书架
            activity.setResult(-1);
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            //移除其他界面
            AppManager.getAppManager().finishAllActivityNoMain();
        }
    }
}
