/*
 * Shows bookshelf groups as cards, each with the group name, a book count and up to four cover
 * thumbnails laid out 2 by 2. Card and thumbnail sizes are computed once in the constructor from
 * the screen width and reused for every bind. Each bind queries BookDbManager for the group's
 * books, so counts and covers reflect the database at bind time, not data held in the bound item.
 */
package com.aldalix.editor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.R;
import com.aldalix.editor.custom.roundcorners.RoundImageView;
import com.aldalix.editor.custom.roundcorners.RoundRelativeLayout;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookshelfBean;

import java.util.List;

public class BookMoveGroupAdapter extends BaseQuickAdapter<BookshelfBean,BaseViewHolder> {

    int itemWidth;
    int itemHeight;
    int subImageWidth;
    int subImageHeight;
    public BookMoveGroupAdapter(int layoutResId ) {
        super(layoutResId );
        // Three cards share the screen width minus 100dp, with a 92:122 aspect. For example, a
        // 1080px screen at density 3 gives (1080 - 300) / 3 = 260px wide and 260 * 122 / 92 =
        // 344px high after integer division.
        itemWidth =  (ScreenUtils.getScreenWidth()- ConvertUtils.dp2px(100))/3;

        itemHeight = itemWidth *122/92;
        // Each thumbnail takes half of what remains after 12dp of horizontal and 16dp of vertical
        // padding; the 260x344 card above yields (260 - 36) / 2 = 112 by (344 - 48) / 2 = 148.
        subImageWidth = (itemWidth- ConvertUtils.dp2px(12))/2;
        subImageHeight = (itemHeight- ConvertUtils.dp2px(16))/2;
    }

    @Override
    protected void convert(BaseViewHolder helper, BookshelfBean item) {
        List<BookshelfBean> bookshelfListByType;
        // An item at position 0 with group_id -1 is a special entry whose books come from
        // getBookshelfListByType(2); every other item lists the books of its own group id.
        if (helper.getAdapterPosition()==0&&item.getGroup_id()==-1){
            bookshelfListByType = BookDbManager.getInstance().getBookshelfListByType(2);
            helper
                    .setText(R.id.tv_bookName, item.getGroup_name())
                    .setText(R.id.tv_groupcount, bookshelfListByType.size()+"本书");
        }else {
            bookshelfListByType = BookDbManager.getInstance().getBookshelfListByGroupAndType3(item.getGroup_id());
            helper
                    .setText(R.id.tv_bookName, item.getGroup_name())
                    .setText(R.id.tv_groupcount, bookshelfListByType.size()+"本书");
        }

        RoundRelativeLayout rrl = helper.getView(R.id.rrl_group);
        rrl.setLayoutParams(new LinearLayout.LayoutParams(itemWidth,itemHeight));
        RoundImageView imageView1 = helper.getView(R.id.riv_img1);
        RoundImageView imageView2 = helper.getView(R.id.riv_img2);
        RoundImageView imageView3 = helper.getView(R.id.riv_img3);
        RoundImageView imageView4 = helper.getView(R.id.riv_img4);

        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(subImageWidth,subImageHeight);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(subImageWidth,subImageHeight);
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(subImageWidth,subImageHeight);
        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(subImageWidth,subImageHeight);
        // Places the thumbnails in a 2x2 grid: columns start at 4dp and at 8dp plus one width,
        // rows at 6dp and at 10dp plus one height. This leaves 4dp gaps and edges that match the
        // 12dp and 16dp subtracted in the constructor.
        params1.setMargins(ConvertUtils.dp2px(4),ConvertUtils.dp2px(6),0,0);
        params2.setMargins(ConvertUtils.dp2px(8)+subImageWidth,ConvertUtils.dp2px(6),0,0);
        params3.setMargins(ConvertUtils.dp2px(4),ConvertUtils.dp2px(10)+subImageHeight,0,0);
        params4.setMargins(ConvertUtils.dp2px(8)+subImageWidth,ConvertUtils.dp2px(10)+subImageHeight,0,0);
        imageView1.setLayoutParams(params1);
        imageView2.setLayoutParams(params2);
        imageView3.setLayoutParams(params3);
        imageView4.setLayoutParams(params4);
        // The book count decides how many slots show a cover, and more than four books shows only
        // the first four. Each case sets all four visibilities because a recycled card may have
        // shown covers before. A failed load shows the cz_fm_mr drawable.
        switch (bookshelfListByType.size()){
            case 0:
                imageView1.setVisibility(View.INVISIBLE);
                imageView2.setVisibility(View.INVISIBLE);
                imageView3.setVisibility(View.INVISIBLE);
                imageView4.setVisibility(View.INVISIBLE);
                break;
            case 1:
                imageView1.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.INVISIBLE);
                imageView3.setVisibility(View.INVISIBLE);
                imageView4.setVisibility(View.INVISIBLE);
                GlideHelper.with(mContext).load(bookshelfListByType.get(0).getCover()).error(R.drawable.cz_fm_mr).into(imageView1);
                break;
            case 2:
                imageView1.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.VISIBLE);
                imageView3.setVisibility(View.INVISIBLE);
                imageView4.setVisibility(View.INVISIBLE);
                GlideHelper.with(mContext).load(bookshelfListByType.get(0).getCover()).error(R.drawable.cz_fm_mr).into(imageView1);
                GlideHelper.with(mContext).load(bookshelfListByType.get(1).getCover()).error(R.drawable.cz_fm_mr).into(imageView2);
                break;
            case 3:
                imageView1.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.VISIBLE);
                imageView3.setVisibility(View.VISIBLE);
                imageView4.setVisibility(View.INVISIBLE);
                GlideHelper.with(mContext).load(bookshelfListByType.get(0).getCover()).error(R.drawable.cz_fm_mr).into(imageView1);
                GlideHelper.with(mContext).load(bookshelfListByType.get(1).getCover()).error(R.drawable.cz_fm_mr).into(imageView2);
                GlideHelper.with(mContext).load(bookshelfListByType.get(2).getCover()).error(R.drawable.cz_fm_mr).into(imageView3);
                break;
            case 4:
                imageView1.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.VISIBLE);
                imageView3.setVisibility(View.VISIBLE);
                imageView4.setVisibility(View.VISIBLE);
                GlideHelper.with(mContext).load(bookshelfListByType.get(0).getCover()).error(R.drawable.cz_fm_mr).into(imageView1);
                GlideHelper.with(mContext).load(bookshelfListByType.get(1).getCover()).error(R.drawable.cz_fm_mr).into(imageView2);
                GlideHelper.with(mContext).load(bookshelfListByType.get(2).getCover()).error(R.drawable.cz_fm_mr).into(imageView3);
                GlideHelper.with(mContext).load(bookshelfListByType.get(3).getCover()).error(R.drawable.cz_fm_mr).into(imageView4);
                break;
            default:
                imageView1.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.VISIBLE);
                imageView3.setVisibility(View.VISIBLE);
                imageView4.setVisibility(View.VISIBLE);
                GlideHelper.with(mContext).load(bookshelfListByType.get(0).getCover()).error(R.drawable.cz_fm_mr).into(imageView1);
                GlideHelper.with(mContext).load(bookshelfListByType.get(1).getCover()).error(R.drawable.cz_fm_mr).into(imageView2);
                GlideHelper.with(mContext).load(bookshelfListByType.get(2).getCover()).error(R.drawable.cz_fm_mr).into(imageView3);
                GlideHelper.with(mContext).load(bookshelfListByType.get(3).getCover()).error(R.drawable.cz_fm_mr).into(imageView4);
                break;
        }



    }
}
