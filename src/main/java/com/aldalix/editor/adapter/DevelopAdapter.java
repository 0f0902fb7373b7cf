/*
 * Lists upload-change records in six text columns for inspection, with row 0 kept as a header row
 * whose layout content is left as it is.
 */
package com.aldalix.editor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.R;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

public class DevelopAdapter  extends BaseQuickAdapter<UploadAllDataBean,BaseViewHolder>{
    public DevelopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Row 0 gets its own view type, so its holder is never shared with a data row.
        return position + getHeaderLayoutCount() == 0 ? 1 : super.getDefItemViewType(position);
    }

    @Override
    protected void convert(@android.support.annotation.NonNull BaseViewHolder helper, UploadAllDataBean item) {
    	// Returns early at adapter position 0, so the header row keeps the text from its layout
    	// and is never filled with record data.
    	if (helper.getAdapterPosition()==0) {
    		return;
    	}
    	// Change types 15, 16 and 17 put the memo id and note content in columns 2 and 5. All
    	// other types show the book id and content there. Concatenating with "" prints a null
    	// field as "null".
    	if (item.getChange_type()==15||item.getChange_type()==16||item.getChange_type()==17) {
    		helper.setText(R.id.tv1,""+item.getChange_type())
            .setText(R.id.tv2,""+item.getMemo_id())
            .setText(R.id.tv3,""+item.getChapter_id())
            .setText(R.id.tv4,""+item.getVolume_id())
            .setText(R.id.tv5,""+item.getNoteContent())
            .setText(R.id.tv6,""+item.getTime());
		} else {
			helper.setText(R.id.tv1,""+item.getChange_type())
	        .setText(R.id.tv2,""+item.getBook_id())
	        .setText(R.id.tv3,""+item.getChapter_id())
	        .setText(R.id.tv4,""+item.getVolume_id())
	        .setText(R.id.tv5,""+item.getContent())
	        .setText(R.id.tv6,""+item.getTime());
		}
    }
}
