/*
 * Inserts the text stored in a clicked view's tag into the content editor; an empty or missing tag
 * does nothing.
 */
package com.aldalix.editor.view.create.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.aldalix.editor.R;

class TagClickListener implements View.OnClickListener {
   final CreateActivity activity;

   TagClickListener(CreateActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      String tag = (String)view.getTag(R.id.id_tag_pos);
      if (!TextUtils.isEmpty(tag)) {
         // Focus is read before requestFocus so that insertText learns whether the editor already
         // had it. If it did not, the cursor then moves to the end of the text, so a 120-character
         // text puts it at 120.
         boolean focused = this.activity.contentEditText.isFocused();
         this.activity.contentEditText.requestFocus();
         this.activity.insertText(this.activity.contentEditText, tag, focused);
         if (!focused) {
            EditText contentEdit = this.activity.contentEditText;
            contentEdit.setSelection(this.activity.contentEditText.getText().toString().length());
         }
      }
   }
}
