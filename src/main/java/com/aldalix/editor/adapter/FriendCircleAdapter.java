/*
 * Binds a feed of posts into three row layouts picked by the bean's item type: text only, text
 * with one image, and text with an image grid. convert first fills the part every row shares
 * through bindContent: text, time, user info, the praise button, the praise-and-comment area and
 * the expand state. It then adds the image part that belongs to the row's type. changeComment and
 * changePraise redo only the praise-and-comment area of a row already laid out, finding its views
 * by position instead of rebinding the whole item. They take data indexes and add the header count
 * to get adapter positions.
 */
package com.aldalix.editor.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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
import com.aldalix.editor.custom.friend.VerticalCommentWidget;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.listener.CommentClickListener;
import com.aldalix.editor.utils.LogUtils;
import com.aldalix.editor.utils.SpanUtils;
import com.aldalix.editor.utils.DateUtils2;
import com.aldalix.editor.utils.span.ClickableMovementMethod;

import java.util.List;

/**
 * Image sizes come from the screen width, read once in the constructor. Glide options are built
 * once and shared by every bind.
 */
public class FriendCircleAdapter extends BaseMultiItemQuickAdapter<FriendCircleBean, BaseViewHolder> {

    Context context;
    CommentClickListener commentListener;
    private List<FriendCircleBean> friendList;
    /**
     * Holds the grid of the most recently bound multi-image row; each such bind overwrites it.
     */
    private NineGridView nineGridView;
    private LayoutInflater mLayoutInflater;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;

    private int avatarSize;
    /**
     * Pixel bounds for the single-image layout. contentWidth is the screen width minus 40dp, and
     * imageMaxHeight is 18/25 of contentWidth.
     */
    int imageMaxHeight, contentWidth;

    private RequestOptions centerCropOptions;
    private DrawableTransitionOptions crossFadeTransition;

    /**
     * The RecyclerView's layout manager is cast to LinearLayoutManager, so the list must already
     * have one set when this runs, or the cast throws.
     */
    public FriendCircleAdapter(List<FriendCircleBean> data, Context context, RecyclerView recyclerView, CommentClickListener listener) {
        super(data);

        this.context = context;
        commentListener = listener;
        mRecyclerView = recyclerView;
        layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();

        avatarSize = ConvertUtils.dp2px( 36);

        // Worked example for a 1080px-wide screen at 3x density: dp2px(40) is 120, so contentWidth
        // is 960, and imageMaxHeight is 960 * 18 / 25 = 691, since integer division drops the .2.
        contentWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px( 40);
        imageMaxHeight = contentWidth * 18 / 25;
        centerCropOptions = new RequestOptions().centerCrop();
        crossFadeTransition = DrawableTransitionOptions.withCrossFade();

        // Each type constant is tied to its own layout, and the bean's type picks which one a row
        // inflates.
        addItemType(FriendCircleBean.FRIEND_CIRCLE_TYPE_ONLY_WORD, R.layout.item_recycler_firend_circle_only_word);
        addItemType(FriendCircleBean.FRIEND_CIRCLE_TYPE_WORD_AND_ONE_IMAGE, R.layout.item_recycler_firend_circle_word_and_one_image);
        addItemType(FriendCircleBean.FRIEND_CIRCLE_TYPE_WORD_AND_IMAGES, R.layout.item_recycler_firend_circle_word_and_images);
    }

    /**
     * 局部改变数据
     */
    public void changeComment(RecyclerView recyclerView, int pos) {
        // pos is an index into the data list, not an adapter position. The views are looked up in
        // recyclerView rather than through a view holder.
        FriendCircleBean itemData = getData().get(pos);
        // For example, with one header, data index 3 becomes adapter position 4.
        int adapterPos = pos + getHeaderLayoutCount();// recyclerview带了header，所以需要这么计算位置

        // With neither praise nor comments, the whole area is hidden and no child view is touched.
        if (!itemData.isShowPraise() && !itemData.isShowComment()) {
            //没有点赞和评论，隐藏点赞评论区域
            View view = getViewByPosition(recyclerView, adapterPos, R.id.layout_praise_and_comment);
            view.setVisibility(View.GONE);
        } else {
            View view = getViewByPosition(recyclerView, adapterPos, R.id.layout_praise_and_comment);
            view.setVisibility(View.VISIBLE);

            // The divider between the praise line and the comments shows only when both are
            // present.
            if (itemData.isShowComment() && itemData.isShowPraise()) {
                //有点赞并且有评论，显示底部横线
                View lineView = getViewByPosition(recyclerView, adapterPos, R.id.view_line);
                lineView.setVisibility(View.VISIBLE);
            } else {
                //否则隐藏底部横线
                View lineView = getViewByPosition(recyclerView, adapterPos, R.id.view_line);
                lineView.setVisibility(View.GONE);
            }

            if (itemData.isShowPraise()) {
                //显示点赞列表
                View praiseContentTv = getViewByPosition(recyclerView, adapterPos, R.id.praise_content);
                praiseContentTv.setVisibility(View.VISIBLE);
            } else {
                //隐藏点赞列表
                View praiseView = getViewByPosition(recyclerView, adapterPos, R.id.praise_content);
                praiseView.setVisibility(View.GONE);
            }

            // The comment widget is refilled with the same arguments bindContent uses. Here pos is
            // already a data index, which matches the pos - header count that bindContent passes.
            VerticalCommentWidget verticalCommentWidget = (VerticalCommentWidget) getViewByPosition(recyclerView, adapterPos, R.id.vertical_comment_widget);

            if (itemData.isShowComment()) {
                verticalCommentWidget.setVisibility(View.VISIBLE);
                verticalCommentWidget.addComments(itemData.getCommentList(), false, pos, commentListener);
            } else {
                //没有评论
                verticalCommentWidget.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 局部更新，刷新点赞
     */
    public void changePraise(RecyclerView recyclerView, int pos) {
        // Same visibility rules as changeComment. This method also rebuilds the praise text but
        // leaves the comment list as it is and only toggles its visibility.
        FriendCircleBean itemData = getData().get(pos);
        int adapterPos = pos + getHeaderLayoutCount();// recyclerview带了header，所以需要这么计算位置

        if (!itemData.isShowPraise() && !itemData.isShowComment()) {
            //没有点赞和评论，隐藏点赞评论区域
            View view = getViewByPosition(recyclerView, adapterPos, R.id.layout_praise_and_comment);
            view.setVisibility(View.GONE);
        } else {
            View view = getViewByPosition(recyclerView, adapterPos, R.id.layout_praise_and_comment);
            view.setVisibility(View.VISIBLE);

            if (itemData.isShowComment() && itemData.isShowPraise()) {
                //有点赞并且有评论，显示底部横线
                View lineView = getViewByPosition(recyclerView, adapterPos, R.id.view_line);
                lineView.setVisibility(View.VISIBLE);
            } else {
                //否则隐藏底部横线
                View lineView = getViewByPosition(recyclerView, adapterPos, R.id.view_line);
                lineView.setVisibility(View.GONE);
            }

            // The cast means the praise_content view must be a TextView.
            TextView praiseContentTv = (TextView) getViewByPosition(recyclerView, adapterPos, R.id.praise_content);
            if (itemData.isShowPraise()) {
                //显示点赞列表
                praiseContentTv.setVisibility(View.VISIBLE);
                // The clickable spans in the praise text only respond once a movement method is
                // set. This path uses FriendCircleCommentAltListener, while bindContent uses
                // FriendCircleCommentListener.
                praiseContentTv.setMovementMethod(new ClickableMovementMethod(new FriendCircleCommentAltListener(this)));
                praiseContentTv.setText(SpanUtils.makePraiseSpan(context, itemData.getPraiseData()));
            } else {
                //隐藏点赞列表
                praiseContentTv.setVisibility(View.GONE);
            }

            VerticalCommentWidget verticalCommentWidget = (VerticalCommentWidget) getViewByPosition(recyclerView, adapterPos, R.id.vertical_comment_widget);

            if (itemData.isShowComment()) {
                verticalCommentWidget.setVisibility(View.VISIBLE);
            } else {
                //没有评论
                verticalCommentWidget.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sizes the image view from the bean's width/height ratio before loading the small-image URL,
     * so the view has its final size when Glide measures it.
     */
    private void bindOneImage(BaseViewHolder holder, FriendCircleBean item, int pos) {
        ImageView imageView = holder.getView(R.id.one_image_view);
        imageView.setOnClickListener(new ImageViewClickListener(this, imageView, item));
        LogUtils.e("TAG=oneimg=d=" +item.getOneImageWHRatio());
        LogUtils.e("TAG=oneimg=w=" +contentWidth);
        LogUtils.e("TAG=oneimg=y=" +imageMaxHeight);

        setOneImageParams(item.getOneImageWHRatio(), imageView);

        // AT_MOST downsampling never decodes the bitmap larger than the view's bounds.
        RequestOptions options = RequestOptions.downsampleOf(DownsampleStrategy.AT_MOST);

        Glide.with(context)
                .load(item.getOneImageSUrl())
               .apply(options)
                .transition(crossFadeTransition)
                .into(imageView);
    }

    /**
     * Picks a width and height in pixels from the ratio wh = width / height. Using imageMaxHeight
     * 691 and contentWidth 960: 0.2 gives 230x691, 0.5 gives 345x691, exactly 1 gives 691x691, 2
     * gives 691x345, and 4 gives 960x307. A ratio of zero or below falls into the first band. NaN
     * fails every comparison and lands in the last band.
     */
    public void setOneImageParams(float wh, ImageView imageView) {
        final int width, height;
        if (wh < 0.33333334f) {
            //极端图 1:3
            width = imageMaxHeight / 3;
            height = imageMaxHeight;
        } else if (wh >= 0.33333334f && wh <= 1) {
            //依照比例，竖图
            width = (int) (imageMaxHeight * wh);
            height = imageMaxHeight;
        } else if (wh > 1 && wh <= 3) {
            //依照比例，横图
            width = imageMaxHeight;
            height = (int) (width / wh);
        } else {
            //极端图 3:1
            width = contentWidth;
            height = width * 8 / 25;
        }

        LogUtils.e("TAG=oneimg=width" +width);
        LogUtils.e("TAG=oneimg=height" +height);
        // The params are the LinearLayout kind, which matches a LinearLayout parent. They replace
        // any size the layout XML gave. The view also gets a 10dp top margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.setMargins(0, ConvertUtils.dp2px( 10), 0, 0);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendCircleBean item) {
        // This is the adapter position, so headers are counted. bindContent subtracts the header
        // count where it needs a data index.
        int pos = helper.getAdapterPosition();

        bindContent(helper, item, pos);

        switch (helper.getItemViewType()) {
            case FriendCircleBean.FRIEND_CIRCLE_TYPE_ONLY_WORD:
                break;
            case FriendCircleBean.FRIEND_CIRCLE_TYPE_WORD_AND_ONE_IMAGE:
                bindOneImage(helper, item, pos);
                break;
            case FriendCircleBean.FRIEND_CIRCLE_TYPE_WORD_AND_IMAGES:
                // Each bind of a grid row sets a new click listener and a new grid adapter built
                // from this item's small-image URLs.
                nineGridView = helper.getView(R.id.nine_grid_view);
                nineGridView.setOnImageClickListener(new NineGridImageClickListener(this,item));
                nineGridView.setAdapter(new NineGridImageAdapter(context, centerCropOptions, crossFadeTransition, item.getImageUrlSList()));
                break;
            default:
                break;
        }
    }

    /**
     * 绑定相同的部分
     */
    private void bindContent(BaseViewHolder helper, FriendCircleBean item, int pos) {
        // Clicks on the registered child ids go to the adapter's item-child click callback, which
        // the host screen handles.
        helper.setText(R.id.txt_content, item.getContent())
                .setText(R.id.txt_publish_time, DateUtils2.natureTime(item.getCreate_time()))
                .addOnClickListener(R.id.img_click_comment)
                .addOnClickListener(R.id.img_avatar)
                .addOnClickListener(R.id.txt_user_name)
                .addOnClickListener(R.id.img_click_praise);

        // Empty or null content hides the text view. It is set back to visible otherwise, because
        // rows are recycled between posts.
        if (TextUtils.isEmpty(item.getContent())) {
            helper.getView(R.id.txt_content).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.txt_content).setVisibility(View.VISIBLE);
        }

        ImageView imageView = helper.getView(R.id.img_click_praise);//点赞按钮
        // The icon is set in both cases, so a recycled row never keeps the previous post's praise
        // state.
        if (item.isClickPraise()) {
            //已经点赞
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.sj_icon_dz));
        } else {
            //点赞
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.sj_icon_wdz));
        }

        bindExpandState(helper, item);

        FriendCircleBean.UserDataBean uinfo = item.getUserData();

        // When the post has no user data, the name, level, avatar and delete button are not
        // touched in this bind.
        if (uinfo != null) {
            // The delete button appears only when the poster's uid is non-zero and equals the
            // current user's uid. A uid of 0 never counts as the user's own post.
            if (uinfo.getUid() != 0 && uinfo.getUid() == UserInfoManager.getInstance().getUserInfo().getUid()) {
                //自己发的显示删除
                helper.getView(R.id.tv_del).setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.tv_del);
            } else {
                helper.getView(R.id.tv_del).setVisibility(View.GONE);
            }
            helper.setText(R.id.txt_user_name, uinfo.getNicker());
            helper.setText(R.id.tv_rank, uinfo.getLevel());
            Glide.with(context)
                    .load(uinfo.getHeadimg())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .transition(crossFadeTransition)
                    .error(R.drawable.morentouxiang)
                    .into((ImageView) helper.getView(R.id.img_avatar));
        }

        if (!item.isShowPraise() && !item.isShowComment()) {
            //没有点赞和评论，隐藏点赞评论区域
            helper.getView(R.id.layout_praise_and_comment).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.layout_praise_and_comment).setVisibility(View.VISIBLE);

            if (item.isShowComment() && item.isShowPraise()) {
                //有点赞并且有评论，显示底部横线
                helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.view_line).setVisibility(View.GONE);
            }

            if (item.isShowPraise()) {
                //显示点赞列表
                TextView praiseContentTv = helper.getView(R.id.praise_content);
                praiseContentTv.setVisibility(View.VISIBLE);
                // The movement method is set before the span text so that the clickable names in
                // the praise line receive taps.
                praiseContentTv.setMovementMethod(new ClickableMovementMethod(new FriendCircleCommentListener(this)));
                helper.setText(R.id.praise_content, SpanUtils.makePraiseSpan(context, item.getPraiseData()));
            } else {
                //隐藏点赞列表
                helper.getView(R.id.praise_content).setVisibility(View.GONE);
            }

            VerticalCommentWidget verticalCommentWidget = helper.getView(R.id.vertical_comment_widget);
            if (item.isShowComment()) {
                verticalCommentWidget.setVisibility(View.VISIBLE);
                // The widget takes a data index, so the header count is subtracted from the
                // adapter position.
                verticalCommentWidget.addComments(item.getCommentList(), false, pos - getHeaderLayoutCount(), commentListener);
            } else {
                //没有评论
                verticalCommentWidget.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 绑定全文/收起
     */
    private void bindExpandState(BaseViewHolder helper, FriendCircleBean item) {

        // The expanded flag is stored on the bean, not the view, so a row keeps its state when it
        // scrolls away and is rebound.
        final TextView txtState = helper.getView(R.id.txt_state);

        if (item.isShowCheckAll()) {
            txtState.setVisibility(View.VISIBLE);
            updateExpandText(helper, item.isExpanded());

            // The listener captures this holder and this item. Rebinding the row to another post
            // replaces the listener.
            txtState.setOnClickListener(view -> {
                if (item.isExpanded()) {
                    item.setExpanded(false);
                } else {
                    item.setExpanded(true);
                }

                updateExpandText(helper, item.isExpanded());
            });

        } else {
            //不用检查显示全文
            final TextView txtContent = helper.getView(R.id.txt_content);
            txtState.setVisibility(View.GONE);
            // Without this reset, a recycled row that last showed a collapsed post would keep its
            // 6-line limit.
            txtContent.setMaxLines(Integer.MAX_VALUE);
        }
    }

    /**
     * Collapsed content is limited to 6 lines. Expanded content has no limit. The label text
     * switches between the two states.
     */
    private void updateExpandText(BaseViewHolder helper, boolean isExpanded) {
        final TextView txtState = helper.getView(R.id.txt_state);
        final TextView txtContent = helper.getView(R.id.txt_content);
        if (isExpanded) {
            txtContent.setMaxLines(Integer.MAX_VALUE);
            txtState.setText("收起");
        } else {
            txtContent.setMaxLines(6);
            txtState.setText("全文");
        }
    }


}
