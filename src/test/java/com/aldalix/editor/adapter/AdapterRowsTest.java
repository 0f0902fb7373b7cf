/*
 * Drives three list adapters inside a real RecyclerView under Robolectric and checks the rows they
 * bind and what clicks on those rows do. setUp gives AppHelper the application context and puts a
 * fresh RecyclerView in a started Activity. layOut drains the main looper and forces a 1080×1920
 * measure and layout so that view holders exist, and row then fetches a bound row by adapter
 * position. Each test sets an adapter, calls layOut after every data change, and reads or clicks
 * views by id.
 */
package com.aldalix.editor.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aldalix.editor.R;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.SynAllDataBean;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.listener.ItemOperationListener;
import com.aldalix.editor.utils.AppHelper;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdapterRowsTest {

    private RecyclerView list;

    @Before
    public void setUp() {
        AppHelper.getInstance().setContext(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
    }

    /**
     * Posted adapter updates run only when the main looper is idled, and
     * findViewHolderForAdapterPosition finds a holder only after layout, so every change to the
     * data must be followed by this call before row() is used.
     */
    private void layOut() {
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Throws NullPointerException if the position has no laid-out holder, for example before
     * layOut or when the row is off screen.
     */
    private View row(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void quickPhrasePinnedToTopMovesFirstAndTellsTheListener() {
        // One-element arrays let the anonymous listener store results that the test reads after
        // each click.
        final int[] topped = {-1};
        final int[] deleted = {-1};
        KuaiJieAdapter adapter = new KuaiJieAdapter(R.layout.item_kuaijieyu,
                new ArrayList<>(Arrays.asList("one", "two", "three")), new ItemOperationListener() {
            @Override
            public void onTop(int position) {
                topped[0] = position;
            }

            @Override
            public void onDel(int position) {
                deleted[0] = position;
            }
        });
        list.setAdapter(adapter);
        layOut();
        assertEquals("three", ((TextView) row(2).findViewById(R.id.tv_kuaijie)).getText().toString());

        // Pinning row 2 ("three") moves it to the front, so the data reads three, one, two; the
        // test checks only that onTop got a non-negative position, not which one.
        row(2).findViewById(R.id.ll_top).performClick();
        assertEquals(Arrays.asList("three", "one", "two"), adapter.getData());
        assertTrue(topped[0] >= 0);

        // Lays out again because the move changed positions; the delete click on row 1 must then
        // report position 1.
        layOut();
        row(1).findViewById(R.id.ll_del).performClick();
        assertEquals(1, deleted[0]);
    }

    @Test
    public void volumeRowClickExpandsAndCollapsesItsChapters() {
        VolumeBean volume = new VolumeBean();
        volume.setId("v1");
        volume.setVolume_name("Volume one");
        for (int i = 1; i <= 2; i++) {
            BookMuLuBean chapter = new BookMuLuBean();
            chapter.setChapter_id("c" + i);
            chapter.setChapter_name("Chapter " + i);
            volume.addSubItem(chapter);
        }
        List<MultiItemEntity> data = new ArrayList<>();
        data.add(volume);
        PublishContentsAdapter adapter = new PublishContentsAdapter(data);
        list.setAdapter(adapter);
        layOut();
        assertEquals(1, adapter.getItemCount());
        assertEquals("Volume one", ((TextView) row(0).findViewById(R.id.tv_valumename)).getText().toString());

        // The first click on the volume row expands it and inserts its two chapters after it, so
        // the count goes from 1 to 3 and row 2 is the second chapter; the second click collapses
        // the volume back to 1.
        row(0).performClick();
        layOut();
        assertTrue(volume.isExpanded());
        assertEquals(3, adapter.getItemCount());
        assertEquals("Chapter 2", ((TextView) row(2).findViewById(R.id.tv_chapterName)).getText().toString());

        row(0).performClick();
        layOut();
        assertFalse(volume.isExpanded());
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void syncLogFirstRowKeepsItsLabelsAfterScrolling() {
        List<SynAllDataBean> data = new ArrayList<>();
        // The first row is a bean with no fields set, and its tv1 is expected to show the label
        // "change_type" both before and after scrolling.
        data.add(new SynAllDataBean());
        for (int i = 1; i <= 60; i++) {
            SynAllDataBean change = new SynAllDataBean();
            change.setChange_type(i);
            change.setExtra("chapter " + i);
            data.add(change);
        }
        DevelopSyncAdapter adapter = new DevelopSyncAdapter(R.layout.item_develop_sync);
        adapter.setNewData(data);
        list.setAdapter(adapter);
        layOut();
        // Scrolling 20000 pixels down and back up takes row 0 out of the 1920-pixel viewport and
        // back, so its view may be reused by other rows in between and rebound for row 0.
        list.scrollBy(0, 20000);
        list.scrollBy(0, -20000);
        assertEquals("change_type", ((TextView) row(0).findViewById(R.id.tv1)).getText().toString());
    }
}
