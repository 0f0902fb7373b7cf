/*
 * Checks, under Robolectric, that the World tab fragment starts the right activity for each row,
 * sends a signed-out user to login, and shows message counts on its badge views. Each test runs
 * between MineTestSupport.start() and stop(). A test that needs an account calls
 * MineTestSupport.signIn before the tab is shown. showTab hosts a fresh WorldFragment in a bare
 * FragmentActivity and drains the main looper. click then performs a click on a row and reads the
 * intent that the click started from the host activity's shadow.
 */
package com.aldalix.editor.view.world.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.aldalix.editor.R;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.view.main.activity.MainActivity;
import com.aldalix.editor.view.main.activity.WebActivity;
import com.aldalix.editor.view.mine.MineTestSupport;
import com.aldalix.editor.view.mine.activity.LoginActivity;
import com.aldalix.editor.view.mine.activity.RankActivity;
import com.aldalix.editor.view.world.activity.AddressBookActivity;
import com.aldalix.editor.view.world.activity.MasterWorldActivity;
import com.aldalix.editor.view.world.activity.MyWorldActivity;

import com.tencent.imsdk.InMemoryImCloud;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The World tab: each row opens its screen, and the message counts show on the rows.
 */
@RunWith(RobolectricTestRunner.class)
public class WorldFragmentTest {
    /**
     * The activity whose shadow records started intents; click reads it, so showTab must run
     * before any click.
     */
    FragmentActivity host;
    WorldFragment fragment;

    @Before
    public void setUp() throws Exception {
        MineTestSupport.start();
    }

    @After
    public void tearDown() {
        MineTestSupport.stop();
    }

    private void showTab() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new WorldFragment();
        // commitNow attaches the fragment synchronously, so its views exist when this line
        // returns; idleMainLooper then runs whatever was posted to the main thread while it was
        // created, so posted updates land before the assertions.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
    }

    private Intent click(View row) {
        row.performClick();
        // getNextStartedActivity hands back the oldest started intent not yet read and removes it,
        // so consecutive clicks each read their own intent; if a click starts nothing it gives
        // null and the caller's getComponent throws.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void eachRowOpensItsScreen() {
        // Each test signs in with its own phone number; with an account present, the rows open
        // their screens instead of the login screen.
        MineTestSupport.signIn("13900000001");
        showTab();
        assertEquals(AddressBookActivity.class.getName(), click(fragment.ivWorldFriend).getComponent().getClassName());
        assertEquals(MasterWorldActivity.class.getName(), click(fragment.rlWorldMaster).getComponent().getClassName());
        Intent circle = click(fragment.rlWorldDs);
        assertEquals(WebActivity.class.getName(), circle.getComponent().getClassName());
        // The circle row opens WebActivity with a url extra whose query carries the signed-in
        // user's token, read back here from UserInfoManager.
        assertTrue(circle.getStringExtra("url").contains("webView/circle/index.html?token="
                + UserInfoManager.getInstance().getUserInfo().getToken()));
        assertEquals(RankActivity.class.getName(), click(fragment.rlWorldRank).getComponent().getClassName());
        assertEquals(MyWorldActivity.class.getName(), click(fragment.rlWorldMyWorld).getComponent().getClassName());
    }

    @Test
    public void signedOutRowAsksForLogin() {
        // No signIn in this test, so the rank row starts LoginActivity instead of RankActivity.
        showTab();
        assertEquals(LoginActivity.class.getName(), click(fragment.rlWorldRank).getComponent().getClassName());
    }

    @Test
    public void pendingFriendRequestsShowOnTheFriendsIcon() {
        UserInfoBean me = MineTestSupport.signIn("13900000003");
        // The pending request is added before showTab, so the fragment finds it when it first
        // loads and the friends badge reads "1".
        InMemoryImCloud.get().addFriend("asker-1", String.valueOf(me.getUid()), "");
        showTab();
        assertEquals(View.VISIBLE, fragment.tvRedPoint.getVisibility());
        assertEquals("1", fragment.tvRedPoint.getText().toString());
    }

    @Test
    public void pendingFriendRequestShowsOnTheWorldTab() {
        UserInfoBean me = MineTestSupport.signIn("13900000004");
        InMemoryImCloud.get().addFriend("asker-2", String.valueOf(me.getUid()), "");
        // The whole MainActivity is built this time, and the badge is looked up by id in its
        // layout rather than on a fragment field.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        TextView red = main.findViewById(R.id.tv_world_red_point);
        assertEquals(View.VISIBLE, red.getVisibility());
        assertEquals("1", red.getText().toString());
    }

    @Test
    public void countsShowOnTheRows() {
        MineTestSupport.signIn("13900000002");
        showTab();
        // With a count of 3 the number badge shows "3"; the third argument (1) is checked only
        // through tvDsRedPoint becoming visible, not through its text.
        fragment.updateMsgSum(false, 3, 1);
        assertEquals(View.VISIBLE, fragment.tvMyWorldRedPoint.getVisibility());
        assertEquals("3", fragment.tvMyWorldRedPoint.getText().toString());
        assertEquals(View.VISIBLE, fragment.tvDsRedPoint.getVisibility());
        // No count: the small dot stands for unseen moments, and the circle's point goes.
        fragment.updateMsgSum(true, 0, 0);
        assertEquals(View.GONE, fragment.tvMyWorldRedPoint.getVisibility());
        assertEquals(View.VISIBLE, fragment.tvMyWorldRedPointSmall.getVisibility());
        assertEquals(View.GONE, fragment.tvDsRedPoint.getVisibility());
    }
}
