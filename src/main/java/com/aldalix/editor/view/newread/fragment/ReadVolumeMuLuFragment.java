/*
 * Shows a book's catalogue grouped by volume in a RecyclerView, where each VolumeBean row can
 * expand to show its BookMuLuBean chapter rows. setMuLuNewData rebuilds the list from
 * BookDbManager with only the current chapter's volume open. setChapter highlights a chapter by
 * its index in the book's flat catalogue, and setMuluSortData flips the list between ascending and
 * descending order. initData reads bookId and night mode, afterBind creates the adapter, initView
 * attaches the child-click listener, and initListener sets ready.
 */
package com.aldalix.editor.view.newread.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.ReadVolumeMuLuAdapter;
import com.aldalix.editor.base.BaseFragment;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.VolumeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReadVolumeMuLuFragment extends BaseFragment {

    private boolean initialized = false;
    private String bookId = "";
    private boolean nightMode = false;
    ReadVolumeMuLuAdapter adapter;
    @BindView(R.id.rv_mulu)
    RecyclerView rvMulu;
    @BindView(R.id.ll_mulubg)
    LinearLayout llMulubg;
    /**
     * Set only in initListener; the night-mode methods and setChapter do nothing until then, while
     * setMuLuNewData and setMuluSortData do not check it and need adapter and rvMulu to exist.
     */
    boolean ready = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mulu_read_volume;
    }

    @Override
    protected void initListener() {
        super.initListener();
        ready = true;
        changeMuLuNightMode(nightMode);
    }

    public void changeMuLuNightMode(boolean isNight) {
        if (ready) {
            nightMode = isNight;
            if (isNight) {
                llMulubg.setBackgroundColor(ContextCompat.getColor(activity, R.color.read_background_n));
            } else {
                llMulubg.setBackgroundColor(ContextCompat.getColor(activity, R.color.read_background_r));
            }
        }
    }

    public void refreshNightView(boolean isNightMode) {
        if (ready) {
            this.nightMode = isNightMode;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * position indexes the flat list from getBookMuLuData; an out-of-range index or any failed
     * lookup is caught and the call returns, leaving the current highlight as it was.
     */
    public void setChapter(int position) {
        if (ready) {
            BookMuLuBean selMuLuBean = null;
            try {
                List<BookMuLuBean> muLuList = BookDbManager.getInstance().getBookMuLuData(bookId);
                selMuLuBean = muLuList.get(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (selMuLuBean == null) {
                return;
            }
            String selVolumeId = selMuLuBean.getVolume_id();
            String selChapterId = selMuLuBean.getChapter_id();

            adapter.setSelVolumeIdAndChapterId(selVolumeId, selChapterId);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Every volume is collapsed and reloaded, so adapter positions equal volume indexes until the
     * selected volume is expanded. Example: the chapter is index 3 in volume 1, so the rows are
     * volume 0, volume 1, then its chapters from row 2, and the scroll target is 1 + 3 + 1 = 5. If
     * no volume id matches, selVolumePos stays 0 and the first volume is expanded.
     */
    public void setMuLuNewData(int currChapterMuLuPos) {
        BookMuLuBean selMuLuBean = null;
        try {
            List<BookMuLuBean> muLuList = BookDbManager.getInstance().getBookMuLuData(bookId);
            selMuLuBean = muLuList.get(currChapterMuLuPos);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (selMuLuBean == null) {
            return;
        }
        String selVolumeId = selMuLuBean.getVolume_id();
        String selChapterId = selMuLuBean.getChapter_id();

        int selVolumePos = 0;
        int scrollToPosition = 0;
        List<MultiItemEntity> res = new ArrayList<>();
        List<VolumeBean> volumes = BookDbManager.getInstance().getBookVolumeList(bookId);
        for (int i = 0; i < volumes.size(); i++) {
            VolumeBean volume = volumes.get(i);
            if (volume.getId().equals(selVolumeId)) {
                selVolumePos = i;
            }
            volume.setExpanded(false);
            volume.setSubItems(new ArrayList<>());
            List<BookMuLuBean> subItems = BookDbManager.getInstance().getVolumeBookMuLuListData(bookId, volume.getId());
            volume.setSubItems(subItems);

            // Only the selected volume is expanded, so a chapter sits right after its volume row
            for (int j = 0; j < subItems.size(); j++) {
                BookMuLuBean bookMuLuBean = subItems.get(j);
                if (bookMuLuBean.getChapter_id().equals(selChapterId)) {
                    scrollToPosition = selVolumePos + j + 1;
                }
            }
            res.add(volume);
        }


        // The selection is set before setNewData so the new rows bind with the highlight; expand
        // treats selVolumePos as an adapter position, which holds only because every volume was
        // collapsed above.
        adapter.setSelVolumeIdAndChapterId(selVolumeId, selChapterId);
        adapter.setNewData(res);

        adapter.expand(selVolumePos);

        rvMulu.scrollToPosition(scrollToPosition);

    }

    /**
     * Reverses the current list instead of reloading chapters. Walking the adapter data from the
     * end skips chapter rows, because each one is re-added through its volume's reversed subItems.
     * Expanded volumes are recorded by their index in volumesData, the requested order, which
     * matches revData only when the current list is in the opposite order to isAsc.
     */
    public void setMuluSortData(boolean isAsc) {

        List<Integer> selVolumePosList = new ArrayList<>();
        List<MultiItemEntity> data = adapter.getData();
        List<VolumeBean> volumesData;
        if (isAsc) {
            volumesData = BookDbManager.getInstance().getBookVolumeList(bookId);
        } else {
            volumesData = BookDbManager.getInstance().getBookVolumeListDesc(bookId);
        }

        // Reverse volumes and their chapters, remembering which volumes were expanded
        List<MultiItemEntity> revData = new ArrayList<>();
        for (int i = data.size() - 1; i >= 0; i--) {
            MultiItemEntity entity = data.get(i);
            if (entity instanceof VolumeBean) {
                VolumeBean volume = (VolumeBean) entity;
                if (volume.isExpanded()) {
                    for (int j = 0; j < volumesData.size(); j++) {
                        VolumeBean vb = volumesData.get(j);
                        if (volume.getId().equals(vb.getId())) {
                            selVolumePosList.add(j);
                        }
                    }
                }
                List<BookMuLuBean> subItems = volume.getSubItems();
                if (subItems == null) {
                    subItems = new ArrayList<>();
                }
                // Reverses the volume's own chapter list in place, so that same list is what the
                // adapter shows when the volume is expanded again.
                Collections.reverse(subItems);
                volume.setSubItems(subItems);
                volume.setExpanded(false);
                revData.add(volume);

            }
        }
        adapter.setNewData(revData);

        // Expand from the end so earlier positions stay valid
        for (int i = selVolumePosList.size() - 1; i >= 0; i--) {
            // Under that order the positions were added in ascending order; expanding volume 1
            // with four chapters first would push volume 3 to row 7.
            Integer pos = selVolumePosList.get(i);
            adapter.expandAll(pos, false);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle bundle = getArguments();
        bookId = (bundle != null) ? bundle.getString("bid", "") : "";
        nightMode = AppSettings.getInstance().isNightMode();
    }

    @Override
    protected void afterBind(Bundle savedInstanceState) {
        super.afterBind(savedInstanceState);
        LinearLayoutManager manager = new LinearLayoutManager(this.activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMulu.setLayoutManager(manager);
        // The adapter receives the night flag only here. The empty view, placed in rvMulu's
        // parent, is picked by the mode at this moment, and nothing in this class changes it
        // later.
        adapter = new ReadVolumeMuLuAdapter(new ArrayList<>(), nightMode);
        rvMulu.setAdapter(adapter);
        if (nightMode) {
            adapter.setEmptyView(R.layout.layout_empty_cmulu_night, (ViewGroup) rvMulu.getParent());
        } else {
            adapter.setEmptyView(R.layout.layout_empty_cmulu, (ViewGroup) rvMulu.getParent());
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Relies on the adapter created in afterBind.
        adapter.setOnItemChildClickListener(new VolumeItemChildClickListener(this));
    }

}
