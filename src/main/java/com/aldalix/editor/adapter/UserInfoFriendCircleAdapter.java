/*
 * Shows a user's feed posts in a RecyclerView with three layouts: text only, text with one image,
 * and text with a nine-cell image grid. Each bind first fills the shared parts in bindContent
 * (text, time, author, avatar, delete button and expand toggle), then the image part for the
 * post's view type. The single image is sized from contentWidth and maxImageHeight, which the
 * constructor fixes once from the screen width. Image clicks go to ImageDoubleClickListener or
 * ImageClickListener, each built with this adapter.
 */
package com.aldalix.editor.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.R;
import com.aldalix.editor.bean.friend.FriendCircleBean;
import com.aldalix.editor.custom.friend.NineGridView;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.utils.DateUtils2;
import com.aldalix.editor.utils.LogUtils;

import java.util.List;

public class UserInfoFriendCircleAdapter extends BaseMultiItemQuickAdapter<FriendCircleBean, BaseViewHolder> {

    private LayoutInflater mLayoutInflater;
    Context context;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private int avatarSize;
    private List<FriendCircleBean> friendCircles;
    private NineGridView nineGridView;

    int contentWidth;
    private RequestOptions centerCropOptions;
    private DrawableTransitionOptions crossFadeTransition;
    int maxImageHeight;

    public UserInfoFriendCircleAdapter(List<FriendCircleBean> friendCircleList, Context context, RecyclerView recyclerView) {
        super(friendCircleList);
        this.context = context;
        mRecyclerView = recyclerView;
        // The RecyclerView's layout manager must be a LinearLayoutManager or unset; any other type
        // makes this cast throw ClassCastException.
        layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        avatarSize = ConvertUtils.dp2px(36f);

        // contentWidth is the screen width minus 40dp, and maxImageHeight is 18/25 of it. On a
        // 1080px screen at density 3, 1080 - 120 = 960, and 960 * 18 / 25 = 691 after integer
        // division.
        contentWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(40f);
        maxImageHeight = contentWidth*18/25;
        // The crop options and the cross-fade transition are built once and shared by every
        // NineGridImageAdapter that convert creates.
        centerCropOptions = new RequestOptions()
                .centerCrop();
        crossFadeTransition = DrawableTransitionOptions.withCrossFade();

        addItemType(FriendCircleBean.FRIEND_CIRCLE_TYPE_ONLY_WORD, R.layout.item_recycler_firend_circle_only_word);
        addItemType(FriendCircleBean.FRIEND_CIRCLE_TYPE_WORD_AND_ONE_IMAGE, R.layout.item_recycler_firend_circle_word_and_one_image);
        addItemType(FriendCircleBean.FRIEND_CIRCLE_TYPE_WORD_AND_IMAGES, R.layout.item_recycler_firend_circle_word_and_images);
    }

    /**
     * Sizes the single image view from the post's width-to-height ratio, then loads its URL with
     * the AT_MOST downsample strategy and a cross-fade.
     */
    private void bindOneImage(BaseViewHolder baseViewHolder, FriendCircleBean friendCircleBean, int position) {
        LogUtils.e("TAG=oneimg=d="+friendCircleBean.getOneImageWHRatio());
        LogUtils.e("TAG=oneimg=w="+contentWidth);
        LogUtils.e("TAG=oneimg=y="+maxImageHeight);
        ImageView imageView = baseViewHolder.getView(R.id.one_image_view);

        imageView.setOnClickListener(new ImageDoubleClickListener(this, imageView, friendCircleBean));
        setOneImageParams(friendCircleBean.getOneImageWHRatio(), imageView);

        RequestOptions options = RequestOptions.downsampleOf(DownsampleStrategy.AT_MOST);
        Glide.with(context).load(friendCircleBean.getOneImageSUrl()).apply(options)
                .transition(crossFadeTransition).into(imageView);
    }

    /**
     * Picks the view size from four ratio bands, with maxImageHeight as the long side. Below 1/3,
     * the width is clamped to a third of it. Up to 1, the height is full and the width scales
     * (ratio 0.5 with 691 gives 345 by 691). Up to 3, the width is full and the height scales
     * (ratio 2 gives 691 by 345). Wider images take the full content width at 8/25 height (960 by
     * 307), and so does a NaN ratio, since every comparison fails.
     */
    public void setOneImageParams(float oneImageWHRatio, ImageView oneImage) {
        int firstWidth;
        int firstHeight;
        if (oneImageWHRatio < 1 / 3f) {
            firstWidth = maxImageHeight/3;
            firstHeight = maxImageHeight;
        } else if (oneImageWHRatio >= 1 / 3f && oneImageWHRatio <= 1) {
            firstWidth = (int) (maxImageHeight * oneImageWHRatio);
            firstHeight = maxImageHeight;
        } else if (oneImageWHRatio > 1 && oneImageWHRatio <= 3) {
            firstWidth = maxImageHeight;
            firstHeight = (int) (firstWidth / oneImageWHRatio);
        } else {
            firstWidth = contentWidth;
            firstHeight = firstWidth * 8 / 25;
        }
        LogUtils.e("TAG=oneimg=width" + firstWidth);
        LogUtils.e("TAG=oneimg=height" + firstHeight);
        // New params replace any earlier ones on each bind and add a 10dp top margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(firstWidth, firstHeight);
        layoutParams.setMargins(0, ConvertUtils.dp2px(10), 0, 0);
        oneImage.setLayoutParams(layoutParams);
        oneImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }


    @Override
    protected void convert(BaseViewHolder helper, FriendCircleBean item) {
        // bindContent runs for every type before the type-specific branch, so text-only posts need
        // nothing more.
        final int position = helper.getAdapterPosition();
        bindContent(helper, item, position);
        switch (helper.getItemViewType()) {
            case FriendCircleBean.FRIEND_CIRCLE_TYPE_WORD_AND_ONE_IMAGE:
                bindOneImage(helper, item, position);
                break;
            case FriendCircleBean.FRIEND_CIRCLE_TYPE_ONLY_WORD:
                break;
            case FriendCircleBean.FRIEND_CIRCLE_TYPE_WORD_AND_IMAGES:
                // The nineGridView field is overwritten on each grid bind and so refers to the
                // grid bound most recently. A fresh NineGridImageAdapter is set each time with the
                // post's image URL list.
                nineGridView = (NineGridView) helper.getView(R.id.nine_grid_view);
                nineGridView.setOnImageClickListener(new ImageClickListener(this, item));
                nineGridView.setAdapter(new NineGridImageAdapter(context, centerCropOptions, crossFadeTransition, item.getImageUrlSList()));
                break;
        }
    }

    private void bindContent(BaseViewHolder baseViewHolder, FriendCircleBean friendCircleBean, int position) {
        // DateUtils2.natureTime formats the publish time from create_time. Empty or null content
        // hides the text view entirely.
        baseViewHolder.setText(R.id.txt_content, friendCircleBean.getContent()).setText(R.id.txt_publish_time, DateUtils2.natureTime(friendCircleBean.getCreate_time()));
        if (TextUtils.isEmpty(friendCircleBean.getContent())) {
            baseViewHolder.getView(R.id.txt_content).setVisibility(View.GONE);
        } else {
            baseViewHolder.getView(R.id.txt_content).setVisibility(View.VISIBLE);
        }
        ImageView imgPraise = baseViewHolder.getView(R.id.img_click_praise);
        ImageView imgComment = baseViewHolder.getView(R.id.img_click_comment);
        // The praise and comment icons are hidden on every row, and so is the whole praise and
        // comment area at the end.
        imgPraise.setVisibility(View.GONE);
        imgComment.setVisibility(View.GONE);

        //若是文字太长，则特殊处理
        bindExpandToggle(baseViewHolder, friendCircleBean);
        // The delete button is hidden first. It is shown only when the author uid is non-zero and
        // equals the logged-in user's uid, in which case that user info must be non-null. Its
        // click goes to the adapter's child-click listener.
        baseViewHolder.getView(R.id.tv_del).setVisibility(View.GONE);
        FriendCircleBean.UserDataBean userBean = friendCircleBean.getUserData();
        if (userBean != null) {

            if (userBean.getUid() != 0){
                if (userBean.getUid() == UserInfoManager.getInstance().getUserInfo().getUid()) {
                    baseViewHolder.getView(R.id.tv_del).setVisibility(View.VISIBLE);
                    baseViewHolder.addOnClickListener(R.id.tv_del);
                }else {
                    baseViewHolder.getView(R.id.tv_del).setVisibility(View.GONE);
                }
            }

            baseViewHolder.setText(R.id.txt_user_name, userBean.getNicker())
                .
                        setText(R.id.tv_rank, userBean.getLevel());

            // The avatar is circle-cropped and falls back to the default avatar drawable on error.
            Glide.with(context)
                    .load(userBean.getHeadimg())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .transition(crossFadeTransition)
                    .error(R.drawable.morentouxiang)
                    .into((ImageView) baseViewHolder.getView(R.id.img_avatar));
        }

        baseViewHolder.getView(R.id.layout_praise_and_comment).setVisibility(View.GONE);
    }

    /**
     * Posts flagged by isShowCheckAll get a toggle label. The expanded state is kept in the bean,
     * so a rebound or recycled row restores it from isExpanded.
     */
    private void bindExpandToggle(BaseViewHolder baseViewHolder, final FriendCircleBean friendCircleBean) {
        TextView textView = baseViewHolder.getView(R.id.txt_state);
        //如果展示超出展开、收起文字，
        if (friendCircleBean.isShowCheckAll()) {
            textView.setVisibility(View.VISIBLE);

            //设置展开收起初始状态
            updateExpandText(baseViewHolder, friendCircleBean.isExpanded());

            // The click flips the bean's flag and updates this holder's views directly, without
            // notifying the adapter.
            textView.setOnClickListener(v -> {
                if (friendCircleBean.isExpanded()) {
                    friendCircleBean.setExpanded(false);
                } else {
                    friendCircleBean.setExpanded(true);
                }

                //根据数据源更新TextView状态
                updateExpandText(baseViewHolder, friendCircleBean.isExpanded());
            });
        } else {
            // Rows without the toggle reset maxLines to unlimited, which undoes the 6-line cap a
            // recycled holder may carry.
            TextView contentTxt = baseViewHolder.getView(R.id.txt_content);
            textView.setVisibility(View.GONE);
            contentTxt.setMaxLines(Integer.MAX_VALUE);
        }
    }

    private void updateExpandText(BaseViewHolder baseViewHolder, boolean isExpanded) {
        TextView textView = baseViewHolder.getView(R.id.txt_state);
        TextView contentTxt = baseViewHolder.getView(R.id.txt_content);
        // Expanded shows every line with the 收起 label; collapsed caps the content at 6 lines with
        // the 全文 label.
        if (isExpanded) {
            contentTxt.setMaxLines(Integer.MAX_VALUE);
            textView.setText("收起");
        } else {
            contentTxt.setMaxLines(6);
            textView.setText("全文");
        }
    }

}
