/*
 * Handles a tap on a row of the outline book popup. It colors the tapped row white and the
 * previously selected row gray, then records the new index in the popup's package-visible
 * selectedIndex. Finally it reports the book id to the popup's select listener and closes the
 * popup.
 */
package com.aldalix.editor.custom.popup;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.R;
import com.aldalix.editor.greendao.bean.BookshelfBean;

class OutlineBookItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final OutlineBookPopup popup;
    final Activity activity;

    OutlineBookItemClickListener(OutlineBookPopup outlineBookPopup, Activity activity) {
        popup = outlineBookPopup;
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        TextView textView = (TextView) baseQuickAdapter.getViewByPosition(popup.recyclerView, position, R.id.tv_outline_name);
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
        }
        BookshelfBean book = popup.books.get(position);
        // Uses the old selectedIndex, so this lookup must come before the index is overwritten
        // below.
        TextView selectedTextView = (TextView) popup.adapter.getViewByPosition(popup.recyclerView, popup.selectedIndex, R.id.tv_outline_name);
        if (selectedTextView != null) {
            selectedTextView.setTextColor(ContextCompat.getColor(activity, R.color.cmulu_color_gray));
        }
        popup.selectedIndex = position;
        int bookId = book.getBook_id();
        if (popup.selectListener != null) {
            // Sends the numeric book id as a string together with the list position; if no
            // listener was set, no callback is made.
            popup.selectListener.onSelectBook(String.valueOf(bookId), position);
        }
        popup.dismiss();
    }
}
