/*
 * Acts on the share dialog's item index: 1 shares to Weixin, 2 shares to QQ and 3 only closes the
 * dialog. Any other index is ignored and leaves the dialog open.
 */
package com.aldalix.editor.view.world.activity;

import com.aldalix.editor.listener.DialogItemClickListener;

class ShareDialogClickListener implements DialogItemClickListener {
    final ShareClickListener shareClickListener;

    ShareDialogClickListener(ShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    @Override
    public void onDialogItemClick(int position) {
        switch (position) {
            case 3:
                this.shareClickListener.activity.shareDialog.dismiss();
                break;

            case 2:
                // For QQ the share call comes before dismiss, while for Weixin in case 1 the
                // dialog is dismissed first.
                this.shareClickListener.activity.shareToQQ();
                this.shareClickListener.activity.shareDialog.dismiss();
                break;

            case 1:
                this.shareClickListener.activity.shareDialog.dismiss();
                this.shareClickListener.activity.shareToWeixin();
                break;

            default:
                break;
        }
    }
}
