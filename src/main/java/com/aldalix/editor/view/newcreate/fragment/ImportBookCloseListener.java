/*
 * Links the import-book dialog's close callback to the XPopup view that hosts it, so the hosting
 * popup view is dismissed when the dialog asks to close.
 */
package com.aldalix.editor.view.newcreate.fragment;

import com.aldalix.editor.custom.dialog.ImportBookDialog;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Closes the import-book popup when its dialog reports close.
 */
class ImportBookCloseListener implements ImportBookDialog.ImportBookCloseListener {
    final AddBookMenuListener holder;
    final BasePopupView popupView;

    ImportBookCloseListener(AddBookMenuListener holder, BasePopupView popupView) {
        this.holder = holder;
        this.popupView = popupView;
    }

    @Override
    public void onDialogCloseListener() {
        popupView.dismiss();
    }
}
