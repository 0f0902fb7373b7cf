/*
 * Handles taps on child views of catalogue rows. For the item_view of a chapter row, it reads that
 * entry from the adapter data and passes its chapter id to the host ReadActivity.
 */
package com.aldalix.editor.view.newread.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.aldalix.editor.R;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.utils.LogUtils;
import com.aldalix.editor.view.newread.activity.ReadActivity;

import java.util.List;

class VolumeItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final ReadVolumeMuLuFragment fragment ;

    VolumeItemChildClickListener(ReadVolumeMuLuFragment fragment){
        this.fragment = fragment ;
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtils.error("TAG=position="+position);
        switch (view.getId()) {
            case R.id.item_view:
                // position is looked up in the adapter's flat data, where expanded chapters follow
                // their volume; an index out of range or an element that is not a MultiItemEntity
                // is caught and the click is ignored.
                List data = adapter.getData();
                MultiItemEntity entity = null;
                try {
                    entity = (MultiItemEntity) data.get(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (entity == null) {
                    return;
                }
                // Volume rows are ignored here, and nothing happens when the host activity is not
                // a ReadActivity.
                if (entity instanceof BookMuLuBean) {
                    BookMuLuBean bookMuLu = (BookMuLuBean) entity;
                    if(fragment.activity instanceof ReadActivity){
                        ((ReadActivity) fragment.activity).setOnItemClickListener(bookMuLu.getChapter_id());
                    }
                }

                break;
            default:
                break;
        }
    }
}
