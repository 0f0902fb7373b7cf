/*
 * Screen that lists the user's feedback entries from RemoteRepository in a vertical RecyclerView.
 * onCreate binds the views with ButterKnife. initView wires the submit button, the head function
 * text, a scroll listener and the scroll-to-top image. initListener sets up the status bar and the
 * adapter, and initPresenter triggers the first load. The list is fetched again in
 * onActivityResult, so it is reloaded on returning from a screen started here.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldalix.editor.R;
import com.aldalix.editor.adapter.FeedbackAdapter;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.FeedbackListBean;
import com.aldalix.editor.custom.ListDividerItemDecoration;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.page_head_function_text)
    TextView pageHeadFunctionText;
    @BindView(R.id.rv_feedback)
    RecyclerView rvFeedback;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.iv_scrollTop)
    ImageView ivScrollTop;
    /**
     * Created in initListener. It must exist before any load result arrives, because the success
     * handler writes to it.
     */
    private FeedbackAdapter feedbackAdapter;

    private void loadFeedbackList() {
        // The subscription is handed to addDisposable. The request runs on the io scheduler and
        // the result is delivered on the main thread, where the adapter may be touched.
        addDisposable(RemoteRepository.getInstance().feedbackList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bean -> {
                            // Only a response without error and with content replaces the rows.
                            // Any other response, and any thrown error (which is only printed),
                            // leaves the list as it was.
                            if (bean.noError() && bean.getContent() != null) {
                                List<FeedbackListBean.ContentBean> list = bean.getContent();
                                feedbackAdapter.setNewData(list);
                            }
                        }, Throwable::printStackTrace)
        );
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Sets dark status bar text on the app theme color; 0.2 is the alpha ImmersionBar darkens
        // the bar with where dark text is not supported.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme))
                .init();
        LinearLayoutManager manager = new LinearLayoutManager(FeedbackActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFeedback.setLayoutManager(manager);
        feedbackAdapter = new FeedbackAdapter(R.layout.item_feedback_list);
        rvFeedback.addItemDecoration(new ListDividerItemDecoration(this));
        rvFeedback.setAdapter(feedbackAdapter);
        // The empty view is attached through the RecyclerView's parent, so rvFeedback must already
        // sit inside a ViewGroup.
        feedbackAdapter.setEmptyView(R.layout.layout_empty_feedback, (ViewGroup) rvFeedback.getParent());
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        loadFeedbackList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every request code and result code, including a cancelled return.
        loadFeedbackList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks up the annotated views under the window's decor view, so the layout
        // must already be set when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        setPageTitle("意见反馈");
        setHeadFunctionText("我的问答");
    }

    @Override
    protected void initView() {
        super.initView();
        tvFeedback.setOnClickListener(new FeedbackSubmitClickListener2(this));
        pageHeadFunctionText.setOnClickListener(new FeedbackMyFeedbackClickListener(this));
        //对recyclerview滑动监听
        rvFeedback.addOnScrollListener(new FeedbackScrollListener(this));
        ivScrollTop.setOnClickListener(new FeedbackScrollTopClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

}
