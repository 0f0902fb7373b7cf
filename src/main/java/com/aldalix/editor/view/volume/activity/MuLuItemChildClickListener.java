/*
 * Routes taps on child views of the volume and chapter list by view id: add a chapter to a volume,
 * open a chapter, confirm a chapter delete, rename a volume, or expand and collapse a volume row.
 * Each branch reads the row at the given position from the adapter data. It then passes the work
 * to the activity, or to SoftDeleteClickListener for deletes; ids that match no case do nothing.
 */
package com.aldalix.editor.view.volume.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.aldalix.editor.R;
import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.custom.easyswipemenu.EasySwipeMenuLayout;
import com.aldalix.editor.custom.easyswipemenu.State;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.utils.LogUtils;

import java.util.List;

class MuLuItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final VolumeMuLuActivity activity;

    MuLuItemChildClickListener(VolumeMuLuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtils.error("TAG=" + "position=" + position);
        // 条目点击
        switch (view.getId()) {
            // While creatingChapter is set, a second request is refused. Otherwise the row is cast
            // to VolumeBean without a type check.
            case R.id.iv_addchapter:
                // 添加章节
                if (activity.creatingChapter) {
                    ToastUtils.showShort("正在创建章节");
                    return;
                }
                VolumeBean volumeBean = (VolumeBean) adapter.getData().get(position);
                activity.createNewChapter2(volumeBean, position);
                break;
            case R.id.item_view:
                List data = adapter.getData();
                MultiItemEntity entity = null;
                // The try turns a bad position or a row that is not an entity into a null entity.
                // Only BookMuLuBean rows post the selection and call openCreateActivity with their
                // book, volume and chapter ids.
                try {
                    entity = (MultiItemEntity) data.get(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (entity != null && entity instanceof BookMuLuBean) { //此处要看清楚是否会有多个类型判断
                    BookMuLuBean b = (BookMuLuBean) entity;
                    activity.muluSelPostEvent(b.getVolume_id(), b.getChapter_id());
                    activity.openCreateActivity(b.getBook_id(), b.getVolume_id(), b.getChapter_id());
                }
                activity.onBackPressed();
                break;
            // Nothing is deleted until the confirm button is pressed; its SoftDeleteClickListener
            // receives this listener and the position. The dialog follows the activity's night
            // mode.
            case R.id.item_ll_delete:
                // 删除章节
                new MessageDialog(activity.currentActivity)
                        .builder()
                        .setGone()
                        .setCancelable(false)
                        .setIsNightMode(activity.nightMode)
                        .setTitle("是否确定删除此章节")
                        .setMsgSecond("删除后可在回收站找回")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new SoftDeleteClickListener(this, position))
                        .show();

                break;
            case R.id.tv_volume_rename: {
                // 分卷重命名
                ToastUtils.showShort("点击了分卷重命名" + "+" + position);
                activity.showRenameVolumeDialog(position);
            }
            break;
            case R.id.volume_content_view:

                // 侧滑菜单处于打开状态时，先关闭菜单
                try {
                    EasySwipeMenuLayout item_delete = (EasySwipeMenuLayout) view.getTag(R.id.tag_view);
                    // EasySwipeMenuLayout's static state cache decides the outcome. With a menu
                    // open to the right, the tap only resets the menu stored in this view's tag
                    // and returns. Errors reading the tag are printed, and the tap goes on to the
                    // expand or collapse step.
                    State tag = EasySwipeMenuLayout.getStateCache();
                    if (State.RIGHTOPEN == tag) {
                        item_delete.resetStatus();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                VolumeBean volumeBean3 = (VolumeBean) adapter.getData().get(position);
                // 展开 收缩
                boolean expanded = volumeBean3.isExpanded();
                // isExpanded picks expand or collapse, so repeated taps toggle the volume's child
                // rows.
                if (expanded) {
                    adapter.collapse(position, false, true);
                } else {
                    adapter.expand(position, false, true);
                }
                break;
        }
    }
}
