/*
 * Shows one stored time-machine version of a chapter and can write it back. initData2 reads the
 * extras. initListener applies night-mode colours and gives the head button to
 * ShiGuangJiDetailsClickListener. initView loads the version by book, chapter and time, and leaves
 * the screen when an id is empty or no version matches. reloadAndOverwrite does the write:
 * keepAsVersion saves the present text as a version, the chapter is replaced, and queueChapterEdit
 * records a pending upload.
 */
package com.aldalix.editor.view.create.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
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

/**
 * One saved version of a chapter (time machine). Extras: bookId, chapterId (Strings) and time
 * (the version's create_time). "覆盖" writes the version back into the chapter; the chapter's
 * text before that is kept as a new version first.
 */
public class ShiGuangJiDetailsActivity extends BaseActivity {

    /**
     * Both must be non-empty, or initView leaves the screen before any lookup.
     */
    String bookId;
    String chapterId;
    /**
     * create_time of the version to show; 0 when the extra is missing.
     */
    int time;
    /**
     * Null until initView finds the version; reloadAndOverwrite returns at once while it is null.
     */
    ShiGuangJiBean shiGuangJiBean;
    /**
     * Read once in initListener; it picks the dark colours and the night dialog layout.
     */
    private boolean nightMode = false;

    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.rl_apptitle)
    RelativeLayout rlApptitle;
    @BindView(R.id.page_head_title)
    TextView pageHeadTitle;
    @BindView(R.id.page_head_back)
    ImageView pageHeadBack;
    @BindView(R.id.page_head_function_text)
    TextView pageHeadFunctionText;
    @BindView(R.id.driver)
    View driver;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shi_guang_ji_details;
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        Intent intent = getIntent();
        // With no intent, all three stay unset and initView closes the screen.
        if (intent != null) {
            bookId = intent.getStringExtra("bookId");
            chapterId = intent.getStringExtra("chapterId");
            time = intent.getIntExtra("time", 0);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        nightMode = AppSettings.getInstance().isNightMode();
        // Dark status-bar text only in day mode; the bar colour follows the same setting.
        ImmersionBar.with(this)
                .statusBarDarkFont(!nightMode, 0.2f)
                .statusBarColorInt(ContextCompat.getColor(this, nightMode ? R.color.app_theme_night : R.color.app_theme))
                .init();
        setPageTitle("时光机");
        setHeadFunctionText("覆盖").setOnClickListener(new ShiGuangJiDetailsClickListener(this));
        // Day colours come from the layout as is; only night mode repaints views here.
        if (nightMode) {
            rootView.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.item_bg_night));
            rlApptitle.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_theme_night));
            pageHeadTitle.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first_night));
            tvTitle.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first_night));
            tvContent.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first_night));
            pageHeadBack.setImageDrawable(ContextCompat.getDrawable(currentActivity, R.drawable.icon_return_night));
            driver.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_theme_night));
        }
    }

    @Override
    protected void initView() {
        super.initView();
        if (TextUtils.isEmpty(bookId) || TextUtils.isEmpty(chapterId)) {
            onBackPressed();
            return;
        }
        shiGuangJiBean = BookDbManager.getInstance().getShiGuangContent(bookId, chapterId, time);
        // No stored version matches the three keys, so toast and leave.
        if (shiGuangJiBean == null) {
            ToastUtils.showShort("该版本不存在");
            onBackPressed();
            return;
        }
        tvTitle.setText(shiGuangJiBean.getChapter_name());
        tvContent.setText(shiGuangJiBean.getContent());
    }

    /**
     * Asks before the chapter is overwritten by this version.
     */
    final void showOverwriteDialog() {
        // Inflated with no parent because the view is placed in a dialog.
        View view = LayoutInflater.from(currentActivity).inflate(nightMode ? R.layout.dialog_shiguangji_cover_night : R.layout.dialog_shiguangji_cover, null);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new DismissDialogClickListener2(this));
        view.findViewById(R.id.tv_ok).setOnClickListener(new CoverSuccessClickListener(this));
        // Options go to showCDialog by key: width 300, with touchOutside and setCancelable both
        // on.
        HashMap<String, Object> params = new HashMap<>();
        params.put("width", 300);
        params.put("touchOutside", true);
        params.put("setCancelable", true);
        DialogHelper.getInstance().showCDialog(view, currentActivity, params);
    }

    /**
     * Keeps the chapter's present text as a new version (stored locally and sent to the server,
     * queued when that fails), then writes this version into the chapter and queues the chapter
     * edit (change type 9). A chapter not stored locally is written after the book's catalogue
     * has been fetched.
     */
    final void reloadAndOverwrite() {
        if (shiGuangJiBean == null) {
            return;
        }
        // One count of seconds is shared by the kept version, the chapter's update_time and the
        // queued edit, so all three match.
        long now = System.currentTimeMillis() / 1000;
        BookChapterBean chapter = BookDbManager.getInstance().getChapterInfoData(bookId, chapterId);
        // No local chapter: one is rebuilt from the version, with this timestamp as its
        // update_time.
        if (chapter == null) {
            BookChapterBean restored = new BookChapterBean();
            restored.setBook_id(bookId);
            restored.setChapter_id(chapterId);
            restored.setChapter_name(shiGuangJiBean.getChapter_name());
            restored.setContent(shiGuangJiBean.getContent());
            restored.setUpdate_time((int) now);
            List<BookChapterBean> chapters = new ArrayList<>();
            chapters.add(restored);
            // SaveChaptersConsumer gets the one-item list with the rebuilt chapter, and
            // ExitOnErrorConsumer handles a failed fetch.
            addDisposable(RemoteRepository.getInstance().getBookMulu(bookId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SaveChaptersConsumer(this, chapters, bookId), new ExitOnErrorConsumer(this)));
            // The edit is queued at once, without waiting for the fetch; no earlier version is
            // kept because there is no local text.
            queueChapterEdit(restored, now);
            return;
        }
        // The present text is kept only when it is non-empty and differs from the version, so
        // overwriting with the same text adds no duplicate version.
        if (!TextUtils.isEmpty(chapter.getContent()) && !chapter.getContent().equals(shiGuangJiBean.getContent())) {
            keepAsVersion(chapter, now);
        }
        chapter.setChapter_name(shiGuangJiBean.getChapter_name());
        chapter.setContent(shiGuangJiBean.getContent());
        // Word count is the character length of the content, or 0 for null content.
        chapter.setWord_count(shiGuangJiBean.getContent() == null ? 0 : shiGuangJiBean.getContent().length());
        chapter.setUpdate_time((int) now);
        // Written locally before the edit is queued, so the local chapter already holds the
        // version's text.
        BookDbManager.getInstance().insertOrReplaceBookChapterData(chapter);
        queueChapterEdit(chapter, now);
    }

    /**
     * Precondition from the caller: the chapter's content is non-empty; word_count is its
     * character length.
     */
    private void keepAsVersion(BookChapterBean chapter, long now) {
        ShiGuangJiBean bean = new ShiGuangJiBean();
        bean.setBook_id(bookId);
        bean.setChapter_id(chapterId);
        bean.setChapter_name(chapter.getChapter_name());
        bean.setContent(chapter.getContent());
        bean.setWord_count(chapter.getContent().length());
        bean.setCreate_time((int) now);
        List<ShiGuangJiBean> list = new ArrayList<>();
        list.add(bean);
        // Stored locally before the request, so the version exists even if the request fails.
        BookDbManager.getInstance().saveShiGuangJiListBean(bookId, list);
        Map<String, String> paramsData = new HashMap<>();
        // Ids go through syncId, and the same seconds value is sent as both create_time and
        // update_time.
        paramsData.put("book_id", BookDbManager.getInstance().syncId(bookId));
        paramsData.put("chapter_id", BookDbManager.getInstance().syncId(chapterId));
        // The "" + prefix turns a null name into the text "null" instead of putting null in the
        // map.
        paramsData.put("chapter_name", "" + chapter.getChapter_name());
        paramsData.put("content", chapter.getContent());
        paramsData.put("unique_code", AppSettings.getInstance().getUnique_code());
        paramsData.put("create_time", "" + now);
        paramsData.put("update_time", "" + now);
        // The consumers get a copy: the chapter itself is overwritten right after this call.
        BookChapterBean before = new BookChapterBean();
        before.setChapter_name(chapter.getChapter_name());
        before.setContent(chapter.getContent());
        // The outcome goes to ChapterSyncConsumer or ChapterSyncErrorConsumer, each given the copy
        // and the timestamp.
        addDisposable(RemoteRepository.getInstance().saveContentShiGuangJi(paramsData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterSyncConsumer(this, before, now), new ChapterSyncErrorConsumer(this, before, now)));
    }

    /**
     * Records the chapter as a pending edit of change type 9 with the shared timestamp; a null
     * name or null content becomes the text "null" through the "" + concatenation.
     */
    private void queueChapterEdit(BookChapterBean chapter, long now) {
        UploadAllDataBean bean = new UploadAllDataBean();
        bean.setChange_type(9);
        // Ids are stored as ints through CommonUtils.toInt with 0 passed as the default.
        bean.setBook_id(CommonUtils.toInt(bookId, 0));
        bean.setChapter_id(CommonUtils.toInt(chapterId, 0));
        bean.setChapter_name("" + chapter.getChapter_name());
        bean.setContent("" + chapter.getContent());
        bean.setTime(now + "");
        BookDbManager.getInstance().insertOrReplaceUploadEditChapterData(bean);
    }
}
