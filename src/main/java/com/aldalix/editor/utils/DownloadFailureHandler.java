/*
 * Download callback for failures. It deletes the partially downloaded APK named by fileName and
 * resets the update dialog to its "new version found" state: progress at zero, buttons shown and
 * the progress row hidden. It reaches the dialog views through the click listener's holder
 * checker.
 */
package com.aldalix.editor.utils;

import com.aldalix.editor.R;
import com.aldalix.editor.app.AppConfig;

final class DownloadFailureHandler extends HttpClientManager.DownloadListener2 {
    final DownloadClickListener2 clickListener;
    final String fileName;

    DownloadFailureHandler(DownloadClickListener2 listener, String str) {
        this.clickListener = listener;
        this.fileName = str;
    }

    @Override  // com.aldalix.editor.utils.HttpClientManager.DownloadListener2
    public void onFailure() {
        // Runs the base class's failure handling before resetting the dialog.
        super.onFailure();
        // Removing the incomplete file matters because DownloadClickListener2 installs any file of
        // this name it finds, so a partial APK would otherwise be installed on the next click.
        FileUtils.deleteSingleFile(AppConfig.apkDir + "/" + this.fileName);
        this.clickListener.holder.progressBar.setProgress(0);
        this.clickListener.holder.percentText.setText("0%");
        this.clickListener.holder.titleText.setText("发现新版本");
        this.clickListener.holder.dialogImage.setImageResource(R.drawable.tc_xz_tt);
        // 0 is View.VISIBLE and 8 is View.GONE, the reverse of what the click listener set when
        // the download started.
        this.clickListener.holder.bottomBtnLayout.setVisibility(0);
        this.clickListener.holder.progressLayout.setVisibility(8);
        this.clickListener.holder.cancelButton.setText("暂不更新");
    }
}
