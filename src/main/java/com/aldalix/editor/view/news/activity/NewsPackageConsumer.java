/*
 * Routes a fetched article package: a package with no error and with content is shown, and a null
 * package shows the error view.
 */
package com.aldalix.editor.view.news.activity;

import android.content.Intent;

import com.aldalix.editor.bean.NewsPackage;
import com.aldalix.editor.view.mine.activity.LoginActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class NewsPackageConsumer implements Consumer<NewsPackage> {
    final DetailsActivity activity;

    NewsPackageConsumer(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull NewsPackage newsPackage) throws Exception {
        // A non-null package that reports an error or has no content is treated as needing login;
        // DetailsActivity reloads when request 1005 returns.
        if (newsPackage != null && newsPackage.noError() && newsPackage.getContent() != null) {
            activity.showNews(newsPackage.getContent());
        } else if (newsPackage != null) {
            //跳转登录
            activity.startActivityForResult(new Intent(activity.currentActivity, LoginActivity.class), 1005);
        } else {
            activity.showNews(null);
        }
    }
}
