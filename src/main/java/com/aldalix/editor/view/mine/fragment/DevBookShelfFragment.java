/*
 * Developer screen for sending the local bookshelf to the server and requesting the server book
 * list. afterBind derives versionKey from the current month and day and hooks the two buttons to
 * their listeners, and showEditPwdDialog opens a password dialog whose confirm listener receives
 * the type argument. collectShelfJson flattens the stored shelf into JSON and hands it to
 * uploadShelf, which records a local change row and posts it. Both network calls run on an IO
 * thread, deliver results on the main thread and are registered through addDisposable.
 */
package com.aldalix.editor.view.mine.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseFragment;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.bookshelf.tree.BookshelfCategory;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.FieldSkipStrategy;
import com.aldalix.editor.utils.LogUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.DateUtils;
import com.google.gson.GsonBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DevBookShelfFragment extends BaseFragment {

    /**
     * Two concatenated numbers built from today's month and day in afterBind.
     */
    String versionKey;
    @BindView(R.id.bt_book)
    Button btBook;
    @BindView(R.id.bt_clearlocaldata)
    Button btClearlocaldata;

    /**
     * Builds the dialog view and wires its cancel, clear and confirm controls; type is passed
     * unchanged to PasswordConfirmClickListener.
     */
    void showEditPwdDialog(int type) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_pwd, null);
        TextView tvInput = dialogView.findViewById(R.id.tv_input);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new DismissDialogClickListener(this));
        TextView tvOk = dialogView.findViewById(R.id.tv_ok);
        EditText etInput = dialogView.findViewById(R.id.et_input);
        ImageView ivClear = dialogView.findViewById(R.id.iv_clear);
        ivClear.setOnClickListener(new ClearTextClickListener(this, etInput));
        tvOk.setOnClickListener(new PasswordConfirmClickListener(this, etInput, type));


        etInput.addTextChangedListener(new PasswordInputWatcher(this, tvOk, tvInput, etInput));

        HashMap<String, Object> others = new HashMap<>();
        others.put("width", 270);
        others.put("height", 144);
        others.put("touchOutside", false);
        others.put("setCancelable", false);

        DialogHelper.getInstance().showCDialog(dialogView, activity, others);
        DialogHelper.getInstance().setOnCDDialogDismissListener(new SoftInputDismissListener(this));
        AlertDialog cdDialog = DialogHelper.getInstance().getCDDialog();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard attach to the EditText inside the
        // dialog window; the null check covers getCDDialog returning null.
        if (cdDialog != null) {
            cdDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }

        // The keyboard request is delayed 100 ms so it runs after the dialog window has been
        // shown.
        Handler handler = new Handler();
        handler.postDelayed(new ShowSoftInputTask(this, etInput), 100);
    }

    /**
     * Category entries are replaced by a new bean of type 1 carrying group id, name, order and
     * their children as book_list; other entries get an empty book_list. An upload only happens
     * when serialization yields non-empty text.
     */
    final void collectShelfJson() {
        List<BookshelfBean> allDataList = BookDbManager.getInstance().getBookshelfListByType12();

        List<BookshelfBean> copyList = new ArrayList<>();
        for (BookshelfBean temp : allDataList) {
            // Parent links are cleared on the stored entries so serialization does not include
            // them.
            temp.setParent(null);
            if (temp instanceof BookshelfCategory) {

                List<BookshelfBean> mChild = ((BookshelfCategory) temp).getmChild();


                BookshelfBean tt = new BookshelfBean();
                tt.setGroup_id(temp.getGroup_id());
                tt.setGroup_name(temp.getGroup_name());
                tt.setOrder_num(temp.getOrder_num());
                tt.setType(1);


                List<BookshelfBean> book_list = tt.getBook_list();
                if (book_list == null) {
                    book_list = new ArrayList<>();
                } else {
                    for (BookshelfBean sonBook : book_list) {
                        int book_id = BookDbManager.getInstance().getBookUpdateTime("" + sonBook.getBook_id());
                        if (book_id > sonBook.getUpdate_time()) {
                            sonBook.setUpdate_time(book_id);
                        }
                    }
                }

                book_list.addAll(mChild);
                tt.setBook_list(book_list);


                copyList.add(tt);
            } else {
                temp.setBook_list(new ArrayList<>());
                // The stored update time wins when it is larger, e.g. 1800 over a bean value of
                // 1700 sets 1800, so the upload carries the newer time.
                int book_id = BookDbManager.getInstance().getBookUpdateTime("" + temp.getBook_id());
                if (book_id > temp.getUpdate_time()) {
                    temp.setUpdate_time(book_id);
                }
                copyList.add(temp);
            }
        }


        // json stays null if Gson throws, and the isEmpty check below then skips the upload.
        String json = null;
        try {
            json = new GsonBuilder().setExclusionStrategies(new FieldSkipStrategy()).create().toJson(copyList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogUtils.error("TAG=json=" + json);
        if (!TextUtils.isEmpty(json)) {
            uploadShelf(json);
        }


    }


    /**
     * Stores the upload as a local change record of type 38 before the request, then posts it;
     * update_time is in seconds while other2 and version use milliseconds.
     */
    private void uploadShelf(String json) {
        String update_time = System.currentTimeMillis() / 1000 + "";
        UploadAllDataBean upDatas = new UploadAllDataBean();
        upDatas.setOther1(json);
        upDatas.setOther2(System.currentTimeMillis() + "");
        upDatas.setTime(update_time);
        upDatas.setChange_type(38);
        BookDbManager.getInstance().insertOrReplaceUploadBookShelfChangeData(upDatas);


        // Request fields: the shelf JSON, a millisecond version, the unique code from AppSettings
        // and the same seconds timestamp stored locally.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("shelf_list", json);
        stringMap.put("version", System.currentTimeMillis() + "");
        stringMap.put("unique_code", AppSettings.getInstance().getUnique_code());
        stringMap.put("update_time", update_time);
        addDisposable(RemoteRepository.getInstance()
                .setBookshelfList(stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadClearConsumer(this)
                        , new ErrorPrintConsumer(this)));
    }


    /**
     * Requests the server book list; ResetBookshelfConsumer receives the result and
     * ResetErrorConsumer any error.
     */
    final void fetchBookList() {
        addDisposable(RemoteRepository.getInstance()
                .bookList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResetBookshelfConsumer(this)
                        , new ResetErrorConsumer(this)));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dev_bookshelf;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    /**
     * Set in onCreateView and used in onDestroyView to null the two bound buttons.
     */
    Unbinder unbinder;

    @Override
    protected void afterBind(Bundle savedInstanceState) {
        super.afterBind(savedInstanceState);

        String strTime_YMD = DateUtils.getStrTime_YMD(System.currentTimeMillis() / 1000 + "");
        // Month and day are cut from fixed positions 5–7 and 8–10, which fits a yyyy-MM-dd string;
        // toInt is given 0 as its fallback.
        int month = CommonUtils.toInt(strTime_YMD.substring(5, 7), 0);
        int day = CommonUtils.toInt(strTime_YMD.substring(8, 10), 0);

        // For month 4 and day 9, key1 is 13 and key2 is 4*2+9*3 = 35, so versionKey becomes
        // "1335".
        String key1 = (month + day) + "";
        String key2 = (month * 2 + day * 3) + "";
        versionKey = key1 + key2;


        btBook.setOnClickListener(new ShelfTypeOneClickListener(this));
        btClearlocaldata.setOnClickListener(new ShelfTypeTwoClickListener(this));
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void initListener() {
        super.initListener();
    }
}
