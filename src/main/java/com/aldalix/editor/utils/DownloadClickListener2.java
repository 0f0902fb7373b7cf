/*
 * Click handler for the update dialog's download button, built with the UpdateChecker whose views
 * it drives. It takes the APK name from the last path segment of the URL. If that file already
 * exists in AppConfig.apkDir, it installs the file. Otherwise it switches the dialog to the
 * progress view and starts an AppUpdater download. Progress flows through
 * DownloadProgressForwarder to the checker's handler, and failures go to DownloadFailureHandler,
 * which restores the dialog.
 */
package com.aldalix.editor.utils;

import android.content.Context;
import android.view.View;

import com.aldalix.editor.app.AppConfig;
import com.aldalix.editor.listener.SafeClickListener;

import java.io.File;

class DownloadClickListener2 extends SafeClickListener {
    final Context context;
    final UpdateChecker holder;
    final String url;

    DownloadClickListener2(UpdateChecker checker, String url, Context context) {
        this.holder = checker;
        this.url = url;
        this.context = context;
    }

    @Override // com.aldalix.editor.listener.SafeClickListener
    public void onNoDoubleClick(View view) {
        String fileName;
        AppUpdater updaterManager;

        int index = this.url.lastIndexOf("/");
        if (index < 0) {
            fileName = this.url;
        } else {
            fileName = this.url.substring(index + 1, this.url.length());
        }
        // The existence result is stored on the shared checker and decides between installing and
        // downloading below.
        this.holder.isFileDownloaded = this.holder.fileIsExists(AppConfig.apkDir + "/" + fileName);
        com.blankj.utilcode.util.LogUtils.e("fileName: " + fileName + " ; " + this.holder.fileIsExists(AppConfig.apkDir + "/" + fileName));
        if (this.holder.isFileDownloaded) {
            new AppUpdater(this.context).installFile(new File(AppConfig.apkDir + "/" + fileName), this.context);
        } else {
            this.holder.titleText.setText("正在更新");
            // 8 and 0 are View.GONE and View.VISIBLE: the buttons are hidden and the progress row
            // is shown.
            this.holder.bottomBtnLayout.setVisibility(8);
            this.holder.progressLayout.setVisibility(0);
            updaterManager = new AppUpdater(this.context);
            updaterManager.setApp_url(this.url);
            updaterManager.startDownApp();
            // Both listeners hold this click listener so they can reach the checker's views; the
            // failure handler also gets fileName so it can delete the partial file.
            updaterManager.setOnDownloadingProgressListener(new DownloadProgressForwarder(this));
            updaterManager.setOnDownLoadResponCallBack(new DownloadFailureHandler(this, fileName));
        }
    }
}
