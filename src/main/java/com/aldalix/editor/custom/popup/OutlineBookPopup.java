/*
 * Shows a dropdown list of bookshelf books with one row marked as selected, and reports the book
 * the user picks. The constructor inflates the layout and sets up the window, then setupList wires
 * the RecyclerView, adapter and item clicks. The initial highlight is deferred: a Handler posts
 * ScrollToSelectedRunnable after 100ms, which scrolls to selectedIndex and posts
 * HighlightSelectedRunnable 50ms later, giving the list time to lay out before rows are looked up.
 * The helper classes and the click listener read and update the package-visible fields directly.
 */
package com.aldalix.editor.custom.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ConvertUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.OutlineSelectBookAdapter;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.utils.HeightLimitListener;
import com.aldalix.editor.utils.LogUtils;

import java.util.List;

public class OutlineBookPopup extends PopupWindow {
    /**
     * Position in books of the highlighted row; the item click listener rewrites it.
     */
    int selectedIndex;
    final RecyclerView recyclerView;
    Activity activity;
    List<BookshelfBean> books;
    OutlineSelectBookAdapter adapter;
    OnSelectBookListener selectListener;
    private final LinearLayout outlineContainer;
    private LinearLayoutManager linearLayoutManager;

    public OutlineBookPopup(Activity context, List<BookshelfBean> books, int selectedIndex) {
        this.activity = context;
        this.books = books;
        this.selectedIndex = selectedIndex;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popwindow_select_outline_book, null);
        setContentView(view);
        // Fixed 204dp width, with the height following the content.
        setWidth(ConvertUtils.dp2px(204));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, so a tap outside the window closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置背景透明
        outlineContainer = view.findViewById(R.id.ll_pop_outlineBook);
        recyclerView = view.findViewById(R.id.rv_pop_outlineBook);
        this.setupList(context);
    }

    /**
     * 设置选择书本监听事件
     */
    public void setPopWindowSelectBook(OnSelectBookListener listener) {
        this.selectListener = listener;
    }

    /**
     * 显示 popupWindow
     */
    public void showPopupWindow(View view) {
        // Works as a toggle: calling it while the popup is showing dismisses it.
        if (!this.isShowing()) {
            //居中、偏移
            showAsDropDown(view, -ConvertUtils.dp2px(45), ConvertUtils.dp2px(4));
        } else {
            dismiss();
        }
    }

    /**
     * 设置列表
     */
    private void setupList(Activity context) {
        // Passes a 248dp limit to HeightLimitListener, which is invoked on each global layout of
        // the container.
        outlineContainer.getViewTreeObserver().addOnGlobalLayoutListener(new HeightLimitListener(outlineContainer, ConvertUtils.dp2px(248)));
        linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new OutlineSelectBookAdapter(R.layout.item_outline_select_book);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(books);
        // Comes after setNewData, so the delayed scroll targets rows the adapter already holds.
        scrollToSelected();
        adapter.setOnItemClickListener(new OutlineBookItemClickListener(this, context));
    }

    private void scrollToSelected() {
        // Only the views are checked here; selectedIndex is not range-checked.
        if (recyclerView == null || adapter == null) return;
        LogUtils.e("moveSelectItem" + selectedIndex);
        // new Handler() binds to the calling thread's Looper, so the popup must be built on a
        // thread that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new ScrollToSelectedRunnable(this), 100);
    }

    public interface OnSelectBookListener {
        void onSelectBook(String id, int position);
    }
}
