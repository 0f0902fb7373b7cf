/*
 * Carries out the share dialog's actions on the current note: cancel, copy its text, save a
 * screenshot to a file, or share that screenshot to WeChat through UMeng. The two image actions
 * follow the same order. They hide the editor cursor, dismiss the dialog, render the scroll view
 * into a bitmap with the note and hint colors and a start-time label, then restore the cursor.
 */
package com.aldalix.editor.view.note.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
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

class NoteShareListener2
  implements ShareActionListener
{
  /**
   * Holds the most recent screenshot and is overwritten on each image action.
   */
  private Bitmap bitmap;
  final AddRichNoteActivity activity;
  
  NoteShareListener2(AddRichNoteActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void cancel() { this.activity.shareDialog.dismiss(); }
  
  @Override
  public void clickCopyContent() {  String content = this.activity.editor.getContent();
    // With empty content nothing is copied and the dialog stays open.
    if (!StringUtils.isEmpty(content)) {
        ClipboardManager clipboardManager = (ClipboardManager)this.activity.currentActivity.getSystemService("clipboard");
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, content));
        ToastUtils.showShort("已复制到剪切板");
        this.activity.shareDialog.dismiss();
    } }
  
  @Override
  public void clickCreatePic() { this.activity.lastEditText.setCursorVisible(false);
    this.activity.shareDialog.dismiss();
    // Color.parseColor throws IllegalArgumentException if noteColor or hintColor is not a
    // parseable color string.
    this.bitmap = ScreenshotUtils.getFullScreenBitmap(this.activity.scrollView, this.activity.currentActivity, Color.parseColor(this.activity.noteColor), Color.parseColor(this.activity.hintColor), DateUtils.getDateMM_dd_HH_mm(String.valueOf(this.activity.startTime)));
    ScreenshotUtils.saveBitmap2file(this.bitmap, this.activity.currentActivity);
    this.activity.lastEditText.setCursorVisible(true); }
  
  @Override
  public void clickShareWechat() { this.activity.lastEditText.setCursorVisible(false);
    this.activity.shareDialog.dismiss();
    this.bitmap = ScreenshotUtils.getFullScreenBitmap(this.activity.scrollView, this.activity.currentActivity, Color.parseColor(this.activity.noteColor), Color.parseColor(this.activity.hintColor), DateUtils.getDateMM_dd_HH_mm(String.valueOf(this.activity.startTime)));
    UMImage image = new UMImage(this.activity.currentActivity, this.bitmap);
    // The thumbnail is built from the same full bitmap, and results are reported to the activity's
    // shareListener.
    image.setThumb(new UMImage(this.activity.currentActivity, this.bitmap));
    new ShareAction(this.activity.currentActivity).withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(this.activity.shareListener).share();
    this.activity.lastEditText.setCursorVisible(true);
  }
}
