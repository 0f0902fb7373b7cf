/*
 * Failure callback for the download started by DownloadClickListener. It deletes the file at the
 * same apkDir path the click handler checks, so the next click downloads again instead of
 * installing that file. It then resets progress to zero and swaps the progress layout back for the
 * buttons.
 */
package com.aldalix.editor.utils;

import android.view.View;

import com.aldalix.editor.R;
import com.aldalix.editor.app.AppConfig;

class DownloadFailureCallback extends HttpClientManager.DownloadListener2 {
    final DownloadClickListener parent;
    DownloadFailureCallback(DownloadClickListener parent,String fileName){
        this.parent = parent;
        this.fileName = fileName;
    }
    final String fileName;
@Override
public void onFailure() {
    super.onFailure();
    FileUtils.deleteSingleFile(AppConfig.apkDir + "/" + fileName);
    parent.holder.progressBar.setProgress(0);
    parent.holder.percentText.setText("0%");
    parent.holder.dialogImage.setImageResource(R.drawable.tc_xz_tt);
    parent.holder.bottomBtnLayout.setVisibility(View.VISIBLE);
    parent.holder.progressLayout.setVisibility(View.GONE);
    parent.holder.cancelButton.setText("暂不更新");
}
}
