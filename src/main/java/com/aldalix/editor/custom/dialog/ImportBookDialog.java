/*
 * Centered xpopup panel that shows the import rules layout, capped at 85 percent of the window
 * height. onCreate wires the close view to an ImportBookDialogCloseListener built with this popup.
 * A caller can register an ImportBookCloseListener through setOnDialogCloseListener.
 */
package com.aldalix.editor.custom.dialog;

import android.content.Context;

import com.aldalix.editor.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * -------------------------------------------------
 * 功    能：导入规范
 * -------------------------------------------------
 */

public class ImportBookDialog extends CenterPopupView {


    public ImportBookDialog(@android.support.annotation.NonNull Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_import_regulations;
    }


    @Override
    protected int getMaxHeight() {
        // Caps the popup height; for example, a 2000 px window height gives 2000 × 0.85 = 1700 px.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.dialog_tv_close).setOnClickListener(new ImportBookDialogCloseListener(this));
    }

    /**
     * Stays null until setOnDialogCloseListener is called.
     */
    ImportBookCloseListener closeListener;

    public void setOnDialogCloseListener(ImportBookCloseListener listener) {
        this.closeListener = listener;
    }

    /**
     * 关闭时的回调
     */
    public interface ImportBookCloseListener {
        void onDialogCloseListener();
    }

}
