/*
 * Lists the user's submitted feedback fetched from myFeedback. initListener styles the status bar,
 * hides tvFeedback and ivScrollTop, and attaches a vertical RecyclerView with a FeedbackAdapter
 * and an empty-feedback layout. initPresenter starts loadFeedback, whose callback replaces the
 * adapter's data. That callback dereferences adapter, so initListener must have created it before
 * a response arrives.
 */
package com.aldalix.editor.view.mine.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldalix.editor.R;
import com.aldalix.editor.adapter.FeedbackAdapter;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.FeedbackListBean;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyFeedbackActivity extends BaseActivity {
    @BindView(R.id.rv_feedback)
    RecyclerView rvFeedback;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.iv_scrollTop)
    ImageView ivScrollTop;
    private FeedbackAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the window's decor view; they are null before this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        setPageTitle("我的问答");
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        loadFeedback();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initListener() {
        super.initListener();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme))
                .init();
        tvFeedback.setVisibility(View.GONE);
        ivScrollTop.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFeedback.setLayoutManager(linearLayoutManager);
        adapter = new FeedbackAdapter(R.layout.item_feedback_list);
        rvFeedback.setAdapter(adapter);
        // The empty-feedback layout is registered with the adapter, inflated against the
        // RecyclerView's parent.
        adapter.setEmptyView(R.layout.layout_empty_feedback, ((ViewGroup) rvFeedback.getParent()));
    }

    private void loadFeedback() {
        addDisposable(RemoteRepository.getInstance().myFeedback()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedbackListBean -> {
                    // Only a success with non-null content updates the list. An error response
                    // leaves the current data in place, and a network failure only prints a stack
                    // trace.
                    if (feedbackListBean.noError() && feedbackListBean.getContent() != null) {
                        List<FeedbackListBean.ContentBean> list = feedbackListBean.getContent();
                        adapter.setNewData(list);
                    }
                }, Throwable::printStackTrace));
    }
}
