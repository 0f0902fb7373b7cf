/*
 * Downloads an APK from appUrl and starts the system installer for it. startDownApp checks the
 * address, clears any earlier copy in AppConfig.apkDir and hands the transfer to HttpClientManager
 * with a DownloadProgressHandler. That handler relays progress to progressListener and posts the
 * result to a DownloadHandler on the thread that called startDownApp. installFile checks the file
 * and, on API 26 and up, the unknown-sources grant, asking for it through XXPermissions with an
 * InstallPermissionListener before startInstallIntent runs. Each install path casts its context to
 * Activity, so it must be one.
 */
package com.aldalix.editor.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.aldalix.editor.utils.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.app.AppConfig;

import com.hjq.permissions.XXPermissions;

import java.io.File;

/**
 * @desc 下载并安装应用更新
 */

public class AppUpdater {

    /**
     * Download address; the text after its last '/' becomes the saved file name.
     */
    private String appUrl;
    private String describe;
    private String logo;
    private String name;
    private Context mContext;
    /**
     * Read by DownloadHandler, which calls onFailure on it when a download fails; it may stay
     * null.
     */
    HttpClientManager.DownloadListener2 downloadCallback;
    /**
     * DownloadProgressHandler calls this on each progress update without a null check, so it must
     * be set before startDownApp.
     */
    ProgressListener progressListener;

    interface ProgressListener {
        void downloadingProgress(long total, int progress);
    }


    public AppUpdater() {
    }


    public AppUpdater(Context context) {
        mContext = context;
    }


    private void launchInstaller(Context context, File outputFile) {
        Intent installIntent = new Intent();
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//注意使用的是 FLAG_ACTIVITY_NEW_TASK 而非 FLAG_ACTIVITY_CLEAR_TOP
        installIntent.setAction(Intent.ACTION_VIEW);
        installIntent.setDataAndType(Uri.fromFile(outputFile), "application/vnd.android.package-archive");
        ((Activity) context).startActivityForResult(installIntent, 1000);
    }

    public String getApp_url() {
        return appUrl;
    }

    public void setApp_url(String app_url) {
        appUrl = app_url;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Always builds a FileProvider content URI, and FLAG_GRANT_READ_URI_PERMISSION lets the
     * installer read it; if starting the installer throws, a toast shows and the APK file is
     * deleted.
     */
    public void install2(Context context, File file) {
        Uri packageURI = FileProvider.getUriForFile(context, "com.aldalix.editor.fileprovider", file);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(packageURI, "application/vnd.android.package-archive");
            ((Activity) context).startActivityForResult(intent, 1000);

        } catch (Exception e) {
            ToastUtils.showShort("安装错误");
            file.delete();
            e.printStackTrace();
        }
    }

    /**
     * 安装应用程序
     */
    public void installFile(File file, Context mContext) {
        if (file == null) {
            ToastUtils.showShort("下载失败,请重新下载");
            return;
        }
        if (!file.exists()) {
            ToastUtils.showShort("找不到文件,请重新下载");
            file.delete();
            return;
        }
        // From API 26 installing needs the per-app unknown-sources grant, checked with
        // canRequestPackageInstalls; below 26 no check is made here.
        if (Build.VERSION.SDK_INT >= 26) {
            if (mContext.getPackageManager().canRequestPackageInstalls()) {
                startInstallIntent(mContext, file);
            } else {
                // InstallPermissionListener starts the install when the grant is given and opens
                // the settings page when it is denied.
                XXPermissions.with((Activity) mContext)
                        .permission(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                        .request(new InstallPermissionListener(this, mContext, file));
            }
        } else {
            startInstallIntent(mContext, file);
        }

    }

    final void startInstallIntent(Context mContext, File file) {
        Intent i = new Intent();
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setAction(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT < 24) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        } else {//如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24

            Uri apkUri = FileProvider.getUriForFile(mContext, "com.aldalix.editor.fileprovider", file);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.setDataAndType(apkUri, "application/vnd.android.package-archive");
        }
        ((Activity) mContext).startActivity(i);

    }

    public void setOnDownLoadResponCallBack(HttpClientManager.DownloadListener2 downloadCallback) {
        this.downloadCallback = downloadCallback;
    }

    public void setOnDownloadingProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void startDownApp() {
        // With no address an alert is shown and no download starts.
        if (appUrl == null || appUrl.equals("")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.mContext);
            builder.setTitle("提示");
            builder.setMessage("暂时无法获取下载连接,请稍后再试");
            builder.setPositiveButton("确定", new CancelDialogListener(this)).show();
            return;
        }
        String baseRootOut = AppConfig.apkDir;
        File dirFile = new File(baseRootOut);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        //删除已经下载的文件
        String currentFilePath = baseRootOut + AppConfig.fileSeparator + appUrl.substring(appUrl.lastIndexOf("/") + 1);
        File currentFile = new File(currentFilePath);
        if (currentFile.exists()) {
            currentFile.delete();
        }

        // A Handler made with no Looper binds to the current thread's Looper, so startDownApp must
        // run on a thread that has one, such as the main thread.
        DownloadHandler handler = new DownloadHandler(this);
        ToastUtils.showShort("开始下载,请稍后");
        int lastIndex = appUrl.lastIndexOf("/");
        String fileName = lastIndex < 0 ? appUrl : appUrl.substring(lastIndex + 1, appUrl.length());
        LogUtils.e("fileName: " + fileName);
        HttpClientManager.getInstance().downAsynFile(appUrl, AppConfig.apkDir, fileName, new DownloadProgressHandler(this, handler));
    }


}
