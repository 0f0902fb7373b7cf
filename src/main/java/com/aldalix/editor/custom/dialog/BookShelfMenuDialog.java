/*
 * Bottom-anchored, full-width menu offering four text options whose taps are reported as codes 0
 * to 3 to the DialogItemClickListener given at construction. onCreate inflates the layout, binds
 * the four view fields through ButterKnife and then sizes the window. No option closes the dialog
 * here, so the listener is responsible for dismissing it.
 */
package com.aldalix.editor.custom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldalix.editor.R;
import com.aldalix.editor.listener.DialogItemClickListener;

/**
 * 书架上的 书籍 长按弹框
 */

public class BookShelfMenuDialog extends Dialog {


    private Activity activity;

    private DialogItemClickListener itemClickListener;

    public BookShelfMenuDialog(Activity context, DialogItemClickListener itemClickListener) {
        super(context, R.style.CommentBottomDialog);
        this.activity = context;
        this.itemClickListener = itemClickListener;
    }


    @BindView(R.id.dialog_bookShelf_outline)
    TextView dialogBookShelfOutline;
    @BindView(R.id.dialog_bookShelf_bookInfo)
    TextView dialogBookShelfBookInfo;
    @BindView(R.id.dialog_bookShelf_deleteBook)
    TextView dialogBookShelfDeleteBook;
    @BindView(R.id.dialog_bookShelf_exportBook)
    TextView dialogBookShelfExportBook;

    /**
     * 配置
     */
    private void configureWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Full width and only as tall as its content, with gravity BOTTOM so the menu sits along
        // the lower edge.
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_book_shelf_menu);
        // Binding must follow setContentView, because the required views are looked up in the
        // inflated window content.
        ButterKnife.bind(this);
        configureWindow();
    }


    @OnClick({R.id.dialog_bookShelf_outline,R.id.dialog_bookShelf_bookInfo,R.id.dialog_bookShelf_deleteBook,R.id.dialog_bookShelf_exportBook})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_bookShelf_outline:
                // Codes follow layout order: outline 0, book info 1, delete 2, export 3. Any other
                // id is ignored.
                itemClickListener.onDialogItemClick(0);
                break;
            case R.id.dialog_bookShelf_bookInfo:
                itemClickListener.onDialogItemClick(1);
                break;
            case R.id.dialog_bookShelf_deleteBook:
                itemClickListener.onDialogItemClick(2);
                break;
            case R.id.dialog_bookShelf_exportBook:
                itemClickListener.onDialogItemClick(3);
                break;
            default:
        }
    }
}
