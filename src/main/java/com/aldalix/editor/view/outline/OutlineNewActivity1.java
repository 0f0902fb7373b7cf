/*
 * Shows one book's outline entries in a RecyclerView and keeps the list, the local database and a
 * remote server in step. The book id comes from saved state or the launching intent in initData2.
 * refreshData runs on every resume, reloads entries through BookDbManager and narrows them by the
 * stored colour filter in filterByType. Adding, editing, deleting and drag-reordering change the
 * list and send a request through RemoteRepository; when a request fails, its change record is
 * stored with insertOrReplaceUploadOutlineData. editingPosition, keepKeyboard and a screen-high
 * footer are shared by the adapter focus callbacks, row taps and saveCurrentOutline, while a
 * separate toolbar selects, deletes and exports checked entries.
 */
package com.aldalix.editor.view.outline;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.OutlineAdapter;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.BookOutlineSortBean;
import com.aldalix.editor.config.Constants;
import com.aldalix.editor.custom.dialog.AlertDialogBuilder;
import com.aldalix.editor.greendao.bean.OutlineMultipleBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.ItemDragAndSwipeCallback;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.create.activity.BookInfoActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lzf.easyfloat.EasyFloat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Extends BaseActivity, which supplies context, addDisposable and the initView, initData2 and
 * initPresenter hooks overridden here.
 */
public class OutlineNewActivity1 extends BaseActivity {

    /**
     * Read from the intent or saved state. When true, the adapter requests focus, filterByType
     * opens a lone entry in edit mode, and each add sets RESULT_OK.
     */
    private boolean createFirstOutline = false;
    /**
     * Read from the fromFloat extra. When true, initView hides the menu bar, and the collapse
     * button finishes the screen before pressing back.
     */
    private boolean fromFloat = false;
    OutlineAdapter adapter;
    LinearLayoutManager layoutManager;

    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.iv_add_shaixuan)
    ImageView ivAddShaixuan;
    @BindView(R.id.ll_setview)
    LinearLayout llSetview;
    @BindView(R.id.tv_shaicolor)
    TextView tvShaicolor;
    @BindView(R.id.rl_select_color)
    RelativeLayout rlSelectColor;
    @BindView(R.id.tv_selall)
    TextView tvSelall;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_export)
    TextView tvExport;
    @BindView(R.id.iv_menu_shouqi)
    ImageView ivMenuShouqi;
    @BindView(R.id.iv_add_outline)
    ImageView ivAddOutline;
    @BindView(R.id.tv_done)
    TextView tvDone;
    @BindView(R.id.ll_menuview)
    LinearLayout llMenuview;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_menu_main)
    LinearLayout llMenuMain;
    @BindView(R.id.tv_bookName)
    TextView tvBookName;

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * Values 1 to 4 select one outline type in filterByType. The value 5 shows every entry and
     * gives new entries type 1. The value is reloaded from AppSettings in initData2 and again in
     * refreshData.
     */
    int selectColor = 5;// 默认全部
    String bookId;
    AppSettings userConfig;
    int lastType = 0;
    int lastCount = 0;
    /**
     * A no-argument Handler posts to the looper of the thread that creates the activity. Here it
     * is used only for the delayed RESULT_OK after an add.
     */
    Handler mHandler = new Handler() {

    };
    long lastSaveTime = 0;
    /**
     * 标记本次进入页面大纲是否已经编辑过
     * true 编辑过  false  没有编辑过
     */
    boolean dirty = false;
    /**
     * 是否保持编辑状态
     */
    boolean keepKeyboard = true;
    boolean footerShown = false;
    /**
     * Number of entries whose check flag is set. selectItem, select-all, resetAllItemCheckStatus
     * and deleteSelected keep it in step. updateSelectionState compares it with the data size to
     * pick the buttons' state and the select-all label.
     */
    int selectedCount = 0;
    boolean showHeader = true;
    /**
     * Status bar styles for setStatusBarStyle. Light is applied when the screen opens and dark
     * when the selection toolbar opens.
     */
    private static final int MODE_LIGHT = 0;
    private static final int MODE_DARK = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_outline_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the current content view. Any of those fields read
        // before this call is still null.
        ButterKnife.bind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. The shared exit flag is raised before the default
        // back handling runs, and initData2 clears it on the next open.
        if (keyCode == 4) {
            Constants.outlineExit = true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stores the entry being edited locally each time the screen pauses, so typed text reaches
        // the database even if the screen is never resumed.
        onPauseSaveToDb();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up a filter chosen on the filter screen and any entries
        // changed while this screen was hidden.
        refreshData();
    }

    /**
     * Writes the entry at editingPosition to the local database only; nothing is sent to the
     * server. It does nothing when editingPosition is -1 or out of range, or when the entry's text
     * is empty, so this path never stores a blank entry. It also runs before the filter screen
     * opens and while a drag passes over other rows.
     */
    public void onPauseSaveToDb() {
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0 && editingPosition >= 0
                && editingPosition < adapter.getData().size()) {
            OutlineMultipleBean item = null;
            if (adapter != null && adapter.getData() != null) {
                // The bounds were checked above. The catch leaves item null, so a failed get
                // simply skips the save.
                try {
                    item = adapter.getData().get(editingPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (item != null && !TextUtils.isEmpty(item.getContent())) {
                BookDbManager.getInstance().editOutLineOfBookData(item);
            }
        }
    }

    /**
     * 保存状态，用于恢复页面数据
     *
     * @param outState
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // initData2 reads these three keys before it looks at the intent, so a recreated activity
        // reopens the same book in the same mode.
        outState.putString("bookId", bookId);
        outState.putBoolean("createFirstOutline", createFirstOutline);
        outState.putBoolean("fromFloat", fromFloat);
        LogUtils.e(bookId + "; " + createFirstOutline + " ; " + fromFloat);
    }

    /**
     * 删除选中的大纲(本地和网络)
     */
    final void deleteSelected() {
        // Joins the ids of checked entries with commas and skips id 0. For example, checked ids 7,
        // 0 and 12 give "7,12". If no checked entry has a nonzero id, a failure toast is shown and
        // nothing is removed, not even from the list.
        String delete_ids = "";
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isCheck()) {
                int outline_id = adapter.getData().get(i).getOutline_id();
                if (outline_id == 0) continue;
                if (TextUtils.isEmpty(delete_ids)) {
                    delete_ids += outline_id;
                } else {
                    delete_ids += "," + outline_id;
                }
            }
        }
        if (TextUtils.isEmpty(delete_ids)) {
            ToastUtils.showShort("清空失败");
            return;
        }
        // The change record (change type 1002, timestamp in seconds) is built first, so the server
        // request and any pending record carry the same time.
        UploadAllDataBean bean = new UploadAllDataBean();
        bean.setChange_type(1002);
        bean.setBook_id(CommonUtils.toInt(bookId, 0));
        bean.setContent(delete_ids);
        bean.setTime((System.currentTimeMillis() / 1000) + "");
        // Local rows are deleted by the book id after it is mapped through syncId, together with
        // the same id list.
        BookDbManager.getInstance().delSelOutline(BookDbManager.getInstance().syncId(bean.getBook_id() + ""), delete_ids);

        // The loop runs backwards so that removing index i does not shift the indexes still to be
        // visited. A forward loop would skip the entry that follows each removed one.
        for (int i = adapter.getData().size() - 1; i >= 0; i--) {
            if (adapter.getData().get(i).getIsCheck()) {
                adapter.remove(i);
            }
        }
        // Every checked entry is now gone, so the count returns to zero and updateSelectionState
        // disables delete and export.
        selectedCount = 0;
        updateSelectionState();

        Map<String, String> map = new HashMap<>();
        map.put("book_id", BookDbManager.getInstance().syncId(bean.getBook_id() + ""));
        map.put("outline_ids", delete_ids);
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("update_time", bean.getTime());
        // On success nothing more is needed because the list was already trimmed. On failure the
        // delete record is queued locally and the list is reloaded from the database.
        addDisposable(RemoteRepository.getInstance().delManyOutlineDataToNet(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseBean -> {
        }, t -> {
            BookDbManager.getInstance().insertOrReplaceUploadOutlineData(bean);
            refreshData();
        }));
    }

    /**
     * 编辑选中大纲导出到手机的逻辑
     */
    final void exportOutline() {
        // Writes the checked entries to a text file in list order, each under a dashed type title
        // from getOutlineTitle. For example, checked entries "A" of type 1 and "B" of type 3 give
        // the type 1 title line, then A, then a blank line, then the type 3 title line, then B.
        StringBuilder stringBuffer = new StringBuilder();
        List<OutlineMultipleBean> allData = adapter.getData();
        List<OutlineMultipleBean> params = new ArrayList<>();

        //拿到所有的选择大纲
        for (OutlineMultipleBean outlineMultipleBean : allData) {
            if (outlineMultipleBean.isCheck()) {
                params.add(outlineMultipleBean);
            }
        }
        //生成文本
        for (int i = 0; i < params.size(); i++) {
            if (i == 0) {
                stringBuffer.append(getOutlineTitle(params.get(i).getType(), true));
                stringBuffer.append(params.get(i).getContent());
            } else {
                stringBuffer.append(getOutlineTitle(params.get(i).getType(), false));
                stringBuffer.append(params.get(i).getContent());
            }

        }
        String filePath = Environment.getExternalStorageDirectory().getPath() + "/青橙文稿/大纲/";
        String bookName = "";
        // The book name starts the file name. If the bookshelf row or its name is missing, the
        // name starts with the fixed suffix instead.
        BookshelfBean shuJiaBookBean = BookDbManager.getInstance().selectBookshelfById(CommonUtils.toInt(bookId, 0));
        if (shuJiaBookBean != null && !StringUtils.isEmpty(shuJiaBookBean.getBook_name())) {
            bookName = shuJiaBookBean.getBook_name();
        }

        String txtName = buildExportFileName(bookName);
        // FileIOUtils returns whether the write succeeded. That boolean chooses between the
        // success and failure layouts in showExportResultDialog.
        boolean success = FileIOUtils.writeFileFromString(filePath + txtName, stringBuffer.toString());

        showExportResultDialog(success, "存储位置：手机存储/青橙文稿/大纲/" + txtName);
    }

    /**
     * 创建底部透明布局，高度为屏幕高度
     *
     * @return
     */
    private View createFooterView() {
        // The footer is inflated against the list's parent so its layout params resolve, then
        // stretched to the full screen height so the last rows can scroll above the keyboard.
        // Tapping it clears keepKeyboard, drops the footer and toggles the keyboard, so the next
        // saveCurrentOutline leaves the keyboard alone and sets the flag back.
        View footView = getLayoutInflater().inflate(R.layout.outline_foot,
                (ViewGroup) recyclerView.getParent(), false);
        LinearLayout ll_view = footView.findViewById(R.id.ll_view);
        ll_view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, com.blankj.utilcode.util.ScreenUtils.getScreenHeight()));
        ll_view.setOnClickListener(view -> {
            keepKeyboard = false;
            adapter.removeAllFooterView();
            com.blankj.utilcode.util.KeyboardUtils.toggleSoftInput();
        });
        return footView;
    }

    /**
     * 头部
     *
     * @return
     */
    private View createHeaderView() {
        // Inflated without being attached. initView adds it once, and every data index is offset
        // by getHeaderLayoutCount when it becomes an adapter position.
        View headView = getLayoutInflater().inflate(R.layout.outline_head,
                (ViewGroup) recyclerView.getParent(), false);
        return headView;
    }

    /**
     * 完成编辑 隐藏底部透明布局
     */
    final void finishEdit() {
        // Clears the footer flag and saves the edited entry. The callers remove the footer view
        // themselves.
        footerShown = false;
        saveCurrentOutline();
    }


    /**
     * 保存正在编辑的大纲
     */
    private void saveCurrentOutline() {
        // Runs only while editingPosition is a valid data index, meaning an index into getData and
        // not an adapter position.
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0 && editingPosition >= 0 && editingPosition < adapter.getData().size()) {
            // With keepKeyboard set, a visible keyboard is hidden by toggling it. If a tap has
            // already toggled the keyboard, the flag is only set back to true so the next save
            // hides it normally.
            if (keepKeyboard) {
                if (com.blankj.utilcode.util.KeyboardUtils.isSoftInputVisible(context)) {
                    com.blankj.utilcode.util.KeyboardUtils.toggleSoftInput();
                }
            } else {
                // 操作完成后置位
                keepKeyboard = true;
            }
            List<OutlineMultipleBean> allData = adapter.getData();
            OutlineMultipleBean outline = null;
            try {
                outline = allData.get(editingPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (outline == null) {
                return;
            }
            // An entry left empty is removed through deleteOutline without a toast. That also
            // sends a server delete when the entry has a nonzero id.
            if (TextUtils.isEmpty(outline.getContent())) {
                // 内容为空，删除该大纲
                deleteOutline(editingPosition,false);

            } else {
                // Item type 2 is turned back into type 1 before saving, as refreshData does for
                // every loaded entry.
                if (outline.getItemType() == 2) {
                    outline.setItemType(1);
                }
                editOutline(outline);
                // 大纲类型与当前筛选类型不符时移出列表
                if ((selectColor != 5) && (selectColor != outline.getType())) {
                    adapter.remove(editingPosition);
                } else {
                    // notifyItemChanged takes an adapter position, so the header count is added to
                    // the data index.
                    adapter.notifyItemChanged(editingPosition + adapter.getHeaderLayoutCount());
                }
                new Handler().postDelayed(() -> {
                }, 100);
            }
            // Cleared after a save or delete so that a later pause or focus loss does not act on
            // this index again.
            editingPosition = -1;
        }

    }

    /**
     * 删除大纲
     *
     * @param position 位置
     * @param fromDel  是否提示删除成功
     */
    private void deleteOutline(int position,boolean fromDel) {
        // Clears the editing index first because the entry at that position is about to leave the
        // list.
        editingPosition = -1;

        OutlineMultipleBean item = adapter.getItem(position);
        // Builds a change record of type 23 that holds the raw book and outline ids. The request
        // map passes both ids through syncId.
        UploadAllDataBean updateData = new UploadAllDataBean();
        updateData.setChange_type(23);
        updateData.setBook_id(item.getBook_id());
        updateData.setOutline_id(item.getOutline_id() + "");
        updateData.setTime((System.currentTimeMillis() / 1000) + "");

        Map<String, String> map = new HashMap<>();
        map.put("book_id", BookDbManager.getInstance().syncId(updateData.getBook_id() + ""));
        map.put("outline_id", BookDbManager.getInstance().syncId(updateData.getOutline_id() + ""));
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("update_time", (System.currentTimeMillis() / 1000) + "");
        if (fromDel){
            ToastUtils.showShort("删除成功");
        }
        // The row is removed before the id check below, so an entry with id 0 still leaves the
        // screen.
        adapter.remove(position);
        new Handler().postDelayed(() -> {
        }, 100);
        // An outline id of 0 stops here, so no server request and no pending record are made for
        // it.
        if ("0".equals(updateData.getOutline_id())) {
            return;
        }
        // A successful delete needs no further work. A failure stores the type 23 record for a
        // later upload.
        addDisposable(RemoteRepository.getInstance().delOutLine(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseBean -> {

        }, t -> {
            BookDbManager.getInstance().insertOrReplaceUploadOutlineData(updateData);
        }));
    }

    /**
     * 编辑大纲 保存到服务器
     *
     * @param outline
     */
    private void editOutline(OutlineMultipleBean outline) {
        // Entries whose book id or outline id is 0 are neither sent nor queued.
        if (outline.getBook_id() == 0 || outline.getOutline_id() == 0) {
            return;
        }
        // The change record (type 22) takes the current time in seconds. The request instead sends
        // the entry's own update_time.
        UploadAllDataBean upload = new UploadAllDataBean();
        upload.setChange_type(22);
        upload.setBook_id(outline.getBook_id());
        upload.setContent(outline.getContent());
        upload.setOutline_id(outline.getOutline_id() + "");
        upload.setTime((System.currentTimeMillis() / 1000) + "");
        upload.setType(outline.getType());

        Map<String, String> map = new HashMap<>();
        map.put("book_id", BookDbManager.getInstance().syncId(upload.getBook_id() + ""));
        map.put("outline_id", BookDbManager.getInstance().syncId(upload.getOutline_id() + ""));
        map.put("outline_type", outline.getType() + "");
        map.put("content", outline.getContent());
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("update_time", outline.getUpdate_time() + "");
        // As in the other sync methods, only the failure branch does anything: it queues the
        // record.
        addDisposable(RemoteRepository.getInstance().editorOutLine(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseBean -> {
        }, t -> {
            BookDbManager.getInstance().insertOrReplaceUploadOutlineData(upload);
        }));
    }

    /**
     * 显示底部透明布局
     */
    final void showFooter() {
        // Adds at most one footer. The count check keeps repeated focus events from stacking
        // footers.
        footerShown = true;
        if (adapter.getFooterLayoutCount() == 0) {
            adapter.addFooterView(createFooterView());
        }
    }

    /**
     * 按类型筛选大纲
     *
     * @param type
     */
    private void filterByType(int type) {
        // Does nothing until the views are bound. Types 1 to 4 load only that type from the
        // database and tint the filter badge; 5 loads everything. Any other value leaves the list
        // and badge unchanged.
        if (tvShaicolor == null) {
            return;
        }
        switch (type) {
            case 1:
                /* 仅展示本书大纲*/
                adapter.setNewData(BookDbManager.getInstance().selectOutlineByType(bookId, 1));
                tvShaicolor.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_outline_circle_normal2));
                break;
            case 2:
                /* 仅展示情节大纲*/
                adapter.setNewData(BookDbManager.getInstance().selectOutlineByType(bookId, 2));
                tvShaicolor.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_outline_circle_normal3));
                break;
            case 3:
                /* 仅展示人物大纲*/
                adapter.setNewData(BookDbManager.getInstance().selectOutlineByType(bookId, 3));
                tvShaicolor.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_outline_circle_normal4));
                break;
            case 4:
                /* 仅展示自定义大纲*/
                adapter.setNewData(BookDbManager.getInstance().selectOutlineByType(bookId, 4));
                tvShaicolor.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_outline_circle_normal5));
                break;
            case 5:
                /* 展示全部大纲*/
                tvShaicolor.setBackground(ContextCompat.getDrawable(context, R.drawable.cd_ys_qb_wxz));
                List<OutlineMultipleBean> allOutline = BookDbManager.getInstance().getAllOutline(bookId);
                // When the screen was opened to create the first entry and the book holds exactly
                // one, that entry is shown in edit form at the top as type 1 and marked as being
                // edited, and the keyboard opens. These changes are made to the loaded objects
                // only; nothing is written back. The return skips the plain setNewData below.
                if (createFirstOutline && allOutline.size() == 1) {

                    //首次创建第一个
                    OutlineMultipleBean outlineBean = allOutline.get(0);
                    outlineBean.setItemType(2);
                    outlineBean.setOrder_num(0);
                    outlineBean.setType(1);

                    editingPosition = 0;
                    footerShown = true;
                    adapter.setIsRequestFocus(true);
                    adapter.setNewData(allOutline);
                    adapter.notifyDataSetChanged();

                    com.blankj.utilcode.util.KeyboardUtils.showSoftInput(context);
                    return;
                }

                adapter.setNewData(allOutline);

                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        LogUtils.e("");
        // INVISIBLE hides the menu bar but keeps its space in the layout.
        if (fromFloat) {
            llMenuview.setVisibility(View.INVISIBLE);
        }
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts empty; refreshData fills it on resume. Its callbacks tie the footer
        // to keyboard focus: gaining focus adds the footer, and losing focus removes it and saves.
        adapter = new OutlineAdapter(new ArrayList<>(), new OutlineAdapter.OnCallBack() {
            @Override
            public void OnHaveFoucs() {
                if (adapter.getFooterLayoutCount() == 0) {
                    showFooter();
                }
            }

            @Override
            public void OnNoFoucs() {
                if (adapter.getFooterLayoutCount() > 0) {
                    adapter.removeAllFooterView();
                }
                // Losing focus always saves the current outline. After taps that clear
                // keepKeyboard, the save leaves the keyboard alone and sets the flag back.
                finishEdit();
            }

        });
        if (createFirstOutline) {
            adapter.setIsRequestFocus(true);
        }
        // The header is added once. All index arithmetic below subtracts getHeaderLayoutCount to
        // turn adapter positions into data indexes.
        if (adapter.getHeaderLayoutCount() <= 0) {
            adapter.addHeaderView(createHeaderView());
        }
        recyclerView.setAdapter(adapter);

        // The callback reports a view holder position and an item position. The two data entries
        // at those places swap. For example, with one header and positions 3 and 2, data index 1
        // moves to index 2 with order 3, and index 2 moves to index 1 with order 2.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter, true, adapter -> {
            Object oldItem = adapter.getViewHolder().getPosition() - adapter.getHeaderLayoutCount() >= 0 ? adapter.getItem(adapter.getViewHolder().getPosition() - adapter.getHeaderLayoutCount()) : null;
            Object item = adapter.getItem(adapter.getItemPosition() - adapter.getHeaderLayoutCount());
            // A position before the first data row gives no item, and the swap is abandoned.
            if (oldItem == null || item == null) {
                return;
            }
            adapter.setData(adapter.getItemPosition() - adapter.getHeaderLayoutCount(), oldItem);
            adapter.setData(adapter.getViewHolder().getPosition() - adapter.getHeaderLayoutCount(), item);

            //这里做移动后的数据更改
            OutlineMultipleBean outlineMultipleBean = (OutlineMultipleBean) item;
            OutlineMultipleBean uOutlineMultipleBean = (OutlineMultipleBean) oldItem;

            if (outlineMultipleBean == null || uOutlineMultipleBean == null) {
                return;
            }

            // Only the dragged entry's id is checked. When it is 0 no order change is uploaded,
            // but both local order numbers are still set below. order_num is 1-based, the data
            // index plus one.
            if (outlineMultipleBean.getOutline_id() != 0) {

                BookOutlineSortBean sortBean = new BookOutlineSortBean();
                sortBean.setOutlineId(outlineMultipleBean.getOutline_id());
                sortBean.setOutlineOrder(adapter.getViewHolder().getPosition() - adapter.getHeaderLayoutCount() + 1);

                BookOutlineSortBean uSortBean = new BookOutlineSortBean();
                uSortBean.setOutlineId(uOutlineMultipleBean.getOutline_id());
                uSortBean.setOutlineOrder(adapter.getItemPosition() - adapter.getHeaderLayoutCount() + 1);

                List<BookOutlineSortBean> sortBeanList = new ArrayList<>();
                sortBeanList.add(sortBean);
                sortBeanList.add(uSortBean);

                uploadOutlineMove(sortBeanList);
            }
            // 更新顺序
            outlineMultipleBean.setOrder_num(adapter.getViewHolder().getPosition() - adapter.getHeaderLayoutCount() + 1);
            uOutlineMultipleBean.setOrder_num(adapter.getItemPosition() - adapter.getHeaderLayoutCount() + 1);

        });
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        adapter.setItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                // When the target row differs from the adapter's getItemPosition value, the edited
                // entry is stored locally before rows shift under it.
                if (to != adapter.getItemPosition()) {
                    onPauseSaveToDb();
                }
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Finishes a jump that moveToPosition began for a row below the visible range.
                // After the first scroll brings the row on screen, a second call aligns it. The
                // flag is cleared before that call, and the call sets it again only if the row is
                // still out of range.
                if (scrollPending) {
                    scrollPending = false;
                    moveToPosition(targetPosition - adapter.getHeaderLayoutCount());
                }
            }
        });
        // The title comes from the bookshelf table, and setBookName shortens it.
        BookshelfBean shuJiaBookBean = BookDbManager.getInstance().selectBookshelfById(CommonUtils.toInt(bookId, 0));
        if (shuJiaBookBean != null && !TextUtils.isEmpty(shuJiaBookBean.getBook_name())) {
            setBookName(shuJiaBookBean.getBook_name());
        }
    }

    /**
     * 更新选中状态的按钮
     */
    final void updateSelectionState() {
        // Delete and export are enabled whenever at least one entry is checked. The select-all
        // label changes to cancel only when every entry is checked. isEditState reads these
        // enabled flags, so this method also decides whether row taps toggle checks.
        if (selectedCount <= 0) {
            tvExport.setEnabled(false);
            tvDel.setEnabled(false);
            tvSelall.setText("全选");
        } else if (selectedCount == adapter.getData().size()) {
            tvExport.setEnabled(true);
            tvDel.setEnabled(true);
            tvSelall.setText("取消");
        } else {
            tvExport.setEnabled(true);
            tvDel.setEnabled(true);
            tvSelall.setText("全选");
        }
    }

    /**
     * 设置书名
     */
    private void setBookName(String name) {
        // Keeps the first four characters and wraps them in title brackets; for example, "ABCDEF"
        // shows as 《ABCD》. An empty or null name leaves the current text as it is.
        if (TextUtils.isEmpty(name) == false) {
            if (name.length() > 4) {
                name = name.substring(0, 4);
            }
            tvBookName.setText("《" + name + "》");
        }
    }


    @Override
    protected void initData2(Bundle savedInstanceState) {
        // Saved state is read first. The intent is used only on a fresh start.
        super.initData2(savedInstanceState);
        setStatusBarStyle(this, MODE_LIGHT);
        // Clears the exit flag that back, close or collapse raise.
        Constants.outlineExit = false;
        Intent intent = getIntent();
        LogUtils.e("initData");
        if (savedInstanceState != null) {
            bookId = savedInstanceState.getString("bookId");
            createFirstOutline = savedInstanceState.getBoolean("createFirstOutline");
            fromFloat = savedInstanceState.getBoolean("fromFloat");
            LogUtils.e(bookId + "; " + createFirstOutline + " ; " + fromFloat);
        } else if (intent != null) {
            bookId = intent.getStringExtra("bookId");
            createFirstOutline = intent.getBooleanExtra("createFirstOutline", false);
            fromFloat = intent.getBooleanExtra("fromFloat", false);
            LogUtils.e(bookId + "; " + createFirstOutline + " ; " + fromFloat);
        }
        // Without a book id the screen leaves at once. userConfig then stays null, so refreshData
        // skips filtering.
        if (TextUtils.isEmpty(bookId)) {
            onBackPressed();
            return;
        }
        // Publishes the open book's id through a static field.
        Constants.outlineBookId = bookId;
        userConfig = AppSettings.getInstance();
        selectColor = userConfig.getSharedOutlineSelectColor();
    }

    /**
     * 格式化文件名 - 带日期的文件名
     */
    private String buildExportFileName(String bookName) {
        // The name is the book name, a fixed suffix, and month, day, hour, minute and second from
        // the device clock, then ".txt". For example, book X exported on 3 March at 14:05:09 gives
        // X大纲0303140509.txt.
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        return bookName + "大纲" + TimeUtils.millis2String(System.currentTimeMillis(), sdf) + ".txt";
    }

    /**
     * Sends a new entry as change type 21. The request carries book, type, content and time but no
     * outline id; the id on the record only reaches the pending record stored when the request
     * fails.
     */
    private void createOutline(OutlineMultipleBean outline) {
        UploadAllDataBean upload = new UploadAllDataBean();
        upload.setChange_type(21);
        upload.setBook_id(CommonUtils.toInt(bookId, 0));
        upload.setContent(outline.getContent());
        upload.setType(outline.getType());
        upload.setOutline_id(outline.getOutline_id() + "");
        upload.setTime((System.currentTimeMillis() / 1000) + "");

        Map<String, String> map = new HashMap<>();
        map.put("book_id", BookDbManager.getInstance().syncId(upload.getBook_id() + ""));
        map.put("type", upload.getType() + "");
        map.put("content", upload.getContent());
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("update_time", upload.getTime() + "");
        addDisposable(RemoteRepository.getInstance().newCreateOutline(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseBean -> {

        }, t -> {
            BookDbManager.getInstance().insertOrReplaceUploadOutlineData(upload);
        }));
    }

    /**
     * Takes a data index and scrolls that row toward the top of the list. If the row is at or
     * above the first visible row, scrollToPosition is enough. If it is inside the visible range,
     * the child's top offset is scrolled away after 100 ms. If it is below the range,
     * scrollToPosition brings it into view and scrollPending asks the scroll listener to align it.
     */
    private void moveToPosition(int position) {
        LogUtils.e("TAG=moveToPosition=position=" + position);
        targetPosition = position + adapter.getHeaderLayoutCount();
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        if (targetPosition <= firstItem) {
            // 跳转位置在第一个可见位置之前，直接跳转
            recyclerView.scrollToPosition(targetPosition);

        } else if (targetPosition <= lastItem) {
            // 跳转位置在第一个可见项之后，最后一个可见项之前
            // 延迟滑动到指定位置
            int movePosition = targetPosition - firstItem;
            // Child views are indexed from the first visible row. For example, first visible row 4
            // and target 7 give child 3, and that child's top offset in pixels is the scroll
            // distance.
            int top = recyclerView.getChildAt(movePosition).getTop();
            LogUtils.e("TAG=moveToPosition=top=" + top + "、104px=" + com.blankj.utilcode.util.ConvertUtils.dp2px(104));
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.scrollBy(0, top);
                }
            }, 100);

        } else {
            // 跳转位置在最后一个可见项之后，再次调用moveToPosition，配合标志位处理
            recyclerView.scrollToPosition(targetPosition);
            scrollPending = true;
        }
    }

    /**
     * scrollPending is set when a jump needs a second pass and is cleared by the scroll listener.
     * targetPosition holds an adapter position with the header included.
     */
    boolean scrollPending = false;
    /**
     * 记录目标项位置
     */
    int targetPosition;
    /**
     * 大纲编辑条目的位置
     */
    int editingPosition = -1;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Opening the selection toolbar also switches the status bar to the dark style.
        ivSet.setOnClickListener(v -> {
            //状态栏处理
            setStatusBarStyle(this, MODE_DARK);
            setMenuState(1);
        });
        // The done button only opens the keyboard; no save happens here.
        tvDone.setOnClickListener(v -> {
            com.blankj.utilcode.util.KeyboardUtils.showSoftInput(context);
        });
        tvExport.setOnClickListener(v -> {
            exportOutline();
        });
        tvSelall.setOnClickListener(v -> {
            // Toggles between all and none. Only a full selection is cleared; any partial
            // selection becomes full. For example, 2 of 5 checked becomes 5 of 5.
            if (selectedCount == adapter.getData().size()) {
                selectedCount = 0;
                for (OutlineMultipleBean item : adapter.getData()) {
                    item.setCheck(false);
                }
            } else {
                selectedCount = adapter.getData().size();
                for (OutlineMultipleBean item : adapter.getData()) {
                    item.setCheck(true);
                }
            }
            updateSelectionState();
            adapter.notifyDataSetChanged();
        });
        tvDel.setOnClickListener(v -> {
            // The keyboard is requested 100 ms after the dialog appears, whether or not the delete
            // is later confirmed.
            showDeleteDialog();
            recyclerView.postDelayed(() -> {
                com.blankj.utilcode.util.KeyboardUtils.showSoftInput(context);
            },100);

        });

        ivAddOutline.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The new entry takes the filtered type, or type 1 when the filter is 5. It is
                // given the edit display type and placed after the existing data rows.
                OutlineMultipleBean addOutline = null;
                // 新加的位置
                int addPosition;
                addOutline = new OutlineMultipleBean();
                addOutline.setBook_id(CommonUtils.toInt(bookId, 0));
                addOutline.setType(selectColor == 5 ? 1 : selectColor);
                addOutline.setItemType(OutlineMultipleBean.SHOWTYPE_EDIT);
                if (adapter == null || adapter.getData() == null) {
                    addPosition = 0;
                } else {
                    // The add position is the data count: the item count minus the header and
                    // footer. An empty list, or a list holding only the header, gives 0, which
                    // takes the insert-into-database-and-requery path below.
                    addPosition = adapter.getItemCount() > 0 ? (adapter.getItemCount() - adapter.getHeaderLayoutCount() - adapter.getFooterLayoutCount()) : 0;
                }
                dirty = true;
                addOutline.setOrder_num(addPosition + 1);
                // With no data rows, the entry is written to the database and the list is queried
                // again. Otherwise it gets a seconds-based timestamp as its outline id and is
                // appended to the list.
                if (addPosition == 0) {
                    // 保存数据到本地后重新查询
                    BookDbManager.getInstance().editOutLineOfBookData(addOutline);
                    List<OutlineMultipleBean> allOutline = BookDbManager.getInstance().getAllOutline(bookId);
                    adapter.setNewData(allOutline);
                } else {
                    addOutline.setOutline_id((int) (System.currentTimeMillis() / 1000));
                    adapter.addData(addOutline);
                    int moveIndex = adapter.getData().size() - 1;
                    OutlineMultipleBean moveData = adapter.getData().get(moveIndex);

                    for (int i = moveIndex; i > addPosition; i--) {
                        int index = i;
                        adapter.getData().set(index, adapter.getData().get(index - 1));
                    }
                    adapter.getData().set(addPosition, moveData);
                    adapter.notifyDataSetChanged();
                }
                // The server create is sent in both branches, and a failure queues it.
                createOutline(addOutline);
                // editingPosition holds the data index. The header count is added where an
                // adapter position is needed.
                editingPosition = addPosition;
                adapter.notifyItemChanged(editingPosition + adapter.getHeaderLayoutCount());
                new Handler().postDelayed(() -> {
                    adapter.setRequestPosition(addPosition + adapter.getHeaderLayoutCount());
                }, 100);
                showFooter();
                dirty = true;
                //标记是否新加大纲滚动
                if (addPosition >= (adapter.getItemCount() - adapter.getHeaderLayoutCount() - 1)) {
                    // Taken when the new row is at or past the last data index. The list then
                    // scrolls to it after 100 ms; otherwise the adapter is asked to focus that
                    // row.
                    new Handler().postDelayed(() -> {
                        moveToPosition(addPosition);
                    }, 100);
                } else {
                    new Handler().postDelayed(() -> {
                        adapter.setRequestPosition(addPosition + adapter.getHeaderLayoutCount());
                    }, 100);
                }

                // In the first-entry flow, the caller receives RESULT_OK 50 ms after each add.
                mHandler.postDelayed(() -> {
                    if (createFirstOutline) {
                        setResult(RESULT_OK);
                    }
                },50);
            }

            @Override
            public boolean isOneSecond() {
                return true;
            }
        });

        tvBookName.setOnClickListener(v -> {
            Intent bookInfo = new Intent(this, BookInfoActivity.class);
            bookInfo.putExtra("bookId", bookId);
            startActivity(bookInfo);
        });
        // Before the filter screen opens, the footer is removed and the edited entry is stored
        // locally. refreshData reads the filter from AppSettings again on resume.
        rlSelectColor.setOnClickListener(v -> {
                adapter.removeAllFooterView();
                onPauseSaveToDb();
                showHeader = true;
                startActivityForResult(new Intent(this, BookOutlineActivity.class).putExtra("bookId", bookId).putExtra("selectColor", selectColor + ""), Constants.OUTLINE_FILTER);
        });
        ivMenuShouqi.setOnClickListener(v -> {
            // Leaves selection mode first if it is on, then exits. In the floating case, finish
            // runs first and back is pressed 80 ms later.
            if (isEditState()) {
                setMenuState(0);
                tvDel.setEnabled(false);
                tvExport.setEnabled(false);
                resetAllItemCheckStatus();
            }
            if (fromFloat) {
                Constants.outlineExit = true;
                finish();
                recyclerView.postDelayed(() -> {
                    onBackPressed();
                },80);
            } else {
                Constants.outlineExit = true;
                onBackPressed();
            }
        });
        // Leaves selection mode: it shows the main menu, sets RESULT_CANCELED, disables both
        // buttons and unchecks every entry.
        ivReturn.setOnClickListener(v -> {
            setMenuState(0);
            setResult(RESULT_CANCELED);
            tvDel.setEnabled(false);
            tvExport.setEnabled(false);
            resetAllItemCheckStatus();
        });
        ivClose.setOnClickListener(v -> {
            Constants.outlineExit = true;
            finish();

        });
        // In selection mode a tap toggles the row's check. While the footer is up, the tap then
        // only closes the keyboard and the footer. Otherwise it shows the footer and scrolls to
        // the tapped row, unless that row is already being edited.
        adapter.setOnItemClickListener((adapter, view, iPosition) -> {
            //选择状态
            if (isEditState()) {
                selectItem(iPosition);
            }
            // 关闭输入框展开
            if (adapter.getFooterLayoutCount() > 0) {
                dirty = true;
                keepKeyboard = false;
                adapter.removeAllFooterView();
                com.blankj.utilcode.util.KeyboardUtils.toggleSoftInput();
                return;
            }
            // Converts the adapter position to a data index so it can be compared with
            // editingPosition.
            int position = iPosition - adapter.getHeaderLayoutCount();
            // 单击事件
            showFooter();
            if (position == editingPosition) {
                return;
            }
            editingPosition = -1;
            scrollPending = true;
            moveToPosition(position + adapter.getHeaderLayoutCount());
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row's delete icon is ignored in selection mode. The select icon toggles the
            // row's check in either mode.
            if (view.getId() == R.id.iv_del) {
                if (isEditState()) {
                    return;
                }
                childClickDeleteData(view, position);
            } else if (view.getId() == R.id.iv_select) {
                selectItem(position);
            }
        });
    }
    /**
     * A value of 0 shows the main menu and hides the selection toolbar; any other value does the
     * reverse.
     */
    private void setMenuState(int i) {
        if (i == 0){
            llMenuMain.setVisibility(View.VISIBLE);
            llSetview.setVisibility(View.GONE);
        }else {
            llMenuMain.setVisibility(View.GONE);
            llSetview.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 选择大纲
     *
     * @param iPosition
     */
    private void selectItem(int iPosition) {
        // Takes an adapter position. It flips the check and moves the count one step in the same
        // direction, so selectedCount matches the number of checked entries while every change
        // goes through here or the bulk handlers.
        adapter.getData().get(iPosition - adapter.getHeaderLayoutCount()).setCheck(!adapter.getData().get(iPosition - adapter.getHeaderLayoutCount()).isCheck());
        if (adapter.getData().get(iPosition - adapter.getHeaderLayoutCount()).isCheck()) {
            selectedCount++;
        } else {
            selectedCount--;
        }
        updateSelectionState();
        adapter.notifyDataSetChanged();
    }

    /**
     * 点击删除按钮
     *
     * @param view 被点击的控件
     */
    private void childClickDeleteData(View view, int position) {
        // Only the delete icon opens the confirm dialog. The footer is removed before the dialog
        // appears.
        if (view.getId() == R.id.iv_del) {
            dirty = true;
            adapter.removeAllFooterView();
            com.blankj.utilcode.util.KeyboardUtils.showSoftInput(context);
            if (adapter.getData() != null) {
                showDeleteOutlineDialog(position);
            }
        }
    }

    int lastPosition;
    int currentPosition;

    /**
     * Loads all entries and turns item type 2 back into 1. filterByType then fills the adapter by
     * the stored filter. When userConfig is null, the list is not refilled.
     */
    protected void refreshData() {
        List<OutlineMultipleBean> outlineMultipleBeans = BookDbManager.getInstance().getAllOutline(bookId);
        for (OutlineMultipleBean temp : outlineMultipleBeans) {
            if (temp.getItemType() == 2) {
                temp.setItemType(1);
            }
        }
        if (userConfig != null) {
            selectColor = userConfig.getSharedOutlineSelectColor();
            filterByType(selectColor);
        }
        adapter.notifyDataSetChanged();
        if (fromFloat) {
            llMenuview.postDelayed(() -> {
            }, 500);
        }
        // Hides the app-wide floating window tagged "Float" while this screen is showing.
        if (EasyFloat.getAppFloatView("Float") != null) {
            EasyFloat.hideAppFloat("Float");
        }
    }

    /**
     * @param type 获取大纲标题样式
     * @return : java.lang.String
     */
    private String getOutlineTitle(int type, boolean isFirst) {
        // Maps types 1 to 4 to their labels; any other type leaves an empty label between the
        // dashes. The first title starts the text, and later titles begin with two newlines, which
        // leave a blank line after the previous entry.
        String result = "";
        switch (type) {
            case 1:
                result = "本书大纲";
                break;
            case 2:
                result = "情节大纲";
                break;
            case 3:
                result = "人物大纲";
                break;
            case 4:
                result = "自定义大纲";
                break;
        }
        if (isFirst) {
            return "----------" + result + "----------" + "\n";
        } else {
            return "\n\n----------" + result + "----------" + "\n";
        }
    }


    /**
     * 显示导出后存放位置dialog
     * @param flag
     * @param path
     */
    private void showExportResultDialog(boolean flag, String path) {
        // Index 1 holds the success image and index 0 the failure image. On failure the path line
        // is hidden but keeps its space. DialogHelper receives sizes 320 and 300, no outside-tap
        // dismissal, and cancelable set to true.
        int[] imgs = {R.drawable.dc_sb,R.drawable.dc_cg};
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_outline_export, null);
        ImageView iv = (ImageView) view.findViewById(R.id.iv_export_result);
        TextView tv_export_result = (TextView) view.findViewById(R.id.tv_export_result);
        TextView tv_export_path = (TextView) view.findViewById(R.id.tv_export_path);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);

        tv_ok.setOnClickListener(v -> {
           DialogHelper.getInstance().dismissCDialog();
        });
        if (flag) {
            tv_export_path.setVisibility(View.VISIBLE);
            iv.setImageResource(imgs[1]);
            tv_export_result.setText("导出成功");
            tv_export_path.setText(path);
        }else {
            iv.setImageResource(imgs[0]);
            tv_export_path.setVisibility(View.INVISIBLE);
            tv_export_result.setText("导出失败");
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("width", 320);
        hashMap.put("height", 300);
        hashMap.put("touchOutside", false);
        hashMap.put("setCancelable", true);
        DialogHelper.getInstance().showCDialog(view, context, hashMap);

    }

    /**
     * 显示删除大纲dialog
     */
    final void showDeleteOutlineDialog(int position) {
        // The position from the child-click callback goes to deleteOutline unchanged on confirm,
        // which passes it to adapter.getItem and adapter.remove.
        new AlertDialogBuilder(context).builder()
                .setGone()
                .setCancelable(false)
                .setMsg("是否确定删除选中大纲")
                .setMsgSecond("删除后无法找回")
                .setNegativeButton("取消", null).setPositiveButton("确定", v -> {
                    if (adapter != null) {
                        deleteOutline(position,true);
                    }
        }).show();
    }

    /**
     * 显示删除dialog
     */
    final void showDeleteDialog() {
        // The message shows selectedCount. Confirming runs deleteSelected; cancelling does
        // nothing.
        new AlertDialogBuilder(context).builder()
                .setGone()
                .setCancelable(false)
                .setMsg("是否确定删除选中" + selectedCount + "条大纲")
                .setMsgSecond("删除后无法找回")
                .setNegativeButton("取消", null).setPositiveButton("确定", v -> {
            deleteSelected();
        }).show();

    }

    /**
     * 是否进入编辑状态 :大纲删除 导出选中状态
     * @return
     */
    private boolean isEditState() {
        // updateSelectionState enables both buttons only while selectedCount is above zero. So
        // with the toolbar open and nothing checked, this returns false and row taps do not toggle
        // checks.
        return tvDel.isEnabled() && tvExport.isEnabled();
    }

    /**
     * item重置所有的选中状态
     */
    private void resetAllItemCheckStatus() {
        // Unchecks every entry and refreshes only the rows that changed, adding the header count
        // to reach their adapter positions.
        tvSelall.setText("全选");
        selectedCount = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isCheck()) {
                adapter.getData().get(i).setCheck(false);
                adapter.notifyItemChanged(i+adapter.getHeaderLayoutCount());
            }
        }
    }

    /**
     * 设置状态栏
     *
     * @param activity
     * @param type
     */
    private void setStatusBarStyle(Activity activity, int type) {
        // From Android 5.0 the content draws under a transparent status bar with a black
        // navigation bar, and setStatusBarMode picks dark icons for MODE_LIGHT and light icons
        // otherwise. On 4.4 only the translucent status flag is set. Below 4.4 nothing changes.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //21表示5.0
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
                int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                if (type == MODE_LIGHT) {
                    window.setNavigationBarColor(Color.BLACK);
                    setStatusBarMode(this, true);
                } else {
                    window.setNavigationBarColor(Color.BLACK);
                    setStatusBarMode(this, false);
                }
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams winParams = window.getAttributes();
                int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                winParams.flags |= bits;
                window.setAttributes(winParams);
            }
        }
    }

    /**
     * 设置状态栏字体图标颜色模式
     *
     * @param activity
     * @param isDark   true 深色  false  浅色
     */
    private static void setStatusBarMode(Activity activity, boolean isDark) {
        // Replaces the decor view's system UI flags rather than adding to them.
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR gives dark status icons from Android 6.0 on.
        View decorView = activity.getWindow().getDecorView();
        if (isDark) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }


    /**
     * 拖动大纲 上传大纲移动数据
     *
     * @param sortBeanList 移动后的大纲排序
     */
    private void uploadOutlineMove(List<BookOutlineSortBean> sortBeanList) {
        // Merges the new order pairs into the book's pending move record (change type 24) and
        // sends the whole merged list. For example, one stored pair plus a drag's two pairs sends
        // three pairs. If the stored content cannot be parsed, it is dropped and only the new
        // pairs remain.
        if (sortBeanList == null || sortBeanList.size() <= 0) {
            return;
        }
        // A stored pending move record is reused if one exists, so moves queued earlier are sent
        // again together with the new ones.
        UploadAllDataBean chapterMoveAll = BookDbManager.getInstance().getUploadOutlineMoveDataForBookId(bookId);
        if (chapterMoveAll == null) {
            chapterMoveAll = new UploadAllDataBean();
            chapterMoveAll.setBook_id(CommonUtils.toInt(bookId, 0));
            chapterMoveAll.setChange_type(24);
        }
        String content = chapterMoveAll.getContent();

        Gson gson = new Gson();
        List<BookOutlineSortBean> temp = null;
        if (!TextUtils.isEmpty(content)) {
            try {
                temp = gson.fromJson(content, new TypeToken<List<BookOutlineSortBean>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        if (temp == null) {
            temp = new ArrayList<>();
        }
        temp.addAll(sortBeanList);
        content = gson.toJson(temp);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        chapterMoveAll.setContent(content);
        final UploadAllDataBean moveData = chapterMoveAll;

        String time = System.currentTimeMillis() / 1000 + "";
        Map<String, String> map = new HashMap<>();
        map.put("book_id", BookDbManager.getInstance().syncId(moveData.getBook_id() + ""));
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("update_time", time);
        map.put("move_order", moveData.getContent());

        // On failure, the merged record is stored as the pending move record and is merged again
        // on the next drag.
        addDisposable(RemoteRepository.getInstance().moveBookOutline(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseBean -> {

        }, t -> {
            BookDbManager.getInstance().insertOrReplaceUploadOutlineData(moveData);
        }));
    }
}
