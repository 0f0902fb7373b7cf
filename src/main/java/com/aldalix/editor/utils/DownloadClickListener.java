/*
 * Handles the update dialog's download button. It takes the APK file name from the URL and
 * installs an already downloaded copy from AppConfig.apkDir if one exists. Otherwise it switches
 * the shared UpdateChecker views into progress mode and starts an AppUpdater download. The
 * progress and failure callbacks receive this listener, so they reach the same holder views.
 */
package com.aldalix.editor.utils;

import android.content.Context;
import android.view.View;

import com.aldalix.editor.R;
import com.aldalix.editor.app.AppConfig;
import com.aldalix.editor.listener.SafeClickListener;

import java.io.File;

class DownloadClickListener extends SafeClickListener {
    final UpdateChecker holder;
    final String url;
    final Context context;
    DownloadClickListener(UpdateChecker holder,String url,Context context){
        this.holder = holder;
        this.url = url;
        this.context=context;
    }
@Override
public void onNoDoubleClick(View view) {
    String fileName;
    // The name is everything after the last slash, so "a/b/app.apk" gives "app.apk"; a URL without
    // a slash is used whole.
    int index = url.lastIndexOf("/");
    if (index < 0) {
        fileName = url;
    } else {
        fileName = url.substring(index + 1, url.length());
    }
    holder.isFileDownloaded = holder.fileIsExists(AppConfig.apkDir + "/" + fileName);
    com.aldalix.editor.utils.LogUtils.e("fileName: "+fileName +" ; "+holder.fileIsExists(AppConfig.apkDir + "/" + fileName));
    if (holder.isFileDownloaded) {
        new AppUpdater(context).installFile(new File(AppConfig.apkDir + "/" + fileName),context);
    } else {
        holder.bottomBtnLayout.setVisibility(View.GONE);
        holder.progressLayout.setVisibility(View.VISIBLE);
        holder.titleText.setText("正在更新");
        holder.dialogImage.setImageResource(R.drawable.tc_xz_tt);
        AppUpdater appUpdater = new AppUpdater(context);
        appUpdater.setApp_url(url);
        appUpdater.startDownApp();
        appUpdater.setOnDownloadingProgressListener(new DownloadProgressListener(this));
        appUpdater.setOnDownLoadResponCallBack(new DownloadFailureCallback(this, fileName));
    }
}
}
