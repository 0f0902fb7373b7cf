/*
 * Bottom-anchored dialog that lists non-empty bookshelf groups in a three-column grid, optionally
 * led by the bookshelf itself, so the user can pick a target for the given books. onCreate
 * inflates and binds the layout, sets up the window and the bottom margin, and wires the add and
 * close listeners before loading the groups. The adapter, book list, callback, recycler view and
 * clicked flag are package-visible so that the listener classes can use them.
 */
package com.aldalix.editor.view.newcreate.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.BookMoveGroupAdapter;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.listener.MoveBookListener;

import java.util.List;

public class SelGroupDialog extends Dialog {


    private Activity activity;
    BookMoveGroupAdapter adapter;
    /**
     * When true, a pseudo-group with id -1 and the name "书架" is put first so that books can be
     * moved back to the shelf.
     */
    boolean showBookShelf;
    /**
     * Books chosen for the move. Its size is shown as the "+N" count, and a null or empty list
     * blocks any move.
     */
    List<BookshelfBean> booksToMove;
    MoveBookListener callback;

    public SelGroupDialog(Activity activity, boolean showBookShelf, List<BookshelfBean> booksToMove, MoveBookListener callback) {
        super(activity, R.style.ReadSettingDialog);
        this.activity = activity;
        this.showBookShelf = showBookShelf;
        this.booksToMove = booksToMove;
        this.callback = callback;
    }

    @BindView(R.id.topview)
    View topview;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.tv_addgroup)
    TextView tvAddgroup;
    @BindView(R.id.ll_view)
    LinearLayout llView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_group_sel);
        // Binding must come after setContentView, so that the layout's views exist to be found.
        ButterKnife.bind(this);
        setupWindow();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The bottom margin is 55 dp plus the status bar height. For example, at density 2 with a
        // 48 px status bar it is 110 + 48 = 158 px.
        layoutParams.setMargins(0, 0, 0, ConvertUtils.dp2px(55) + BarUtils.getStatusBarHeight());
        llBottom.setLayoutParams(layoutParams);
        tvAddgroup.setOnClickListener(new AddGroupClickListener(this));
        topview.setOnClickListener(new CloseDialogClickListener(this));
        loadGroups();
    }

    private void loadGroups() {
        List<BookshelfBean> groups = BookDbManager.getInstance().getBookShelfGroupList();
        for (int i = 0; i < groups.size(); i++) {
            BookshelfBean group = groups.get(i);
            List<BookshelfBean> bookshelf = BookDbManager.getInstance().getBookshelfListByGroupAndType3(group.getGroup_id());
            // Groups with no type-3 books are removed. i is stepped back after each removal so
            // that the next group, which shifts into index i, is not skipped.
            if (bookshelf.size() == 0) {
                groups.remove(i);
                i--;
            }
        }
        // The shelf entry is added after filtering, so it is never checked for books.
        if (showBookShelf) {
            BookshelfBean bookshelf = new BookshelfBean();
            bookshelf.setGroup_id(-1);
            bookshelf.setGroup_name("书架");
            groups.add(0, bookshelf);
        }
        adapter = new BookMoveGroupAdapter(R.layout.item_book_group);
        final GridLayoutManager linearLayoutManager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(groups);
        adapter.setOnItemClickListener(new GroupItemClickListener(this));
    }

    private void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.format = PixelFormat.TRANSPARENT;
        attributes.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        // getWindowToken returns null while the activity's decor view is not attached to a window.
        attributes.token = this.activity.getWindow().getDecorView().getWindowToken();
        attributes.gravity = Gravity.BOTTOM;
        // FLAG_NOT_FOCUSABLE leaves input focus with the window behind, and FLAG_SPLIT_TOUCH lets
        // touches be split between this window and others.
        attributes.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_SPLIT_TOUCH;
        attributes.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = ScreenUtils.getScreenHeight();
        window.setAttributes(attributes);
    }

    /**
     * Set by the first group tap, so taps while the delayed move is pending are ignored.
     */
    boolean clicked = false;
}
