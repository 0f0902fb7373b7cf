package com.aldalix.editor.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aldalix.editor.R;

import java.io.File;

/**
 * 发现新版本的弹窗：版本说明，立即更新 / 暂不更新；下载时显示进度，下载完成后立即安装。
 */
public class UpdateChecker {
    View bottomBtnLayout;
    View progressLayout;
    TextView titleText;
    TextView updateTitleText;
    ImageView dialogImage;
    ProgressBar progressBar;
    TextView percentText;
    TextView okButton;
    TextView cancelButton;
    Handler handler;
    boolean isFileDownloaded;

    public void showUpdateDialog(Context context, String versionName, String describe, String url) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_app_update, null);
        bottomBtnLayout = view.findViewById(R.id.ll_update_btn);
        progressLayout = view.findViewById(R.id.ll_update_progress);
        titleText = view.findViewById(R.id.tv_update_title);
        updateTitleText = view.findViewById(R.id.tv_update_tips);
        dialogImage = view.findViewById(R.id.iv_update_img);
        progressBar = view.findViewById(R.id.pb_update);
        percentText = view.findViewById(R.id.tv_update_percent);
        okButton = view.findViewById(R.id.tv_update_ok);
        cancelButton = view.findViewById(R.id.tv_update_cancel);
        handler = new UpdateMessageHandler(this);

        titleText.setText("发现新版本");
        updateTitleText.setText("新版本 " + versionName + "，是否立即更新？\n本次更新内容：");
        ((TextView) view.findViewById(R.id.tv_update_content)).setText(describe);
        dialogImage.setImageResource(R.drawable.tc_xz_tt);
        okButton.setText("立即更新");
        cancelButton.setText("暂不更新");
        Dialog dialog = new AlertDialog.Builder(context, R.style.CustomDialogStyle).setView(view).setCancelable(false).create();
        okButton.setOnClickListener(new DownloadClickListener(this, url, context));
        cancelButton.setOnClickListener(new DialogDismissClickListener(this, dialog));
        dialog.show();
    }

    boolean fileIsExists(String path) {
        return new File(path).exists();
    }
}
