/*
 * Loads the local book record by bookId when the view is built and fills the editor with its
 * intro. The head button trims the text and saves it. The save updates the local record first,
 * then sends the name, intro, category, channel, time and device code. Success and failure both
 * end in done, which toasts, posts UpdateBookDataEvent and returns RESULT_OK, so the screen
 * reports a save either way.
 */
package com.aldalix.editor.view.create.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.UpdateBookDataEvent;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookInfoBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Edits a book's intro (extras bookId, from). "保存" stores it locally and sends it with the book's
 * other details; a failed request is queued as a book info edit (change type 2).
 */
public class AddIntroActivity extends BaseActivity {
    EditText etIntro;
    /**
     * initView looks the book up by this value, so it must already be set when initView runs.
     */
    String bookId;
    /**
     * Null when no local record exists; saveIntro then closes the screen without saving anything.
     */
    BookInfoBean bookInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_intro;
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        setPageTitle("作品简介");
        setHeadFunctionText("保存");
        bookId = getIntent().getStringExtra("bookId");
    }

    @Override
    protected void initView() {
        super.initView();
        etIntro = findViewById(R.id.et_intro);
        bookInfo = BookDbManager.getInstance().selectBookInfo(bookId);
        if (bookInfo != null && !TextUtils.isEmpty(bookInfo.getIntro())) {
            etIntro.setText(bookInfo.getIntro());
            // Puts the cursor after the loaded intro.
            etIntro.setSelection(bookInfo.getIntro().length());
        }
        findViewById(R.id.page_head_function_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding whitespace is dropped, so an intro of only spaces is saved as empty.
                saveIntro(etIntro.getText().toString().trim());
            }
        });
    }

    final void saveIntro(String intro) {
        if (bookInfo == null) {
            finish();
            return;
        }
        bookInfo.setIntro(intro);
        BookDbManager.getInstance().updateBookInfo(bookInfo);
        final UploadAllDataBean upload = new UploadAllDataBean();
        upload.setChange_type(2);
        upload.setBook_id(CommonUtils.toInt(bookId, 0));
        upload.setBookName(bookInfo.getBook_name());
        upload.setBookIntro(intro);
        upload.setBookCateId(bookInfo.getCate_id() + "");
        upload.setChannel_type(bookInfo.getChannel_type() + "");
        // Seconds since the epoch, as a string; the same value goes out as update_time and stays
        // in the queued record.
        upload.setTime(System.currentTimeMillis() / 1000 + "");

        Map<String, String> body = new HashMap<>();
        // The request carries syncId(bookId), while the queued record keeps bookId as an int.
        body.put("book_id", BookDbManager.getInstance().syncId(bookId));
        body.put("book_name", upload.getBookName());
        // An empty intro is left out of the request, but the local record and the queued record
        // both keep it as empty.
        if (!TextUtils.isEmpty(intro)) {
            body.put("intro", intro);
        }
        body.put("cate_id", upload.getBookCateId());
        body.put("channel_type", upload.getChannel_type());
        body.put("update_time", upload.getTime());
        body.put("unique_code", AppSettings.getInstance().getUnique_code());
        addDisposable(RemoteRepository.getInstance().editBook(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null result or an error result is handled like a network failure: the edit
                    // is queued for a later upload.
                    if (result == null || !result.noError()) {
                        BookDbManager.getInstance().addUpdateBookInfo(upload);
                    }
                    done();
                }, throwable -> {
                    BookDbManager.getInstance().addUpdateBookInfo(upload);
                    done();
                }));
    }

    /**
     * Shared by both outcomes, so the toast says saved even when the request failed and the edit
     * was only queued.
     */
    private void done() {
        ToastUtils.showShort("保存成功");
        EventBus.getDefault().post(new UpdateBookDataEvent());
        setResult(RESULT_OK);
        finish();
    }
}
