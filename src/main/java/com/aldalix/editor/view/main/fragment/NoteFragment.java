/*
 * Fragment that lists the user's notes from the local database in a RecyclerView and lets the user
 * sort, recolor, delete and add them. The adapter is built over noteList in afterBind;
 * initListener marks the page visible and runs loadNotes, which also reruns on login events and on
 * every activity result. Deleting and recoloring write to the local database first, then call the
 * server; deletion is stored as a pending upload record when the request errors or the server
 * reports an error, a color change only when the request errors. After each load, tryShowGuide may
 * scroll the list once and record in AppSettings that it has done so.
 */
package com.aldalix.editor.view.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.NoteAdapter;
import com.aldalix.editor.base.BaseFragment;
import com.aldalix.editor.bean.LoginEvent;
import com.aldalix.editor.custom.SpaceItemDecoration;
import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.custom.dialog.NoteColorsDialog;
import com.aldalix.editor.custom.easyswipemenu.EasySwipeMenuLayout;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.NoteBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.main.activity.MainActivity;
import com.aldalix.editor.view.note.activity.AddNoteActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoteFragment extends BaseFragment {
    @BindView(R.id.page_head_title)
    TextView pageHeadTitle;
    @BindView(R.id.page_head_function)
    ImageView pageHeadFunction;
    @BindView(R.id.driver)
    View driver;
    @BindView(R.id.rl_apptitle)
    RelativeLayout rlApptitle;
    @BindView(R.id.rv_note)
    RecyclerView rvNote;
    /**
     * Set in onCreateView and released in onDestroyView; unbinding nulls every bound view field.
     */
    Unbinder unbinder1;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.llheadstatubar)
    LinearLayout llheadstatubar;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    Boolean dataLoaded = false;
    @BindView(R.id.iv_add_note)
    ImageView ivAddNote;
    int noteCount;
    NoteAdapter adapter;
    /**
     * Backs the adapter; afterBind starts it as an empty ArrayList and loadNotes replaces it only
     * with a non-empty result.
     */
    List<NoteBean> noteList;

    EasySwipeMenuLayout openSwipeMenu = null;

    /**
     * Becomes true in initListener; refreshNoteList and tryShowGuide act only once it is set.
     */
    private boolean isVisibleToUser = false;

    /**
     * Read from the "fromNoteActivity" argument in initData1; when true, afterBind shows the back
     * arrow and clears the list padding.
     */
    boolean fromNoteActivity = false;
    boolean showGuide = true;
    /**
     * Selected tab of the hosting MainActivity; stays 0 under any other host, which keeps the
     * guide from showing since it needs tab 1.
     */
    int mainTabPos = 0;

    @Override
    public int getStatusBarHeight() {
        Resources resources = getResources();
        // Looks up the platform's status_bar_height dimension by name in the "android" package; if
        // the lookup returns 0, getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * EventBus delivers this on the main thread, which loadNotes needs because it updates the
     * adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        //用户登录成功后收到通知，需要刷新笔记数据
        loadNotes();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every returned activity, whatever its request or result code, triggers a full reload so
        // notes edited elsewhere show up.
        loadNotes();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData1; the check skips unregistering when that call
        // never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder1.unbind();
    }


    public void onFragmentPause() {
        // Umeng page timing: the host calls onFragmentResume and onFragmentPause as the tab shows
        // and hides, both keyed by this class name.
        MobclickAgent.onPageEnd(NoteFragment.class.getName());
    }

    public void onFragmentResume() {
        MobclickAgent.onPageStart(NoteFragment.class.getName());
    }

    public void refreshNoteList() {
        // noteList is re-read only when it already exists, and the adapter reloads only after
        // initListener has marked the page visible.
        if (noteList != null) {
            //重新读取笔记列表数据
            noteList = BookDbManager.getInstance().selectNoteListDesc();
        }

        if (isVisibleToUser) {
            //加载笔记列表
            loadNotes();
        }
    }

    public void showTip() {
        //看看是否需要显示提示框
        tryShowGuide();
    }


    private void loadNotes() {
        // A null or empty result sets the adapter to that result and installs layout_empty_note as
        // its empty view; only a non-empty result also becomes noteList. tryShowGuide runs in
        // every case.
        List<NoteBean> bookNotes = BookDbManager.getInstance().selectNoteListDesc();
        if (bookNotes != null) {
            if (bookNotes.size() > 0) {
                noteList = bookNotes;
                adapter.setNewData(noteList);
            } else {
                adapter.setNewData(bookNotes);
                // The RecyclerView's parent is given as the root for inflating the empty layout.
                adapter.setEmptyView(R.layout.layout_empty_note, (ViewGroup) rvNote.getParent());
            }
        } else {
            adapter.setNewData(bookNotes);
            adapter.setEmptyView(R.layout.layout_empty_note, (ViewGroup) rvNote.getParent());
        }

        showTip();
    }

    private void scrollToTop() {
        // Posting onto the list delays the scroll until after layout. It jumps to the second note
        // when there are two or more (the first when one), then back to the top 2000 ms later;
        // e.g. 5 notes: position 1, then 0 after two seconds.
        if (rvNote != null && noteList != null && noteList.size() > 0) {
            //延迟显示第一篇笔记
            rvNote.post(new Runnable() {
                @Override
                public void run() {
                    int toIndex = 0;
                    if (noteList.size() == 1) {
                        toIndex = 0;
                    } else if (noteList.size() > 1) {
                        toIndex = 1;
                    }
                    rvNote.scrollToPosition(toIndex);
                    // new Handler() binds to the main looper here, since this runnable runs
                    // through rvNote.post.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rvNote.scrollToPosition(0);
                        }
                    }, 2000);
                }
            });

        }
    }


    /**
     * 尝试显示入门提示
     */
    private void tryShowGuide() {

        // The guide shows only when the page is visible, the stored flag is still set,
        // MainActivity's selected tab is 1 and at least one note exists; the flag is cleared
        // before scrolling, so it happens once.
        showGuide = AppSettings.getInstance().getGuideNote();
        Activity tempActivity = activity;
        if (tempActivity instanceof MainActivity) {
            MainActivity ma = (MainActivity) tempActivity;
            mainTabPos = ma.getMainSelTabPos();
        }

        if (isVisibleToUser && showGuide) {
            if (mainTabPos == 1) {
                if (rvNote != null) {
                    if (noteList != null && noteList.size() > 0) {
                        AppSettings.getInstance().setGuideNote(false);
                        scrollToTop();
                    }
                }

            }
        }
    }


    @Override
    protected void afterBind(Bundle savedInstanceState) {
        super.afterBind(savedInstanceState);
        // The header spacer is sized to the status bar height so the title sits below it.
        int statubarHeight = getStatusBarHeight();
        LinearLayout.LayoutParams linearParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statubarHeight);
        llheadstatubar.setLayoutParams(linearParams);


        noteList = new ArrayList<>();
        LinearLayoutManager manager1 = new LinearLayoutManager(activity);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvNote.addItemDecoration(new SpaceItemDecoration(activity));
        rvNote.setLayoutManager(manager1);

        // initView and loadNotes both use this adapter, so afterBind must have run before them;
        // loadNotes later swaps in database data with setNewData.
        adapter = new NoteAdapter(R.layout.item_note, noteList);
        rvNote.setAdapter(adapter);

        if (fromNoteActivity) {
            ivBack.setVisibility(View.VISIBLE);
            rvNote.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Marking the page visible before loading lets the guide check inside loadNotes pass.
        isVisibleToUser = true;
        loadNotes();

    }

    @Override
    protected void initData1(Bundle savedInstanceState) {
        super.initData1(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing "fromNoteActivity" key reads as false.
            fromNoteActivity = arguments.getBoolean("fromNoteActivity");
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        super.initView();

        ivBack.setOnClickListener(new SafeClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                activity.onBackPressed();
            }
        });

        // One delete confirmation dialog is built up front and shared by every item's child click.
        MessageDialog deleteDialog = new MessageDialog(activity).builder();

        adapter.setOnItemChildClickListener(new NoteItemChildClickListener(this, deleteDialog));

        adapter.setOnItemLongClickListener(new NoteItemLongClickListener(this));

        pageHeadFunction.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // Under MainActivity the sort popup is anchored on the add-note button.
              if (getActivity() instanceof MainActivity) {
                  ((MainActivity) getActivity()).showNoteSortPop(ivAddNote);
              } else {
                  // Hosted by NoteActivity: no sort pop there, the button flips the order.
                  new NoteSortClickListener(NoteFragment.this).onClick(v);
              }
          }
      });

        ivAddNote.setOnClickListener(new AddNoteClickListener(this));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_note;
    }

    /**
     * 显示颜色选择窗口
     *
     * @param position 对应的项目
     * @param preColor 以前的颜色（AppUrls.colorArray 中的序号）
     */
    final void showColorPicker(final int position, final int preColor) {
        // The dialog is anchored on rlRoot, preselects preColor, and NoteColorPickListener
        // receives the item position.
        NoteColorsDialog colorsDialog = new NoteColorsDialog(activity, rlRoot, preColor, new NoteColorPickListener(this, position));
        colorsDialog.show();
    }

    /**
     * 删除笔记
     *
     * @param position 笔记项
     */
    void deleteNoteAt(final int position) {
        NoteBean delNote = noteList.get(position);
        // Local deletion and adapter removal happen before the server call, so the note disappears
        // even when offline.
        BookDbManager.getInstance().deleteNote(delNote);
        //更新到云端
        String memo_id = noteList.get(position).getMemo_id();
        adapter.remove(position);
        Map<String, String> map = new HashMap<>();
        map.put("memo_id", memo_id);
        // Time is sent in whole seconds; e.g. 12345678 ms becomes "12345".
        String currentTime = System.currentTimeMillis() / 1000 + "";
        map.put("update_time", currentTime);
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        addDisposable(
                RemoteRepository.getInstance()
                        .delMemo(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseDataBean -> {
                            // A server-reported error and a request failure both store a
                            // change_type 17 record with the same id and time, so the deletion can
                            // be uploaded later.
                            if (!baseDataBean.noError()) {
                                UploadAllDataBean uploadAllDataBean = new UploadAllDataBean();
                                uploadAllDataBean.setChange_type(17);
                                uploadAllDataBean.setMemo_id(memo_id);
                                uploadAllDataBean.setTime(currentTime);
                                BookDbManager.getInstance().addUpdateDeleteNote(uploadAllDataBean);
                            }
                        }, throwable -> {
                            UploadAllDataBean uploadAllDataBean = new UploadAllDataBean();
                            uploadAllDataBean.setChange_type(17);
                            uploadAllDataBean.setMemo_id(memo_id);
                            uploadAllDataBean.setTime(currentTime);
                            BookDbManager.getInstance().addUpdateDeleteNote(uploadAllDataBean);
                            throwable.printStackTrace();
                        }));
    }

    /**
     * 在本地数据库和服务器中修改对应笔记的颜色值
     *
     * @param memo_id      唯一标志
     * @param newColorCode 新的颜色编码
     * @param noteContent  笔记内容
     */
    final void changeNoteColor(final String memo_id, String newColorCode, final String noteContent) {
        String unique_code = AppSettings.getInstance().getUnique_code();
        String editTime = String.valueOf(System.currentTimeMillis() / 1000);
        // selectNote's result is used without a null check, so memo_id must name a stored note.
        NoteBean note = BookDbManager.getInstance().selectNote(memo_id);
        note.setColor(newColorCode);
        BookDbManager.getInstance().updateNote(note);

        Map<String, String> map = new HashMap<>();
        map.put("unique_code", unique_code);
        map.put("color", newColorCode);
        map.put("memo_id", memo_id);
        map.put("update_time", editTime);
        // Success needs no action because the local row already has the new color; only a request
        // error queues a change_type 16 record with content, color and time for later upload.
        addDisposable(
                RemoteRepository.getInstance()
                        .editMemo(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseDataBean -> {
                        }, throwable -> {
                            UploadAllDataBean uploadAllDataBean = new UploadAllDataBean();
                            uploadAllDataBean.setChangNoteColor(true);
                            uploadAllDataBean.setChange_type(16);
                            uploadAllDataBean.setNoteContent(noteContent);
                            uploadAllDataBean.setMemo_id(memo_id);
                            uploadAllDataBean.setColor(newColorCode);
                            uploadAllDataBean.setTime(editTime);
                            BookDbManager.getInstance().addUpdateNoteChangeColor(uploadAllDataBean);
                            throwable.printStackTrace();
                        }));

    }

}
