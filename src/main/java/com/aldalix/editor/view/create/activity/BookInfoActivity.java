/*
 * Shows one book's details (cover, name, category, author, intro and word count) for the bookId
 * passed in the launching Intent, and opens the editing screens. Each onResume sends a book-info
 * request through RemoteRepository on an IO thread and hands the result to
 * BookInfoResponseConsumer or BookInfoErrorConsumer on the main thread. showBookInfo fills the
 * views from the local BookDbManager record. onActivityResult also calls it, so returning here for
 * a result redraws without a network call. bookId must be set by initData2 before the request or
 * the lookup uses it.
 */
package com.aldalix.editor.view.create.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.aldalix.editor.GlideApp;
import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.custom.roundcorners.RoundImageView;
import com.aldalix.editor.greendao.bean.BookInfoBean;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BookInfoActivity extends BaseActivity {

    @BindView(R.id.iv_bookInfo_cover)
    RoundImageView ivBookInfoCover;
    @BindView(R.id.tv_bookInfo_name)
    TextView tvBookInfoName;
    @BindView(R.id.tv_bookInfo_author)
    TextView tvBookInfoAuthor;
    @BindView(R.id.tv_bookInfo_type)
    TextView tvBookInfoType;
    @BindView(R.id.tt)
    TextView tt;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.rl_intro)
    RelativeLayout rlIntro;
    @BindView(R.id.page_head_function_text)
    TextView pageHeadFunctionText;
    /**
     * Starts as an empty string, but getStringExtra returns null when the "bookId" extra is
     * absent, so after initData2 this can be null and is passed as-is to the request and the
     * database lookup.
     */
    String bookId = "";
    private int position = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through BookInfoActivity_ViewBinding, which searches the
        // window's decor view. The layout must already be in the window when this runs, or the
        // required-view lookups throw.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        setPageTitle("作品信息");
        setHeadFunctionText("编辑");
        Intent intent = getIntent();
        // With no Intent, bookId keeps its initial empty string and position stays 0.
        if (intent != null) {
            bookId = intent.getStringExtra("bookId");
            position = intent.getIntExtra("position", 0);
        }
        LogUtils.e("Intent bookId:" + bookId);
    }

    @Override
    protected void initListener() {
        super.initListener();
        pageHeadFunctionText.setOnClickListener(new EditBookClickListener(this));

        // The intro row and the intro text open the same screen with the same extras. Because
        // startActivity is used rather than startActivityForResult, onActivityResult is not called
        // on return from it; the refresh comes from onResume's reload.
        rlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent detailIntent = new Intent(context, AddIntroActivity.class);
                detailIntent.putExtra("bookId", bookId);
                detailIntent.putExtra("from", "");
                startActivity(detailIntent);
            }
        });
        tvIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent detailIntent = new Intent(context, AddIntroActivity.class);
                detailIntent.putExtra("bookId", bookId);
                detailIntent.putExtra("from", "");
                startActivity(detailIntent);
            }
        });
    }

    /**
     * Read in initView; showBookInfo uses it to choose between the full word count and the
     * count without punctuation.
     */
    boolean showStatisticsAllData;


    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme))
                .init();
        // Read once here, so a change to the setting made elsewhere is not reflected until
        // initView runs again.
        showStatisticsAllData = AppSettings.getInstance().isShowStatisticsAllData();
    }

    private void loadBookInfo() {
        // Registered with addDisposable so the subscription can be disposed with the activity.
        // observeOn(mainThread) lets the consumers touch views.
        addDisposable(RemoteRepository.getInstance().bookInfo(bookId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BookInfoResponseConsumer(this), new BookInfoErrorConsumer(this)));
    }

    /**
     * 显示作品信息本地数据
     */
    final void showBookInfo() {
        // Looks up the locally stored record for bookId. When it is null, nothing below runs and
        // every view keeps what it showed before.
        final com.aldalix.editor.greendao.bean.BookInfoBean bookInfoBean = BookDbManager.getInstance().selectBookInfo(bookId);
        if (bookInfoBean != null) {

            ViewTreeObserver observer = tvIntro.getViewTreeObserver();
            // A new pre-draw listener is added on every call, so IntroPreDrawListener runs before
            // the next draw, after the intro text set below has been laid out.
            observer.addOnPreDrawListener(new IntroPreDrawListener(this));

            // Glide loads the cover asynchronously. If loading fails, the cz_fm_mr drawable is
            // shown instead.
            GlideApp.with(context).load(bookInfoBean.getCover()).error(R.drawable.cz_fm_mr).into(ivBookInfoCover);
            tvBookInfoName.setText(bookInfoBean.getBook_name());
            // A null or empty category shows a prompt asking the user to pick one instead of a
            // blank field.
            if (StringUtils.isEmpty(bookInfoBean.getCate_name())) {
                tvBookInfoType.setText("请选择作品分类，方便平台为您做更好的推荐");
            } else {
                tvBookInfoType.setText(bookInfoBean.getCate_name());
            }

            // With no intro, a multi-line template prompt fills the field, so the pre-draw
            // listener measures that text rather than an empty view.
            if (StringUtils.isEmpty(bookInfoBean.getIntro())) {
                String templet = "请填写作品简介\n" +
                        "一个完整的简介主要讲清以下几点：\n" +
                        "1.一个什么样的主角\n" +
                        "2.在什么样的地方\n" +
                        "3.凭借什么样的优势\n" +
                        "4.做什么样的事情";
                tvIntro.setText(templet);
            } else {
                tvIntro.setText(bookInfoBean.getIntro());
            }
            tvBookInfoAuthor.setText(bookInfoBean.getAuthor_name());
            int word_num = bookInfoBean.getWord_num();
            int nopunctuation_word_num = bookInfoBean.getNopunctuation_word_num();
            // Example: word_num 1200 and nopunctuation_word_num 1000. With the setting off,
            // showNum becomes 1000 and the label reads "1000字". With it on, the label reads
            // "1200字".
            int showNum = word_num;
            if (!showStatisticsAllData) {
                showNum = nopunctuation_word_num;
            }
            tt.setText(showNum + "字");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes from the server each time data loading is triggered (each resume); showBookInfo then redraws
        // from the local store.
        loadBookInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @android.support.annotation.Nullable Intent data) {
        // Runs for any request and result code and redraws only from the local record; it makes no
        // server request.
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 返回此界面刷新
         */
        showBookInfo();
    }
}
