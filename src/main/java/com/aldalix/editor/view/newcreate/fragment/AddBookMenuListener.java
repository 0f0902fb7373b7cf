/*
 * Handles the three add-menu entries: create a book, create an outline and import a book. The two
 * create entries open the fragment's edit dialog, with a flag that tells an outline from a book. A
 * logged-out user is sent to LoginActivity with request code 1005 instead. Import counts the books
 * returned by getBookshelfListType23 against a cap chosen by the user's VIP status before it shows
 * ImportBookDialog in an XPopup.
 */
package com.aldalix.editor.view.newcreate.fragment;

import android.content.Intent;

import com.aldalix.editor.custom.AddMenuPopupWindow;
import com.aldalix.editor.custom.dialog.ImportBookDialog;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.view.mine.activity.LoginActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

class AddBookMenuListener implements AddMenuPopupWindow.OnAddMenuClickListener {
    /**
     * The holder's fragment field is the only route to the fragment, and ImportBookCloseListener
     * is given this object.
     */
    final AddBookClickListener holder;
    AddBookMenuListener(AddBookClickListener holder) {
        this.holder = holder;
    }
    @Override
    public void clickAddBook() {
        if (UserInfoManager.getInstance().isLogin()) {
            holder.fragment.showEditBookDialog(false);
        } else {
            holder.fragment.startActivityForResult(new Intent(holder.fragment.activity, LoginActivity.class), 1005);
        }
    }

    @Override
    public void clickAddOutline() {
        if (UserInfoManager.getInstance().isLogin()) {
            holder.fragment.showEditBookDialog(true);
        } else {
            holder.fragment.startActivityForResult(new Intent(holder.fragment.activity, LoginActivity.class), 1005);
        }
    }

    @Override
    public void clickImportBook() {
        // Unlike the create entries, a logged-out user gets no response here.
        if (UserInfoManager.getInstance().isLogin()) {
            List<BookshelfBean> bookshelfListType23 = BookDbManager.getInstance().getBookshelfListType23();
            int vip = UserInfoManager.getInstance().getUserInfo().getVipStatus();
            // Status 1 blocks once 20 books exist, and status 2 has no cap. Any other status
            // blocks once 5 exist; e.g. with 5 books and status 0 the limit dialog is shown.
            if (vip == 1) {
                if (bookshelfListType23.size() >= 20) {
                    holder.fragment.showBookLimitDialog();
                    return;
                }
            } else if (vip == 2) {
            } else {
                if (bookshelfListType23.size() >= 5) {
                    holder.fragment.showBookLimitDialog();
                    return;
                }
            }
            ImportBookDialog dialog = new ImportBookDialog(holder.fragment.activity);
            BasePopupView basePopupView = new XPopup.Builder(holder.fragment.activity)
                    .asCustom(dialog).show();
            // This is attached after show(), so the close listener receives the popup view that
            // show() returned.
            dialog.setOnDialogCloseListener(new ImportBookCloseListener(this, basePopupView));
        }
    }
}
