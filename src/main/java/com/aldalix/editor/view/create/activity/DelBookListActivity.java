/*
 * Recycle-bin screen that lists deleted books and lets the user restore or permanently delete
 * them. The list is filled first from local database data, and then a remote book list request is
 * issued whose results go to separate consumer classes. Permanent deletion removes the book
 * locally and from the list before telling the server. Restoring checks a shelf quota by VIP
 * status, records a default-name number as used, and then sends a status update whose outcome the
 * consumers receive. Network calls run on the io scheduler, report on the main thread and are
 * registered with addDisposable.
 */
package com.aldalix.editor.view.create.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.BookDelRecoveryAdapter;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.utils.ChapterNameUtils;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DelBookListActivity extends BaseActivity {
    /**
     * 书籍回收
     */
    @BindView(R.id.rv_recovery)
    RecyclerView rvRecovery;

    /**
     * The adapter holds this same list instance, so the list is mutated in place and followed by a
     * notify call rather than replaced.
     */
    List<BookshelfBean> bookList;    // 回收站数据
    BookDelRecoveryAdapter adapter;
    int pageNo = 0;
    private AppSettings userManager;
    boolean showCheckbox = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delbook_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 获取书籍列表
     */
    private void loadBookList() {
        // Requests bookList with argument 0. DelBookListLoadConsumer and DelBookListErrorConsumer
        // handle success and failure, and both receive this activity.
        addDisposable(RemoteRepository.getInstance().bookList(0).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DelBookListLoadConsumer(this), new DelBookListErrorConsumer(this)));
    }

    private void refreshRecoveryList() {
        // Local recycle-bin data is shown before the remote request is issued. clear and addAll
        // keep the adapter's list reference. This needs bookList and adapter from
        // initRecyclerView, or it throws a NullPointerException.
        List<BookshelfBean> bookList = BookDbManager.getInstance().getDelBookRecoveryData();
        this.bookList.clear();
        this.bookList.addAll(bookList);
        adapter.notifyDataSetChanged();
        loadBookList();
    }

    /**
     * 数据初始化
     */
    private void initRecyclerView() {
        // The list is created only if absent, so an existing list and its data are kept.
        if (bookList == null) {
            bookList = new ArrayList<>();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(currentActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvRecovery.setLayoutManager(layoutManager);
        adapter = new BookDelRecoveryAdapter(R.layout.item_delbooklist, bookList, showCheckbox);
        rvRecovery.setAdapter(adapter);
        // The empty layout is attached to the RecyclerView's parent and is shown while bookList is
        // empty.
        adapter.setEmptyView(R.layout.layout_empty_crecovery, (ViewGroup) rvRecovery.getParent());
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        refreshRecoveryList();
    }

    @Override
    protected void initView() {
        super.initView();
        // Depends on the adapter having been created by initRecyclerView during initListener.
        adapter.setOnItemChildClickListener(new BookListItemClickListener(this));
    }

    @Override
    protected void initData2(Bundle bundle) {
        super.initData2(bundle);
    }

    @Override
    protected void initListener() {
        super.initListener();
        setPageTitle("书籍回收站");
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme)).init();
        userManager = AppSettings.getInstance();
        initRecyclerView();
    }

    final void loadBookCatalog(int bookId, int position) {
        // The book id is sent as a string. The result and error consumers get the id and the list
        // position so they know which row they belong to.
        addDisposable(RemoteRepository.getInstance().getBookMulu(bookId + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BookMuLuRestoreConsumer(this, bookId, position), new BookRestoreConsumer(this, bookId, position)));
    }

    private void loadVolumeList(int bookId, int position) {
        addDisposable(RemoteRepository.getInstance().getVolumeList(bookId + "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VolumeRestoreConsumer(this, bookId, position),
                        new RestoreErrorConsumer(this, bookId, position)));
    }

    final void startRestoreFlow(int bookId, int position) {
        // The progress dialog is shown before the volume request starts; this class never
        // dismisses it.
        DialogHelper.getInstance().showProgressDialog(currentActivity, "正在恢复");
        loadVolumeList(bookId, position);
    }

    final void loadAllChapters(int volumeId, int muluId, int chapterIndex,
                             int bookId, int position) {
        // The volume id is sent as a string together with muluId and chapterIndex. Both consumers
        // receive the ids and the list position.
        addDisposable(RemoteRepository.getInstance().getAllBookChapterInfo(volumeId + "", muluId, chapterIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestoreChaptersConsumer(this, muluId, chapterIndex, bookId, volumeId, position),
                        new ChaptersErrorConsumer(this, volumeId, position)));
    }

    /**
     * 彻底删除
     */
    public void haldDelBook(int position) {
        // The id stays 0 if the position is out of range or reading the item throws, and 0 is then
        // treated as failure.
        int bookId = 0;
        try {
            bookId = bookList.get(position).getBook_id();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bookId == 0) {
            ToastUtils.showShort("彻底删除失败");
            return;
        }
        // 上传数据
        UploadAllDataBean bean = new UploadAllDataBean();
        // Change type 30 is used on this path and 31 on restore. The time is in epoch seconds as a
        // string, so 1234567890123 ms gives "1234567890".
        bean.setChange_type(30);
        bean.setBook_id(bookId);
        bean.setTime((System.currentTimeMillis() / 1000) + "");
        // 先删本地数据
        BookDbManager.getInstance().delShuJiaForBookId(BookDbManager.getInstance().syncId(bean.getBook_id() + ""));
        bookList.remove(position);
        //通知适配器
        adapter.notifyItemRemoved(position);
        ToastUtils.showShort("删除成功");
        // 再传数据到服务器
        Map<String, String> map = new HashMap<>();
        // The server map uses the synced id, status "0" and the same timestamp as the bean.
        map.put("book_id", BookDbManager.getInstance().syncId(bean.getBook_id() + ""));
        map.put("status", "0");
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("update_time", bean.getTime());
        addDisposable(RemoteRepository.getInstance().haldDelBook(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new PermanentDeleteSuccessConsumer(this, bean),
                        new DelBookUploadErrorConsumer(this, bean)));
    }

    /**
     * 恢复删除的书籍
     */
    public void recoveryBook(int position) {
        // The quota is counted from getBookshelfListType23. VIP status 1 allows up to 20 books,
        // status 2 has no limit, and any other value allows 5. For example, a status-0 user with 5
        // books gets the limit dialog and nothing is restored.
        List<BookshelfBean> shuJiaList = BookDbManager.getInstance().getBookshelfListType23();
        int vipStatus = UserInfoManager.getInstance().getUserInfo().getVipStatus();
        if (vipStatus == 1) {
            if (shuJiaList.size() >= 20) {
                showBookLimitDialog();
                return;
            }
        } else if (vipStatus == 2) {
            // 不需要限制
        } else {
            if (shuJiaList.size() >= 5) {
                showBookLimitDialog();
                return;
            }
        }
        // If either value keeps its default, the row could not be read, so the restore stops with
        // a toast.
        int bookId = 0;
        BookshelfBean bookshelfBean = null;
        try {
            bookshelfBean = bookList.get(position);
            bookId = bookshelfBean.getBook_id();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bookId == 0 || bookshelfBean == null) {
            ToastUtils.showShort("恢复失败");
            return;
        }
        if (bookshelfBean != null) {
            // For a name like "我的作品12", substring(4) drops the four-character prefix to leave
            // "12". That passes isNum and is stored via insertCreateBookNum as a used number. A
            // non-numeric suffix, or one that converts to 0, is ignored.
            if (!TextUtils.isEmpty(bookshelfBean.getBook_name()) && bookshelfBean.getBook_name().startsWith("我的作品")) {
                // 书名为默认名时取出其中的编号
                String num = bookshelfBean.getBook_name().substring(4, bookshelfBean.getBook_name().length());
                if (!TextUtils.isEmpty(num) && ChapterNameUtils.isNum(num)) {
                    long count = CommonUtils.toInt(num, 0);
                    if (count > 0) {
                        // 添加已使用的编号
                        BookDbManager.getInstance().insertCreateBookNum(count);
                    }
                }
            }
        }
        // 上传数据
        UploadAllDataBean bean = new UploadAllDataBean();
        // Unlike permanent deletion, no local data or list row is changed here. Status 1 and the
        // timestamp are sent, and the consumers receive the bean and the position.
        bean.setChange_type(31);
        bean.setBook_id(bookId);
        bean.setStatus(1);
        bean.setTime((System.currentTimeMillis() / 1000) + "");
        // 再传数据到服务器
        Map<String, String> map = new HashMap<>();
        map.put("book_id", BookDbManager.getInstance().syncId(bean.getBook_id() + ""));
        map.put("status", bean.getStatus() + "");
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("update_time", bean.getTime());
        addDisposable(RemoteRepository.getInstance().softDeleteBook(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteBookResultConsumer(this, bean, position),
                        new DeleteBookErrorConsumer(this, bean, position)));
    }

    private void showBookLimitDialog() {
        // The dialog cannot be cancelled. The negative button has no listener, and the positive
        // button hands control to OpenVipClickListener.
        new MessageDialog(currentActivity)
                .builder()
                .setGone()
                .setCancelable(false)
                .setMsg("书籍数量上限，开启会员增加")
                .setNegativeButton("取消", null)
                .setPositiveButton("去开启", new OpenVipClickListener(this))
                .show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
