/*
 * Feeds a RecyclerView of book comments from one CommentData list. getItemCount and
 * getItemViewType turn a null or empty list into a single placeholder row, type-0 entries into
 * top-level rows, and other entries into child rows that either show a reply prefix or not.
 * onCreateViewHolder maps those types to three holder classes, and onBindViewHolder fills them,
 * appending a smaller, recolored relative time after each decoded comment. Callers grow or shrink
 * the list through the insert and remove methods, which change that list and send matching range
 * notifications. Every row click is forwarded to the single CommentItemListener.
 */
package com.aldalix.editor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.R;
import com.aldalix.editor.bean.CommentChildPackage;
import com.aldalix.editor.bean.CommentData;
import com.aldalix.editor.utils.LogUtils;
import com.aldalix.editor.utils.DateUtils2;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class BookCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; CHILD_COMMENT
     * and CHILD_REPLY both inflate the same child layout and differ only in how binding formats
     * the text.
     */
    public  final static int TYPE_SUPER_COMMENT = 1;
    public  final static int TYPE_CHILD_COMMENT = 2;
    public  final static int TYPE_CHILD_REPLY = 3;
    public final static int TYPE_EMPTY = 4;
    public enum ViewName{
        SUPER_COLLECT,
        CHILD_COLLECT
    }
    private Context context;
    /**
     * Backing list; the constructor and setData store the caller's reference as is, so the insert
     * and remove methods below also change the caller's list.
     */
    private List<CommentData> data = new ArrayList();
    /**
     * Receives row clicks; the holders call it without a null check, so setOnItemClickListener
     * must run before any row can be clicked.
     */
    private CommentItemListener listener = null;

    OnClickListener clickListener;
    /**
     * Scratch holder for the text built during the latest bind; each bind replaces it before
     * handing it to a TextView.
     */
    private SpannableString spannable;
    /**
     * Read only when the empty row is bound.
     */
    boolean showEmptyView = false;

    public BookCommentAdapter(Context context, List<CommentData> data,OnClickListener clickListener) {
        this.context  = context;
        this.data = data;
        this.clickListener = clickListener;

    }
    /**
     * lastSize must be the list size before the append, since it is the first position reported as
     * inserted; for example, 20 existing rows plus 10 new ones report positions 20 to 29.
     */
    public void addAllData(int lastSize,List<CommentData> datas){
        this.data.addAll(datas);
        notifyItemRangeInserted(lastSize, datas.size());
    }
    /**
     * Resets seeMore on the row at index to 0, which makes the child binding hide its expand
     * footer. It then inserts data_temp at that same index, so the former row at index and all
     * later rows shift down by data_temp.size(). The change at index is reported before the insert
     * range.
     */
    public void addInsertChildData(int index,List<CommentData> data_temp){
        // 插入子评论前先重置该楼主评论的展开状态
        data.get(index).setSeeMore(0);
        data.addAll(index,data_temp);
        // 添加数据后，需要更新item
        notifyItemChanged(index);
        // 添加数据后，需要通知有新增加了
        notifyItemRangeInserted(index, data_temp.size() );
    }
    @Override
    public int getItemCount() {
        // A null or empty list still reports one row so the placeholder can be shown;
        // getItemViewType returns TYPE_EMPTY in the same two cases.
        if (data == null)
            return 1;
        if (data.size() == 0)
            return 1;
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (data == null || data.size() == 0)
            return TYPE_EMPTY;
        CommentData commentData = data.get(position);
        // Type 0 marks a top-level comment; any other value is a child whose view type depends on
        // isShowReplyView.
        if (commentData.getType() == 0){
            return TYPE_SUPER_COMMENT;
        }else {
            if (commentData.isShowReplyView()){
                return TYPE_CHILD_REPLY;
            }else {
                return TYPE_CHILD_COMMENT;
            }

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, not by view type, because both child types share
        // ChildCommentViewHolder.
        if (holder instanceof SuperCommentViewHolder){
            CommentData data = this.data.get(position);
            SuperCommentViewHolder viewHolder = (SuperCommentViewHolder) holder;
            GlideHelper.with(context).load(data.getHeadimg()).apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())).into(viewHolder.headImage);
            viewHolder.userName.setText(""+data.getNicker());
            if (data.getIs_editor()==1){
                viewHolder.authorTag.setVisibility(View.VISIBLE);
            }else {
                viewHolder.authorTag.setVisibility(View.GONE);
            }
            int source = data.getSource();
            viewHolder.sourceText.setVisibility(View.VISIBLE);
             // Sources 1 to 3 get a fixed source label and any other value hides it, so the
             // VISIBLE call just above is needed to undo a hide left by a recycled row.
             if (source == 1){
                viewHolder.sourceText.setText("来自书旗");
            }else if (source == 2){
                viewHolder.sourceText.setText("来自掌阅");
            }else if (source == 3){
                viewHolder.sourceText.setText("来自黑岩");
            }else {
                viewHolder.sourceText.setVisibility(View.GONE);
            }

            viewHolder.caiCount.setText( ""+ data.getCai());
            viewHolder.zanCount.setText(""+data.getZan());
            // Content is stored URL-encoded; if decoding throws, the text stays empty and only the
            // time is shown.
            String content="";
            try {
                content = URLDecoder.decode(data.getContent(),"UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            String info= content+"  "+ DateUtils2.natureTime(""+data.getCreate_time());
            // position2 is where the time suffix starts: for content "Nice" it is 4 + 2 = 6, so
            // both spans below cover index 6 to the end and leave the comment itself unstyled.
            int position2 = (content+"  ").length();
            spannable = new SpannableString( info );
            //设置字体大小绝对值，true表示单位是dip
            spannable.setSpan(new AbsoluteSizeSpan(12, true),position2,info.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.comment_color)),position2,info.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            viewHolder.commentText.setText(spannable);

        }else if ( holder instanceof ChildCommentViewHolder){
            CommentData data = this.data.get(position);
            ChildCommentViewHolder viewHolder = (ChildCommentViewHolder) holder;
            GlideHelper.with(context).load(data.getHeadimg()).apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())).into(viewHolder.headImage);
            viewHolder.userName.setText(""+data.getNicker());
            viewHolder.caiCount.setText(""+data.getCai());
            viewHolder.zanCount.setText(""+data.getZan());
            if (data.getIs_editor()==1){
                viewHolder.authorTag.setVisibility(View.VISIBLE);
            }else {
                viewHolder.authorTag.setVisibility(View.GONE);
            }
            // Reply rows put a two-character reply word, the replied user's name and a colon
            // before the content.
            if (data.isShowReplyView()){
                String content="";
                try {
                    content = URLDecoder.decode(data.getContent(),"UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                String info= "回复"+data.getReplyName()+":"+content+"  "+ DateUtils2.natureTime(data.getCreate_time());
                int position2 = ("回复"+data.getReplyName()+":"+content+"  ").length();
                // position1 ends the name: the prefix fills indices 0 and 1, so a 3-character name
                // gets the color span [2, 5), and the time span starts after the colon, the
                // content and two spaces.
                int position1 =data.getReplyName().length()+2;
                spannable = new SpannableString( info );
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.common_font_color_4)),2,position1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //设置字体大小绝对值，true表示单位是dip
                spannable.setSpan(new AbsoluteSizeSpan(12, true),position2,info.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.comment_color)),position2,info.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.commentText.setText(spannable);
            }else {
                String content="";
                try {
                    content = URLDecoder.decode(data.getContent(),"UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                String info= content+"  "+ DateUtils2.natureTime(data.getCreate_time());
                int position2 = (content+"  ").length();
                spannable = new SpannableString( info );
                //设置字体大小绝对值，true表示单位是dip
                spannable.setSpan(new AbsoluteSizeSpan(12, true),position2,info.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.comment_color)),position2,info.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.commentText.setText(spannable);
            }
            // seeMore selects the footer. Value 1 offers to expand the remaining replies if any
            // are left, 2 offers more replies, and 3 offers to collapse with the icon selected.
            // Any other value, including the 0 set by addInsertChildData, hides both the footer
            // and the icon.
            int seemore = data.getSeeMore();
            switch (seemore){
                case 1:
                    if (data.getOverplus()>0){
                        viewHolder.seeMoreText.setVisibility(View.VISIBLE);
                        // Rows taken from the user's own comment show getYuanLaiOverplus in the
                        // label, although the getOverplus check above still decides whether the
                        // footer appears.
                        if (data.isFromUserComment()){
                            viewHolder.seeMoreText.setText("展开"+data.getYuanLaiOverplus()+"条回复");
                        }else {
                            viewHolder.seeMoreText.setText("展开"+data.getOverplus()+"条回复");
                        }
                        viewHolder.commentIcon.setVisibility(View.VISIBLE);
                        viewHolder.commentIcon.setSelected(false);
                    }else {
                        viewHolder.seeMoreText.setVisibility(View.GONE);
                        viewHolder.commentIcon.setVisibility(View.GONE);

                    }
                    break;
                case 2:
                    viewHolder.seeMoreText.setVisibility(View.VISIBLE);
                    viewHolder.seeMoreText.setText("展开更多回复");
                    viewHolder.commentIcon.setVisibility(View.VISIBLE);
                    viewHolder.commentIcon.setSelected(false);
                    break;
                case 3:
                    viewHolder.seeMoreText.setVisibility(View.VISIBLE);
                    viewHolder.seeMoreText.setText("收起");
                    viewHolder.commentIcon.setVisibility(View.VISIBLE);
                    viewHolder.commentIcon.setSelected(true);
                    break;
                default:
                    viewHolder.seeMoreText.setVisibility(View.GONE);
                    viewHolder.commentIcon.setVisibility(View.GONE);
                    break;
            }
        }else if (holder instanceof EmptyViewHolder){
            EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
            // INVISIBLE hides the clickable area but keeps its space in the layout.
            if (showEmptyView){
                viewHolder.clickLayout.setVisibility(View.VISIBLE);
            }else {
                viewHolder.clickLayout.setVisibility(View.INVISIBLE);
            }

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // TYPE_CHILD_COMMENT and any unknown type reach the final branch, which builds the same
        // child holder as TYPE_CHILD_REPLY.
        if ( TYPE_SUPER_COMMENT== viewType ) {
            View view = inflater.inflate(R.layout.item_super_comment, parent,false);
            return new SuperCommentViewHolder(view);
        }else if (TYPE_CHILD_REPLY== viewType){
            View view1 = inflater.inflate(R.layout.item_child_comment, parent,
                    false);
            return new ChildCommentViewHolder(view1);
        }else if (TYPE_EMPTY==viewType){
            View view2 = inflater.inflate(R.layout.item_emptyview, parent,
                    false);
            return new EmptyViewHolder(view2);
        } else {
            // 创建一个子_item布局，这里需要与子布局的实现类对应
            View view1 = inflater.inflate(R.layout.item_child_comment, parent,
                    false);
            return new ChildCommentViewHolder(view1);
        }

    }

    /**
     * 移除子列表数据
     *
     * @param index 楼主评论的位置
     * @param datas 要移除的子评论
     */
    public void removeChildListData(int index, List<CommentData> datas) {
        // 将楼主评论的展开状态重置为1，刷新该item，再移除子评论
        data.get(index).setSeeMore(1);
        // With seeMore back at 1, the parent rebinds with its expand footer, which shows the
        // remaining-reply count when that count is positive.
        notifyItemChanged(index);
        // removeAll drops every equal element found anywhere in the list, while the notification
        // assumes datas.size() contiguous rows right after the parent at index.
        data.removeAll(datas);
        notifyItemRangeRemoved(index + 1, datas.size() );
    }
    /**
     * Replaces the list reference and redraws every row; later insert and remove calls then change
     * this new list.
     */
    public void setData(List<CommentData> data) {
        this.data = data;
        notifyDataSetChanged();
    }
    public void setDataList(CommentChildPackage childPackage){
        LogUtils.e(""+childPackage.getContent().size());

    }
    /**
     * Holder for both child view types; the see-more label, the collect layout and the whole row
     * each route their taps through onClick.
     */
    public class ChildCommentViewHolder extends RecyclerView.ViewHolder implements OnClickListener {
        private final ImageView headImage;
        private final TextView userName;
        private final TextView authorTag;
        private final TextView commentText;
        private final TextView seeMoreText;
        private final TextView zanCount;
        private final TextView caiCount;
        private final LinearLayout collectLayout;
        private final ImageView commentIcon;

        public ChildCommentViewHolder(View view) {
            super(view);
            headImage = view.findViewById(R.id.civ_img);
            userName = view.findViewById(R.id.tv_username);
            authorTag = view.findViewById(R.id.tv_zuozhebiao);
            commentText = view.findViewById(R.id.tv_commenttext);
            seeMoreText = view.findViewById(R.id.tv_child_seemore);
            zanCount  = view.findViewById(R.id.tv_zansum);
            caiCount  = view.findViewById(R.id.tv_caisum);
            collectLayout = view.findViewById(R.id.item_child_collect);
            commentIcon = view.findViewById(R.id.iv_child_commentIcon);
            seeMoreText.setOnClickListener(this);
            collectLayout.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The see-more label goes to onChildSeeMoreClick. The collect layout and the row root
            // go to onItemClick with the tapped view, so the listener tells them apart by view id.
            // getAdapterPosition is read at click time, so it reflects inserts and removals made
            // since binding.
            if (v.getId() != R.id.tv_child_seemore) {

                listener.onItemClick(v, getAdapterPosition());
            } else {
                listener.onChildSeeMoreClick(getAdapterPosition());
            }
        }
    }

    /**
     * Only the row root is registered for clicks here, and it always reaches onItemClick.
     */
    public class SuperCommentViewHolder extends RecyclerView.ViewHolder implements  OnClickListener {

        private final ImageView headImage;
        private final TextView userName;
        private final TextView sourceText;
        private final TextView authorTag;
        private final TextView commentText;

        private final TextView zanCount;
        private final TextView caiCount;

        public SuperCommentViewHolder(View view) {
            super(view);

            view.setOnClickListener(this);

            headImage = view.findViewById(R.id.civ_img);
            userName = view.findViewById(R.id.tv_username);
            sourceText = view.findViewById(R.id.tv_from);
            authorTag = view.findViewById(R.id.tv_zuozhebiao);
            commentText = view.findViewById(R.id.tv_commenttext);
            zanCount  = view.findViewById(R.id.tv_zansum);
            caiCount  = view.findViewById(R.id.tv_caisum);

        }

        @Override
        public void onClick(View v) {
            // The switch takes no action; each click falls through to onItemClick.
            switch (v.getId()) {
                case R.id.civ_img:
                    break;
                default:
                    break;
            }
            listener.onItemClick(v, getAdapterPosition());
        }

    }

    public void setOnItemClickListener(CommentItemListener listener) {
        this.listener = listener;
    }

    /**
     * Inserts one row at index with only an insert notification, so rows already shown keep their
     * bound content.
     */
    public void insertData(int index,CommentData data){
        this.data.add(index,data);
        notifyItemRangeInserted(index, 1);
    }
    /**
     * Unlike insertData, this also reports a change at index before the insert.
     */
    public void insertUserCommentData(int index,CommentData data){
        this.data.add(index,data);
        // 添加数据后，需要更新item
        notifyItemChanged(index);
        // 添加数据后，需要通知有新增加了
        notifyItemRangeInserted(index, 1);
    }
    /**
     * Row-interaction callback; positions passed in are list indices, because this adapter adds no
     * header rows.
     */
    public interface CommentItemListener {
        void onItemClick(View v, int position);

        void loadMoreData();

        void onChildSeeMoreClick(int position);

        void onEmptyClick();
    }

    /**
     * Placeholder row for a null or empty list; only the ll_click layout reacts to taps, and it
     * forwards them to onEmptyClick.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder implements OnClickListener{
        private LinearLayout clickLayout;

        public EmptyViewHolder(final @NonNull   View view) {
            super(view);
            clickLayout = view.findViewById(R.id.ll_click);
            clickLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.ll_click:
                    listener.onEmptyClick();
                    break;
            }
        }
    }

    /**
     * No notification is sent, so the new value appears the next time the empty row is bound.
     */
    public void setShowEmptyView(boolean showEmptyView) {
        this.showEmptyView = showEmptyView;
    }
}
