/*
 * Lists deleted chapters with their volume name, a time, the word count and how many days remain
 * before automatic removal, plus recovery and delete buttons that report as child clicks. Each
 * bind looks up the chapter's volume through BookDbManager. The remaining-day text depends on the
 * user's VIP status and on the current time. Both are read once in the constructor, so every row
 * counts from the same moment.
 */
package com.aldalix.editor.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.R;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.VolumeBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class CreateRecoveryAdapter extends BaseQuickAdapter<BookMuLuBean, BaseViewHolder> {


    //时间格式化
    DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd/ HH:mm", Locale.getDefault());

    int selectedPosition = 0;

    boolean nightMode;


    /**
     * Seconds since the epoch at construction. The day countdown is measured from this fixed
     * moment, so a long-lived adapter keeps showing the same counts until it is rebuilt.
     */
    int nowSeconds;

    /**
     * Read once from the user info. The value 1 selects the 90-day text and 2 the permanent text;
     * any other value gets the 30-day text.
     */
    int vipStatus;


    @Override
    protected void convert(BaseViewHolder helper, BookMuLuBean item) {
        // A database lookup runs on every bind; when no volume is found, the volume name stays
        // blank.
        VolumeBean volumeBean = BookDbManager.getInstance().getVolumeBean(item.getBook_id(), item.getVolume_id());
        String volumeName = "";
        if(volumeBean != null){
            volumeName = volumeBean.getVolume_name();
        }
        // Picks the deletion time first, then the update time, then the creation time, treating 0
        // as absent. For example, deletion 0 and update 1,700,000,000 uses the update time.
        int update_time = item.getDel_time();
        if(update_time == 0){
            update_time = item.getUpdate_time();
        }
        if(update_time == 0){
            update_time = item.getCreate_time();
        }
        // Recovery and delete taps are registered as child clicks for the screen's child-click
        // listener. The word count here is always the full count, whatever the statistics setting
        // says.
        helper.setText(R.id.tv_chapterName,TextUtils.isEmpty(item.getChapter_name())?"未命名章节":item.getChapter_name())
                .setText(R.id.tv_time, TimeUtils.millis2String((update_time == 0?item.getCreate_time():update_time)*1000L,
                        dateFormat))
                .setText(R.id.tv_wordCount, item.getWord_count() + "字")
                .setText(R.id.tv_volume_name,volumeName)
                .addOnClickListener(R.id.item_ll_recovery)
                .addOnClickListener(R.id.item_ll_delete);

        //一天有60秒*60分*24 ,秒单位的时间戳 有 60*60*24 秒
        int days = (nowSeconds - update_time) / (60*60*24);
        // Integer division drops partial days: a now of 1,000,000 and a timestamp of 827,200
        // differ by 172,800 s, which gives 2. A timestamp later than the constructor's clock gives
        // a negative count, so it is clamped to 0.
        if(days < 0){
            days = 0;
        }
        //还剩 天数
        if(vipStatus == 1){
            //vip用户 保存90天
            helper.setText(R.id.tv_endtime,(90-days) + "天后自动删除");
        }else if(vipStatus == 2){
            helper.setText(R.id.tv_endtime,"永久保留");
        }else{
            // For example, 5 elapsed days gives 30 - 5 = 25 days remaining.
            helper.setText(R.id.tv_endtime,(30-days) + "天后自动删除");//普通用户
        }


        if (nightMode){
            helper.setTextColor(R.id.tv_chapterName,ContextCompat.getColor(mContext, R.color.txt_color_first_night));
            helper.setTextColor(R.id.tv_time,ContextCompat.getColor(mContext, R.color.txt_color_first_night));
            helper.setTextColor(R.id.tv_wordCount,ContextCompat.getColor(mContext, R.color.txt_color_first_night));
            helper.setTextColor(R.id.tv_endtime,ContextCompat.getColor(mContext, R.color.txt_color_first_night));
            helper.setTextColor(R.id.tv_volume_name,ContextCompat.getColor(mContext, R.color.txt_color_first_night));
            helper.setBackgroundColor(R.id.view_line,ContextCompat.getColor(mContext, R.color.line_cmulu_color_night));
            helper.setTextColor(R.id.tv_del,ContextCompat.getColor(mContext, R.color.txt_color_white_night));
            helper.setTextColor(R.id.tv_recovery,ContextCompat.getColor(mContext, R.color.txt_color_white_night));
            helper.setBackgroundColor(R.id.item_ll_delete,ContextCompat.getColor(mContext, R.color.bg_color_del_night));
            helper.setBackgroundColor(R.id.item_ll_recovery,ContextCompat.getColor(mContext, R.color.app_theme_blue_night));
        }else{
            helper.setTextColor(R.id.tv_chapterName,ContextCompat.getColor(mContext, R.color.txt_color_first));
            helper.setTextColor(R.id.tv_time,ContextCompat.getColor(mContext, R.color.txt_color_first));
            helper.setTextColor(R.id.tv_wordCount,ContextCompat.getColor(mContext, R.color.txt_color_first));
            helper.setTextColor(R.id.tv_endtime,ContextCompat.getColor(mContext, R.color.txt_color_first));
            helper.setTextColor(R.id.tv_volume_name,ContextCompat.getColor(mContext, R.color.txt_color_first));
            helper.setBackgroundColor(R.id.view_line,ContextCompat.getColor(mContext, R.color.line_cmulu_color));
            helper.setTextColor(R.id.tv_del,ContextCompat.getColor(mContext, R.color.txt_color_white));
            helper.setTextColor(R.id.tv_recovery,ContextCompat.getColor(mContext, R.color.txt_color_white));
            helper.setBackgroundColor(R.id.item_ll_delete,ContextCompat.getColor(mContext, R.color.bg_color_del));
            helper.setBackgroundColor(R.id.item_ll_recovery,ContextCompat.getColor(mContext, R.color.app_theme_blue));
        }
    }

    /**
     * getUserInfo must return a user here, since getVipStatus is called on it directly. The
     * current time is divided by 1000 to match the second-based timestamps and then cast to int.
     */
    public CreateRecoveryAdapter(int layoutResId, @android.support.annotation.Nullable List<BookMuLuBean> data, boolean nightMode) {
        super(layoutResId, data);
        this.nightMode = nightMode;
        vipStatus = UserInfoManager.getInstance().getUserInfo().getVipStatus();

        //当前秒数时间戳
        nowSeconds = (int) (System.currentTimeMillis() / 1000);
    }



}
