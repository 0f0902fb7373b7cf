/*
 * Lists sync records in four columns, with row 0 kept as a header. The fourth column shows the
 * extra field after URL decoding and unicode-escape conversion.
 */
package com.aldalix.editor.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.R;
import com.aldalix.editor.greendao.bean.SynAllDataBean;
import com.aldalix.editor.utils.UnicodeDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class DevelopSyncAdapter extends BaseQuickAdapter<SynAllDataBean,BaseViewHolder>{

	public DevelopSyncAdapter(int layoutResId) {
		super(layoutResId);
		 
	}

	@Override
	protected int getDefItemViewType(int position) {
		// Row 0 gets its own view type, so its holder is never shared with a data row.
		return position + getHeaderLayoutCount() == 0 ? 1 : super.getDefItemViewType(position);
	}

	@Override
	protected void convert(@android.support.annotation.NonNull BaseViewHolder helper, SynAllDataBean item) {
		// Position 0 is the header row, whose layout is given its own view type, so it is left
		// unfilled.
		if (helper.getAdapterPosition()==0) {
			return;
		}
		String extra = null;
		try {
			// The extra field is first URL-decoded as UTF-8, then its unicode escapes are
			// converted. If the encoding is unsupported, extra stays null and the column is set to
			// an empty string.
			extra = UnicodeDecoder.unicodeToUTF_8(URLDecoder.decode(item.getExtra(), "utf-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		helper.setText(R.id.tv1,""+item.getChange_type())
		.setText(R.id.tv2,""+item.getBook_id())
		.setText(R.id.tv3,""+item.getChapter_id())
		.setText(R.id.tv4,TextUtils.isEmpty(extra)?"":extra);
		 
	}

}
