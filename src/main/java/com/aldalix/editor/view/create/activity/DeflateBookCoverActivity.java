/*
 * Shows a two-column grid of book covers fetched from the remote repository and returns the tapped
 * one to the caller. initListener builds the adapter and grid, initPresenter starts the request
 * that fills coverList, and initView attaches the tap handler to that adapter. A tap stores the
 * chosen cover and goes back. onBackPressed always sets result code 1010 with a "cover" extra,
 * which stays null if the user leaves without choosing.
 */
package com.aldalix.editor.view.create.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.DeflateBookCoverAdapter;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.custom.GridItemDecoration;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 书籍封面选择
 */
public class DeflateBookCoverActivity extends BaseActivity {
    @BindView(R.id.rv_bookCover)
    RecyclerView rvBookCover;
    private DeflateBookCoverAdapter adapter;
    /**
     * 选择的封面
     */
    private String selectCover;
    /**
     * 封面列表
     */
    private List<String> coverList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deflate_book_cover;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData2(Bundle bundle) {
        super.initData2(bundle);
        setPageTitle("选择封面");
    }

    @Override
    protected void initView() {
        super.initView();
        // Requires initListener to have created the adapter already, or this throws a
        // NullPointerException. The handler reads coverList, which is non-null only after a
        // successful load, so a position indexes the same list the adapter shows.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            selectCover = coverList.get(position);
            onBackPressed();
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme)).init();
        // Spacing of 20dp in both directions is converted to pixels for the decoration.
        GridItemDecoration decoration = new GridItemDecoration(currentActivity, SizeUtils.dp2px(20), SizeUtils.dp2px(20), true, true);
        // coverList is null until loadCoverList succeeds, so if the load has not finished the grid
        // starts empty; setNewData later swaps in the loaded list.
        adapter = new DeflateBookCoverAdapter(R.layout.item_book_cover, coverList);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvBookCover.setLayoutManager(layoutManager);
        rvBookCover.setAdapter(adapter);
        rvBookCover.addItemDecoration(decoration);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        loadCoverList();
    }

    private void loadCoverList() {
        // The request runs on the io scheduler, its result is handled on the main thread, and the
        // subscription is registered with addDisposable. Only a response whose noError() is true
        // replaces coverList and the adapter data. Otherwise the old data stays and errors are
        // only printed.
        addDisposable(RemoteRepository.getInstance().bookCoverList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.noError()) {
                        coverList = res.getContent().getCoverList();
                        adapter.setNewData(coverList);
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("cover", selectCover);
        // The result is set before delegating to super.onBackPressed, so it is attached when the
        // activity finishes.
        setResult(1010, intent);
        super.onBackPressed();
    }
}
