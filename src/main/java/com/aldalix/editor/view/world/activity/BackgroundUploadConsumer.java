/*
 * Handles the server reply to a background image upload for WorldUserInfoActivity. A reply counts
 * as success only when it exists, reports no error and carries a content URL that is not empty.
 * The URL is then written to the in-memory user info and to the local database before the activity
 * is told of success. Any other reply is reported as an upload error.
 */
package com.aldalix.editor.view.world.activity;

import android.text.TextUtils;

import com.aldalix.editor.bean.FriendBackgroundPackage;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class BackgroundUploadConsumer implements Consumer<FriendBackgroundPackage> {

    private final WorldUserInfoActivity activity;

    BackgroundUploadConsumer(WorldUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(FriendBackgroundPackage result) throws Exception {
        if (result != null && result.noError() && result.getContent() != null && !TextUtils.isEmpty(result.getContent().getUrl())) {
            String backgroundUrl = result.getContent().getUrl();
            UserInfoManager.getInstance().getUserInfo().setPic(backgroundUrl);
            //同步本地DB
            UserInfoBean userInfo = BookDbManager.getInstance().getUserInfoFormDB();
            userInfo.setPic(backgroundUrl);
            BookDbManager.getInstance().saveUserInfoToDB(userInfo);
            activity.uploadBackgroundFileSuccess();
        } else {
            activity.uploadBackgroundFileError();
        }
        // Runs after both branches, so the progress dialog closes whichever way the reply went.
        DialogHelper.getInstance().dismissProgressDialog();
    }
}
