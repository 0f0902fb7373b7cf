/*
 * Keeps the volume and chapter model in step with a drag that the chapter-sort list has already
 * made in its flat adapter data, where type-0 rows are VolumeBean headers and type-1 rows are
 * BookMuLuBean chapters. For each real move it takes the chapter now at toPosition out of its old
 * volume's sub-items and inserts it into the volume that getParentPositionInAll reports for the
 * drop row. It then renumbers order_num and appends a ChapterNewSortBean to activity.sortBeans.
 * The activity's extraText and extraCount fields are scratch state for building that bean.
 */
package com.aldalix.editor.view.volume.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import com.aldalix.editor.utils.LogUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.ChapterSortNewAdapter;
import com.aldalix.editor.bean.ChapterNewSortBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.VolumeBean;

import java.util.List;

/**
 * 拖拽监听
 */
class ChapterSortDragListener implements ChapterSortNewAdapter.OnVolumeDragListener {
    private final ChapterSortNewActivity activity;

    ChapterSortDragListener(ChapterSortNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRoomDragFlagClick(RecyclerView.ViewHolder holder) {
        // Starts the drag from the handle through the activity's ItemTouchHelper.
        activity.itemTouchHelper.startDrag(holder);
    }

    @Override
    public void onSelectedChanged(int fromPosition, int toPosition) {
        LogUtils.e("onSelectedChanged ： fromPosition : " + fromPosition + " ; toPosition: " + toPosition);
        // A drop back on its starting row changes nothing and records no move.
        if (fromPosition != toPosition) {
            // Only the first real move enables and recolours pageHeadFunctionText, using the night
            // colour in night mode; later moves skip this block.
            if (!activity.pageHeadFunctionText.isEnabled()) {
                activity.pageHeadFunctionText.setEnabled(true);
                if (activity.nightMode) {
                    activity.pageHeadFunctionText.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.app_theme_blue_night));
                } else {
                    activity.pageHeadFunctionText.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.app_theme_blue));
                }
            }
            // These rows are read after the move: item1 is the row that slid into the vacated
            // slot, and item3 is the row right above the dropped chapter.
            MultiItemEntity item1 = activity.adapter.getData().get(fromPosition);
            MultiItemEntity item2 = activity.adapter.getData().get(toPosition);
            MultiItemEntity item3 = activity.adapter.getData().get(toPosition - 1);
            int parentPositionInAll2 = activity.adapter.getParentPositionInAll(fromPosition);
            int parentPositionInAll3 = activity.adapter.getParentPositionInAll(fromPosition - 1);
            // parentPositionInAll4 is the header index of the volume the chapter is dropped into.
            int parentPositionInAll4 = activity.adapter.getParentPositionInAll(toPosition);

            // The dragged row is cast to a chapter; its volume id still names the volume it came
            // from until it is reassigned below.
            BookMuLuBean muLuBean1 = (BookMuLuBean) activity.adapter.getData().get(toPosition);
            // 向上拖动
            if (fromPosition > toPosition) {
                // Direction 1 marks an upward move, where to_chapter_id names the chapter that
                // follows the dropped one.
                activity.extraCount = 1;
                // Neither the row above the old spot nor the row above the drop is a header, so
                // the chapter left a volume after another chapter and lands after another chapter.
                if (item1.getItemType() != 0 && item3.getItemType() != 0) {
                    // Moving up, the row now at fromPosition sat just above the chapter, so its
                    // parent is the source volume.
                    VolumeBean fromVolume = (VolumeBean) activity.adapter.getData().get(parentPositionInAll2);
                    fromVolume.removeSubItem(muLuBean1);
                    LogUtils.e("22: " + fromVolume.getSubItems().size() + "parentPositionInAll: "
                            + parentPositionInAll2 + " to: " + parentPositionInAll4);
                    activity.extraTextOne = muLuBean1.getChapter_id();
                    VolumeBean muLuVolume = (VolumeBean) activity.adapter.getData().get(parentPositionInAll4);
                    muLuBean1.setVolume_id(muLuVolume.getId());
                    // The sub-item index is the drop row's offset below its header: a header at 3
                    // and a drop at 5 give 5 - 3 - 1 = 1, the second chapter.
                    muLuVolume.addSubItem(toPosition - parentPositionInAll4 - 1, muLuBean1);
                    // A chapter row below the drop supplies to_chapter_id; any other row gives
                    // "0".
                    MultiItemEntity item6 = activity.adapter.getData().get(toPosition + 1);
                    if (item6.getItemType() == 1) {
                        BookMuLuBean muLuBean3 = (BookMuLuBean) item6;
                        activity.extraTextTwo = muLuBean3.getChapter_id();
                    } else {
                        activity.extraTextTwo = "0";
                    }
                    // Renumbers the target volume's chapters 1..n in list order.
                    for (int i = 0; i < muLuVolume.getSubItems().size(); i++) {
                        BookMuLuBean muLuBean = muLuVolume.getSubItem(i);
                        muLuBean.setOrder_num(i + 1);
                    }
                    activity.extraTextFour = muLuVolume.getId();
                    // Refreshes the target volume's header row.
                    activity.adapter.notifyItemChanged(parentPositionInAll4);

                } else {
                    // A header sliding into fromPosition means the chapter was that volume's
                    // first, so the header itself is the source.
                    if (item1.getItemType() == 0) {
                        VolumeBean volumeBean = (VolumeBean) item1;
                        volumeBean.removeSubItem(muLuBean1);
                    } else {
                        VolumeBean muLuVolume = (VolumeBean) activity.adapter.getData().get(parentPositionInAll2);
                        muLuVolume.removeSubItem(muLuBean1);
                    }
                    activity.extraTextOne = muLuBean1.getChapter_id();
                    // Keeps the source volume id before it is overwritten.
                    activity.extraTextThree = muLuBean1.getVolume_id();
                    VolumeBean muLuVolume = (VolumeBean) activity.adapter.getData().get(parentPositionInAll4);
                    muLuBean1.setVolume_id(muLuVolume.getId());
                    activity.extraTextFour = muLuVolume.getId();
                    if (muLuVolume.isExpanded()) {
                        // An empty target volume takes the chapter as its only item, with order 1.
                        if (muLuVolume.getSubItems().size() == 0) {
                            activity.extraTextTwo = "0";
                            muLuBean1.setOrder_num(1);
                            muLuVolume.addSubItem(toPosition - 1, muLuBean1);
                        } else {
                            // With a chapter below the drop, its id becomes the target and the
                            // whole volume is renumbered after the insert.
                            MultiItemEntity item5 = activity.adapter.getData().get(toPosition + 1);
                            if (item5.getItemType() == 1) {
                                BookMuLuBean muLuBeanNext = (BookMuLuBean) item5;
                                int listSize = muLuVolume.getSubItems().size();
                                String orderNextId = muLuBeanNext.getChapter_id();
                                int subItemNextOrder = muLuBeanNext.getOrder_num();
                                activity.extraTextTwo = orderNextId;
                                muLuVolume.addSubItem(toPosition - parentPositionInAll4 - 1, muLuBean1);
                                for (int j = 0; j < muLuVolume.getSubItems().size(); j++) {
                                    BookMuLuBean muLuBean = muLuVolume.getSubItem(j);
                                    muLuBean.setOrder_num(j + 1);
                                }
                            } else {
                                // Otherwise the chapter ends the volume and takes the last
                                // chapter's order plus one.
                                activity.extraTextTwo = "0";
                                BookMuLuBean muLuBeanPrevious = muLuVolume.getSubItem(muLuVolume.getSubItems().size() - 1);
                                int subItemPreviousOrder = muLuBeanPrevious.getOrder_num();
                                muLuBean1.setOrder_num(subItemPreviousOrder + 1);
                                muLuVolume.addSubItem(toPosition - parentPositionInAll4 - 1, muLuBean1);
                            }
                        }
                    } else {
                        // A collapsed volume shows no chapters, so the dropped row is removed from
                        // the flat list and the chapter becomes the volume's first sub-item.
                        activity.adapter.notifyItemChanged(parentPositionInAll4);
                        activity.adapter.remove(toPosition);
                        if (muLuVolume.getSubItems().size() == 0) {
                            muLuBean1.setOrder_num(1);
                            activity.extraTextTwo = "0";
                        } else {
                            // The former first chapter becomes the target, and the existing
                            // chapters shift to orders 2, 3 and so on.
                            BookMuLuBean muLuBean2 = muLuVolume.getSubItems().get(0);
                            activity.extraTextTwo = muLuBean2.getChapter_id();
                            List<BookMuLuBean> subItems = muLuVolume.getSubItems();
                            for (int i = 0; i < subItems.size(); i++) {
                                BookMuLuBean bookMuLuBean = subItems.get(i);
                                bookMuLuBean.setOrder_num(i + 2);
                            }
                        }
                        muLuVolume.addSubItem(0, muLuBean1);
                    }

                }
                // One bean per move is appended, so sortBeans keeps the moves in the order they
                // were made.
                ChapterNewSortBean bean = new ChapterNewSortBean();
                bean.setFrom_chapter_id(activity.extraTextOne);
                bean.setTo_chapter_id(activity.extraTextTwo);
                bean.setTo_volume_id(activity.extraTextFour);
                bean.setDirection(activity.extraCount);
                activity.sortBeans.add(bean);
            } else {
                // 向下拖动
                activity.extraCount = 2;
                // Direction 2 marks a downward move, where to_chapter_id names the chapter before
                // the dropped one. Moving down, the row at fromPosition - 1 did not shift, so
                // item5 is the row that was directly above the chapter.
                MultiItemEntity item5 = activity.adapter.getData().get(fromPosition - 1);

                activity.extraTextOne = muLuBean1.getChapter_id();
                activity.extraTextThree = muLuBean1.getVolume_id();

                // Both the row above the old spot and the row above the drop are chapters.
                if (item5.getItemType() != 0 && item3.getItemType() != 0) {

                    // The source volume is the parent of that unshifted row above the old spot.
                    int parentPositionInAll6 = activity.adapter.getParentPositionInAll(fromPosition - 1);
                    VolumeBean muLuVolume5 = (VolumeBean) activity.adapter.getData().get(parentPositionInAll6);
                    muLuVolume5.removeSubItem(muLuBean1);

                    VolumeBean muLuVolume2 = (VolumeBean) activity.adapter.getData().get(parentPositionInAll4);
                    muLuBean1.setVolume_id(muLuVolume2.getId());
                    muLuVolume2.addSubItem(toPosition - parentPositionInAll4 - 1, muLuBean1);

                    // The chapter just above the drop becomes the target; any other row gives "0".
                    MultiItemEntity muLuItem2 = activity.adapter.getData().get(toPosition - 1);
                    if (muLuItem2.getItemType() == 1) {
                        BookMuLuBean muLuBean4 = (BookMuLuBean) muLuItem2;
                        activity.extraTextTwo = muLuBean4.getChapter_id();
                    } else {
                        activity.extraTextTwo = "0";
                    }
                    activity.extraTextFour = muLuVolume2.getId();
                    for (int i = 0; i < muLuVolume2.getSubItems().size(); i++) {
                        BookMuLuBean muLuBean = muLuVolume2.getSubItem(i);
                        muLuBean.setOrder_num(i + 1);
                    }
                    activity.adapter.notifyItemChanged(parentPositionInAll4);

                } else {
                    VolumeBean muLuVolume6;
                    // A header directly above the old spot means the chapter was that volume's
                    // first.
                    if (item5.getItemType() == 0) {
                        muLuVolume6 = (VolumeBean) item5;
                    } else {
                        muLuVolume6 = (VolumeBean) activity.adapter.getData().get(parentPositionInAll3);
                    }
                    muLuVolume6.removeSubItem(muLuBean1);
                    VolumeBean muLuVolume = (VolumeBean) activity.adapter.getData().get(parentPositionInAll4);
                    muLuBean1.setVolume_id(muLuVolume.getId());
                    List<BookMuLuBean> subItems = muLuVolume.getSubItems();
                    activity.extraTextFour = muLuVolume.getId();
                    if (muLuVolume.isExpanded()) {
                        if (muLuVolume.getSubItems().size() == 0) {
                            activity.extraTextTwo = "0";
                            muLuBean1.setOrder_num(1);
                            muLuVolume.addSubItem(toPosition - parentPositionInAll4 - 1, muLuBean1);
                        } else {
                            // A chapter above the drop supplies to_chapter_id. If the row above is
                            // the header, the chapter is placed first with target "0", and the
                            // volume is renumbered either way.
                            MultiItemEntity item7 = activity.adapter.getData().get(toPosition - 1);
                            if (item7.getItemType() == 1) {
                                BookMuLuBean muLuBeanNext = (BookMuLuBean) item7;
                                activity.extraTextTwo = muLuBeanNext.getChapter_id();
                                muLuVolume.addSubItem(toPosition - parentPositionInAll4 - 1, muLuBean1);
                                for (int j = 0; j < muLuVolume.getSubItems().size(); j++) {
                                    BookMuLuBean muLuBean = muLuVolume.getSubItem(j);
                                    muLuBean.setOrder_num(j + 1);
                                }
                            } else {
                                activity.extraTextTwo = "0";
                                muLuVolume.addSubItem(0, muLuBean1);
                                for (int j = 0; j < muLuVolume.getSubItems().size(); j++) {
                                    BookMuLuBean muLuBean = muLuVolume.getSubItem(j);
                                    muLuBean.setOrder_num(j + 1);
                                }
                            }
                        }
                    } else {
                        // For a collapsed target the row leaves the flat list, and the chapter
                        // becomes sub-item 0 with order 1 while the others move to 2 onward.
                        activity.adapter.notifyItemChanged(parentPositionInAll4);
                        activity.adapter.remove(toPosition);
                        activity.extraTextTwo = "0";
                        if (muLuVolume.getSubItems().size() == 0) {
                            muLuBean1.setOrder_num(1);
                        } else {
                            subItems = muLuVolume.getSubItems();
                            muLuBean1.setOrder_num(1);
                            for (int i = 0; i < subItems.size(); i++) {
                                BookMuLuBean bookMuLuBean = subItems.get(i);
                                bookMuLuBean.setOrder_num(i + 2);
                            }
                        }
                        muLuVolume.addSubItem(0, muLuBean1);
                    }

                }
                // This is the same bean as in the upward case, with direction 2.
                ChapterNewSortBean bean = new ChapterNewSortBean();
                bean.setFrom_chapter_id(activity.extraTextOne);
                bean.setTo_chapter_id(activity.extraTextTwo);
                bean.setTo_volume_id(activity.extraTextFour);
                bean.setDirection(activity.extraCount);
                activity.sortBeans.add(bean);
            }
        }
    }
}
