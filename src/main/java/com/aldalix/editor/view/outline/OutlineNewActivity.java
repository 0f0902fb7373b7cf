/*
 * Lists, filters, reorders and deletes a book's outline cards. initData2 reads the book id and
 * flags from saved state or the extras, publishes the id and an exit flag through Constants, and
 * restores the stored kind filter. initView builds the adapter and listeners, then loads the list
 * through setTvShaiColor. That method is the one place the list is read from the database and the
 * checked count reset. Deleting removes cards from the list, then the database, then the server;
 * sort orders are merged into a pending upload record before sending. EventBus events from the
 * editor reload or patch the list.
 */
package com.aldalix.editor.view.outline;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldalix.editor.R;
import com.aldalix.editor.adapter.OutlineNewAdapter;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.bean.BookOutlineSortBean;
import com.aldalix.editor.bean.OutlineChangeEvent;
import com.aldalix.editor.bean.OutlineDelEvent;
import com.aldalix.editor.bean.OutlineEditEvent;
import com.aldalix.editor.config.Constants;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.greendao.bean.OutlineMultipleBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.LongPressItemTouchCallback;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.blankj.utilcode.util.FileIOUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzf.easyfloat.EasyFloat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A book's outline: a list of outline cards coloured by kind (1 book, 2 plot, 3 person, 4 custom),
 * filtered by kind, reordered by long-press dragging, opened one by one in OutlineNewEditActivity,
 * and deleted or exported in a selection mode. Extras: bookId, fromFloat, createFirstOutline.
 */
@BaseActivity.EventBusEnabled
public class OutlineNewActivity extends BaseActivity {

    RecyclerView recyclerView;
    LinearLayout llMenuview;
    ImageView ivReturn;
    TextView tvBookName;
    ImageView ivAddOutline;
    ImageView ivAddShaixuan;
    TextView tvShaicolor;
    ImageView ivSet;
    ImageView ivClose;
    LinearLayout llMenuMain;
    RelativeLayout rlSelectColor;
    TextView tvDone;
    TextView tvExport;
    TextView tvSelall;
    TextView tvDel;
    LinearLayout llSetview;
    ImageView ivMenuShouqi;

    OutlineNewAdapter adapter;
    /**
     * Passed as a string to the database. Where an int is needed it is converted with
     * CommonUtils.toInt, which gives 0 for text that is not a number.
     */
    String bookId;
    boolean fromFloat;
    boolean createFirstOutline;
    AppSettings userManager;
    /** Kind shown (1-4), 5 for all. */
    int selectColor = 5;
    /** Checked cards in selection mode. */
    int checkedCount;
    /** All cards collapsed by the menu toggle. */
    boolean isEditing;
    /** Data position of a card just added and being edited, -1 when none. */
    int newItemPosition = -1;
    /**
     * Sent as the orderNum extra only for a new card (outlineId 0).
     */
    int orderNum;
    /**
     * Set back to true by both editor events.
     */
    boolean canAddOutline = true;
    /** Order numbers and outline ids of the last drag (moved card, neighbour). */
    int pendingOrder;
    int pendingCount;
    int selectMode;
    int sortMode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outline_new;
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        // Shared static flag: false when this screen opens, set true only by the back key.
        Constants.outlineExit = false;
        // Saved state wins over the intent after a re-creation, and onSaveInstanceState writes the
        // same three keys.
        Bundle from = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (from != null) {
            bookId = from.getString("bookId");
            fromFloat = from.getBoolean("fromFloat", false);
            createFirstOutline = from.getBoolean("createFirstOutline", false);
        }
        Constants.outlineBookId = bookId;
        userManager = AppSettings.getInstance();
        // Read from the same setting the kind picker screen writes.
        selectColor = userManager.getSharedOutlineSelectColor();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("bookId", bookId);
        outState.putBoolean("fromFloat", fromFloat);
        outState.putBoolean("createFirstOutline", createFirstOutline);
    }

    @Override
    protected void initView() {
        super.initView();
        // Without a book id the screen closes before any view is wired.
        if (TextUtils.isEmpty(bookId)) {
            finish();
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OutlineNewAdapter(R.layout.item_n_outline_open1, new ArrayList<>(), new OutlineAddHandler(this));
        adapter.addHeaderView(LayoutInflater.from(this).inflate(R.layout.outline_head, (ViewGroup) recyclerView.getParent(), false));
        adapter.addFooterView(LayoutInflater.from(this).inflate(R.layout.outline_foot, (ViewGroup) recyclerView.getParent(), false));
        adapter.setOnItemChildClickListener(new OutlineItemChildClickListener(this));
        adapter.setItemDragListener(new OutlineMoveListener(this));
        recyclerView.setAdapter(adapter);
        // Cards are reordered by long-press drag, and LongPressEnabledChecker decides when
        // dragging is allowed.
        new ItemTouchHelper(new LongPressItemTouchCallback(adapter, true, new LongPressEnabledChecker(this)))
                .attachToRecyclerView(recyclerView);

        ivReturn.setOnClickListener(new BackClickListener(this));
        ivClose.setOnClickListener(new CloseClickListener(this));
        tvBookName.setOnClickListener(new BookPickerClickListener(this));
        ivAddOutline.setOnClickListener(new AddOutlineClickListener(this));
        rlSelectColor.setOnClickListener(new ColorPickerClickListener(this));
        ivSet.setOnClickListener(new EditModeClickListener(this));
        tvDone.setOnClickListener(new ExitEditModeClickListener(this));
        tvSelall.setOnClickListener(new OutlineSelectAllListener(this));
        tvDel.setOnClickListener(new OutlineAddClickListener(this));
        tvExport.setOnClickListener(new OutlineBackClickListener(this));
        ivMenuShouqi.setOnClickListener(new CollapseToggleClickListener(this));

        BookshelfBean book = BookDbManager.getInstance().selectBookshelfById(CommonUtils.toInt(bookId, 0));
        if (book != null) {
            setBookNameAndId(book.getBook_name());
        }
        // Loads the list for the stored filter. This must run before the createFirstOutline check
        // below, which tests the loaded data, so "empty" means empty under that filter.
        setTvShaiColor(selectColor);
        if (fromFloat) {
            llMenuview.setVisibility(View.INVISIBLE);
            // Opened from the float, the menu starts invisible and the runnable is posted after
            // 500 ms; otherwise a runnable is posted after 3000 ms.
            llMenuview.postDelayed(new ShowMenuRunnable(this), 500);
        } else {
            llMenuview.postDelayed(new MenuFadeOutRunnable(this), 3000);
        }
        // A book opened for its first outline starts on a new card.
        if (createFirstOutline && adapter.getData().isEmpty()) {
            ivAddOutline.performClick();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the app float tagged "Float" each time this screen returns to the front.
        if (EasyFloat.getAppFloatView("Float") != null) {
            EasyFloat.hideAppFloat("Float");
        }
    }

    @Override
    public void onBackPressed() {
        Constants.outlineExit = true;
        super.onBackPressed();
    }

    /**
     * 设置书名
     */
    final void setBookNameAndId(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // Names are cut to their first four chars, so "abcdef" shows as 《abcd》.
        if (name.length() > 4) {
            name = name.substring(0, 4);
        }
        tvBookName.setText("《" + name + "》");
    }

    /**
     * 按大纲类型筛选并设置筛选图标
     */
    final void setTvShaiColor(int type) {
        // Indexed by type - 1: type 3 picks normal4.
        int[] icons = {R.drawable.shape_outline_circle_normal2, R.drawable.shape_outline_circle_normal3,
                R.drawable.shape_outline_circle_normal4, R.drawable.shape_outline_circle_normal5};
        List<OutlineMultipleBean> list;
        // Any other value, 5 included, shows every kind.
        if (type >= 1 && type <= 4) {
            tvShaicolor.setBackground(ContextCompat.getDrawable(this, icons[type - 1]));
            list = BookDbManager.getInstance().selectOutlineByType(bookId, type);
        } else {
            tvShaicolor.setBackground(ContextCompat.getDrawable(this, R.drawable.cd_ys_qb_wxz));
            list = BookDbManager.getInstance().getAllOutline(bookId);
        }
        // The checked count is cleared with each reload because the old list's checks no longer
        // apply.
        checkedCount = 0;
        adapter.setNewData(list);
        updateActionButtons();
    }

    /**
     * 打开大纲编辑
     */
    final void startEditActivity(TextView view, int position, int outlineId, int type) {
        Intent intent = new Intent(this, OutlineNewEditActivity.class);
        intent.putExtra("mBookId", bookId);
        intent.putExtra("position", position);
        intent.putExtra("outlineId", outlineId);
        intent.putExtra("type", type);
        // A new card takes the orderNum field; an existing one reads its own order at position, so
        // position must be an index into the data.
        intent.putExtra("orderNum", outlineId == 0 ? orderNum : adapter.getData().get(position).getOrder_num());
        // With a view, the editor opens through a shared-element transition named "outline".
        if (view != null) {
            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, "outline").toBundle());
        } else {
            startActivity(intent);
        }
    }

    /**
     * 选中状态下的按钮
     */
    final void updateActionButtons() {
        int size = adapter.getData().size();
        tvDel.setEnabled(checkedCount > 0);
        tvExport.setEnabled(checkedCount > 0);
        // Three of three checked shows 取消; an empty list shows 全选, because checkedCount > 0 is
        // also required.
        tvSelall.setText(checkedCount > 0 && checkedCount == size ? "取消" : "全选");
    }

    /**
     * 删除确认框
     */
    final void showDeleteDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_outline_del, null);
        ((TextView) view.findViewById(R.id.tv_del_msg)).setText("是否确定删除选中" + checkedCount + "条大纲");
        view.findViewById(R.id.tv_cancel).setOnClickListener(new DismissDialogClickListener(this));
        view.findViewById(R.id.tv_confirm).setOnClickListener(new ReloadClickListener(this));
        HashMap<String, Object> params = new HashMap<>();
        params.put("width", 280);
        params.put("touchOutside", false);
        DialogHelper.getInstance().showCDialog(view, this, params);
    }

    /**
     * 删除选中的大纲（本地和网络）
     */
    final void deleteSelected() {
        DialogHelper.getInstance().dismissCDialog();
        StringBuilder ids = new StringBuilder();
        // Walks backwards so removing index i does not shift the items still to visit.
        for (int i = adapter.getData().size() - 1; i >= 0; i--) {
            OutlineMultipleBean item = adapter.getData().get(i);
            if (item.isCheck()) {
                // Unsaved cards (outline_id 0) leave the list but are not sent anywhere.
                if (item.getOutline_id() != 0) {
                    // A checked id 7 at index 4 and id 3 at index 1 give "7,3", highest index
                    // first.
                    ids.append(ids.length() == 0 ? "" : ",").append(item.getOutline_id());
                }
                adapter.remove(i);
            }
        }
        checkedCount = 0;
        updateActionButtons();
        // When only unsaved cards were removed, there is nothing to delete in the database or on
        // the server.
        if (ids.length() == 0) {
            return;
        }
        UploadAllDataBean bean = new UploadAllDataBean();
        bean.setChange_type(1002);
        bean.setBook_id(CommonUtils.toInt(bookId, 0));
        bean.setContent(ids.toString());
        // The time is Unix seconds as text, and the same value is sent as update_time.
        bean.setTime((System.currentTimeMillis() / 1000) + "");
        // The local rows go before the request; if the request fails, the bean goes to the error
        // consumer.
        BookDbManager.getInstance().delSelOutline(bookId, ids.toString());

        Map<String, String> map = new HashMap<>();
        map.put("book_id", BookDbManager.getInstance().syncId(bookId));
        map.put("outline_ids", ids.toString());
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("update_time", bean.getTime());
        addDisposable(RemoteRepository.getInstance().delManyOutlineDataToNet(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OutlineSaveSuccessConsumer(this), new OutlineDelUploadErrorConsumer(this, bean)));
    }

    /**
     * 导出选中的大纲到手机
     */
    final void exportOutline() {
        String[] titles = {"本书大纲", "情节大纲", "人物大纲", "自定义大纲"};
        StringBuilder text = new StringBuilder();
        for (OutlineMultipleBean item : adapter.getData()) {
            if (!item.isCheck()) {
                continue;
            }
            // A type outside 1..4 takes the first title.
            int type = item.getType() >= 1 && item.getType() <= 4 ? item.getType() : 1;
            // Blocks are separated by a blank line, each headed by its kind's title between
            // dashes.
            text.append(text.length() == 0 ? "" : "\n\n").append("----------").append(titles[type - 1])
                    .append("----------\n").append(item.getContent());
        }
        String bookName = "";
        BookshelfBean book = BookDbManager.getInstance().selectBookshelfById(CommonUtils.toInt(bookId, 0));
        if (book != null && !TextUtils.isEmpty(book.getBook_name())) {
            bookName = book.getBook_name();
        }
        // The stamp runs month, day, hour, minute and second, so two exports in the same second
        // get the same name.
        String name = bookName + "大纲" + new SimpleDateFormat("MMddHHmmss", Locale.getDefault()).format(new Date()) + ".txt";
        String dir = Environment.getExternalStorageDirectory().getPath() + "/青橙文稿/大纲/";
        // The write result picks the dialog's icon and text and whether the path is shown.
        boolean ok = FileIOUtils.writeFileFromString(dir + name, text.toString());

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_outline_export, null);
        ((ImageView) view.findViewById(R.id.iv_export_result)).setImageResource(ok ? R.drawable.dc_cg : R.drawable.dc_sb);
        ((TextView) view.findViewById(R.id.tv_export_result)).setText(ok ? "导出成功" : "导出失败");
        TextView path = view.findViewById(R.id.tv_export_path);
        path.setText("存储位置：手机存储/青橙文稿/大纲/" + name);
        path.setVisibility(ok ? View.VISIBLE : View.INVISIBLE);
        view.findViewById(R.id.tv_ok).setOnClickListener(new DismissDialogClickListener(this));
        HashMap<String, Object> params = new HashMap<>();
        params.put("width", 320);
        params.put("height", 300);
        params.put("touchOutside", false);
        DialogHelper.getInstance().showCDialog(view, this, params);
    }

    /**
     * 上传大纲排序；失败时与待上传的排序合并后留在上传表
     */
    final void uploadSort(List<BookOutlineSortBean> sortBeans) {
        // The book's pending move record is reused; when there is none, a new one is made with
        // change type 24.
        UploadAllDataBean move = BookDbManager.getInstance().getUploadOutlineMoveDataForBookId(bookId);
        if (move == null) {
            move = new UploadAllDataBean();
            move.setBook_id(CommonUtils.toInt(bookId, 0));
            move.setChange_type(24);
        }
        Gson gson = new Gson();
        List<BookOutlineSortBean> all = null;
        // Pending entries are kept and the new ones appended, so two pending plus one new sends
        // three. Unreadable JSON is dropped and the merge starts empty.
        if (!TextUtils.isEmpty(move.getContent())) {
            try {
                all = gson.fromJson(move.getContent(), new OutlineSortTypeToken(this).getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        if (all == null) {
            all = new ArrayList<>();
        }
        all.addAll(sortBeans);
        move.setContent(gson.toJson(all));
        move.setTime((System.currentTimeMillis() / 1000) + "");

        Map<String, String> map = new HashMap<>();
        map.put("book_id", BookDbManager.getInstance().syncId(bookId));
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("update_time", move.getTime());
        // The whole merged list is sent, not only this drag's entries.
        map.put("move_order", move.getContent());
        addDisposable(RemoteRepository.getInstance().moveBookOutline(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OutlineSortSuccessConsumer(this), new OutlineUploadErrorConsumer(this, move)));
    }

    /**
     * 编辑页返回：按当前筛选重新读取
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOutlineEdit(OutlineEditEvent event) {
        // Clears the new-card state and reloads under the current filter, which also clears the
        // checks.
        newItemPosition = -1;
        canAddOutline = true;
        setTvShaiColor(selectColor);
    }

    /**
     * 编辑页修改了一条大纲
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOutlineChange(OutlineChangeEvent event) {
        OutlineMultipleBean bean = BookDbManager.getInstance().getOutline(bookId, event.getOutlineId());
        // The event's position is checked against the data size before replacing that card.
        if (bean != null && event.getChangePos() >= 0 && event.getChangePos() < adapter.getData().size()) {
            adapter.setData(event.getChangePos(), bean);
        }
    }

    /**
     * 编辑页删除了一条大纲
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOutlineDel(OutlineDelEvent event) {
        newItemPosition = -1;
        canAddOutline = true;
        // A new card left empty (outline_id 0) leaves no blank row behind.
        BookDbManager.getInstance().deleteOutlineData(bookId, "0");
        // From API 21 the editor's OutlineEditEvent follows and reloads the list; remove by position only without it.
        if (Build.VERSION.SDK_INT < 21) {
            // Runs after a 300 ms delay.
            recyclerView.postDelayed(new DeleteOutlineRunnable(this, event), 300);
        }
    }
}
