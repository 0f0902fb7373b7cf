/*
 * Shows one top-level comment as a header above its list of replies and lets the user post new
 * replies. The parent comment arrives as a Parcelable intent extra read in initData2. initListener
 * builds the adapter and header from it, initView attaches click listeners to that adapter, and
 * initPresenter loads the replies by the parent's id. Requests run on the io scheduler and their
 * results are applied on the main thread, and a successful send reloads the whole reply list.
 */
package com.aldalix.editor.view.world.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.MasterChildCommentAdapter;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.MasterSonCommentBean;
import com.aldalix.editor.bean.MasterWorldDetailCommentBean;
import com.aldalix.editor.utils.mapper.RemoteRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sj.keyboard.XhsEmoticonsKeyBoardEditTextBottomView;

public class MasterWorldCommentActivity extends BaseActivity {

    /**
     * These are defaults before the intent is read; commentId stays 0 when no intent is present,
     * which makes initPresenter skip loading.
     */
    public MasterWorldCommentActivity() {
        parentComment = null;
        childComments = null;
        mainId = "";
        parentId = "";
        firstId = "";
        commentId = 0;
        enabled = true;
        page = 1;
    }

    @BindView(R.id.tv_num)
    TextView  tvNum;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.recyclerView_bottomComment)
    RecyclerView recyclerViewBottomComment;
    @BindView(R.id.tv_comment_content)
    TextView tvCommentContent;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.ll_commentView)
    LinearLayout llCommentView;
    @BindView(R.id.ek_bar)
    XhsEmoticonsKeyBoardEditTextBottomView ekBar;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_titleView)
    RelativeLayout rlTitleView;
    private MasterChildCommentAdapter adapter;
    MasterWorldDetailCommentBean.ContentBean.DataBean parentComment;
    List<MasterSonCommentBean.ContentBean> childComments;
    String mainId;
    String parentId;
    String firstId;
    /**
     * Id of the parent comment; after every successful send, replies are reloaded by this id,
     * whatever ids the send was given.
     */
    private int commentId;
    boolean enabled;
    int page;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_master_world_comment;
    }

    /**
     * Called at the end of initListener.
     */
    private void setupKeyboard() {
        KeyboardUtils.registerSoftInputChangedListener(currentActivity, new SoftInputChangeListener(this));
        ekBar.initAll(new MasterCommentInputListener(this));
        View view = View.inflate(currentActivity, R.layout.layout_createbottomutils, null);
        ekBar.addFuncView(view);
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        // Called after super so that the slide-down animation replaces the default exit
        // transition; 0 means no enter animation.
        overridePendingTransition(0, R.anim.slide_bottom_out);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Needs initData2 to have run first; commentId 0 means no parent comment was read, so
        // nothing is requested.
        if (commentId != 0) loadSonComments(String.valueOf(commentId));
    }

    @Override
    protected void initView() {
        super.initView();
        ivClose.setOnClickListener(new MasterWorldCommentBackClickListener(this));
        tvCommentContent.setOnClickListener(new MasterWorldReplyClickListener(this));
        // adapter is created in initListener, so that hook must run before this one or these calls
        // throw.
        adapter.setOnItemClickListener(new MasterCommentItemClickListener(this));
        adapter.setOnItemChildClickListener(new MasterCommentItemChildClickListener(this));
    }

    @Override
    protected void initListener() {
        super.initListener();
        recyclerViewBottomComment.setLayoutManager(new LinearLayoutManager(currentActivity));
        // Keeps any existing list, so childComments and the adapter start out as the same list
        // object.
        if (childComments == null) childComments = new ArrayList<>();
        adapter = new MasterChildCommentAdapter(R.layout.item_master_bottom_comment, childComments);
        recyclerViewBottomComment.setAdapter(adapter);
        // Requires parentComment, read in initData2, to be set.
        View headerView = createHeaderView(recyclerViewBottomComment, parentComment);
        adapter.addHeaderView(headerView);
        setupKeyboard();
    }

    @Override
    protected void initData2(Bundle bundle) {
        super.initData2(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            parentComment = intent.getParcelableExtra("dataBean");
            // commentId is the id that initPresenter and sendComment use to fetch replies.
            commentId = parentComment.getId();
        }
    }

    private View createHeaderView(RecyclerView recyclerView, MasterWorldDetailCommentBean.ContentBean.DataBean bean) {
        View headerView = getLayoutInflater().inflate(R.layout.header_bottom_comment, (ViewGroup)recyclerView.getParent(), false);
        ImageView img = headerView.findViewById(R.id.item_iv_img);
        TextView userName = headerView.findViewById(R.id.item_tv_userName);
        TextView comment = headerView.findViewById(R.id.item_tv_superComment);
        TextView level = headerView.findViewById(R.id.item_tv_level);
        TextView time = headerView.findViewById(R.id.item_tv_time);
        userName.setText(bean.getNicker());
        comment.setText(bean.getContent());
        level.setText(bean.getLevel());
        // create_time is in seconds; multiplying by the long literal 1000L gives milliseconds in
        // long arithmetic, e.g. 1600000000 becomes 1600000000000.
        time.setText(TimeUtils.millis2String(bean.getCreate_time() * 1000L));

        // The avatar is cropped to a circle and cross-faded in, and it falls back to the default
        // drawable on a load error.
        GlideHelper.with(currentActivity)
            .load(bean.getHeadimg())
            .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
            .error(R.drawable.morentouxiang)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(img);
        return headerView;
    }

    /**
     * Replaces the reply list with the server's list for the given parent id; errors are only
     * printed, leaving the current list shown.
     */
    private void loadSonComments(String id) {
        addDisposable(RemoteRepository.getInstance()
            .sonCommentList(id)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(bean -> {
                if (bean.noError() && bean.getContent() != null) {
                    // Clears the list the adapter held before pointing childComments at the new
                    // content; setNewData then moves the adapter to that same new list.
                    childComments.clear();
                    childComments = bean.getContent();
                    adapter.setNewData(bean.getContent());
                    // The response can arrive after the views are unbound, hence the null check;
                    // for example, 3 replies show "3" followed by the fixed suffix.
                    if (tvNum != null) {
                        tvNum.setText(childComments.size() + "\u6761\u56de\u590d");
                    }
                }
            }, Throwable::printStackTrace));
    }

    /**
     * Posts a reply with the four values in a string map under content, main_id, parent_id and
     * first_id. On success the list is reloaded by commentId rather than by any of these ids.
     */
    final void sendComment(String content, String mainId, String parentId, String firstId) {
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        map.put("main_id", mainId);
        map.put("parent_id", parentId);
        map.put("first_id", firstId);
        addDisposable(RemoteRepository.getInstance().mastWorldAddComment(map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(bean -> {
                if (bean.noError()) loadSonComments(String.valueOf(commentId));
            }, Throwable::printStackTrace));
    }
}
