/*
 * Robolectric tests of the news tab, each hosting CenterFragment in a bare FragmentActivity laid
 * out at 1080x1920. One signs in, clicks the first data row of the hot list, replays the started
 * intent into DetailsActivity and checks the title and the web-view body. The other points the API
 * client at a server path that answers errors, rebuilds the client singletons, drags each child
 * list's refresh layout down and checks that refreshing stopped. MineTestSupport is started before
 * each test and stopped after it.
 */
package com.aldalix.editor.view.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.aldalix.editor.R;
import com.aldalix.editor.utils.mapper.ApiClient;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.main.fragment.CenterFragment;
import com.aldalix.editor.view.mine.MineTestSupport;
import com.aldalix.editor.view.news.fragment.InformationFlowHotFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * News: the hot list of the news tab opens an article in DetailsActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Before
    public void setUp() throws Exception {
        MineTestSupport.start();
    }

    @After
    public void tearDown() {
        MineTestSupport.stop();
    }

    /**
     * Forces a fixed-size measure and layout so the views get real bounds; without it the list may
     * have no bound rows, and the heights checked below could be zero.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    @Test
    public void hotNewsItemOpensTheArticle() {
        MineTestSupport.signIn("13900000061");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CenterFragment center = new CenterFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, center).commitNow();
        layout(center.getView());
        // Runs the tasks posted to the main looper so the child fragments and their data load
        // finish before the search below.
        ShadowLooper.idleMainLooper();
        InformationFlowHotFragment hot = null;
        // Keeps the last InformationFlowHotFragment found; if none exists, hot stays null and the
        // next line throws.
        for (Fragment f : center.getChildFragmentManager().getFragments()) {
            if (f instanceof InformationFlowHotFragment) {
                hot = (InformationFlowHotFragment) f;
            }
        }
        RecyclerView list = hot.getView().findViewById(R.id.rv_information_flow);
        layout(list);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        assertTrue(adapter.getData().size() > 0);
        // Data rows follow any header views, so the first data row's adapter position is the
        // header count: with one header it is position 1.
        View item = list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView;
        // A nonzero title height shows that the row was bound and laid out, not only created.
        assertTrue(item.findViewById(R.id.item_tv_title).getHeight() > 0);
        item.performClick();
        // Robolectric records the click's intent instead of launching it, so the test builds
        // DetailsActivity from it itself.
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), open.getComponent().getClassName());

        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(details.newsContent.getTitle().startsWith("写作小贴士"));
        // The article's body goes into the page's web view.
        assertTrue(shadowOf((WebView) details.detailNewsView.webView.getChildAt(0)).getLastLoadDataWithBaseURL().data.contains("每天写一点"));
    }

    @Test
    public void pullToRefreshFinishesWhenTheServerAnswersAnError() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CenterFragment center = new CenterFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, center).commitNow();
        layout(center.getView());
        ShadowLooper.idleMainLooper();
        // The server answers every call, the feed among them, with an error envelope (code 404).
        System.setProperty(ApiClient.BASE_URL_PROPERTY, MineTestSupport.startServer() + "gone/");
        // Clearing the cached instances makes the next call build them from the new base URL
        // property; otherwise they would keep the old address.
        MineTestSupport.resetSingleton(ApiClient.class, "instance");
        MineTestSupport.resetSingleton(RemoteRepository.class, "instance");
        try {
            // Both the hot and the new list are pulled down and let go.
            for (Fragment f : center.getChildFragmentManager().getFragments()) {
                SmartRefreshLayout refresh = f.getView().findViewById(R.id.refresh_layout);
                layout(refresh);
                // The gesture is one down at y=100, then twelve moves from 150 to 700 in 50 px
                // steps each 20 ms apart, then an up at 700 at t=260: a 600 px pull.
                long t = 0;
                refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 100, 0));
                for (int y = 150; y <= 700; y += 50) {
                    refresh.dispatchTouchEvent(MotionEvent.obtain(t, t += 20, MotionEvent.ACTION_MOVE, 500, y, 0));
                }
                refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 500, 700, 0));
                ShadowLooper.idleMainLooper();
                // The error answer must have ended the refresh; the fragment's class name tells
                // which list failed.
                assertNotEquals(f.getClass().getSimpleName(), RefreshState.Refreshing, refresh.getState());
            }
        } finally {
            // Placed in finally so the server is started again even when an assertion above fails.
            MineTestSupport.startServer();
        }
    }
}
