/*
 * Lists deleted bookshelf entries with their name, deletion time and word count, plus a countdown
 * to automatic removal. The VIP status and current time are read once in the constructor, so each
 * row's countdown is measured from when the adapter was built. Taps on each row's recover and
 * delete views are registered as child clicks for the BaseQuickAdapter caller.
 */
package com.aldalix.editor.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.R;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.BookshelfBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class BookDelRecoveryAdapter extends BaseQuickAdapter<BookshelfBean,BaseViewHolder> {

    DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd/ HH:mm", Locale.getDefault());

    boolean recoveryMode;
    int vipStatus;
    int pageIndex = 0;
    int nowSeconds;
    public BookDelRecoveryAdapter(int layoutResId, @Nullable List<BookshelfBean> data,
                                  boolean recoveryMode) {
        super(layoutResId, data);
        this.recoveryMode = recoveryMode;
        vipStatus = UserInfoManager.getInstance().getUserInfo().getVipStatus();
        nowSeconds = (int) (System.currentTimeMillis()/1000);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookshelfBean item) {
        int del_time = item.getDel_time();
        if (del_time==0)del_time = item.getUpdate_time();
        helper.setText(R.id.tv_chapterName,TextUtils.isEmpty(item.getBook_name())?"未命名章节":item.getBook_name())

                .setText(R.id.tv_time,TimeUtils.millis2String(
                    del_time * 1000L, dateFormat))
                .setText(R.id.tv_wordCount,item.getWord_num()+"字")
                .addOnClickListener(R.id.item_ll_recovery)
                .addOnClickListener(R.id.item_ll_delete);
        // Counts whole days since deletion and floors the result at 0. For example, a book deleted
        // 10 days ago shows 80 days left for status 1 and 20 for statuses other than 2, which
        // never counts down.
        int i = (nowSeconds - del_time)/86400;
        if (i<0)i=0;
        if (vipStatus==1){
            helper.setText(R.id.tv_endtime,(90-i)+"天后自动删除");
        }else if (vipStatus==2){
            helper.setText(R.id.tv_endtime,"永久保留");
        }else {
            helper.setText(R.id.tv_endtime,(30-i)+"天后自动删除");
        }
    }
}
