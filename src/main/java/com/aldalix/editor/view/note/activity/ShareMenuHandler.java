/*
 * Handles the four actions of the note page's share dialog. Copy puts the plain note text on the
 * clipboard. Both the picture action and the WEIXIN share draw the note text into a bitmap, using
 * the note's background colour, its formatted time and its secondary text colour; the picture
 * action saves that bitmap to a file, while the share action sends it through the UMeng
 * ShareAction with the activity's shareListener. Each action dismisses the dialog, except a copy
 * with empty text.
 */
package com.aldalix.editor.view.note.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.listener.ShareActionListener;
import com.aldalix.editor.utils.DateUtils;
import com.aldalix.editor.utils.ScreenshotUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

class ShareMenuHandler implements ShareActionListener {
    /**
     * Keeps the most recently drawn bitmap; each picture or share action replaces it.
     */
    private Bitmap shareBitmap;
    final NoteContentActivity activity;

    ShareMenuHandler(NoteContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickCopyContent() {
        String content = activity.etNoteContent.getText().toString();
        // Empty text returns early and leaves the dialog open.
        if (StringUtils.isEmpty(content))
            return;
        ClipboardManager cm = (ClipboardManager) activity.currentActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText(null, content));
        ToastUtils.showShort("已复制到剪切板");
        activity.shareDialog.dismiss();
    }

    @Override
    public void clickCreatePic() {
        activity.shareDialog.dismiss();
        // Color.parseColor throws on a string it cannot parse, so this needs color and
        // secondaryTextColor to hold valid colour strings.
        shareBitmap = ScreenshotUtils.drawText(activity.currentActivity,
                activity.etNoteContent,
                Color.parseColor(activity.color),
                DateUtils.getDateMM_dd_HH_mm(String.valueOf(activity.time)),
                Color.parseColor(activity.secondaryTextColor)
        );
        ScreenshotUtils.saveBitmap2file(shareBitmap, activity.currentActivity);
    }

    @Override
    public void clickShareWechat() {
        activity.shareDialog.dismiss();
        shareBitmap = ScreenshotUtils.drawText(activity.currentActivity,
                activity.etNoteContent,
                Color.parseColor(activity.color),
                DateUtils.getDateMM_dd_HH_mm(String.valueOf(activity.time)),
                Color.parseColor(activity.secondaryTextColor)
        );
        // The same bitmap serves as both the shared image and its thumbnail.
        UMImage image = new UMImage(activity.currentActivity, shareBitmap);
        image.setThumb(new UMImage(activity.currentActivity, shareBitmap));
        new ShareAction(activity.currentActivity)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(activity.shareListener).share();
    }

    @Override
    public void cancel() {
        activity.shareDialog.dismiss();
    }
}
