/*
 * Binds feedback entries: author, time, avatar, content, and the developer replies when an answer
 * exists. Extra replies are built as views at bind time inside the reply container. The content
 * text gets a pre-draw listener and a click listener that share the "more" layout to handle
 * expanding. An end marker appears only under the last row.
 */
package com.aldalix.editor.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.R;
import com.aldalix.editor.bean.FeedbackListBean;

import java.util.List;

/**
 * 意见反馈
 */
public class FeedbackAdapter extends BaseQuickAdapter<FeedbackListBean.ContentBean, BaseViewHolder> {
    public FeedbackAdapter(int layoutResId) {
        super(layoutResId);
    }

    public FeedbackAdapter(@android.support.annotation.Nullable List<FeedbackListBean.ContentBean> data) {
        super(data);
    }

    public FeedbackAdapter(int layoutResId, @android.support.annotation.Nullable List<FeedbackListBean.ContentBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, FeedbackListBean.ContentBean item) {
        helper.setText(R.id.tv_commentName, item.getAuthor_name());
        helper.setText(R.id.tv_time, item.getCreate_time());
        // One span is shared by the main reply and every extra reply. It colours the first three
        // characters of the "开发者：" prefix and leaves the colon in the default colour.
        final ForegroundColorSpan fontSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.txt_color_content));
        // The avatar is cropped to a circle, and the default head image is shown when loading
        // fails.
        GlideHelper.with(mContext)
                .load(item.getHeadimg())
                .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                .error(R.drawable.morentouxiang)
                .into((ImageView) helper.getView(R.id.iv_user_img));
        LinearLayout ll_reply = (LinearLayout) helper.getView(R.id.item_ll_reply);
        LinearLayout ll_rootReply = (LinearLayout) helper.getView(R.id.item_ll_rootReply);
        // An empty answer hides the whole reply block, so no extra replies are shown even if
        // more_answers has entries.
        if (StringUtils.isEmpty(item.getAnswer())) {
            ll_rootReply.setVisibility(View.GONE);
        } else {
            ll_rootReply.setVisibility(View.VISIBLE);
            final String s3 = "开发者：" + item.getAnswer();
            final SpannableString sR3= new SpannableString(s3);
            sR3.setSpan(fontSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.item_tv_reply, sR3);
            helper.setText(R.id.item_tv_replyTime, item.getAnswer_time());
            //  穿插布局显示开发者的回复
            ll_reply.removeAllViews();
            List<FeedbackListBean.ContentBean.MoreAnswersBean>mList = item.getMore_answers();
            // Only entries from index 1 onward get views, so the list needs at least two entries
            // for anything to be added, and entry 0 is never rendered here.
            if (mList!=null&&mList.size()>1){
                for (int i = 1; i < mList.size(); i++) {
                    String answer = mList.get(i).getAnswer();
                    String answer_time = mList.get(i).getAnswer_time();
                    LinearLayout ll_r = new LinearLayout(mContext);
                    ll_r.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams layoutParamsReply = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParamsReply.setLayoutDirection(Gravity.CENTER_VERTICAL);
                    // Each extra reply block sits 14dp below the one before it, with 4dp between
                    // its text and its time.
                    layoutParamsReply.setMargins(0, ConvertUtils.dp2px(14), 0, 0);
                    ll_r.setLayoutParams(layoutParamsReply);

                    TextView textView1 = new TextView(mContext);
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView1.setLayoutParams(layoutParams1);
                    textView1.setTextSize(15);
                    textView1.setTextColor(mContext.getResources().getColor(R.color.txt_color_first));
                    final String s1 = "开发者：" + answer;
                    final SpannableString sR1= new SpannableString(s1);
                    sR1.setSpan(fontSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView1.setText(sR1);
                    TextView textView2 = new TextView(mContext);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams2.setMargins(0, ConvertUtils.dp2px(4), 0, 0);
                    textView2.setLayoutParams(layoutParams2);
                    textView2.setTextSize(12);
                    textView2.setTextColor(mContext.getResources().getColor(R.color.common_font_color_4));
                    textView2.setText(answer_time);
                    ll_r.addView(textView1);
                    ll_r.addView(textView2);
                    ll_reply.addView(ll_r);
                }
            }
        }
        TextView textView = helper.getView(R.id.item_tv_content);
        textView.setText(item.getContent());

        RelativeLayout rlMore = (RelativeLayout) helper.getView(R.id.rl_comment_more);

        //监听TextView

        textView.getViewTreeObserver().addOnPreDrawListener(
            new ExpandableTextPreDrawListener(this, textView, rlMore));

        //textview的点击事件
        textView.setOnClickListener(new ExpandTextClickListener(this, textView, rlMore));
        View endView = helper.getView(R.id.ll_endview);
        // With a single item the end view stays hidden. With more items it shows only on the row
        // whose adapter position equals the last data index.
        if (mData.size() > 1 && helper.getAdapterPosition() == mData.size() - 1) {
            endView.setVisibility(View.VISIBLE);
        } else {
            endView.setVisibility(View.GONE);
        }
    }
}
