/*
 * Lists notes in a read-only dialog. The content is flattened to plain text and shown with its
 * update time, a palette chosen by color and a book/chapter location row. Only the card itself is
 * a child click target. Background and palette follow the same rules as the editable note list,
 * with one addition: if night mode was on when the adapter was built, cards whose color parses are
 * drawn at 80% opacity.
 */
package com.aldalix.editor.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.R;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.NoteBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class NoteDialogAdapter extends BaseQuickAdapter<NoteBean, BaseViewHolder> {
    private DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
    /**
     * The \s* alternative matches any whitespace run, including spaces between words, so all
     * whitespace is removed from the content, not just line breaks.
     */
    String whitespacePattern = "\\s*|\t|\r|\n";
    /**
     * Matches any angle-bracketed tag, ending at the first '>'.
     */
    String htmlTagPattern = "<[^>]*>";
    /**
     * Read once when the adapter is created; switching night mode later does not affect rows bound
     * by this instance.
     */
    private Boolean nightMode = AppSettings.getInstance().isNightMode();

    public NoteDialogAdapter(int layoutResId, @android.support.annotation.Nullable List<NoteBean> data) {
        super(layoutResId, data);
    }

    public NoteDialogAdapter(@android.support.annotation.Nullable List<NoteBean> dataN) {
        super(dataN);
    }

    public NoteDialogAdapter(int layRes) {
        super(layRes);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteBean item) {
        // Entities are decoded before tags are stripped, so escaped tags such as "&lt;b&gt;" are
        // removed too; null content would throw here.
        helper.setText(R.id.item_tv_content, item.getContent().replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll(whitespacePattern, "").replaceAll(htmlTagPattern, ""));
        helper.setText(R.id.item_tv_time, TimeUtils.millis2String(item.getUpdate_time() * 1000L, dateFormat))
                .addOnClickListener(R.id.item_rl_noteBg)
        ;

        // An exact, case-sensitive match picks the dark palette. Each branch sets all colors, so a
        // recycled row never keeps the other set.
        if ("#4F4F4F".equals(item.getColor())) {
            helper.setImageResource(R.id.iv_location, R.drawable.note_pos_dark);
            helper.setTextColor(R.id.item_tv_content, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_noteTime, mContext.getResources().getColor(R.color.txt_time_n));
            helper.setTextColor(R.id.tv_bookName, mContext.getResources().getColor(R.color.colorsDDDDDD));
            helper.setTextColor(R.id.item_tv_chapterName, mContext.getResources().getColor(R.color.colorsDDDDDD));
            helper.setTextColor(R.id.tv_left, mContext.getResources().getColor(R.color.colorsDDDDDD));
            helper.setTextColor(R.id.tv_right, mContext.getResources().getColor(R.color.colorsDDDDDD));
        } else {
            helper.setImageResource(R.id.iv_location, R.drawable.note_pos_deflate);
            helper.setTextColor(R.id.item_tv_content, mContext.getResources().getColor(R.color.txt_color_first));
            helper.setTextColor(R.id.tv_noteTime, mContext.getResources().getColor(R.color.read_fontnoread_r));
            helper.setTextColor(R.id.tv_bookName, mContext.getResources().getColor(R.color.colors727272));
            helper.setTextColor(R.id.item_tv_chapterName, mContext.getResources().getColor(R.color.colors727272));
            helper.setTextColor(R.id.tv_left, mContext.getResources().getColor(R.color.colors727272));
            helper.setTextColor(R.id.tv_right, mContext.getResources().getColor(R.color.colors727272));
        }

        RelativeLayout rlLocation = helper.getView(R.id.rl_location);
        TextView tvBookName = helper.getView(R.id.tv_bookName);
        TextView tvChapterName = helper.getView(R.id.item_tv_chapterName);
        // The location row is shown only when both ids are nonzero and both names are found
        // non-empty; every other path hides it.
        if (item.getBook_id() != 0 && item.getChapter_id() != 0) {
            String bookName = BookDbManager.getInstance().selectBookName(item.getBook_id());
            if (!TextUtils.isEmpty(bookName)) {
                String chapterName = BookDbManager.getInstance().selectChapterName(item.getChapter_id());
                if (!TextUtils.isEmpty(chapterName)) {

                    // Both name views get the same cap, a width of 77 on a 375-wide reference
                    // scaled to the screen: a 720 px screen gives 77 × 720 / 375 = 147.84, so 147
                    // px each.
                    float widthA = 77 * (ScreenUtils.getScreenWidth() / (float) 375);
                    tvBookName.setMaxWidth((int) widthA);
                    tvChapterName.setMaxWidth((int) widthA);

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
        gradientDrawable.setCornerRadius(ConvertUtils.dp2px(4));
        try {
            gradientDrawable.setColor(Color.parseColor(item.getColor()));
            // The alpha is set only after parseColor succeeds, so a bad color string skips it; the
            // background is set below either way.
            if (nightMode){
                itemLayout.setAlpha(0.8f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        itemLayout.setBackground(gradientDrawable);
    }
}
