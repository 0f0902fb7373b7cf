/*
 * Fetches message items from RemoteRepository page by page and shows them in a RecyclerView.
 * initListener creates the adapter, initView hooks taps and load-more onto it, and initPresenter
 * fetches page 1. Each load-more bumps page before fetching, and results reach showMsgList on the
 * main thread.
 */
package com.aldalix.editor.view.world.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.aldalix.editor.R;
import com.aldalix.editor.adapter.MyWordMsgAdapter;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.MyWordMsgBean;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Messages about my moments (comments, replies, likes), newest first, ten a page; a tap opens the
 * moment.
 */
public class MyWorldMsgActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;

    MyWordMsgAdapter adapter;
    /**
     * 1-based; page 1 replaces the list, later pages are appended.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_world_msg;
    }

    @Override
    protected void initListener() {
        super.initListener();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme)).init();
        setPageTitle("消息");
        rv.setLayoutManager(new LinearLayoutManager(currentActivity));
        adapter = new MyWordMsgAdapter(R.layout.item_my_world_msg);
        rv.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        super.initView();
        // Needs adapter, which only initListener creates.
        adapter.setOnItemClickListener(new MyWorldMsgItemClickListener(this));
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadMsgList();
        }, rv);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        loadMsgList();
    }

    void loadMsgList() {
        // Work runs on the io scheduler and results come back on the main thread, where the
        // adapter may be touched; the subscription is handed to addDisposable.
        addDisposable(RemoteRepository.getInstance()
                .getMsgList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showMsgList, throwable -> {
                    throwable.printStackTrace();
                    // A failed later page undoes the increment, so the next load-more asks for the
                    // same page again: if page 3 fails, page drops back to 2 and the retry
                    // requests 3. A failed first page changes nothing.
                    if (page > 1) {
                        page--;
                        adapter.loadMoreFail();
                    }
                }));
    }

    void showMsgList(List<MyWordMsgBean> list) {
        // Page 1 replaces whatever was shown; any later page is appended after the existing items.
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // A short page is the last one.
        if (list.size() < 10) {
            // Example: page 2 returns 7 items, they are appended and loadMoreEnd(false) runs. If
            // page 1 returns 10 items, loadMoreComplete runs and scrolling to the end asks for
            // page 2.
            adapter.loadMoreEnd(page == 1);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
