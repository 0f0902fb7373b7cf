/*
 * Turns the views checked in the comment filter dialog into a value string and passes it to
 * shaiCommentData.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import com.aldalix.editor.R;
import com.aldalix.editor.listener.SafeClickListener;

import java.util.List;

class CommentShaiXuanConfirmListener extends SafeClickListener {
    final CommentBottomShaiXuanDialog dialog;
    CommentShaiXuanConfirmListener(CommentBottomShaiXuanDialog dialog) {
        this.dialog=dialog;
    }
    @Override
    public void onNoDoubleClick(View view) {
        List<View> viewList = dialog.aflView.getCheckedViews();
        String shaiValue = "";
        // With nothing checked, the string "0" is sent in place of an empty string.
        if (viewList.size() == 0) {
            dialog.shaiCommentData("0");
        }
        else if(viewList.size()==1){
            shaiValue = ""+(Integer) viewList.get(0).getTag(R.id.tag_first);
            dialog.shaiCommentData(shaiValue);
        }
        else {
            // Joins the checked values with commas
            for (int i = 0; i< viewList.size(); i++) {
                // The last value gets no trailing comma, so tags 3, 5 and 7 produce "3,5,7".
                if(i==viewList.size()-1){
                    shaiValue += (Integer) viewList.get(i).getTag(R.id.tag_first);
                }
                else{
                    shaiValue += (Integer) viewList.get(i).getTag(R.id.tag_first)+",";
                }
            }
            dialog.shaiCommentData(shaiValue);
        }
    }
}
