/*
 * Handles the buttons of the share dialog. Every choice first dismisses the dialog. The two share
 * choices build a web link from newsId with the article's title, cover and description, then share
 * it to the WEIXIN_CIRCLE or WEIXIN platform, with the activity's shareListener reporting the
 * result.
 */
package com.aldalix.editor.view.news.activity;

import com.aldalix.editor.listener.ShareWechatListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

class ShareActionListener implements ShareWechatListener {
    final DetailsActivity activity;

    ShareActionListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cancel() {
        activity.shareDialog.dismiss();
    }

    @Override
    public void clickShareWXCircle() {
        //分享到微信朋友圈
        activity.shareDialog.dismiss();
        UMWeb web = new UMWeb("http://news.example/webView/infomation/mContent.html?id=" + activity.newsId);//链接地址
        // newsContent is read without a check; ShareClickListener opens the dialog only once an
        // article has loaded, which keeps it set here.
        web.setTitle(activity.newsContent.getTitle());//标题
        web.setThumb(new UMImage(activity.currentActivity, activity.newsContent.getCover()));
        web.setDescription(activity.newsContent.getDesc());//描述
        new ShareAction(activity.currentActivity)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(activity.shareListener)
                .share();
    }

    @Override
    public void clickShareWechat() {
        //分享到微信
        activity.shareDialog.dismiss();
        UMWeb web = new UMWeb("http://news.example/webView/infomation/mContent.html?id=" + activity.newsId);//链接地址
        web.setTitle(activity.newsContent.getTitle());//标题
        web.setThumb(new UMImage(activity.currentActivity, activity.newsContent.getCover()));
        web.setDescription(activity.newsContent.getDesc());//描述
        new ShareAction(activity.currentActivity)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(activity.shareListener)
                .share();
    }
}
