/*
 * Error callback for CreateActivity that abandons the editor. It returns RESULT_OK (-1), starts
 * MainActivity, asks AppManager to finish the non-main activities, then prints the error.
 */
package com.aldalix.editor.view.create.activity;

import android.content.Intent;

import com.aldalix.editor.database.AppManager;
import com.aldalix.editor.view.main.activity.MainActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class ErrorReturnToMainConsumer implements Consumer<Throwable> {
    final CreateActivity activity;

    ErrorReturnToMainConsumer(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        //如果出错，直接返回到书架
        activity.setResult(-1);
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        //移除其他界面
        AppManager.getAppManager().finishAllActivityNoMain();
        throwable.printStackTrace();
    }
}
