/*
 * Builds a 100dp-wide dropdown menu for the book list with card-mode, grid-mode, export, import
 * and delete-list entries, and forwards each tap to the matching BookInfoMenuListener method. The
 * constructor inflates the layout and shows or hides entries according to isGridMode. It then
 * wires one handler per entry, and every handler gets this popup and the listener so it can report
 * the choice and dismiss the menu. showPopupWindow toggles: calling it while the menu is showing
 * closes it.
 */
package com.aldalix.editor.custom;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.aldalix.editor.R;

public class BookInfoPopupWindow extends PopupWindow {

    public BookInfoPopupWindow(Activity activity, boolean isGridMode, final BookInfoMenuListener listener) {
        super();

        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // 加载popupWindow的布局文件
        final View contentView = inflater.inflate(R.layout.popwindow_bookinfo_memu, null);
        setContentView(contentView);
        setWidth(ConvertUtils.dp2px(100));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// WRAP_CONTENT
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // Zero in every channel including alpha, so the window background is fully transparent.
        ColorDrawable cd = new ColorDrawable(0x0000000);
        setBackgroundDrawable(cd);
        // 设置弹出窗体动画效果
        setAnimationStyle(R.style.AnimationPreview);


        final TextView tv_card_mode = (TextView) contentView
                .findViewById(R.id.tv_card_mode);
        final TextView tv_grid_mode = (TextView) contentView
                .findViewById(R.id.tv_grid_mode);
        final TextView tv_export_book = (TextView) contentView
                .findViewById(R.id.tv_exportBook);
        final TextView tv_import_book = (TextView) contentView
                .findViewById(R.id.tv_importBook);
        final TextView tv_bookdellist = (TextView) contentView
                .findViewById(R.id.tv_bookdellist);
        // These plain Views are paired with the text entries and are shown or hidden together with
        // them below.
        View view_card = contentView.findViewById(R.id.view_card);
        View view_grid = contentView.findViewById(R.id.view_grid);
        View view_line  = contentView.findViewById(R.id.view_line);



        // When isGridMode is true, the grid entry, the export entry and view_line are visible and
        // the card entry is gone. When it is false, the opposite holds, so export is offered only
        // in grid mode. GONE also frees the space, so the WRAP_CONTENT height shrinks to match the
        // entries that remain.
        if (isGridMode) {
            view_grid.setVisibility(View.VISIBLE);
            tv_grid_mode.setVisibility(View.VISIBLE);
            view_card.setVisibility(View.GONE);
            tv_card_mode.setVisibility(View.GONE);
            tv_export_book.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
        } else {
            view_grid.setVisibility(View.GONE);
            tv_grid_mode.setVisibility(View.GONE);
            view_card.setVisibility(View.VISIBLE);
            tv_card_mode.setVisibility(View.VISIBLE);
            tv_export_book.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        }

        // Each handler calls its own listener method first and then dismisses this popup. Import
        // and delete-list are wired in both modes.
        tv_card_mode.setOnClickListener(new CardModeClickListener(this,listener));
        tv_grid_mode.setOnClickListener(new GridModeClickListener(this,listener));
        tv_export_book.setOnClickListener(new ExportBookClickListener(this,listener));
        tv_import_book.setOnClickListener(new ImportBookClickListener2(this,listener));
        tv_bookdellist.setOnClickListener(new DelBookListClickListener(this,listener));

    }




    /**
     * 显示popupWindow
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(parent, -ConvertUtils.dp2px(60), ConvertUtils.dp2px(8));
        } else {
            this.dismiss();
        }
    }

    /**
     * 外部监听事件
     */
    public interface BookInfoMenuListener {
        void clickCardMode();
        void clickGridMode();
        void clickImportBook();
        void clickExportBook();
        void clickDelBookList();
    }
}
