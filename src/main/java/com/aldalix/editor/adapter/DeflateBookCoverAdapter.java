/*
 * Shows book cover images from URL strings in a two-column grid. Each bind loads the image with
 * rounded corners and sizes the row so that its height is four thirds of its width.
 */
package com.aldalix.editor.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DeflateBookCoverAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DeflateBookCoverAdapter(int layoutResId) {
        super(layoutResId);
    }

    public DeflateBookCoverAdapter(@android.support.annotation.Nullable List<String> data) {
        super(data);
    }

    public DeflateBookCoverAdapter(int layoutResId, @android.support.annotation.Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Corners are rounded with radius 12 and no margin. If the load fails, the default cover
        // drawable is shown instead.
        GlideHelper.with(mContext)
                .load(item)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(12, 0, RoundedCornersTransformation.CornerType.ALL)))
                .error(R.drawable.cz_fm_mr)
                .into((ImageView)helper.getView(R.id.item_iv_bookCover));
        // Width is half of the screen width minus 55dp, using integer division. For example, on a
        // 1080 px screen at density 3, 55dp is 165 px, so the width is (1080-165)/2 = 457 and the
        // height is 457*4/3 = 609.
        int mywidth = (ScreenUtils.getScreenWidth()-  com.blankj.utilcode.util.ConvertUtils.dp2px(55))/2;
        int height = mywidth*4/3;
        // Changes the item view's existing layout params object directly rather than setting a new
        // one.
        ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
        params.width = mywidth ;
        params.height = height ;
        ImageView view = helper.getView(R.id.item_iv_bookCover);
    }
}
