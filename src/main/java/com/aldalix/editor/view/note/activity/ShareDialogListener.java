/*
 * Handles the share panel's actions against the activity's fields. Copy puts the editor's plain
 * text on the clipboard. Create-picture and WeChat share render the activity's scroll view,
 * background colour, hint colour and note time into a bitmap. The first saves it to a file; the
 * second shares it through a UMeng ShareAction whose result goes to the activity's shareListener.
 * Both image actions read focusedEditText, so they need it to have been set by initPresenter or
 * the focus listener.
 */
package com.aldalix.editor.view.note.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.utils.DateUtils;
import com.aldalix.editor.utils.ScreenshotUtils;
import com.aldalix.editor.listener.ShareActionListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 分享面板监听器
 * 处理分享面板的各种操作事件
 */
class ShareDialogListener implements ShareActionListener {

    /**
     * Holds the most recent captured image; each capture replaces it.
     */
    private Bitmap bitmap;
    final RichNoteContentActivity activity;

    ShareDialogListener(RichNoteContentActivity activity) {
        this.activity = activity;
    }

    /**
     * 取消分享
     */
    @Override
    public void cancel() {
        activity.shareDialog.dismiss();
    }

    /**
     * 复制笔记内容
     */
    @Override
    public void clickCopyContent() {
        String copyText = activity.editor.getContent();
        // For empty text nothing is copied, no toast appears and the panel stays open.
        if (!StringUtils.isEmpty(copyText)) {
            //获取剪贴板管理器
            ClipboardManager cm = (ClipboardManager) activity.currentActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip is given a null label.
            cm.setPrimaryClip(ClipData.newPlainText(null, copyText));
            ToastUtils.showShort("已复制到剪切板");
            activity.shareDialog.dismiss();
        }
    }

    /**
     * 生成笔记图片
     */
    @Override
    public void clickCreatePic() {
        activity.shareDialog.dismiss();
        // The cursor is hidden so it is not drawn into the captured image, and it is shown again
        // after the file is saved.
        activity.focusedEditText.setCursorVisible(false);  // 隐藏光标

        // bgColor and hintColor are parsed as colours here, and noteTime in seconds is passed as a
        // decimal string to the date formatter.
        bitmap = ScreenshotUtils.getFullScreenBitmap(
                activity.scrollView,
                activity.currentActivity,
                Color.parseColor(activity.bgColor),
                Color.parseColor(activity.hintColor),
                DateUtils.getDateMM_dd_HH_mm(String.valueOf(activity.noteTime))
        );
        ScreenshotUtils.saveBitmap2file(bitmap, activity.currentActivity);

        activity.focusedEditText.setCursorVisible(true);
    }

    /**
     * 分享到微信
     */
    @Override
    public void clickShareWechat() {
        activity.focusedEditText.setCursorVisible(false);
        activity.shareDialog.dismiss();

        bitmap = ScreenshotUtils.getFullScreenBitmap(
                activity.scrollView,
                activity.currentActivity,
                Color.parseColor(activity.bgColor),
                Color.parseColor(activity.hintColor),
                DateUtils.getDateMM_dd_HH_mm(String.valueOf(activity.noteTime))
        );

        // The same bitmap serves as both the shared image and its thumbnail.
        UMImage image = new UMImage(activity.currentActivity, bitmap);
        image.setThumb(new UMImage(activity.currentActivity, bitmap));
        new ShareAction(activity.currentActivity)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(activity.shareListener)
                .share();

        // The cursor is shown again as soon as share() returns.
        activity.focusedEditText.setCursorVisible(true);
    }
}
