/*
 * Binds a user's notes into editable cards: content, last-update time, and click targets for the
 * color picker, delete button and the card itself. The card background is a rounded shape filled
 * with the note's own color string. Text colors and the location icon switch to a light-on-dark
 * set when that color is exactly "#4F4F4F". If the note is tied to a book and chapter whose names
 * are found in the local book database, a location row shows both names.
 */
package com.aldalix.editor.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.R;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.NoteBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class NoteAdapter extends BaseQuickAdapter<NoteBean, BaseViewHolder> {
    /**
     * The pattern puts a slash after the day as well as between date parts, before the space and
     * the time.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd/ HH:mm", Locale.getDefault());

    public NoteAdapter(int layoutResId, @android.support.annotation.Nullable List<NoteBean> data) {
        super(layoutResId, data);
    }

    public NoteAdapter(@android.support.annotation.Nullable List<NoteBean> dataN) {
        super(dataN);
    }

    public NoteAdapter(int layRes) {
        super(layRes);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteBean item) {
        String text = item.getContent();
        // Null content is shown as an empty string instead of being passed to setText.
        if (text == null) {
            text = "";
        }
        helper.setText(R.id.item_tv_content, text);
        // update_time holds seconds and is scaled to milliseconds in long arithmetic before
        // formatting.
        helper.setText(R.id.item_tv_time, TimeUtils.millis2String(item.getUpdate_time() * 1000L, dateFormat))
                .addOnClickListener(R.id.item_ll_colors)
                .addOnClickListener(R.id.item_ll_delete)
                .addOnClickListener(R.id.item_rl_noteBg)
        ;

        // The comparison is exact and case-sensitive, so "#4f4f4f" or a null color takes the light
        // branch. Both branches set every color, so a recycled row never keeps the other palette.
        if ("#4F4F4F".equals(item.getColor())) {
            helper.setImageResource(R.id.iv_location, R.drawable.note_pos_dark);
            helper.setTextColor(R.id.item_tv_content, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.item_tv_time, mContext.getResources().getColor(R.color.txt_time_n));
            helper.setTextColor(R.id.tv_bookName, mContext.getResources().getColor(R.color.colorsDDDDDD));
            helper.setTextColor(R.id.item_tv_chapterName, mContext.getResources().getColor(R.color.colorsDDDDDD));
            helper.setTextColor(R.id.tv_left, mContext.getResources().getColor(R.color.colorsDDDDDD));
            helper.setTextColor(R.id.tv_right, mContext.getResources().getColor(R.color.colorsDDDDDD));
        } else {
            helper.setImageResource(R.id.iv_location, R.drawable.note_pos_deflate);
            helper.setTextColor(R.id.item_tv_content, mContext.getResources().getColor(R.color.txt_color_first));
            helper.setTextColor(R.id.item_tv_time, mContext.getResources().getColor(R.color.read_fontnoread_r));
            helper.setTextColor(R.id.tv_bookName, mContext.getResources().getColor(R.color.colors727272));
            helper.setTextColor(R.id.item_tv_chapterName, mContext.getResources().getColor(R.color.colors727272));
            helper.setTextColor(R.id.tv_left, mContext.getResources().getColor(R.color.colors727272));
            helper.setTextColor(R.id.tv_right, mContext.getResources().getColor(R.color.colors727272));
        }

        RelativeLayout rlLocation = helper.getView(R.id.rl_location);
        TextView tvBookName = helper.getView(R.id.tv_bookName);
        // An id of 0 means no location. The row is also hidden when either name lookup returns
        // null or empty. Every path sets visibility, so a recycled card never shows stale names.
        if (item.getBook_id() != 0 && item.getChapter_id() != 0) {
            String bookName = BookDbManager.getInstance().selectBookName(item.getBook_id());
            if (!TextUtils.isEmpty(bookName)) {
                String chapterName = BookDbManager.getInstance().selectChapterName(item.getChapter_id());
                if (!TextUtils.isEmpty(chapterName)) {
                    int len = bookName.length();
                    int width = (int) (ScreenUtils.getScreenWidth() * 0.205);
                    // Scales a width of 77 on a 375-wide reference to the current screen: on a
                    // 1080 px screen, 77 × 1080 / 375 = 221.76, truncated to a 221 px max width.
                    // The float cast stops 1080 / 375 from being cut to 2 by integer division.
                    float widthA = 77 * (ScreenUtils.getScreenWidth() / (float) 375);
                    tvBookName.setMaxWidth((int) widthA);
                    LogUtils.e("width: " + width + "; widthA: " + widthA + " ; " + ConvertUtils.px2dp(widthA) + " ; " + ScreenUtils.getScreenWidth());
                    rlLocation.setVisibility(View.VISIBLE);
                    helper.setText(R.id.item_tv_chapterName, chapterName);
                    helper.setText(R.id.tv_bookName, bookName);
                } else {
                    rlLocation.setVisibility(View.GONE);
                }
            } else {
                rlLocation.setVisibility(View.GONE);
            }
        } else {
            rlLocation.setVisibility(View.GONE);
        }


        RelativeLayout itemLayout = helper.getView(R.id.item_rl_noteBg);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Converts a corner radius of 4 dp to pixels for this device.
        gradientDrawable.setCornerRadius(ConvertUtils.dp2px(4));
        // Color.parseColor throws on a malformed or null string. The exception is printed and the
        // drawable keeps no fill color, but it is still set as the background below.
        try {
            gradientDrawable.setColor(Color.parseColor(item.getColor()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        itemLayout.setBackground(gradientDrawable);
    }

}
