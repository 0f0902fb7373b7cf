/*
 * Dispatches taps in PostMomentActivity's image grid by row type. On an image row (type 1),
 * tapping the picture previews it and tapping the delete icon removes it. The add tile (type 2)
 * opens a new dialog for choosing the image source.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.R;
import com.aldalix.editor.custom.dialog.PostMomentSelectDialog;

class PostMomentItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final PostMomentActivity activity;
    PostMomentItemChildClickListener(PostMomentActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int type = adapter.getItemViewType(position);
        if (type == 1) {
            switch (view.getId()) {
                case R.id.iv_item_fb_img:
                    activity.previewImage(position);
                    break;
                case R.id.iv_item_delete:
                    activity.removeImage(position);
                    break;
            }
        } else if (type == 2) {
            // The dialog is stored on the activity so PostMomentSelectDialogListener can reach and
            // dismiss it through this holder.
            activity.selectDialog = new PostMomentSelectDialog(activity.currentActivity, new PostMomentSelectDialogListener(this));
            activity.selectDialog.show();
        }
    }
}
